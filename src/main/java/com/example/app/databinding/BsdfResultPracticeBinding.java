/*
 * Gives typed access to the twenty required child views of the bsdf_result_practice layout and to
 * its ConstraintLayout root. Both inflate overloads build the layout and delegate to bind, which
 * looks up each id in sequence and constructs the object only when all twenty are found, so every
 * field is non-null afterwards. The root is stored separately and returned by getRoot; it must be
 * a ConstraintLayout or the cast at the end of bind fails.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class BsdfResultPracticeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; kept apart from the child fields because bind receives it as
   * its argument rather than finding it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintShare;

  /**
   * Guidelines are views too, so they are looked up and required like every other child even
   * though they draw nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgCircleCheck;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgFlame;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvCalorieNum;

  @NonNull
  public final TextView tvCalorieTitle;

  @NonNull
  public final TextView tvExerciseNum;

  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvResultDescription;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Typed as plain View, so the binding places no class requirement on this child beyond having
   * its id.
   */
  @NonNull
  public final View viewVertical1;

  @NonNull
  public final View viewVertical2;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   * The parameter order must match the constructor call at the end of bind.
   */
  private BsdfResultPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintShare, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView imgCircleCheck,
      @NonNull ImageView imgComplete, @NonNull ImageView imgFlame, @NonNull ImageView imgShare,
      @NonNull NestedScrollView svContent, @NonNull TextView tvBackToHome,
      @NonNull TextView tvCalorieNum, @NonNull TextView tvCalorieTitle,
      @NonNull TextView tvExerciseNum, @NonNull TextView tvExerciseTitle,
      @NonNull TextView tvResultDescription, @NonNull TextView tvResultTitle,
      @NonNull TextView tvShare, @NonNull TextView tvTimeNum, @NonNull TextView tvTimeTitle,
      @NonNull View viewVertical1, @NonNull View viewVertical2) {
    this.rootView = rootView;
    this.constraintShare = constraintShare;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgCircleCheck = imgCircleCheck;
    this.imgComplete = imgComplete;
    this.imgFlame = imgFlame;
    this.imgShare = imgShare;
    this.svContent = svContent;
    this.tvBackToHome = tvBackToHome;
    this.tvCalorieNum = tvCalorieNum;
    this.tvCalorieTitle = tvCalorieTitle;
    this.tvExerciseNum = tvExerciseNum;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvResultDescription = tvResultDescription;
    this.tvResultTitle = tvResultTitle;
    this.tvShare = tvShare;
    this.tvTimeNum = tvTimeNum;
    this.tvTimeTitle = tvTimeTitle;
    this.viewVertical1 = viewVertical1;
    this.viewVertical2 = viewVertical2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfResultPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfResultPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false in the inflater call and applied manually afterwards, so bind
    // always receives the layout's own root rather than the parent. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.bsdf_result_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfResultPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return and lands on the throw, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.constraint_share;
      ConstraintLayout constraintShare = ViewBindings.findChildViewById(rootView, id);
      if (constraintShare == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order. When several views are missing, only the first in
      // this sequence is reported; for example, guideline_1 is named before img_flame.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_circle_check;
      ImageView imgCircleCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleCheck == null) {
        break missingId;
      }

      id = R.id.img_complete;
      ImageView imgComplete = ViewBindings.findChildViewById(rootView, id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.img_flame;
      ImageView imgFlame = ViewBindings.findChildViewById(rootView, id);
      if (imgFlame == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_back_to_home;
      TextView tvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_calorie_num;
      TextView tvCalorieNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieNum == null) {
        break missingId;
      }

      id = R.id.tv_calorie_title;
      TextView tvCalorieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieTitle == null) {
        break missingId;
      }

      id = R.id.tv_exercise_num;
      TextView tvExerciseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseNum == null) {
        break missingId;
      }

      id = R.id.tv_exercise_title;
      TextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_description;
      TextView tvResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDescription == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.view_vertical_1;
      View viewVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical1 == null) {
        break missingId;
      }

      id = R.id.view_vertical_2;
      View viewVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical2 == null) {
        break missingId;
      }

      // The cast is checked only at runtime. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all the child lookups have already passed.
      return new BsdfResultPracticeBinding((ConstraintLayout) rootView, constraintShare, guideline1,
          guideline2, imgCircleCheck, imgComplete, imgFlame, imgShare, svContent, tvBackToHome,
          tvCalorieNum, tvCalorieTitle, tvExerciseNum, tvExerciseTitle, tvResultDescription,
          tvResultTitle, tvShare, tvTimeNum, tvTimeTitle, viewVertical1, viewVertical2);
    }
    // Turns the numeric id into its full resource name, so the error identifies the missing view
    // by a name ending in something like id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
