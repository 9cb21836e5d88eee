/*
 * Gives typed access to the native_ads_small layout's ad-options frame, call-to-action button,
 * icon image, media container and four text views. Its fields, lookup order and failure handling
 * match NativeAdsBigBinding and only the inflated layout resource differs, so both layouts must
 * define the same eight ids with compatible view types for bind to succeed. inflate builds the
 * tree and bind checks each id in turn, constructing the binding only when all are present.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class NativeAdsSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both frames are typed only as FrameLayout, so any content placed inside them is outside what
   * the binding records.
   */
  @NonNull
  public final FrameLayout adOptionsView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtAdvertiser;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private NativeAdsSmallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout adOptionsView, @NonNull Button ctaButton,
      @NonNull ImageView iconImageView, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView txtAd, @NonNull TextView txtAdvertiser, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.txtAd = txtAd;
    this.txtAdvertiser = txtAdvertiser;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can size the root's layout params for it
    // without attaching; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.native_ads_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null, so if cta_button and icon_image_view are both absent, id
    // still equals cta_button when the block exits and only that id is named.
    missingId: {
      id = R.id.ad_options_view;
      FrameLayout adOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      id = R.id.txt_advertiser;
      TextView txtAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertiser == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, matching getRoot's return
      // type.
      return new NativeAdsSmallBinding((LinearLayoutCompat) rootView, adOptionsView, ctaButton,
          iconImageView, mediaViewContainer, txtAd, txtAdvertiser, txtBody, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
