/*
 * Gives typed references to the views of the fragment_language_onboard layout, whose root must be
 * a ConstraintLayout. Both inflate overloads build the tree and pass its root to bind, which looks
 * up fifteen child views by ID in a fixed order and only then calls the private constructor. The
 * first view not found ends bind with a NullPointerException naming its resource, so a binding is
 * never built with a null field.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ExtTextView;

public final class FragmentLanguageOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtTextView extDescription;

  @NonNull
  public final ExtTextView extError;

  @NonNull
  public final ExtTextView extLink;

  @NonNull
  public final ExtTextView extLogin;

  @NonNull
  public final ExtTextView extTitle;

  @NonNull
  public final FrameLayout frSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAdModNative;

  @NonNull
  public final LinearLayoutCompat llErrorSearch;

  @NonNull
  public final FrameLayout nativeAdsLanguageHome;

  @NonNull
  public final RecyclerView rcvEnglish;

  @NonNull
  public final ImageFilterView save;

  @NonNull
  public final SearchView searchView;

  /**
   * In this layout the view with ID toolbar is a ConstraintLayout, and bind casts it to that type.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind creates instances, after checking every argument for null; the
   * constructor itself only stores them.
   */
  private FragmentLanguageOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtTextView extDescription, @NonNull ExtTextView extError,
      @NonNull ExtTextView extLink, @NonNull ExtTextView extLogin, @NonNull ExtTextView extTitle,
      @NonNull FrameLayout frSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAdModNative, @NonNull LinearLayoutCompat llErrorSearch,
      @NonNull FrameLayout nativeAdsLanguageHome, @NonNull RecyclerView rcvEnglish,
      @NonNull ImageFilterView save, @NonNull SearchView searchView,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.extDescription = extDescription;
    this.extError = extError;
    this.extLink = extLink;
    this.extLogin = extLogin;
    this.extTitle = extTitle;
    this.frSearch = frSearch;
    this.ivSearch = ivSearch;
    this.llAdModNative = llAdModNative;
    this.llErrorSearch = llErrorSearch;
    this.nativeAdsLanguageHome = nativeAdsLanguageHome;
    this.rcvEnglish = rcvEnglish;
    this.save = save;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is built without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the call returns the layout's root. parent only
    // supplies LayoutParams, and when attachToParent is true it must be non-null because addView
    // is called on it next.
    View root = inflater.inflate(R.layout.fragment_language_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageOnboardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // id is set before each lookup, and a failed lookup breaks out with it unchanged, skipping the
    // return. For example, if only save is missing, eleven lookups pass, the message names save,
    // and search_view onward are never searched.
    missingId: {
      id = R.id.ext_description;
      // findChildViewById searches below rootView, and its generic result is cast at this
      // assignment, so a view with this ID but another class throws ClassCastException rather than
      // breaking out.
      ExtTextView extDescription = ViewBindings.findChildViewById(rootView, id);
      if (extDescription == null) {
        break missingId;
      }

      id = R.id.ext_error;
      ExtTextView extError = ViewBindings.findChildViewById(rootView, id);
      if (extError == null) {
        break missingId;
      }

      id = R.id.ext_link;
      ExtTextView extLink = ViewBindings.findChildViewById(rootView, id);
      if (extLink == null) {
        break missingId;
      }

      id = R.id.ext_login;
      ExtTextView extLogin = ViewBindings.findChildViewById(rootView, id);
      if (extLogin == null) {
        break missingId;
      }

      id = R.id.ext_title;
      ExtTextView extTitle = ViewBindings.findChildViewById(rootView, id);
      if (extTitle == null) {
        break missingId;
      }

      id = R.id.fr_search;
      FrameLayout frSearch = ViewBindings.findChildViewById(rootView, id);
      if (frSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_AdMod_Native;
      LinearLayout llAdModNative = ViewBindings.findChildViewById(rootView, id);
      if (llAdModNative == null) {
        break missingId;
      }

      id = R.id.ll_errorSearch;
      LinearLayoutCompat llErrorSearch = ViewBindings.findChildViewById(rootView, id);
      if (llErrorSearch == null) {
        break missingId;
      }

      id = R.id.native_ads_language_home;
      FrameLayout nativeAdsLanguageHome = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLanguageHome == null) {
        break missingId;
      }

      id = R.id.rcv_english;
      RecyclerView rcvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rcvEnglish == null) {
        break missingId;
      }

      id = R.id.save;
      ImageFilterView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The field type is android.widget.SearchView, so the view under this ID must be of that
      // class or a subclass, or this assignment throws ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked and runs after all fifteen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only here.
      return new FragmentLanguageOnboardBinding((ConstraintLayout) rootView, extDescription,
          extError, extLink, extLogin, extTitle, frSearch, ivSearch, llAdModNative, llErrorSearch,
          nativeAdsLanguageHome, rcvEnglish, save, searchView, toolbar, tvTitle);
    }
    // Reached only by a break; getResourceName turns the saved ID into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate get either a complete
    // binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
