/*
 * Binds the practice week layout: a ConstraintLayout root holding two flag ImageViews, a
 * LinearLayout for practice days, percent and week-name TextViews, and a vertical border View.
 * Inflation and binding share one path through bind. bind checks all six ids before the private
 * constructor assigns the final fields, so a binding that exists has every reference set.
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

public final class LayoutPracticeWeekViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgFlagBottom;

  @NonNull
  public final LinearLayout lnPracticeDays;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvWeekName;

  @NonNull
  public final View viewBorderVertical;

  /**
   * Only bind calls this, after each of the six references has been found non-null.
   */
  private LayoutPracticeWeekViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFlag, @NonNull ImageView imgFlagBottom,
      @NonNull LinearLayout lnPracticeDays, @NonNull TextView tvPercent,
      @NonNull TextView tvWeekName, @NonNull View viewBorderVertical) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgFlagBottom = imgFlagBottom;
    this.lnPracticeDays = lnPracticeDays;
    this.tvPercent = tvPercent;
    this.tvWeekName = tvWeekName;
    this.viewBorderVertical = viewBorderVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps attachment under attachToParent. When attachToParent is
   * true, the parent must be non-null, or addView throws.
   */
  @NonNull
  public static LayoutPracticeWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_practice_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order img_flag, img_flag_bottom, ln_practice_days, tv_percent,
   * tv_week_name, view_border_vertical. A layout missing img_flag_bottom and view_border_vertical
   * reports img_flag_bottom.
   */
  @NonNull
  public static LayoutPracticeWeekViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_flag_bottom;
      ImageView imgFlagBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagBottom == null) {
        break missingId;
      }

      id = R.id.ln_practice_days;
      // Only the LinearLayout itself is kept; the binding holds no references to any views inside
      // it.
      LinearLayout lnPracticeDays = ViewBindings.findChildViewById(rootView, id);
      if (lnPracticeDays == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_week_name;
      TextView tvWeekName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekName == null) {
        break missingId;
      }

      id = R.id.view_border_vertical;
      // Declared as plain View, so this lookup accepts a view of any class under this id.
      View viewBorderVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderVertical == null) {
        break missingId;
      }

      return new LayoutPracticeWeekViewBinding((ConstraintLayout) rootView, imgFlag, imgFlagBottom,
          lnPracticeDays, tvPercent, tvWeekName, viewBorderVertical);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
