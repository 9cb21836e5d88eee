/*
 * Holds the views of the item_practice_package_my_plan layout: a ConstraintLayout root with a
 * RoundedImageView thumbnail and three TextViews, all required. Inflating and binding follow one
 * path, since both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the four children in the order they are declared, stops at the first id that is absent and
 * throws a NullPointerException naming it. When all four exist it wraps them in a holder with
 * final fields.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPracticePackageMyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final TextView tvAddExercise;

  @NonNull
  public final TextView tvMyPlan;

  @NonNull
  public final TextView tvMyPlanDesc;

  private ItemPracticePackageMyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgThumb, @NonNull TextView tvAddExercise,
      @NonNull TextView tvMyPlan, @NonNull TextView tvMyPlanDesc) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.tvAddExercise = tvAddExercise;
    this.tvMyPlan = tvMyPlan;
    this.tvMyPlanDesc = tvMyPlanDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticePackageMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticePackageMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is asked for, because the root is added to
    // parent by hand below and only then bound.
    View root = inflater.inflate(R.layout.item_practice_package_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticePackageMyPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Reaching the end of this block means every lookup succeeded; any null breaks out to the
    // throw, so the error names the first absent view in declaration order.
    missingId: {
      id = R.id.img_thumb;
      RoundedImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv_add_exercise;
      TextView tvAddExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExercise == null) {
        break missingId;
      }

      id = R.id.tv_my_plan;
      TextView tvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlan == null) {
        break missingId;
      }

      id = R.id.tv_my_plan_desc;
      TextView tvMyPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlanDesc == null) {
        break missingId;
      }

      return new ItemPracticePackageMyPlanBinding((ConstraintLayout) rootView, imgThumb,
          tvAddExercise, tvMyPlan, tvMyPlanDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
