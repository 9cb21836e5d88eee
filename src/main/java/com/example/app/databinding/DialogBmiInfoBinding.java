/*
 * Holds typed references to the four required children of the dialog_bmi_info layout, a
 * LinearLayout row and three TextViews, under a LinearLayout root. bind finds each id beneath the
 * root and constructs the instance only when all are present. Both inflate overloads funnel into
 * it.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class DialogBmiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root and this child are both LinearLayouts. The root comes from bind's argument, while
   * this child is found by id among the root's descendants.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  private DialogBmiInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true reaches addView and throws NullPointerException; the
    // single-argument overload avoids this by passing false.
    View root = inflater.inflate(R.layout.dialog_bmi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_action, tv_cancel, tv_close, tv_delete in that order; the first null one
    // breaks out with id left at its value, skipping the constructor.
    missingId: {
      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DialogBmiInfoBinding((LinearLayout) rootView, llAction, tvCancel, tvClose,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
