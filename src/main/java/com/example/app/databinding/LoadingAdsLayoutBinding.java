/*
 * Wraps the loading_ads_layout layout, whose root is itself the only bound view: bind casts the
 * given view to LinearLayout and stores it as both rootView and loadingAdsLayout. No child lookup
 * happens, so the only failures are a null root or a root of another type.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.app.R;

public final class LoadingAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingAdsLayout;

  private LoadingAdsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingAdsLayout) {
    this.rootView = rootView;
    this.loadingAdsLayout = loadingAdsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdsLayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed despite @NonNull, since that annotation is not enforced at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingAdsLayout and getRoot therefore return the same object.
    LinearLayout loadingAdsLayout = (LinearLayout) rootView;

    return new LoadingAdsLayoutBinding((LinearLayout) rootView, loadingAdsLayout);
  }
}
