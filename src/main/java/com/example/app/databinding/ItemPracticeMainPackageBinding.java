/*
 * Declares the data-binding holder for the item_practice_main_package layout: five required child
 * views plus a bindable category, whose view updates are left to a concrete subclass through the
 * abstract setCategory. Every inflate overload either supplies DataBindingUtil's default component
 * or takes one, then goes through ViewDataBinding.inflateInternal with this layout. The bind
 * overloads build the binding from an already inflated view through the static
 * ViewDataBinding.bind with the same layout id. getCategory returns the mCategory field that
 * subclasses assign, or null before any assignment.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.app.R;
import com.example.app.customView.inflater_view.PracticeProgressView;
import com.example.app.network.category.CategoryData;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPracticeMainPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final RoundedImageView imgThumb;

  @NonNull
  public final PracticeProgressView progressPractice;

  @NonNull
  public final TextView tvPracticeLevel;

  @NonNull
  public final TextView tvPracticeName;

  /**
   * Marked bindable so property-change listeners can observe it; the concrete class assigns it in
   * setCategory and then fires the change.
   */
  @Bindable
  protected CategoryData.Category mCategory;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved from the inflated hierarchy.
   */
  protected ItemPracticeMainPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMedal, RoundedImageView imgThumb, PracticeProgressView progressPractice,
      TextView tvPracticeLevel, TextView tvPracticeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMedal = imgMedal;
    this.imgThumb = imgThumb;
    this.progressPractice = progressPractice;
    this.tvPracticeLevel = tvPracticeLevel;
    this.tvPracticeName = tvPracticeName;
  }

  public abstract void setCategory(@Nullable CategoryData.Category category);

  @Nullable
  public CategoryData.Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemPracticeMainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this path identical to the four-argument overload called
    // with DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_practice_main_package, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPracticeMainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPracticeMainPackageBinding>inflateInternal(inflater, R.layout.item_practice_main_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPracticeMainPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_practice_main_package, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPracticeMainPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPracticeMainPackageBinding>inflateInternal(inflater, R.layout.item_practice_main_package, null, false, component);
  }

  @NonNull
  public static ItemPracticeMainPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPracticeMainPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_practice_main_package, since the binding is
    // resolved by that layout id and cast to this type.
    return (ItemPracticeMainPackageBinding)bind(component, view, R.layout.item_practice_main_package);
  }
}
