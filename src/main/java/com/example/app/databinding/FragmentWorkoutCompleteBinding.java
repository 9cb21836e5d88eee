/*
 * Binds twenty views of the fragment_workout_complete layout to typed fields under a
 * LinearLayoutCompat root. The inflate overloads build the tree and hand the root to bind. Bind
 * checks the twenty ids in the order the fields are declared and jumps to one error path on the
 * first id that is absent. Only when all are found does it cast the root and call the private
 * constructor, so a returned binding has all its fields set. The fields are final and only expose
 * the views the layout defines.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class FragmentWorkoutCompleteBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind fills it by casting the view it receives
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a FrameLayout, so the view with the chart_calories id must be that type or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout chartCalories;

  /**
   * A LinearLayout despite the constraint prefix in its name; bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout constraintAgain;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final LinearLayout constraintHome;

  /**
   * Declared as a FrameLayout and required like the rest, so bind fails if the layout lacks it.
   */
  @NonNull
  public final FrameLayout frAdsNativeComplete;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgAgain;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final LinearLayout llCalorie;

  @NonNull
  public final LinearLayout llExercises;

  @NonNull
  public final LinearLayout llShareFriend;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCalorieNum;

  @NonNull
  public final TextView tvExerciseNum;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvWorkoutComplete;

  /**
   * Arguments come in the order bind supplies them; several share a type, so the compiler cannot
   * catch two of them swapped.
   */
  private FragmentWorkoutCompleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout chartCalories, @NonNull LinearLayout constraintAgain,
      @NonNull ConstraintLayout constraintContent, @NonNull LinearLayout constraintHome,
      @NonNull FrameLayout frAdsNativeComplete, @NonNull Guideline guideline,
      @NonNull ImageView imgAgain, @NonNull ImageView imgHeader, @NonNull ImageView imgHome,
      @NonNull LinearLayout llCalorie, @NonNull LinearLayout llExercises,
      @NonNull LinearLayout llShareFriend, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlInfo,
      @NonNull NestedScrollView svContent, @NonNull TextView tvCalorieNum,
      @NonNull TextView tvExerciseNum, @NonNull TextView tvTimeNum,
      @NonNull TextView tvWorkoutComplete) {
    this.rootView = rootView;
    this.chartCalories = chartCalories;
    this.constraintAgain = constraintAgain;
    this.constraintContent = constraintContent;
    this.constraintHome = constraintHome;
    this.frAdsNativeComplete = frAdsNativeComplete;
    this.guideline = guideline;
    this.imgAgain = imgAgain;
    this.imgHeader = imgHeader;
    this.imgHome = imgHome;
    this.llCalorie = llCalorie;
    this.llExercises = llExercises;
    this.llShareFriend = llShareFriend;
    this.llTime = llTime;
    this.rlHeader = rlHeader;
    this.rlInfo = rlInfo;
    this.svContent = svContent;
    this.tvCalorieNum = tvCalorieNum;
    this.tvExerciseNum = tvExerciseNum;
    this.tvTimeNum = tvTimeNum;
    this.tvWorkoutComplete = tvWorkoutComplete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the root is added at most once, by addView below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_workout_complete, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutCompleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves the failing id for the
    // code after the block.
    missingId: {
      id = R.id.chart_calories;
      // The lookup is generic and unchecked, so a view with this id but another class throws
      // ClassCastException here instead of raising the missing-view error.
      FrameLayout chartCalories = ViewBindings.findChildViewById(rootView, id);
      if (chartCalories == null) {
        break missingId;
      }

      id = R.id.constraint_again;
      LinearLayout constraintAgain = ViewBindings.findChildViewById(rootView, id);
      if (constraintAgain == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.constraint_home;
      LinearLayout constraintHome = ViewBindings.findChildViewById(rootView, id);
      if (constraintHome == null) {
        break missingId;
      }

      id = R.id.fr_ads_native_complete;
      FrameLayout frAdsNativeComplete = ViewBindings.findChildViewById(rootView, id);
      if (frAdsNativeComplete == null) {
        break missingId;
      }

      // A Guideline is a View, so it is found like the rest; without one under this id, bind stops
      // here and reports guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_again;
      ImageView imgAgain = ViewBindings.findChildViewById(rootView, id);
      if (imgAgain == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.ll_calorie;
      LinearLayout llCalorie = ViewBindings.findChildViewById(rootView, id);
      if (llCalorie == null) {
        break missingId;
      }

      id = R.id.ll_exercises;
      LinearLayout llExercises = ViewBindings.findChildViewById(rootView, id);
      if (llExercises == null) {
        break missingId;
      }

      id = R.id.ll_share_friend;
      LinearLayout llShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareFriend == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_calorie_num;
      TextView tvCalorieNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieNum == null) {
        break missingId;
      }

      id = R.id.tv_exercise_num;
      TextView tvExerciseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseNum == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_workout_complete;
      TextView tvWorkoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutComplete == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast to LinearLayoutCompat throws
      // ClassCastException if the layout root has a different type.
      return new FragmentWorkoutCompleteBinding((LinearLayoutCompat) rootView, chartCalories,
          constraintAgain, constraintContent, constraintHome, frAdsNativeComplete, guideline,
          imgAgain, imgHeader, imgHome, llCalorie, llExercises, llShareFriend, llTime, rlHeader,
          rlInfo, svContent, tvCalorieNum, tvExerciseNum, tvTimeNum, tvWorkoutComplete);
    }
    // Names the failing view in package:type/entry form; views after it in the check order are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException whose message is a fixed prefix followed by that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
