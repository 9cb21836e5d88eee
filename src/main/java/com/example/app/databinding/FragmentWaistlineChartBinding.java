/*
 * Binds the views of the fragment_waistline_chart layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the tree and hands its root to bind,
 * and bind can also wrap a tree inflated elsewhere. Bind looks up ten child ids in a fixed order
 * and calls the private constructor only once all of them are found. The root and chartLayout
 * fields point at the same view.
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

public final class FragmentWaistlineChartBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind fills it by casting the view it receives
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnEdit;

  /**
   * Not a child lookup: bind stores the cast root view here, so this is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final AppCompatTextView labelY;

  @NonNull
  public final AppCompatTextView stickyLabel;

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
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentWaistlineChartBinding(@NonNull LinearLayout rootView,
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
  public static FragmentWaistlineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaistlineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach false so LayoutInflater can still build layout params that
    // suit that parent; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_waistline_chart, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaistlineChartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.btn_edit;
      // The lookup is generic, so a view with this id but another type throws ClassCastException
      // at this assignment rather than returning null.
      AppCompatTextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout, before
      // any later id is checked.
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

      return new FragmentWaistlineChartBinding((LinearLayout) rootView, btnEdit, chartLayout,
          labelY, stickyLabel, testChart, txtCurrent, txtLoading, txtMaximum, txtMinimum,
          txtSummary, txtUnit);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form; only the
    // first missing view in check order ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
