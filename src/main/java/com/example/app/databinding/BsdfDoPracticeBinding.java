/*
 * Declares the typed view fields and the bindable category variable for the bsdf_do_practice
 * layout, on top of the data binding ViewDataBinding base rather than plain view binding. Every
 * inflate and bind overload passes the layout id to ViewDataBinding helpers. The concrete subclass
 * fills the fields from the mapped views and implements setCategory. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones accept
 * an explicit component.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.app.R;
import com.example.app.customView.inflater_view.PracticeProgressView;
import com.example.app.customView.inflater_view.PracticeWeekView;
import com.example.app.network.category.CategoryData;

public abstract class BsdfDoPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgToolbar;

  @NonNull
  public final PracticeWeekView practiceWeek1;

  @NonNull
  public final PracticeWeekView practiceWeek2;

  @NonNull
  public final PracticeWeekView practiceWeek3;

  @NonNull
  public final PracticeWeekView practiceWeek4;

  @NonNull
  public final PracticeProgressView progressPractice;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPracticeTitle;

  /**
   * Backing field for the category variable; it is protected so the subclass setter can assign it.
   * getCategory reads it back and returns null until a category is set.
   */
  @Bindable
  protected CategoryData.Category mCategory;

  /**
   * _localFieldCount is forwarded to the base class as the number of observed local fields; the
   * subclass passes 0.
   */
  protected BsdfDoPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgToolbar, PracticeWeekView practiceWeek1,
      PracticeWeekView practiceWeek2, PracticeWeekView practiceWeek3,
      PracticeWeekView practiceWeek4, PracticeProgressView progressPractice,
      NestedScrollView scrollParent, TextView tvContinue, TextView tvPracticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgToolbar = imgToolbar;
    this.practiceWeek1 = practiceWeek1;
    this.practiceWeek2 = practiceWeek2;
    this.practiceWeek3 = practiceWeek3;
    this.practiceWeek4 = practiceWeek4;
    this.progressPractice = progressPractice;
    this.scrollParent = scrollParent;
    this.tvContinue = tvContinue;
    this.tvPracticeTitle = tvPracticeTitle;
  }

  /**
   * Abstract, so the subclass decides what storing a category does to pending bindings;
   * setVariable with the category id also routes here.
   */
  public abstract void setCategory(@Nullable CategoryData.Category category);

  @Nullable
  public CategoryData.Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static BsdfDoPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsdfDoPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bsdf_do_practice and returns the binding for the new root;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<BsdfDoPracticeBinding>inflateInternal(inflater, R.layout.bsdf_do_practice, root, attachToRoot, component);
  }

  @NonNull
  public static BsdfDoPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BsdfDoPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BsdfDoPracticeBinding>inflateInternal(inflater, R.layout.bsdf_do_practice, null, false, component);
  }

  public static BsdfDoPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BsdfDoPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with the layout id and casts the result, so
    // the cast holds only if the view was inflated from bsdf_do_practice.
    return (BsdfDoPracticeBinding)bind(component, view, R.layout.bsdf_do_practice);
  }
}
