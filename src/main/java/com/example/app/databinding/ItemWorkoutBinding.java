/*
 * Abstract data-binding class for item_workout that holds nine child view references and the
 * bindable mExercise, a CategoryData.Exercises whose setter is left to the concrete subclass. Each
 * inflate overload without a component passes DataBindingUtil's default one and reaches
 * ViewDataBinding.inflateInternal with R.layout.item_workout. bind follows the same path through
 * ViewDataBinding.bind and casts the result. The two-argument inflate gives a detached view, while
 * the four-argument form follows attachToRoot.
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
import com.example.app.network.category.CategoryData;

public abstract class ItemWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgr;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final TextView tvLevelWorkout;

  @NonNull
  public final TextView tvNameWorkout;

  @NonNull
  public final TextView tvNumberWorkout;

  @NonNull
  public final TextView tvOffer;

  /**
   * The last value passed to setExercise, null until then; the subclass reads it when it rebinds
   * the name, level and workout count.
   */
  @Bindable
  protected CategoryData.Exercises mExercise;

  /**
   * The subclass passes its casts from the bindings array in exactly this parameter order, so
   * reordering the parameters here must be matched there.
   */
  protected ItemWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgr, ImageView ivLevel1, ImageView ivLevel2, ImageView ivLevel3,
      ImageView ivOffer, TextView tvLevelWorkout, TextView tvNameWorkout, TextView tvNumberWorkout,
      TextView tvOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgr = ivBgr;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivOffer = ivOffer;
    this.tvLevelWorkout = tvLevelWorkout;
    this.tvNameWorkout = tvNameWorkout;
    this.tvNumberWorkout = tvNumberWorkout;
    this.tvOffer = tvOffer;
  }

  public abstract void setExercise(@Nullable CategoryData.Exercises exercise);

  @Nullable
  public CategoryData.Exercises getExercise() {
    return mExercise;
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemWorkoutBinding>inflateInternal(inflater, R.layout.item_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkoutBinding>inflateInternal(inflater, R.layout.item_workout, null, false, component);
  }

  @NonNull
  public static ItemWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.item_workout being a subclass of this
    // type, so the view must be the root of that layout.
    return (ItemWorkoutBinding)bind(component, view, R.layout.item_workout);
  }
}
