/*
 * Binds a placeholder layout whose ConstraintLayout root holds one TextView, tv_place_holder.
 * Inflating a new root and binding an existing one both end in bind.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class LayoutPlaceholderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlaceHolder;

  private LayoutPlaceholderRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceholderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceholderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_placeholder_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceholderRecyclerviewBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if takes the place of the labeled block, and the
    // failure message has the same form.
    int id = R.id.tv_place_holder;
    // The lookup searches below rootView, so the text view must be a descendant of the root, not
    // the root itself.
    TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
    if (tvPlaceHolder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root; any other class throws ClassCastException.
    return new LayoutPlaceholderRecyclerviewBinding((ConstraintLayout) rootView, tvPlaceHolder);
  }
}
