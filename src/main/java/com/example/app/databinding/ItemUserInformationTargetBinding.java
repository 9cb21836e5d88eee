/*
 * Binds the item_user_information_target layout to typed references. inflate builds the view tree
 * detached from the parent, adds it only when asked, and passes the root to bind. bind looks up a
 * CheckBox and a TextView by id under that root and wraps them together with the root
 * ConstraintLayout. If either child is absent, bind throws a NullPointerException that names the
 * missing resource, so a layout that drops or renames one of these ids fails as soon as it is
 * bound.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class ItemUserInformationTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTarget;

  @NonNull
  public final TextView tvItemCb;

  private ItemUserInformationTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTarget, @NonNull TextView tvItemCb) {
    this.rootView = rootView;
    this.cbTarget = cbTarget;
    this.tvItemCb = tvItemCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInformationTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInformationTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself rather than the parent, while
    // the parent still supplies layout parameters; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_user_information_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInformationTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in order, and the first one that finds nothing breaks out with id still
    // holding its value, so the exception names only that view.
    missingId: {
      id = R.id.cb_target;
      CheckBox cbTarget = ViewBindings.findChildViewById(rootView, id);
      if (cbTarget == null) {
        break missingId;
      }

      id = R.id.tv_item_cb;
      TextView tvItemCb = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCb == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemUserInformationTargetBinding((ConstraintLayout) rootView, cbTarget, tvItemCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
