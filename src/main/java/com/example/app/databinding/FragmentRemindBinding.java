/*
 * Binds the fragment_remind layout, a ConstraintLayout root with a LinearLayout, a RecyclerView, a
 * ToolBar and two TextViews. inflate loads the layout and passes the root to bind, which looks up
 * the five children in a fixed order. bind builds the binding only if all of them are present,
 * otherwise throwing a NullPointerException that names the first id not found. Callers read the
 * public final fields directly, and getRoot supplies the view to display.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ToolBar;

public final class FragmentRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAddRemind;

  @NonNull
  public final RecyclerView rcvRemind;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvAddRemind;

  @NonNull
  public final TextView tvEmpty;

  private FragmentRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAddRemind, @NonNull RecyclerView rcvRemind,
      @NonNull ToolBar toolBar, @NonNull TextView tvAddRemind, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llAddRemind = llAddRemind;
    this.rcvRemind = rcvRemind;
    this.toolBar = toolBar;
    this.tvAddRemind = tvAddRemind;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout params from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root; parent must be non-null when the
    // flag is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_add_remind;
      LinearLayout llAddRemind = ViewBindings.findChildViewById(rootView, id);
      if (llAddRemind == null) {
        break missingId;
      }

      id = R.id.rcv_remind;
      RecyclerView rcvRemind = ViewBindings.findChildViewById(rootView, id);
      if (rcvRemind == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_add_remind;
      TextView tvAddRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemind == null) {
        break missingId;
      }

      // Last lookup, so it is checked only when the four before it succeeded.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentRemindBinding((ConstraintLayout) rootView, llAddRemind, rcvRemind,
          toolBar, tvAddRemind, tvEmpty);
    }
    // E.g. if tv_add_remind is missing, id was set to R.id.tv_add_remind just before the break,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
