/*
 * Wraps the fragment_more_app layout in a typed holder: inflate loads the layout and hands its
 * root to bind, which finds three required children by id, takes the root itself as llConstraint,
 * and builds the immutable binding. Either bind fails fast with a NullPointerException naming the
 * first missing id, or every field is non-null.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ToolBar;

public final class FragmentMoreAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llConstraint;

  @NonNull
  public final FrameLayout nativeAdsMoreApp;

  @NonNull
  public final RecyclerView rcvEnglish;

  @NonNull
  public final ToolBar toolbar;

  private FragmentMoreAppBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llConstraint, @NonNull FrameLayout nativeAdsMoreApp,
      @NonNull RecyclerView rcvEnglish, @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.llConstraint = llConstraint;
    this.nativeAdsMoreApp = nativeAdsMoreApp;
    this.rcvEnglish = rcvEnglish;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root, because attaching by hand afterwards keeps the return value
    // the root instead of parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself carries this id, so it is taken by cast rather than looked up, and no
      // id is recorded; a root of any other type throws ClassCastException here.
      LinearLayoutCompat llConstraint = (LinearLayoutCompat) rootView;

      id = R.id.native_ads_more_app;
      FrameLayout nativeAdsMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsMoreApp == null) {
        break missingId;
      }

      id = R.id.rcv_english;
      RecyclerView rcvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rcvEnglish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMoreAppBinding((LinearLayoutCompat) rootView, llConstraint,
          nativeAdsMoreApp, rcvEnglish, toolbar);
    }
    // id still holds the first lookup that failed, e.g. a missing rcv_english yields a name of the
    // form package:id/rcv_english.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
