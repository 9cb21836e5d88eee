/*
 * Abstract data-binding class for item_wokout_detail that holds final references to six child
 * views and the bindable mItemWorkoutDetail. The concrete subclass implements setItemWorkoutDetail
 * and the rebinding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_wokout_detail. Overloads without a component pass
 * DataBindingUtil's default one, and the result is cast to this type.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.app.R;
import com.example.app.customView.ExtTextView;
import com.example.app.network.exercise.ExerciseData;

public abstract class ItemWokoutDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ExtTextView extName;

  @NonNull
  public final ExtTextView extTime;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMoveItem;

  @NonNull
  public final ImageView ivWorkout;

  /**
   * Holds the last value given to setItemWorkoutDetail and may be null; getItemWorkoutDetail reads
   * it without causing a rebind.
   */
  @Bindable
  protected ExerciseData.Workout mItemWorkoutDetail;

  /**
   * The subclass passes 0 for _localFieldCount and its view casts from the bindings array in
   * exactly this parameter order, so reordering the parameters here must be matched there.
   */
  protected ItemWokoutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ExtTextView extName, ExtTextView extTime, ImageView imgDelete,
      ImageView imgMoveItem, ImageView ivWorkout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.extName = extName;
    this.extTime = extTime;
    this.imgDelete = imgDelete;
    this.imgMoveItem = imgMoveItem;
    this.ivWorkout = ivWorkout;
  }

  public abstract void setItemWorkoutDetail(@Nullable ExerciseData.Workout itemWorkoutDetail);

  @Nullable
  public ExerciseData.Workout getItemWorkoutDetail() {
    return mItemWorkoutDetail;
  }

  @NonNull
  public static ItemWokoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWokoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when root is null and
    // attachToRoot is false, the result is a detached view.
    return ViewDataBinding.<ItemWokoutDetailBinding>inflateInternal(inflater, R.layout.item_wokout_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWokoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWokoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWokoutDetailBinding>inflateInternal(inflater, R.layout.item_wokout_detail, null, false, component);
  }

  @NonNull
  public static ItemWokoutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWokoutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.item_wokout_detail being a subclass of
    // this type, so the view must be the root of that layout.
    return (ItemWokoutDetailBinding)bind(component, view, R.layout.item_wokout_detail);
  }
}
