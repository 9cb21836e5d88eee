/*
 * Gives typed, final references to the views of the fragment_detail_exercise layout so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up thirteen child views by resource ID in a fixed order and calls the
 * private constructor only once all of them are found. A binding therefore never holds a null
 * view, and a missing view ends in a NullPointerException naming its resource.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ExtTextView;
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;

public final class FragmentDetailExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstHeader;

  @NonNull
  public final ExtTextView extDesc;

  @NonNull
  public final ExtTextView extEstTime;

  @NonNull
  public final ExtTextView extStart;

  @NonNull
  public final ExtTextView extWorkoutCount;

  @NonNull
  public final ExtTextView extWorkoutName;

  @NonNull
  public final LinearLayout fires;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final MyCustomRecyclerView rcvWorkoutDetail;

  /**
   * Private, so bind is the only way to build one; it stores the references without checks because
   * bind has already rejected every null.
   */
  private FragmentDetailExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstHeader, @NonNull ExtTextView extDesc,
      @NonNull ExtTextView extEstTime, @NonNull ExtTextView extStart,
      @NonNull ExtTextView extWorkoutCount, @NonNull ExtTextView extWorkoutName,
      @NonNull LinearLayout fires, @NonNull ImageView imgBackground, @NonNull ImageView ivBack,
      @NonNull ImageView ivLevel1, @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3,
      @NonNull MyCustomRecyclerView rcvWorkoutDetail) {
    this.rootView = rootView;
    this.cstHeader = cstHeader;
    this.extDesc = extDesc;
    this.extEstTime = extEstTime;
    this.extStart = extStart;
    this.extWorkoutCount = extWorkoutCount;
    this.extWorkoutName = extWorkoutName;
    this.fires = fires;
    this.imgBackground = imgBackground;
    this.ivBack = ivBack;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.rcvWorkoutDetail = rcvWorkoutDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching LayoutParams; attaching
    // is left off so this call returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_detail_exercise, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailExerciseBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Each lookup sets id before searching, and a failed one breaks out to the error code below,
    // so only a full set of views reaches the return. Lookups run top to bottom, so when several
    // views are absent the first is reported: if both ext_desc and fires are missing, the message
    // names ext_desc.
    missingId: {
      id = R.id.cst_header;
      // findChildViewById searches below rootView, and its generic result is cast at this
      // assignment, so a view with this ID but another class throws ClassCastException instead of
      // breaking out.
      ConstraintLayout cstHeader = ViewBindings.findChildViewById(rootView, id);
      if (cstHeader == null) {
        break missingId;
      }

      id = R.id.ext_desc;
      ExtTextView extDesc = ViewBindings.findChildViewById(rootView, id);
      if (extDesc == null) {
        break missingId;
      }

      id = R.id.ext_est_time;
      ExtTextView extEstTime = ViewBindings.findChildViewById(rootView, id);
      if (extEstTime == null) {
        break missingId;
      }

      id = R.id.ext_start;
      ExtTextView extStart = ViewBindings.findChildViewById(rootView, id);
      if (extStart == null) {
        break missingId;
      }

      id = R.id.ext_workout_count;
      ExtTextView extWorkoutCount = ViewBindings.findChildViewById(rootView, id);
      if (extWorkoutCount == null) {
        break missingId;
      }

      id = R.id.ext_workout_name;
      ExtTextView extWorkoutName = ViewBindings.findChildViewById(rootView, id);
      if (extWorkoutName == null) {
        break missingId;
      }

      id = R.id.fires;
      LinearLayout fires = ViewBindings.findChildViewById(rootView, id);
      if (fires == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLevel1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.rcv_workout_detail;
      MyCustomRecyclerView rcvWorkoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvWorkoutDetail == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException here, after every lookup has passed, if
      // bind was given a root that is not a ConstraintLayout.
      return new FragmentDetailExerciseBinding((ConstraintLayout) rootView, cstHeader, extDesc,
          extEstTime, extStart, extWorkoutCount, extWorkoutName, fires, imgBackground, ivBack,
          ivLevel1, ivLevel2, ivLevel3, rcvWorkoutDetail);
    }
    // Reached only by a break; getResourceName turns the saved ID into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
