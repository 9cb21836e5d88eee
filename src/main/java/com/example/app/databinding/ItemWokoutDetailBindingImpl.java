/*
 * Concrete binding for item_wokout_detail that turns an ExerciseData.Workout into two texts: the
 * capitalized name, and either "x" plus a positive count or the formatted time. A long of dirty
 * flags records what changed: setItemWorkoutDetail sets bit 0x1 and invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings takes and clears the flags under the object lock,
 * derives values only when 0x1 or 0x2 is set, and writes them to extName and extTime. Bits 0x4 to
 * 0x20 are added only inside executeBindings, to choose between the count and time branches.
 */
package com.example.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.RelativeLayout;

import com.example.app.R;
import com.example.app.customView.ExtTextView;
import com.example.app.network.exercise.ExerciseData;
import com.example.app.utils.exts.StringExtKt;

public class ItemWokoutDetailBindingImpl extends ItemWokoutDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the ids of views that carry no binding expression to their slots in the bindings array;
   * slots 0 to 2 hold the root and the two bound text views, whose tags the constructor then
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_move_item, 3);
    sViewsWithIds.put(R.id.iv_workout, 4);
    sViewsWithIds.put(R.id.img_delete, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemWokoutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 7 slots, one for each view index 0 through 6, which the
    // private constructor casts into the fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemWokoutDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (ExtTextView) bindings[1]
        , (ExtTextView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        );
    this.extName.setTag(null);
    this.extTime.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings writes both texts even before a
    // workout is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them, leaving only 0x2; that is enough because
        // executeBindings tests against 0x3.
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
    // Id 5 is the same id this class passes to notifyPropertyChanged for the workout; any other id
    // returns false, telling the caller this layout has no such variable.
    if (5 == variableId) {
      setItemWorkoutDetail((ExerciseData.Workout) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemWorkoutDetail(@Nullable ExerciseData.Workout ItemWorkoutDetail) {
    this.mItemWorkoutDetail = ItemWorkoutDetail;
    synchronized(this) {
      // The lock guards mDirtyFlags against executeBindings, which reads and zeroes it under the
      // same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setter call during binding leaves
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExerciseData.Workout itemWorkoutDetail = mItemWorkoutDetail;
    String itemWorkoutDetailNameUpperFirstCase = null;
    Integer itemWorkoutDetailCount = null;
    boolean itemWorkoutDetailCountNotNull = false;
    boolean itemWorkoutDetailCountPositive = false;
    String countText = null;
    String timeText = null;
    String extTimeText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        String itemWorkoutDetailName = null;
        if (itemWorkoutDetail != null) {
            itemWorkoutDetailName = itemWorkoutDetail.getName();
            itemWorkoutDetailCount = itemWorkoutDetail.getCount();
        }
        // Runs even when the workout is null, in which case upperFirstCase receives a null name.
        itemWorkoutDetailNameUpperFirstCase = StringExtKt.upperFirstCase(itemWorkoutDetailName);
        itemWorkoutDetailCountNotNull = itemWorkoutDetailCount != null;
        if (itemWorkoutDetailCountNotNull) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
    }
    // Reached only when bit 0x8, meaning a non-null count, was set above; for example, a count of
    // 3 gives true, and 0 or -2 gives false.
    if ((dirtyFlags & 0x8L) != 0) {
        itemWorkoutDetailCountPositive = ViewDataBinding.safeUnbox(itemWorkoutDetailCount) > 0;
    }

    // Sets bit 0x20 for a positive count and 0x10 otherwise, so only one of countText and timeText
    // is built.
    if ((dirtyFlags & 0x3L) != 0) {
        if (!itemWorkoutDetailCountNotNull) {
            itemWorkoutDetailCountPositive = false;
        }
        if (itemWorkoutDetailCountPositive) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    else {
        itemWorkoutDetailCountPositive = false;
    }

    if ((dirtyFlags & 0x20L) != 0) {
        // Example: a count of 3 produces "x3".
        countText = "x" + itemWorkoutDetailCount;
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // A null workout falls back to a time of 0, formatted with the R.string._d pattern.
        int itemWorkoutDetailTime = itemWorkoutDetail != null ? itemWorkoutDetail.getTime() : 0;
        timeText = String.format(extTime.getResources().getString(R.string._d), itemWorkoutDetailTime);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // a positive count is shown instead of the time
        extTimeText = itemWorkoutDetailCountPositive ? countText : timeText;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both setters run only when 0x1 or 0x2 was set; otherwise the views keep their previous
        // text.
        TextViewBindingAdapter.setText(this.extName, itemWorkoutDetailNameUpperFirstCase);
        TextViewBindingAdapter.setText(this.extTime, extTimeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
