/*
 * Gives typed references to the views of the fragment_guide layout, whose root must be a
 * LinearLayoutCompat. The inflate overloads build the tree and pass its root to bind, which finds
 * seven child views by ID in order and throws NullPointerException naming the first absent one.
 * llConstraint is never looked up: bind assigns it the root itself, so llConstraint and getRoot
 * return the same object.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.app.R;
import com.example.app.customView.ExtTextView;
import com.example.app.customView.ToolBar;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageFilterView ivBacknew;

  @NonNull
  public final ImageFilterView ivNext;

  /**
   * Not a child view but the root, identical to the object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llConstraint;

  @NonNull
  public final FrameLayout nativeAdsGuide;

  @NonNull
  public final ConstraintLayout nextPager;

  @NonNull
  public final ExtTextView nextPagerNumber;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ToolBar toolbar;

  /**
   * Private so that only bind creates instances, and it does so only after every child lookup has
   * succeeded.
   */
  private FragmentGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageFilterView ivBacknew, @NonNull ImageFilterView ivNext,
      @NonNull LinearLayoutCompat llConstraint, @NonNull FrameLayout nativeAdsGuide,
      @NonNull ConstraintLayout nextPager, @NonNull ExtTextView nextPagerNumber,
      @NonNull ViewPager pager, @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.ivBacknew = ivBacknew;
    this.ivNext = ivNext;
    this.llConstraint = llConstraint;
    this.nativeAdsGuide = nativeAdsGuide;
    this.nextPager = nextPager;
    this.nextPagerNumber = nextPagerNumber;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attaching is done by hand below so bind is
    // given the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // A break from any failed lookup skips the return and leaves id at that lookup's ID for the
    // message below.
    missingId: {
      id = R.id.iv_backnew;
      ImageFilterView ivBacknew = ViewBindings.findChildViewById(rootView, id);
      if (ivBacknew == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageFilterView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // No ID is set here, since the root is used as is; a root of another type throws
      // ClassCastException at this cast, after the two image lookups have passed.
      LinearLayoutCompat llConstraint = (LinearLayoutCompat) rootView;

      id = R.id.native_ads_guide;
      FrameLayout nativeAdsGuide = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsGuide == null) {
        break missingId;
      }

      id = R.id.next_pager;
      ConstraintLayout nextPager = ViewBindings.findChildViewById(rootView, id);
      if (nextPager == null) {
        break missingId;
      }

      id = R.id.next_pager_number;
      ExtTextView nextPagerNumber = ViewBindings.findChildViewById(rootView, id);
      if (nextPagerNumber == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic result is cast to ToolBar at this assignment, so a view with this ID but
      // another class throws ClassCastException rather than breaking out.
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentGuideBinding((LinearLayoutCompat) rootView, ivBacknew, ivNext, llConstraint,
          nativeAdsGuide, nextPager, nextPagerNumber, pager, toolbar);
    }
    // getResourceName turns the saved ID into its full resource name, so the error says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
