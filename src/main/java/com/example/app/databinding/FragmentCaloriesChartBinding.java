/*
 * Binds a fragment_calories_chart layout, rooted in a LinearLayout, to a RoundedBarChart and three
 * AppCompatTextViews, plus chartLayout. Unlike the other children, chartLayout is not searched by
 * id: bind takes it from the root itself, so it and getRoot return the same object. The remaining
 * four ids are looked up in order, and the first absent one is named in a NullPointerException.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.ui.statistical.chart.RoundedBarChart;

public final class FragmentCaloriesChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view, so layout changes made through it affect the view getRoot returns.
   */
  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final AppCompatTextView stickyLabel;

  @NonNull
  public final RoundedBarChart testChart;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtLoading;

  private FragmentCaloriesChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartLayout, @NonNull AppCompatTextView stickyLabel,
      @NonNull RoundedBarChart testChart, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.stickyLabel = stickyLabel;
    this.testChart = testChart;
    this.tvTitle = tvTitle;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaloriesChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching; when attachToParent is true the root is added by addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentCaloriesChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calories_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaloriesChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup or null check here: the root is cast directly, so a non-LinearLayout root throws
      // ClassCastException before any child is searched.
      LinearLayout chartLayout = (LinearLayout) rootView;


      // With chartLayout taken from the root, sticky_label is the first id that can trigger the
      // break, so it is the one reported when several ids are missing.
      id = R.id.sticky_label;
      AppCompatTextView stickyLabel = ViewBindings.findChildViewById(rootView, id);
      if (stickyLabel == null) {
        break missingId;
      }

      id = R.id.test_chart;
      RoundedBarChart testChart = ViewBindings.findChildViewById(rootView, id);
      if (testChart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      return new FragmentCaloriesChartBinding((LinearLayout) rootView, chartLayout, stickyLabel,
          testChart, tvTitle, txtLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
