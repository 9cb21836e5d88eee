/*
 * Binds the fragment_weekly_report layout's views to typed fields, including the app's own
 * WeekView. inflate builds the tree and passes its root to bind, which looks up five ids in order
 * and throws NullPointerException naming the first one absent, so a returned binding has every
 * field set.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.inflater_view.WeekView;

public final class FragmentWeeklyReportBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout lnTextCount;

  @NonNull
  public final TextView tvCounter;

  /**
   * App-defined view class, found by id under the root like the others.
   */
  @NonNull
  public final WeekView weekView;

  private FragmentWeeklyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView imgEdit,
      @NonNull LinearLayout lnTextCount, @NonNull TextView tvCounter, @NonNull WeekView weekView) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.imgEdit = imgEdit;
    this.lnTextCount = lnTextCount;
    this.tvCounter = tvCounter;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because addView below does the attaching; doing both would add the
    // root to the parent twice.
    View root = inflater.inflate(R.layout.fragment_weekly_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.constraint_top;
      // A null result sends control past the block with id still set to this lookup, which the
      // code after the block reports.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ln_text_count;
      LinearLayout lnTextCount = ViewBindings.findChildViewById(rootView, id);
      if (lnTextCount == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.week_view;
      WeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root of the wrong type
      // fails with ClassCastException rather than a missing-view error.
      return new FragmentWeeklyReportBinding((ConstraintLayout) rootView, constraintTop, imgEdit,
          lnTextCount, tvCounter, weekView);
    }
    // Turns the integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
