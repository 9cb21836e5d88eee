/*
 * Binds layout_bmi_edit_text to typed references: a nested ConstraintLayout, an EditText and four
 * TextViews under a ConstraintLayout root. inflate builds the tree detached, adds it to the parent
 * only on request, and hands the root to bind. bind looks up the six children in a fixed order.
 * The first child that is not found stops the lookup, and its resource name is reported in a
 * NullPointerException, so callers get either a complete binding or an exception.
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

public final class LayoutBmiEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout below the root and separate from rootView; getRoot returns rootView, not
   * this one.
   */
  @NonNull
  public final ConstraintLayout constraintInput;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvTitle;

  private LayoutBmiEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInput, @NonNull EditText edtInput,
      @NonNull TextView tvLabel, @NonNull TextView tvOption1, @NonNull TextView tvOption2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintInput = constraintInput;
    this.edtInput = edtInput;
    this.tvLabel = tvLabel;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBmiEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBmiEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_bmi_edit_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBmiEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order; for example, if tv_label is missing, constraint_input and
    // edt_input are still found, but the exception names tv_label and the option and title views
    // are never looked up.
    missingId: {
      id = R.id.constraint_input;
      ConstraintLayout constraintInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintInput == null) {
        break missingId;
      }

      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout fails for any other root type.
      return new LayoutBmiEditTextBinding((ConstraintLayout) rootView, constraintInput, edtInput,
          tvLabel, tvOption1, tvOption2, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
