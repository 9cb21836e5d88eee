/*
 * Provides typed handles to the custom_viewpager_guide layout under a ConstraintLayout root: a
 * LottieAnimationView, an ImageView, a RelativeLayout and an ExtTextView. Instances come only from
 * bind, reached either directly or through either inflate overload. bind requires all four ids to
 * resolve, so the fields are never null on a built instance.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.app.R;
import com.example.app.customView.ExtTextView;

public final class CustomViewpagerGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ExtTextView title;

  private CustomViewpagerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView image,
      @NonNull RelativeLayout rl, @NonNull ExtTextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.image = image;
    this.rl = rl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewpagerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewpagerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The inflater never attaches, and the optional
    // addView below keeps the returned root equal to this layout's own view.
    View root = inflater.inflate(R.layout.custom_viewpager_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewpagerGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup so the throw below can name whichever one failed
    // first; with image and title both missing, image is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      ExtTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without an instanceof check, so a root that is not a ConstraintLayout
      // throws here.
      return new CustomViewpagerGuideBinding((ConstraintLayout) rootView, animationView, image, rl,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
