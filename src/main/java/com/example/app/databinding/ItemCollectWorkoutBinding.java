/*
 * Binds the item_collect_workout layout, a LinearLayout root holding an ExtTextView and a
 * MyCustomRecyclerView, to two typed fields. Either inflate overload creates the views and passes
 * them to bind. bind finds ext_title before rcv_workout and builds the binding only if both exist;
 * otherwise it throws, naming the first id that is missing.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ExtTextView;
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;

public final class ItemCollectWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView extTitle;

  @NonNull
  public final MyCustomRecyclerView rcvWorkout;

  private ItemCollectWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtTextView extTitle, @NonNull MyCustomRecyclerView rcvWorkout) {
    this.rootView = rootView;
    this.extTitle = extTitle;
    this.rcvWorkout = rcvWorkout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the layout's own LinearLayout; parent only
    // supplies layout params. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_collect_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ext_title;
      ExtTextView extTitle = ViewBindings.findChildViewById(rootView, id);
      if (extTitle == null) {
        break missingId;
      }

      id = R.id.rcv_workout;
      MyCustomRecyclerView rcvWorkout = ViewBindings.findChildViewById(rootView, id);
      if (rcvWorkout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here, even after both children were found.
      return new ItemCollectWorkoutBinding((LinearLayout) rootView, extTitle, rcvWorkout);
    }
    // For example, if only rcv_workout is absent, id still equals R.id.rcv_workout and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
