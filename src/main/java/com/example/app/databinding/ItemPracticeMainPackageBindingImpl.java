/*
 * Implements the practice package item binding: it resolves the inflated views into an array,
 * stores the category, and on each rebind writes the category's name and level label into two
 * TextViews, coloring both by whether the level equals 3. Pending work is tracked in mDirtyFlags
 * under synchronized(this): setCategory ORs in 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears the flags, touching views only when one of those two bits was set.
 * requestRebind then schedules executeBindings after a change.
 */
package com.example.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.app.R;

public class ItemPracticeMainPackageBindingImpl extends ItemPracticeMainPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expressions get fixed slots 3 to 5 in the bindings array;
        // slots 0 to 2 are filled with the root and the two TextViews written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_thumb, 3);
        sViewsWithIds.put(R.id.img_medal, 4);
        sViewsWithIds.put(R.id.progress_practice, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPracticeMainPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPracticeMainPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.example.app.customView.inflater_view.PracticeProgressView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPracticeLevel.setTag(null);
        this.tvPracticeName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones initial flags with just the invalidate
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending category bit is dropped, but 0x2 alone
                // still passes the 0x3 check, so everything is rebound.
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
        // 1 is the binding id of the category variable
        if (1 == variableId) {
            setCategory((com.example.app.network.category.CategoryData.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.example.app.network.category.CategoryData.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 matches the category id handled in setVariable, so observers of that property hear
        // about the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so nothing
        // can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setCategory that races with this
            // pass leaves its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvPracticeLevelTextColor = 0;
        int categoryLevelLabel = 0;
        com.example.app.network.category.CategoryData.Category category = mCategory;
        boolean categoryLevelInt3 = false;
        int categoryLevel = 0;
        java.lang.String categoryName = null;
        int tvPracticeNameTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the name null, the label 0 and the level 0, so the views
                // show no text and take the level-not-3 colors.
                if (category != null) {
                    // read Category.name
                    categoryName = category.getName();
                    // read Category.levelLabel
                    categoryLevelLabel = category.getLevelLabel();
                    // read Category.level
                    categoryLevel = category.getLevel();
                }


                // read Category.level == 3
                categoryLevelInt3 = (categoryLevel) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryLevelInt3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read Category.level == 3 ? @color/white : @color/color_pink
                tvPracticeLevelTextColor = ((categoryLevelInt3) ? (getColorFromResource(tvPracticeLevel, R.color.white)) : (getColorFromResource(tvPracticeLevel, R.color.color_pink)));


                // read Category.level == 3 ? @color/color_pink : @color/black
                tvPracticeNameTextColor = ((categoryLevelInt3) ? (getColorFromResource(tvPracticeName, R.color.color_pink)) : (getColorFromResource(tvPracticeName, R.color.black)));
        }
        // Colors resolve through each view's own resources. Example: level 3 gives a white level
        // label and a pink name; level 2, or a null category, gives a pink label and a black name.
        if ((dirtyFlags & 0x3L) != 0) {

            // Without a category the label is 0, no string resource, so the text is cleared.
            if (categoryLevelLabel != 0) this.tvPracticeLevel.setText(categoryLevelLabel);
            else this.tvPracticeLevel.setText(null);
            this.tvPracticeLevel.setTextColor(tvPracticeLevelTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeName, categoryName);
            this.tvPracticeName.setTextColor(tvPracticeNameTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
