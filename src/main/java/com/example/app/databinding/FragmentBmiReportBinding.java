/*
 * Binds a fragment_bmi_report layout, rooted in a ConstraintLayout, to a BMIView and two
 * TextViews. inflate delegates to bind, which finds the three children by id in order and either
 * builds the holder or throws a NullPointerException naming the first missing id.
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
import com.example.app.customView.inflater_view.BMIView;

public final class FragmentBmiReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BMIView bmiView;

  @NonNull
  public final TextView tvMyBMI;

  @NonNull
  public final TextView tvTitle;

  private FragmentBmiReportBinding(@NonNull ConstraintLayout rootView, @NonNull BMIView bmiView,
      @NonNull TextView tvMyBMI, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bmiView = bmiView;
    this.tvMyBMI = tvMyBMI;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when attachToParent is true, in
   * which case parent must be non-null.
   */
  @NonNull
  public static FragmentBmiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bmi_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // bmi_view is checked first; if it exists but tv_my_BMI does not, id is R.id.tv_my_BMI when
    // the break runs and tv_title is never searched.
    missingId: {
      id = R.id.bmi_view;
      BMIView bmiView = ViewBindings.findChildViewById(rootView, id);
      if (bmiView == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_my_BMI, while the field is tvMyBMI.
      id = R.id.tv_my_BMI;
      TextView tvMyBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBMI == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root class throws ClassCastException.
      return new FragmentBmiReportBinding((ConstraintLayout) rootView, bmiView, tvMyBMI, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
