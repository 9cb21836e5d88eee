/*
 * Binds item_workout_selector by resolving two ImageViews and a TextView by id under the root.
 * inflate creates the view tree detached from the parent, adds it only when attachToParent is
 * true, and then calls bind. Each lookup in bind must succeed: the first missing id is turned into
 * its resource name and thrown as a NullPointerException. As a result, a binding is built only
 * after all three views are found.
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

public final class ItemWorkoutSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdding;

  @NonNull
  public final ImageView imgWorkoutThumb;

  @NonNull
  public final TextView tvWorkoutName;

  private ItemWorkoutSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdding, @NonNull ImageView imgWorkoutThumb,
      @NonNull TextView tvWorkoutName) {
    this.rootView = rootView;
    this.imgAdding = imgAdding;
    this.imgWorkoutThumb = imgWorkoutThumb;
    this.tvWorkoutName = tvWorkoutName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item view itself, and the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_workout_selector, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.img_adding;
      ImageView imgAdding = ViewBindings.findChildViewById(rootView, id);
      if (imgAdding == null) {
        break missingId;
      }

      id = R.id.img_workout_thumb;
      ImageView imgWorkoutThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkoutThumb == null) {
        break missingId;
      }

      id = R.id.tv_workout_name;
      TextView tvWorkoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here.
      return new ItemWorkoutSelectorBinding((ConstraintLayout) rootView, imgAdding, imgWorkoutThumb,
          tvWorkoutName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
