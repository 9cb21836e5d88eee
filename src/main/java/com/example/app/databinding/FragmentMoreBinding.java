/*
 * Binds the fragment_more layout: inflate loads it, then bind checks for the settings list and the
 * toolbar by id and stores them with the ConstraintLayout root. Lookups run in a fixed order, and
 * the first absent one aborts binding with a NullPointerException naming that id.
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

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomRecyclerView rvSettings;

  @NonNull
  public final ToolBar toolBar;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomRecyclerView rvSettings, @NonNull ToolBar toolBar) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root, not parent, comes back; parent still
    // supplies layout params, and a true flag requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_settings;
      MyCustomRecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      // The resource id here is tool_bar, while other bindings in this package look up toolbar or
      // toolBar, which are different ids.
      id = R.id.tool_bar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentMoreBinding((ConstraintLayout) rootView, rvSettings, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
