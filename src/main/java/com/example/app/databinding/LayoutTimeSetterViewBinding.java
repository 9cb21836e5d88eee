/*
 * Gives typed access to the hour and minute inputs, the AM and PM texts, the two labels, the
 * separator text and the divider of the layout_time_setter_view layout. inflate builds the tree
 * and passes it to bind, which resolves all eight children by id in a fixed order and constructs
 * the binding only when every one is present.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class LayoutTimeSetterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding does no parsing or range checking of the text in the hour and minute fields; it
   * only holds the view references.
   */
  @NonNull
  public final EditText edtHour;

  @NonNull
  public final EditText edtMinute;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvLabelHour;

  @NonNull
  public final TextView tvLabelMinute;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvTwoDot;

  @NonNull
  public final View viewDivider;

  private LayoutTimeSetterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtHour, @NonNull EditText edtMinute, @NonNull TextView tvAm,
      @NonNull TextView tvLabelHour, @NonNull TextView tvLabelMinute, @NonNull TextView tvPm,
      @NonNull TextView tvTwoDot, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.edtHour = edtHour;
    this.edtMinute = edtMinute;
    this.tvAm = tvAm;
    this.tvLabelHour = tvLabelHour;
    this.tvLabelMinute = tvLabelMinute;
    this.tvPm = tvPm;
    this.tvTwoDot = tvTwoDot;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeSetterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeSetterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params for that parent while
    // keeping it detached until the optional addView.
    View root = inflater.inflate(R.layout.layout_time_setter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeSetterViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The eight lookups run in declaration order and stop at the first null; for example, if both
    // tv_am and tv_pm are missing, id still holds tv_am when the block exits, so the exception
    // names tv_am.
    missingId: {
      id = R.id.edt_hour;
      EditText edtHour = ViewBindings.findChildViewById(rootView, id);
      if (edtHour == null) {
        break missingId;
      }

      id = R.id.edt_minute;
      EditText edtMinute = ViewBindings.findChildViewById(rootView, id);
      if (edtMinute == null) {
        break missingId;
      }

      id = R.id.tv_am;
      TextView tvAm = ViewBindings.findChildViewById(rootView, id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tv_label_hour;
      TextView tvLabelHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHour == null) {
        break missingId;
      }

      id = R.id.tv_label_minute;
      TextView tvLabelMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMinute == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_two_dot;
      TextView tvTwoDot = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDot == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // This child is typed as plain View, so any view class under view_divider satisfies the
      // lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new LayoutTimeSetterViewBinding((ConstraintLayout) rootView, edtHour, edtMinute, tvAm,
          tvLabelHour, tvLabelMinute, tvPm, tvTwoDot, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
