/*
 * Binds the df_editext_input layout, whose root is a LinearLayoutCompat, to an EditText, three
 * TextViews and an ExtTextView with id tv_error. Callers either inflate the layout or bind an
 * existing view. bind resolves the five ids in order and builds the object only when all are
 * found; otherwise it throws an exception naming the first missing id.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ExtTextView;

public final class DfEditextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ExtTextView tvError;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private because bind is its only caller, so every argument has already passed a null check.
   */
  private DfEditextInputBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText edtInput,
      @NonNull TextView tvCancel, @NonNull ExtTextView tvError, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DfEditextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfEditextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself; the parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.df_editext_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfEditextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      // Declared as ExtTextView, so the view with this id must be that class or a subclass, or the
      // assignment throws ClassCastException.
      ExtTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DfEditextInputBinding((LinearLayoutCompat) rootView, edtInput, tvCancel, tvError,
          tvOk, tvTitle);
    }
    // Reached only after a break. id then holds the missing view's id, which is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
