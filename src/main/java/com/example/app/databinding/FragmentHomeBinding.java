/*
 * Gives typed references to the views of the fragment_home layout, whose root must be a
 * LinearLayoutCompat. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up eleven child views by ID in a fixed order and builds the binding only if all are found;
 * otherwise it throws NullPointerException naming the first missing view. Every field is therefore
 * non-null for the life of the binding.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ExtTextView;
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExtTextView extBannerTitle;

  @NonNull
  public final ExtTextView extDescBanner;

  @NonNull
  public final ExtTextView extStartNow;

  @NonNull
  public final FrameLayout frAdsNativeHome;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final MyCustomRecyclerView rcvExercise;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ExtTextView tvDesc;

  @NonNull
  public final ExtTextView tvName;

  /**
   * Private, so bind is the sole caller and every argument has already been checked for null.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExtTextView extBannerTitle, @NonNull ExtTextView extDescBanner,
      @NonNull ExtTextView extStartNow, @NonNull FrameLayout frAdsNativeHome,
      @NonNull ImageView ivBg, @NonNull ImageView ivPremium,
      @NonNull MyCustomRecyclerView rcvExercise, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlToolbar, @NonNull ExtTextView tvDesc, @NonNull ExtTextView tvName) {
    this.rootView = rootView;
    this.extBannerTitle = extBannerTitle;
    this.extDescBanner = extDescBanner;
    this.extStartNow = extStartNow;
    this.frAdsNativeHome = frAdsNativeHome;
    this.ivBg = ivBg;
    this.ivPremium = ivPremium;
    this.rcvExercise = rcvExercise;
    this.rlBanner = rlBanner;
    this.rlToolbar = rlToolbar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root is built without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but never attaches here, so the result is the layout's
    // root; when attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Each failed lookup breaks out with id still holding its ID and skips the return. For
    // example, a layout lacking iv_bg but holding the four views looked up before it stops at
    // iv_bg, and the views after it are never searched.
    missingId: {
      id = R.id.ext_banner_title;
      ExtTextView extBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (extBannerTitle == null) {
        break missingId;
      }

      id = R.id.ext_desc_banner;
      ExtTextView extDescBanner = ViewBindings.findChildViewById(rootView, id);
      if (extDescBanner == null) {
        break missingId;
      }

      id = R.id.ext_start_now;
      ExtTextView extStartNow = ViewBindings.findChildViewById(rootView, id);
      if (extStartNow == null) {
        break missingId;
      }

      id = R.id.fr_ads_native_home;
      FrameLayout frAdsNativeHome = ViewBindings.findChildViewById(rootView, id);
      if (frAdsNativeHome == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.rcv_exercise;
      // The cast to MyCustomRecyclerView happens at this assignment, so a view with this ID but
      // another class throws ClassCastException instead of breaking out.
      MyCustomRecyclerView rcvExercise = ViewBindings.findChildViewById(rootView, id);
      if (rcvExercise == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExtTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ExtTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast is unchecked: a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after all eleven lookups.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, extBannerTitle, extDescBanner,
          extStartNow, frAdsNativeHome, ivBg, ivPremium, rcvExercise, rlBanner, rlToolbar, tvDesc,
          tvName);
    }
    // Reached only by a break; the saved ID is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
