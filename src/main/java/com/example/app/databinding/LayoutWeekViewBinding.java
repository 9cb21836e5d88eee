/*
 * Gives typed access to the single container lnSingleDays inside the layout_week_view layout.
 * inflate builds the tree and bind finds that one child by id; if it is missing, bind throws a
 * NullPointerException carrying the resource name of ln_single_days. The binding itself adds no
 * children to the container.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class LayoutWeekViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnSingleDays;

  private LayoutWeekViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnSingleDays) {
    this.rootView = rootView;
    this.lnSingleDays = lnSingleDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the root's layout params for that parent without
    // attaching it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ln_single_days;
      LinearLayout lnSingleDays = ViewBindings.findChildViewById(rootView, id);
      if (lnSingleDays == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new LayoutWeekViewBinding((ConstraintLayout) rootView, lnSingleDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
