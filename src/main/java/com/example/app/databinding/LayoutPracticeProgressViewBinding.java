/*
 * Binds the practice progress layout: a ConstraintLayout root with a rating LinearLayout, a
 * ProgressBar and two TextViews. inflate builds R.layout.layout_practice_progress_view and passes
 * the root on to bind. bind resolves the four children in declaration order and only then builds
 * the binding, so a failed lookup yields an exception and no instance.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class LayoutPracticeProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final ProgressBar practiceProgressbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressPercent;

  /**
   * Stores the references as given. It runs only from bind, after all four lookups have returned
   * non-null.
   */
  private LayoutPracticeProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lnRating, @NonNull ProgressBar practiceProgressbar,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressPercent) {
    this.rootView = rootView;
    this.lnRating = lnRating;
    this.practiceProgressbar = practiceProgressbar;
    this.tvProgress = tvProgress;
    this.tvProgressPercent = tvProgressPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it. A false value
   * leaves the root detached, though it still gets layout params from the parent.
   */
  @NonNull
  public static LayoutPracticeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_practice_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is ln_rating, practice_progressbar, tv_progress, tv_progress_percent. If tv_progress
   * and tv_progress_percent are both missing, only tv_progress appears in the message.
   */
  @NonNull
  public static LayoutPracticeProgressViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ln_rating;
      LinearLayout lnRating = ViewBindings.findChildViewById(rootView, id);
      if (lnRating == null) {
        break missingId;
      }

      id = R.id.practice_progressbar;
      // A view with this id that is not a ProgressBar fails the assignment with
      // ClassCastException.
      ProgressBar practiceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (practiceProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      return new LayoutPracticeProgressViewBinding((ConstraintLayout) rootView, lnRating,
          practiceProgressbar, tvProgress, tvProgressPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
