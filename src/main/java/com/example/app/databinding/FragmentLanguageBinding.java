/*
 * Gives typed references to the views of the fragment_language layout, whose root must be a
 * LinearLayoutCompat. bind takes that root as llConstraint without a lookup, then finds three
 * child views by ID and throws NullPointerException naming the first one absent. Both inflate
 * overloads end in bind.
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

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llConstraint;

  @NonNull
  public final FrameLayout nativeAdsLanguage;

  @NonNull
  public final RecyclerView rcvEnglish;

  @NonNull
  public final ToolBar toolbar;

  private FragmentLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llConstraint, @NonNull FrameLayout nativeAdsLanguage,
      @NonNull RecyclerView rcvEnglish, @NonNull ToolBar toolbar) {
    this.rootView = rootView;
    this.llConstraint = llConstraint;
    this.nativeAdsLanguage = nativeAdsLanguage;
    this.rcvEnglish = rcvEnglish;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; the inflation above used it only for
      // LayoutParams.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup and sets no id, so a root of another type throws
      // ClassCastException before any child is searched.
      LinearLayoutCompat llConstraint = (LinearLayoutCompat) rootView;

      id = R.id.native_ads_language;
      FrameLayout nativeAdsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsLanguage == null) {
        break missingId;
      }

      id = R.id.rcv_english;
      RecyclerView rcvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rcvEnglish == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is cast to ToolBar at this assignment, so a view with this ID but another
      // class throws ClassCastException.
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((LinearLayoutCompat) rootView, llConstraint,
          nativeAdsLanguage, rcvEnglish, toolbar);
    }
    // Only reached by a break, so id always holds one of the three lookup IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
