/*
 * Binds the bsdf_all_workout layout to its two required children, a MyCustomRecyclerView and a
 * ToolBar, found under a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind. bind throws with the resource name of the missing view if either child is absent.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ToolBar;
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;

public final class BsdfAllWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomRecyclerView rvExercise;

  @NonNull
  public final ToolBar toolBar;

  private BsdfAllWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomRecyclerView rvExercise, @NonNull ToolBar toolBar) {
    this.rootView = rootView;
    this.rvExercise = rvExercise;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfAllWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfAllWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsdf_all_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfAllWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // rv_exercise is checked before tool_bar, so a layout missing both reports rv_exercise.
    missingId: {
      id = R.id.rv_exercise;
      MyCustomRecyclerView rvExercise = ViewBindings.findChildViewById(rootView, id);
      if (rvExercise == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new BsdfAllWorkoutBinding((ConstraintLayout) rootView, rvExercise, toolBar);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
