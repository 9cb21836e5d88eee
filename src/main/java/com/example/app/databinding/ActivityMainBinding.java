/*
 * Holds typed references to the views of the activity_main layout so callers do not repeat id
 * lookups. Callers get an instance from inflate, which inflates the layout and can add it to a
 * parent, or from bind on a view that is already inflated. Both paths end in bind, which finds
 * each required child by id and throws with the resource name of the first one it cannot find. The
 * nested loading-ads section is exposed as its own binding object rather than as a raw view.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.BottomMenuNavigation;
import com.example.app.customView.inflater_view.my_pager.PagerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomMenuNavigation bottomMenu;

  @NonNull
  public final ConstraintLayout cstContainer;

  /**
   * Wraps an included sub-layout: bind passes the found child view to
   * LoadingAdsLayoutBinding.bind, so that binding's own required views are checked at that point
   * too.
   */
  @NonNull
  public final LoadingAdsLayoutBinding loadingAdsLayout;

  @NonNull
  public final PagerView pagerView;

  @NonNull
  public final LinearLayout viewHeightCalculate;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomMenuNavigation bottomMenu, @NonNull ConstraintLayout cstContainer,
      @NonNull LoadingAdsLayoutBinding loadingAdsLayout, @NonNull PagerView pagerView,
      @NonNull LinearLayout viewHeightCalculate) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.cstContainer = cstContainer;
    this.loadingAdsLayout = loadingAdsLayout;
    this.pagerView = pagerView;
    this.viewHeightCalculate = viewHeightCalculate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters; the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so breaking out of this labelled block leaves the
    // id of the missing view for the error message below.
    missingId: {
      id = R.id.bottom_menu;
      BottomMenuNavigation bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      // No lookup happens here: cstContainer is the root view itself, so it and getRoot() refer to
      // the same object. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout cstContainer = (ConstraintLayout) rootView;

      id = R.id.loading_ads_layout;
      View loadingAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdsLayout == null) {
        break missingId;
      }
      LoadingAdsLayoutBinding binding_loadingAdsLayout = LoadingAdsLayoutBinding.bind(loadingAdsLayout);

      id = R.id.pager_view;
      PagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.view_height_calculate;
      LinearLayout viewHeightCalculate = ViewBindings.findChildViewById(rootView, id);
      if (viewHeightCalculate == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomMenu, cstContainer,
          binding_loadingAdsLayout, pagerView, viewHeightCalculate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
