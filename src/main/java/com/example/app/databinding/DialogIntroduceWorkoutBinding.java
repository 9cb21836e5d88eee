/*
 * Inflates dialog_introduce_workout and collects its seven child views, four ExtTextViews and
 * three ImageViews, around the LinearLayout root. Both inflate overloads hand the new root to
 * bind. bind looks the ids up one at a time, in alphabetical order of id, and stops at the first
 * one absent, throwing a NullPointerException that carries its resource name. Nothing here sets
 * text, images or listeners; the class only keeps the references.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ExtTextView;

/**
 * Binding for dialog_introduce_workout: one workout's picture, title, description and index, with
 * back/next arrows and close.
 */
public final class DialogIntroduceWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView extClose;

  @NonNull
  public final ExtTextView extDesc;

  @NonNull
  public final ExtTextView extIndex;

  @NonNull
  public final ExtTextView extTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivWorkout;

  /**
   * Only bind calls this, with views it has already checked.
   */
  private DialogIntroduceWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtTextView extClose, @NonNull ExtTextView extDesc, @NonNull ExtTextView extIndex,
      @NonNull ExtTextView extTitle, @NonNull ImageView ivBack, @NonNull ImageView ivNext,
      @NonNull ImageView ivWorkout) {
    this.rootView = rootView;
    this.extClose = extClose;
    this.extDesc = extDesc;
    this.extIndex = extIndex;
    this.extTitle = extTitle;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivWorkout = ivWorkout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntroduceWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntroduceWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root instead of parent, while the parent still
    // supplies the root's layout params; addView then attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_introduce_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntroduceWorkoutBinding bind(@NonNull View rootView) {
    // The variable 'id' is used to report the first view that is missing.
    int id;
    // id is reassigned before each lookup, so on any break it holds the last id tried, which is
    // the missing one. With ext_desc absent, for example, the lookups stop there and the message
    // names ext_desc, never reaching ext_index.
    missingId: {
      id = R.id.ext_close;
      ExtTextView extClose = ViewBindings.findChildViewById(rootView, id);
      if (extClose == null) {
        break missingId;
      }

      id = R.id.ext_desc;
      ExtTextView extDesc = ViewBindings.findChildViewById(rootView, id);
      if (extDesc == null) {
        break missingId;
      }

      id = R.id.ext_index;
      ExtTextView extIndex = ViewBindings.findChildViewById(rootView, id);
      if (extIndex == null) {
        break missingId;
      }

      id = R.id.ext_title;
      ExtTextView extTitle = ViewBindings.findChildViewById(rootView, id);
      if (extTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_workout;
      ImageView ivWorkout = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new DialogIntroduceWorkoutBinding((LinearLayout) rootView, extClose, extDesc, extIndex,
          extTitle, ivBack, ivNext, ivWorkout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
