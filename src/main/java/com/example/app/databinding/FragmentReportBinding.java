/*
 * Binds the views of the fragment_report layout into one object with typed, non-null fields, so
 * callers look each view up once. The one-argument inflate passes to the three-argument inflate,
 * which inflates the layout, attaches it if asked, and hands the root to bind. bind looks up every
 * required ID in a fixed order and builds the binding only when all of them are found. Otherwise
 * it throws a NullPointerException that names the ID that failed. The instance never changes after
 * construction, and getRoot returns the root that bind received.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ToolBar;

/**
 * Only bind calls the private constructor, and it does so only after every lookup has succeeded,
 * so each public field is non-null for the life of the instance.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final FrameLayout bmi;

  @NonNull
  public final FrameLayout chartCalories;

  @NonNull
  public final LinearLayout lnPlaceHolder;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final FrameLayout todayFrag;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final FrameLayout totalFrag;

  @NonNull
  public final TextView tvLetGo;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final FrameLayout weekReport;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ads,
      @NonNull FrameLayout bmi, @NonNull FrameLayout chartCalories,
      @NonNull LinearLayout lnPlaceHolder, @NonNull NestedScrollView svContent,
      @NonNull FrameLayout todayFrag, @NonNull ToolBar toolBar, @NonNull FrameLayout totalFrag,
      @NonNull TextView tvLetGo, @NonNull TextView tvPlaceHolder, @NonNull FrameLayout weekReport) {
    this.rootView = rootView;
    this.ads = ads;
    this.bmi = bmi;
    this.chartCalories = chartCalories;
    this.lnPlaceHolder = lnPlaceHolder;
    this.svContent = svContent;
    this.todayFrag = todayFrag;
    this.toolBar = toolBar;
    this.totalFrag = totalFrag;
    this.tvLetGo = tvLetGo;
    this.tvPlaceHolder = tvPlaceHolder;
    this.weekReport = weekReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // here. Attaching is done by hand below, which makes sure bind gets the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the ID in id before its lookup, so after a break id holds the ID that
    // failed. For example, if ads and bmi are found but chart_calories is not, the message names
    // chart_calories and the later IDs are never searched.
    missingId: {
      id = R.id.ads;
      FrameLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.bmi;
      FrameLayout bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.chart_calories;
      FrameLayout chartCalories = ViewBindings.findChildViewById(rootView, id);
      if (chartCalories == null) {
        break missingId;
      }

      id = R.id.ln_place_holder;
      LinearLayout lnPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (lnPlaceHolder == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.today_frag;
      FrameLayout todayFrag = ViewBindings.findChildViewById(rootView, id);
      if (todayFrag == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.total_frag;
      FrameLayout totalFrag = ViewBindings.findChildViewById(rootView, id);
      if (totalFrag == null) {
        break missingId;
      }

      id = R.id.tv_let_go;
      TextView tvLetGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetGo == null) {
        break missingId;
      }

      id = R.id.tv_place_holder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      id = R.id.week_report;
      FrameLayout weekReport = ViewBindings.findChildViewById(rootView, id);
      if (weekReport == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast needs rootView to be a
      // ConstraintLayout, and any other root type throws ClassCastException instead.
      return new FragmentReportBinding((ConstraintLayout) rootView, ads, bmi, chartCalories,
          lnPlaceHolder, svContent, todayFrag, toolBar, totalFrag, tvLetGo, tvPlaceHolder,
          weekReport);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
