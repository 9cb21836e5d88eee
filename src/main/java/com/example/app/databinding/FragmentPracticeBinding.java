/*
 * Holds typed references into the fragment_practice layout: a FrameLayout, a MyCustomRecyclerView
 * and a ToolBar under a ConstraintLayout root. inflate produces the root view and delegates to
 * bind, which resolves the three children in order. bind either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first id it could not find.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ToolBar;
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;

public final class FragmentPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsNativePractice;

  @NonNull
  public final MyCustomRecyclerView rvPractice;

  @NonNull
  public final ToolBar toolBar;

  private FragmentPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsNativePractice, @NonNull MyCustomRecyclerView rvPractice,
      @NonNull ToolBar toolBar) {
    this.rootView = rootView;
    this.frAdsNativePractice = frAdsNativePractice;
    this.rvPractice = rvPractice;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because inflation itself never attaches; parent only shapes layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if both this and rv_practice are absent the error names
      // fr_ads_native_practice.
      id = R.id.fr_ads_native_practice;
      FrameLayout frAdsNativePractice = ViewBindings.findChildViewById(rootView, id);
      if (frAdsNativePractice == null) {
        break missingId;
      }

      id = R.id.rv_practice;
      MyCustomRecyclerView rvPractice = ViewBindings.findChildViewById(rootView, id);
      if (rvPractice == null) {
        break missingId;
      }

      // This id is toolBar, a separate resource from the toolbar and tool_bar ids used by sibling
      // bindings.
      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Unchecked cast: a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new FragmentPracticeBinding((ConstraintLayout) rootView, frAdsNativePractice,
          rvPractice, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
