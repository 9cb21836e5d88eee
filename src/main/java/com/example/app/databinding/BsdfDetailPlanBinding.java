/*
 * Exposes the fifteen required child views of the bsdf_detail_plan layout as typed fields: three
 * ConstraintLayout groups, five ImageViews, one MyCustomRecyclerView and six TextViews. Both
 * inflate overloads create the view tree and pass its root to bind. bind is also the entry point
 * for a view inflated elsewhere. bind makes one id lookup per field in declaration order, stops at
 * the first miss and throws a NullPointerException that carries that view's resource name. As a
 * result, a constructed instance has every field set.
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
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;

public final class BsdfDetailPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout, and is not
   * one of the fifteen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddWorkout;

  /**
   * bind requires both constraint_toolbar and constraint_toolbar_edit, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final ConstraintLayout constraintToolbarEdit;

  @NonNull
  public final ImageView imgAddCircle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackEdit;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgEditPlan;

  /**
   * Typed as MyCustomRecyclerView, so the layout element with id rv_workout must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyCustomRecyclerView rvWorkout;

  @NonNull
  public final TextView tvAddWorkout;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEditPlan;

  @NonNull
  public final TextView tvPlanInfo;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvStart;

  /**
   * Takes views that are already resolved; being private, it is reached only from bind after all
   * fifteen null checks have passed.
   */
  private BsdfDetailPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAddWorkout,
      @NonNull ConstraintLayout constraintToolbar,
      @NonNull ConstraintLayout constraintToolbarEdit, @NonNull ImageView imgAddCircle,
      @NonNull ImageView imgBack, @NonNull ImageView imgBackEdit, @NonNull ImageView imgBackground,
      @NonNull ImageView imgEditPlan, @NonNull MyCustomRecyclerView rvWorkout,
      @NonNull TextView tvAddWorkout, @NonNull TextView tvDone, @NonNull TextView tvEditPlan,
      @NonNull TextView tvPlanInfo, @NonNull TextView tvPlanName, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.constraintAddWorkout = constraintAddWorkout;
    this.constraintToolbar = constraintToolbar;
    this.constraintToolbarEdit = constraintToolbarEdit;
    this.imgAddCircle = imgAddCircle;
    this.imgBack = imgBack;
    this.imgBackEdit = imgBackEdit;
    this.imgBackground = imgBackground;
    this.imgEditPlan = imgEditPlan;
    this.rvWorkout = rvWorkout;
    this.tvAddWorkout = tvAddWorkout;
    this.tvDone = tvDone;
    this.tvEditPlan = tvEditPlan;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanName = tvPlanName;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand only when attachToParent is
    // set, so parent is required in that case and optional otherwise.
    View root = inflater.inflate(R.layout.bsdf_detail_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfDetailPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a break leaves this block, id names
    // exactly the missing view. Order decides the message: if img_back and tv_done are both
    // absent, the error names img_back because it is checked fifth and tv_done eleventh.
    missingId: {
      id = R.id.constraint_add_workout;
      ConstraintLayout constraintAddWorkout = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddWorkout == null) {
        break missingId;
      }

      id = R.id.constraint_toolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_toolbar_edit;
      ConstraintLayout constraintToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbarEdit == null) {
        break missingId;
      }

      id = R.id.img_add_circle;
      ImageView imgAddCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCircle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_edit;
      ImageView imgBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgBackEdit == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_edit_plan;
      ImageView imgEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPlan == null) {
        break missingId;
      }

      id = R.id.rv_workout;
      MyCustomRecyclerView rvWorkout = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkout == null) {
        break missingId;
      }

      id = R.id.tv_add_workout;
      TextView tvAddWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWorkout == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_edit_plan;
      TextView tvEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_info;
      TextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInfo == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast here, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException, but only after all child checks have succeeded.
      return new BsdfDetailPlanBinding((ConstraintLayout) rootView, constraintAddWorkout,
          constraintToolbar, constraintToolbarEdit, imgAddCircle, imgBack, imgBackEdit,
          imgBackground, imgEditPlan, rvWorkout, tvAddWorkout, tvDone, tvEditPlan, tvPlanInfo,
          tvPlanName, tvStart);
    }
    // Turns the int id into its package:type/entry resource name for the message; the exception
    // type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
