/*
 * Wraps the global shimmer loading layout, whose root is a ShimmerFrameLayout. It keeps no child
 * references, so binding only checks and casts the root.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutGlobalShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutGlobalShimmerLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlobalShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root of R.layout.layout_global_shimmer_loading is attached by addView only when
   * attachToParent is true, and a null parent then throws.
   */
  @NonNull
  public static LayoutGlobalShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_global_shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlobalShimmerLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check makes a null root fail with a
    // NullPointerException naming rootView, rather than leaving a null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new LayoutGlobalShimmerLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
