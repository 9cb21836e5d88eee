/*
 * Binds the views of the fragment_weight_chart layout to typed fields, using the same ids, types
 * and lookup order as the waistline chart binding but a different layout. inflate builds the tree
 * and passes the root to bind, and bind checks ten ids one by one and builds the binding only once
 * every view is found. chartLayout is filled with the root itself, not with a child.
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
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentWeightChartBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the same object also sits in chartLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final AppCompatTextView labelY;

  @NonNull
  public final AppCompatTextView stickyLabel;

  /**
   * LineChart from the MPAndroidChart library, looked up by the test_chart id.
   */
  @NonNull
  public final LineChart testChart;

  @NonNull
  public final AppCompatTextView txtCurrent;

  @NonNull
  public final AppCompatTextView txtLoading;

  @NonNull
  public final AppCompatTextView txtMaximum;

  @NonNull
  public final AppCompatTextView txtMinimum;

  @NonNull
  public final AppCompatTextView txtSummary;

  @NonNull
  public final AppCompatTextView txtUnit;

  /**
   * Only bind calls this, so it receives only views that bind has already found.
   */
  private FragmentWeightChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnEdit, @NonNull LinearLayout chartLayout,
      @NonNull AppCompatTextView labelY, @NonNull AppCompatTextView stickyLabel,
      @NonNull LineChart testChart, @NonNull AppCompatTextView txtCurrent,
      @NonNull AppCompatTextView txtLoading, @NonNull AppCompatTextView txtMaximum,
      @NonNull AppCompatTextView txtMinimum, @NonNull AppCompatTextView txtSummary,
      @NonNull AppCompatTextView txtUnit) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.chartLayout = chartLayout;
    this.labelY = labelY;
    this.stickyLabel = stickyLabel;
    this.testChart = testChart;
    this.txtCurrent = txtCurrent;
    this.txtLoading = txtLoading;
    this.txtMaximum = txtMaximum;
    this.txtMinimum = txtMinimum;
    this.txtSummary = txtSummary;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weight_chart, parent, false);
    // addView runs before bind, so if a view is missing, the throw comes after the root is already
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightChartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code below with a single
    // break.
    missingId: {
      id = R.id.btn_edit;
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // Reuses the root instead of searching; a root that is not a LinearLayout throws
      // ClassCastException here, after btn_edit has already been found.
      LinearLayout chartLayout = (LinearLayout) rootView;

      id = R.id.label_y;
      AppCompatTextView labelY = ViewBindings.findChildViewById(rootView, id);
      if (labelY == null) {
        break missingId;
      }

      id = R.id.sticky_label;
      AppCompatTextView stickyLabel = ViewBindings.findChildViewById(rootView, id);
      if (stickyLabel == null) {
        break missingId;
      }

      id = R.id.test_chart;
      // A view with this id but of another class fails this assignment with ClassCastException
      // instead of being reported as missing.
      LineChart testChart = ViewBindings.findChildViewById(rootView, id);
      if (testChart == null) {
        break missingId;
      }

      id = R.id.txt_current;
      AppCompatTextView txtCurrent = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrent == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_maximum;
      AppCompatTextView txtMaximum = ViewBindings.findChildViewById(rootView, id);
      if (txtMaximum == null) {
        break missingId;
      }

      id = R.id.txt_minimum;
      AppCompatTextView txtMinimum = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimum == null) {
        break missingId;
      }

      id = R.id.txt_summary;
      AppCompatTextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      AppCompatTextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root is cast again to fill rootView.
      return new FragmentWeightChartBinding((LinearLayout) rootView, btnEdit, chartLayout, labelY,
          stickyLabel, testChart, txtCurrent, txtLoading, txtMaximum, txtMinimum, txtSummary,
          txtUnit);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view is named
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, and only for the first id in check order that is missing;
    // later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
