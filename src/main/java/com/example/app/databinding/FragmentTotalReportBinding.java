/*
 * Binds the views of the fragment_total_report layout, a card, two guidelines and seven texts,
 * into one object. Each text field is final, so callers set values through these references but
 * cannot swap them. Calls run in one order: inflate inflates fragment_total_report, optionally
 * adds it to a parent, and passes the root to bind. bind finds all ten views by ID or throws a
 * NullPointerException with the name of the first ID it cannot find.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

/**
 * Fields hold the views found under the root. rootView stays private and is reached through
 * getRoot.
 */
public final class FragmentTotalReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvKcalCount;

  @NonNull
  public final TextView tvKcalTitle;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkOutNum;

  @NonNull
  public final TextView tvWorkOutTitle;

  /**
   * Copies the references without checking them, because bind has already confirmed that each one
   * is non-null.
   */
  private FragmentTotalReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContent, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView tvKcalCount, @NonNull TextView tvKcalTitle, @NonNull TextView tvTimeNum,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle, @NonNull TextView tvWorkOutNum,
      @NonNull TextView tvWorkOutTitle) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.tvKcalCount = tvKcalCount;
    this.tvKcalTitle = tvKcalTitle;
    this.tvTimeNum = tvTimeNum;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvWorkOutNum = tvWorkOutNum;
    this.tvWorkOutTitle = tvWorkOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is left
   * detached.
   */
  @NonNull
  public static FragmentTotalReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root and returning the parent. The parent still
    // gives the root its layout params.
    View root = inflater.inflate(R.layout.fragment_total_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup sets id before it searches, so the throw after the block always reports the ID
    // that made the break happen.
    missingId: {
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      // Guidelines are looked up like the other views. A view with this ID but a different class
      // throws ClassCastException at this assignment, not a NullPointerException.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_kcal_count;
      TextView tvKcalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalCount == null) {
        break missingId;
      }

      id = R.id.tv_kcal_title;
      TextView tvKcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_out_num;
      TextView tvWorkOutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOutNum == null) {
        break missingId;
      }

      id = R.id.tv_work_out_title;
      TextView tvWorkOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOutTitle == null) {
        break missingId;
      }

      // All ten lookups have passed at this point. The cast requires a ConstraintLayout root.
      return new FragmentTotalReportBinding((ConstraintLayout) rootView, cardContent, guideline1,
          guideline2, tvKcalCount, tvKcalTitle, tvTimeNum, tvTimeTitle, tvTitle, tvWorkOutNum,
          tvWorkOutTitle);
    }
    // The resource name of the failed ID goes into the message, for example the name of
    // tv_time_num if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
