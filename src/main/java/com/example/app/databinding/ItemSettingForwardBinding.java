/*
 * Binds the item_setting_forward layout, a ConstraintLayout row holding two ImageViews and two
 * TextViews, to final public fields. Each inflate overload inflates the layout and passes the root
 * to bind. bind succeeds only if all four ids are found under the root and the root is a
 * ConstraintLayout; a missing id ends in a NullPointerException that names it. getRoot hands back
 * the same root view that bind received.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class ItemSettingForwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgSettingItem;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTitle;

  private ItemSettingForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgForward, @NonNull ImageView imgSettingItem,
      @NonNull TextView tvSelection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.imgSettingItem = imgSettingItem;
    this.tvSelection = tvSelection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_forward, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced only in this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingForwardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids are tried in this order, so when several are absent the exception reports img_forward
      // before the others.
      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_setting_item;
      ImageView imgSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingItem == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the child lookups, the root's type is not checked first; a root of another type
      // fails this cast with ClassCastException.
      return new ItemSettingForwardBinding((ConstraintLayout) rootView, imgForward, imgSettingItem,
          tvSelection, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
