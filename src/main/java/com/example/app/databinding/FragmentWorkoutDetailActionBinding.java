/*
 * Turns the fragment_workout_detail_action layout into one object that holds typed references to
 * its root ConstraintLayout and 27 descendant views, so callers use fields instead of repeated id
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind looks up every
 * required id under the root and only then calls the private constructor with all the results. A
 * binding is therefore either complete, with every field non-null, or never created, because bind
 * throws on the first missing view. All fields are final and set once, so a binding holds no state
 * beyond the view references it was built with.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.CustomProgressBar;
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; inflate just creates the view
 * tree first and then defers to bind.
 */
public final class FragmentWorkoutDetailActionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single member the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant that bind found under the matching R.id. The
   * non-null guarantee comes from bind throwing before construction, not from the annotation,
   * which is not checked at run time.
   */
  @NonNull
  public final CustomProgressBar countDownReadyToGo;

  @NonNull
  public final ConstraintLayout cstAction;

  @NonNull
  public final CustomProgressBar customProgressBreakTime;

  @NonNull
  public final CustomProgressBar customProgressDoWorkOut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBreakTime;

  @NonNull
  public final ImageView ivDoWorkout;

  @NonNull
  public final ImageView ivReadyToGo;

  @NonNull
  public final ImageView ivSoundOptions;

  @NonNull
  public final ImageView ivWorkoutActionBack;

  @NonNull
  public final ImageView ivWorkoutActionNext;

  @NonNull
  public final ImageView ivWorkoutActionPlay;

  @NonNull
  public final ImageView ivWorkoutInfo;

  @NonNull
  public final LinearLayout llBreakTime;

  @NonNull
  public final LinearLayout llReadyToGo;

  @NonNull
  public final LinearLayout llWorkoutAction;

  @NonNull
  public final NestedScrollView nsvBreakTime;

  @NonNull
  public final NestedScrollView nsvReadyToGo;

  @NonNull
  public final NestedScrollView nsvWorkoutAction;

  @NonNull
  public final MyCustomRecyclerView rcvWorkoutCount;

  @NonNull
  public final RelativeLayout rlBottomWorkoutCount;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvCountStep;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLlAction;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvWorkoutCount;

  /**
   * Only stores its arguments, which bind has already checked for null. Many parameters share a
   * type, so the argument order at the end of bind must match this list exactly; a swapped pair
   * would compile without error and bind the wrong widgets.
   */
  private FragmentWorkoutDetailActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomProgressBar countDownReadyToGo, @NonNull ConstraintLayout cstAction,
      @NonNull CustomProgressBar customProgressBreakTime,
      @NonNull CustomProgressBar customProgressDoWorkOut, @NonNull ImageView ivBack,
      @NonNull ImageView ivBreakTime, @NonNull ImageView ivDoWorkout,
      @NonNull ImageView ivReadyToGo, @NonNull ImageView ivSoundOptions,
      @NonNull ImageView ivWorkoutActionBack, @NonNull ImageView ivWorkoutActionNext,
      @NonNull ImageView ivWorkoutActionPlay, @NonNull ImageView ivWorkoutInfo,
      @NonNull LinearLayout llBreakTime, @NonNull LinearLayout llReadyToGo,
      @NonNull LinearLayout llWorkoutAction, @NonNull NestedScrollView nsvBreakTime,
      @NonNull NestedScrollView nsvReadyToGo, @NonNull NestedScrollView nsvWorkoutAction,
      @NonNull MyCustomRecyclerView rcvWorkoutCount,
      @NonNull RelativeLayout rlBottomWorkoutCount, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvCountStep, @NonNull TextView tvName, @NonNull TextView tvNameLlAction,
      @NonNull TextView tvTarget, @NonNull TextView tvWorkoutCount) {
    this.rootView = rootView;
    this.countDownReadyToGo = countDownReadyToGo;
    this.cstAction = cstAction;
    this.customProgressBreakTime = customProgressBreakTime;
    this.customProgressDoWorkOut = customProgressDoWorkOut;
    this.ivBack = ivBack;
    this.ivBreakTime = ivBreakTime;
    this.ivDoWorkout = ivDoWorkout;
    this.ivReadyToGo = ivReadyToGo;
    this.ivSoundOptions = ivSoundOptions;
    this.ivWorkoutActionBack = ivWorkoutActionBack;
    this.ivWorkoutActionNext = ivWorkoutActionNext;
    this.ivWorkoutActionPlay = ivWorkoutActionPlay;
    this.ivWorkoutInfo = ivWorkoutInfo;
    this.llBreakTime = llBreakTime;
    this.llReadyToGo = llReadyToGo;
    this.llWorkoutAction = llWorkoutAction;
    this.nsvBreakTime = nsvBreakTime;
    this.nsvReadyToGo = nsvReadyToGo;
    this.nsvWorkoutAction = nsvWorkoutAction;
    this.rcvWorkoutCount = rcvWorkoutCount;
    this.rlBottomWorkoutCount = rlBottomWorkoutCount;
    this.rlToolbar = rlToolbar;
    this.tvCountStep = tvCountStep;
    this.tvName = tvName;
    this.tvNameLlAction = tvNameLlAction;
    this.tvTarget = tvTarget;
    this.tvWorkoutCount = tvWorkoutCount;
  }

  /**
   * Returns the same instance on every call: the view that inflate created, or the one passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params for the root;
   * the caller adds the view somewhere later.
   */
  @NonNull
  public static FragmentWorkoutDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag with a null parent
   * makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentWorkoutDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here in every case, so inflate returns the layout's own root rather than
    // parent. Passing parent still lets the inflater build layout params that match the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_workout_detail_action, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated layout, which bind must
    // cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not just on views from inflate. Lookups
   * run in the order below, and only the first missing view is reported. For example, if both
   * iv_back and tv_name are absent, the exception names iv_back. The root must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentWorkoutDetailActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.count_down_ready_to_go;
      // findChildViewById is generic and returns whatever type this assignment expects. A view
      // with this id but a different class therefore fails here with ClassCastException, not with
      // the missing-view message.
      CustomProgressBar countDownReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (countDownReadyToGo == null) {
        break missingId;
      }

      id = R.id.cst_action;
      ConstraintLayout cstAction = ViewBindings.findChildViewById(rootView, id);
      if (cstAction == null) {
        break missingId;
      }

      id = R.id.custom_progress_break_time;
      CustomProgressBar customProgressBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBreakTime == null) {
        break missingId;
      }

      id = R.id.custom_progress_do_work_out;
      CustomProgressBar customProgressDoWorkOut = ViewBindings.findChildViewById(rootView, id);
      if (customProgressDoWorkOut == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_break_time;
      ImageView ivBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakTime == null) {
        break missingId;
      }

      id = R.id.iv_do_workout;
      ImageView ivDoWorkout = ViewBindings.findChildViewById(rootView, id);
      if (ivDoWorkout == null) {
        break missingId;
      }

      id = R.id.iv_ready_to_go;
      ImageView ivReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (ivReadyToGo == null) {
        break missingId;
      }

      id = R.id.iv_sound_options;
      ImageView ivSoundOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundOptions == null) {
        break missingId;
      }

      id = R.id.iv_workout_action_back;
      ImageView ivWorkoutActionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutActionBack == null) {
        break missingId;
      }

      id = R.id.iv_workout_action_next;
      ImageView ivWorkoutActionNext = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutActionNext == null) {
        break missingId;
      }

      id = R.id.iv_workout_action_play;
      ImageView ivWorkoutActionPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutActionPlay == null) {
        break missingId;
      }

      id = R.id.iv_workout_info;
      ImageView ivWorkoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutInfo == null) {
        break missingId;
      }

      id = R.id.ll_break_time;
      LinearLayout llBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (llBreakTime == null) {
        break missingId;
      }

      id = R.id.ll_ready_to_go;
      LinearLayout llReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (llReadyToGo == null) {
        break missingId;
      }

      id = R.id.ll_workout_action;
      LinearLayout llWorkoutAction = ViewBindings.findChildViewById(rootView, id);
      if (llWorkoutAction == null) {
        break missingId;
      }

      id = R.id.nsv_break_time;
      NestedScrollView nsvBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (nsvBreakTime == null) {
        break missingId;
      }

      id = R.id.nsv_ready_to_go;
      NestedScrollView nsvReadyToGo = ViewBindings.findChildViewById(rootView, id);
      if (nsvReadyToGo == null) {
        break missingId;
      }

      id = R.id.nsv_workout_action;
      NestedScrollView nsvWorkoutAction = ViewBindings.findChildViewById(rootView, id);
      if (nsvWorkoutAction == null) {
        break missingId;
      }

      id = R.id.rcv_workout_count;
      MyCustomRecyclerView rcvWorkoutCount = ViewBindings.findChildViewById(rootView, id);
      if (rcvWorkoutCount == null) {
        break missingId;
      }

      id = R.id.rl_bottom_workout_count;
      RelativeLayout rlBottomWorkoutCount = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomWorkoutCount == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_count_step;
      TextView tvCountStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCountStep == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_ll_action;
      TextView tvNameLlAction = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLlAction == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_workout_count;
      TextView tvWorkoutCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutCount == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast of the root is the last check that
      // can still fail.
      return new FragmentWorkoutDetailActionBinding((ConstraintLayout) rootView, countDownReadyToGo,
          cstAction, customProgressBreakTime, customProgressDoWorkOut, ivBack, ivBreakTime,
          ivDoWorkout, ivReadyToGo, ivSoundOptions, ivWorkoutActionBack, ivWorkoutActionNext,
          ivWorkoutActionPlay, ivWorkoutInfo, llBreakTime, llReadyToGo, llWorkoutAction,
          nsvBreakTime, nsvReadyToGo, nsvWorkoutAction, rcvWorkoutCount, rlBottomWorkoutCount,
          rlToolbar, tvCountStep, tvName, tvNameLlAction, tvTarget, tvWorkoutCount);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the inflated layout does not contain one of the ids this class requires, for
    // example a layout variant that leaves one of them out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
