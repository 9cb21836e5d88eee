/*
 * Holds typed references to the root ConstraintLayout of the item_my_plan layout and its two
 * required children, an ImageView and a TextView. Callers either inflate the layout through one of
 * the inflate overloads, which always end in bind, or call bind on a view inflated elsewhere. bind
 * looks each child up by id and builds the holder only when all are found; otherwise it throws
 * with the missing id's resource name. The fields are final, so a holder keeps the same views for
 * its lifetime.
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

public final class ItemMyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView tvMyPlanTitle;

  private ItemMyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgOption,
      @NonNull TextView tvMyPlanTitle) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.tvMyPlanTitle = tvMyPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching by hand lets the parent supply layout params for the root
    // before it is added.
    View root = inflater.inflate(R.layout.item_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.tv_my_plan_title;
      TextView tvMyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanTitle == null) {
        break missingId;
      }

      return new ItemMyPlanBinding((ConstraintLayout) rootView, imgOption, tvMyPlanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
