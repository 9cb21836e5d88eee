/*
 * Binds item_language, whose root is a carbon RelativeLayout holding a carbon ImageView, a
 * RadioButton and a TextView. bind looks up the three children in order under the root. It uses
 * the root view itself for the public rootView field instead of searching for it. The binding
 * therefore holds one object twice: privately for getRoot and publicly as rootView.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;

import com.example.app.R;

public final class ItemLanguageBinding implements ViewBinding {
  /**
   * The trailing underscore separates the value returned by getRoot from the public rootView
   * field; both hold the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RadioButton rb;

  /**
   * A public alias of the root, not a child. Nothing is looked up for it, so it can never cause a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvEnglish;

  private ItemLanguageBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivImage,
      @NonNull RadioButton rb, @NonNull RelativeLayout rootView, @NonNull TextView tvEnglish) {
    this.rootView_ = rootView_;
    this.ivImage = ivImage;
    this.rb = rb;
    this.rootView = rootView;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the item root itself, which bind must cast; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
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

      // Taken from the root rather than from a child lookup. The cast throws ClassCastException if
      // the root is not a carbon RelativeLayout, and that happens before tv_english is checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // The casted root fills rootView_ and the local rootView_ fills rootView. Both are the same
      // object, so the crossed names make no difference.
      return new ItemLanguageBinding((RelativeLayout) rootView, ivImage, rb, rootView_, tvEnglish);
    }
    // For example, if rb is absent, id still equals R.id.rb, and tv_english is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
