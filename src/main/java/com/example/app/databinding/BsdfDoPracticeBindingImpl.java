/*
 * Supplies the concrete binding for bsdf_do_practice. A static table maps view ids to slots; the
 * constructor has ViewDataBinding.mapBindings fill an 11-slot array from the root's tree and
 * passes those slots to the parent's fields. Dirty state lives in mDirtyFlags, guarded by
 * synchronizing on the instance. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. The category is stored through
 * setCategory, directly or via setVariable, but executeBindings writes nothing to the views.
 */
package com.example.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.app.R;

public class BsdfDoPracticeBindingImpl extends BsdfDoPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for views with ids; slot 0 is the root, so the ten entries use 1 to 10 and
     * mapBindings is given 11 slots. For example, img_back maps to 3, and bindings[3] becomes
     * imgBack in the super call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_parent, 1);
        sViewsWithIds.put(R.id.img_toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_practice_title, 4);
        sViewsWithIds.put(R.id.progress_practice, 5);
        sViewsWithIds.put(R.id.practice_week_1, 6);
        sViewsWithIds.put(R.id.practice_week_2, 7);
        sViewsWithIds.put(R.id.practice_week_3, 8);
        sViewsWithIds.put(R.id.practice_week_4, 9);
        sViewsWithIds.put(R.id.tv_continue, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BsdfDoPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BsdfDoPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.example.app.customView.inflater_view.PracticeWeekView) bindings[6]
            , (com.example.app.customView.inflater_view.PracticeWeekView) bindings[7]
            , (com.example.app.customView.inflater_view.PracticeWeekView) bindings[8]
            , (com.example.app.customView.inflater_view.PracticeWeekView) bindings[9]
            , (com.example.app.customView.inflater_view.PracticeProgressView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root view, then setRootTag records this binding on root so
        // it can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces any flags already set; any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        // 1 is the generated variable id of "category"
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, so calling
        // this alone leaves hasPendingBindings unchanged.
        this.mCategory = Category;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change; with a local field count of 0 there are no observed
        // fields to react to.
        return false;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 right
     * after this initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
