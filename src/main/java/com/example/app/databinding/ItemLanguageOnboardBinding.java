/*
 * Binds item_language_onboard, which has the same three child ids as item_language (iv_image, rb,
 * tv_english) under an Android FrameLayout root. bind searches for the children in that order and
 * stores the root under two fields. It builds the binding only when every child exists and the
 * root is a FrameLayout, and throws otherwise.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.example.app.R;

public final class ItemLanguageOnboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioButton rb;

  /**
   * Exposes the root under a public name, so getRoot and this field give two ways to reach one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvEnglish;

  private ItemLanguageOnboardBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView ivImage, @NonNull RadioButton rb, @NonNull FrameLayout rootView,
      @NonNull TextView tvEnglish) {
    this.rootView_ = rootView_;
    this.ivImage = ivImage;
    this.rb = rb;
    this.rootView = rootView;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLanguageOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout's own FrameLayout and not the parent. A
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_language_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageOnboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // This cast runs between the rb and tv_english lookups. For a root that is not a
      // FrameLayout, ClassCastException therefore comes first and hides a missing tv_english.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      return new ItemLanguageOnboardBinding((FrameLayout) rootView, ivImage, rb, rootView_,
          tvEnglish);
    }
    // For example, if only tv_english is missing, id still equals R.id.tv_english and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
