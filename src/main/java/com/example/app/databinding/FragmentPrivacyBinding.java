/*
 * Binds the fragment_privacy layout, a LinearLayout root holding two ExtTextViews, a FrameLayout
 * and a ToolBar. inflate loads the layout and passes the root to bind, which looks up four
 * children by id in order and reuses the root as llConstraint. bind returns a binding only when
 * every lookup succeeded; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ExtTextView;
import com.example.app.customView.ToolBar;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtTextView description;

  @NonNull
  public final LinearLayout llConstraint;

  @NonNull
  public final FrameLayout nativeAdsPrivacy;

  @NonNull
  public final ExtTextView title;

  @NonNull
  public final ToolBar toolbar;

  private FragmentPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull ExtTextView description, @NonNull LinearLayout llConstraint,
      @NonNull FrameLayout nativeAdsPrivacy, @NonNull ExtTextView title,
      @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.llConstraint = llConstraint;
    this.nativeAdsPrivacy = nativeAdsPrivacy;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; parent, if given, only supplies layout
    // params, and it is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      ExtTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root itself stands in for llConstraint, so no lookup or id is needed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llConstraint = (LinearLayout) rootView;

      id = R.id.native_ads_privacy;
      FrameLayout nativeAdsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsPrivacy == null) {
        break missingId;
      }

      id = R.id.title;
      ExtTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPrivacyBinding((LinearLayout) rootView, description, llConstraint,
          nativeAdsPrivacy, title, toolbar);
    }
    // Reached only through a break, with id set to the failing lookup, e.g. native_ads_privacy
    // when description was found but the ad frame was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
