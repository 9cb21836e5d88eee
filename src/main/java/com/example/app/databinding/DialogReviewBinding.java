/*
 * Binds a dialog_review layout, rooted in a ConstraintLayout, to references for its five required
 * children: three ExtTextView fields, an ImageFilterView and a ScaleRatingBar. Inflation always
 * ends in bind, which resolves the children by id in field order and either builds the holder or
 * throws with the name of the first missing id.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ExtTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtTextView extCancel;

  @NonNull
  public final ExtTextView extTextView;

  @NonNull
  public final ExtTextView extTitle;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ScaleRatingBar rtContent;

  private DialogReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ExtTextView extCancel,
      @NonNull ExtTextView extTextView, @NonNull ExtTextView extTitle,
      @NonNull ImageFilterView ivBg, @NonNull ScaleRatingBar rtContent) {
    this.rootView = rootView;
    this.extCancel = extCancel;
    this.extTextView = extTextView;
    this.extTitle = extTitle;
    this.ivBg = ivBg;
    this.rtContent = rtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no parent-derived layout params.
   */
  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then calls addView itself when attachToParent is true, which needs a
   * non-null parent; bind then checks the result.
   */
  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order ext_cancel, ext_text_view, ext_title, iv_bg, rt_content, and the
    // first null result breaks here with id naming that view; if only rt_content is absent, all
    // four earlier lookups pass and the exception names rt_content.
    missingId: {
      id = R.id.ext_cancel;
      ExtTextView extCancel = ViewBindings.findChildViewById(rootView, id);
      if (extCancel == null) {
        break missingId;
      }

      id = R.id.ext_text_view;
      ExtTextView extTextView = ViewBindings.findChildViewById(rootView, id);
      if (extTextView == null) {
        break missingId;
      }

      id = R.id.ext_title;
      ExtTextView extTitle = ViewBindings.findChildViewById(rootView, id);
      if (extTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rt_content;
      ScaleRatingBar rtContent = ViewBindings.findChildViewById(rootView, id);
      if (rtContent == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout root is not a ConstraintLayout.
      return new DialogReviewBinding((ConstraintLayout) rootView, extCancel, extTextView, extTitle,
          ivBg, rtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
