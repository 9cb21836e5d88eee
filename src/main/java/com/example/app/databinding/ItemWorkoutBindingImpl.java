/*
 * Concrete binding for item_workout that shows a CategoryData.Exercises as three texts: the
 * capitalized name, a level string resource and a formatted workout count. setExercise sets dirty
 * bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings swaps the
 * flags to zero under the lock, and it recomputes and writes the texts only when either bit was
 * set. The six views listed in sViewsWithIds are only referenced, and no bound values are written
 * to them.
 */
package com.example.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.app.R;
import com.example.app.network.category.CategoryData;
import com.example.app.utils.exts.StringExtKt;

public class ItemWorkoutBindingImpl extends ItemWorkoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 9 are views found by id; slots 1 to 3 are the three bound TextViews and slot 0 is
    // the CardView root.
    sViewsWithIds.put(R.id.ivBgr, 4);
    sViewsWithIds.put(R.id.ivOffer, 5);
    sViewsWithIds.put(R.id.tvOffer, 6);
    sViewsWithIds.put(R.id.ivLevel1, 7);
    sViewsWithIds.put(R.id.ivLevel2, 8);
    sViewsWithIds.put(R.id.ivLevel3, 9);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  public ItemWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the array, one slot for each index 0 to 9 that the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemWorkoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLevelWorkout.setTag(null);
    this.tvNameWorkout.setTag(null);
    this.tvNumberWorkout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, replacing the initial all-ones value, so the call from the
        // constructor forces one full pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the id this class also sends to notifyPropertyChanged for the exercise; any other id
    // returns false.
    if (3 == variableId) {
      setExercise((CategoryData.Exercises) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExercise(@Nullable CategoryData.Exercises Exercise) {
    this.mExercise = Exercise;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags in one locked step, so a setExercise call during this pass keeps
    // its bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CategoryData.Exercises exercise = mExercise;
    int exerciseLevelOfDiffString = 0;
    String exerciseNameUpperFirstCase = null;
    String tvNumberWorkoutText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // These defaults stay in place when exercise is null: 0 workouts, level value 0 and a null
        // name.
        int exerciseWorkouts = 0;
        String exerciseName = null;
        if (exercise != null) {
            exerciseWorkouts = exercise.getWorkouts();
            exerciseLevelOfDiffString = exercise.getLevelOfDiffString();
            exerciseName = exercise.getName();
        }
        // Example: 12 workouts is formatted into the R.string.d_workout pattern, and a null
        // exercise formats 0.
        tvNumberWorkoutText = String.format(tvNumberWorkout.getResources().getString(R.string.d_workout), exerciseWorkouts);
        exerciseNameUpperFirstCase = StringExtKt.upperFirstCase(exerciseName);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // exerciseLevelOfDiffString is passed as an int, so this TextView.setText overload reads
        // it as a string resource id, not as text.
        this.tvLevelWorkout.setText(exerciseLevelOfDiffString);
        TextViewBindingAdapter.setText(this.tvNameWorkout, exerciseNameUpperFirstCase);
        TextViewBindingAdapter.setText(this.tvNumberWorkout, tvNumberWorkoutText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
