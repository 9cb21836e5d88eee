/*
 * Binds one Reminder to reminder_item. Setting the reminder or calling invalidateAll sets a dirty
 * bit in mDirtyFlags under the lock on this and requests a rebind. executeBindings later takes and
 * clears the bits and, if any is set, writes the switch, time and title from the current reminder.
 * txt_repeat and btn_delete are only located, never written here.
 */
package com.example.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.app.R;
import com.example.app.ui.remind.entity.Reminder;

/**
 * Dirty bits: 0x1 means the reminder changed and 0x2 means invalidate all. Either one rebinds the
 * time, the title and the switch together.
 */
public class ReminderItemBindingImpl extends ReminderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 (time, title, switch) are found by their binding_N tags, so only the views
    // without expressions are listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_repeat, 4);
    sViewsWithIds.put(R.id.btn_delete, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ReminderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array: slot 0 the root, 1 to 3 the tagged views, 4 and 5 from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ReminderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (SwitchCompat) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags once mapBindings has used them leaves the views' tags empty.
    this.mboundView0.setTag(null);
    this.swEnable.setTag(null);
    this.txtTime.setTag(null);
    this.txtTitle.setTag(null);
    // setRootTag stores this binding on the root so it can later be looked up from that view.
    setRootTag(root);
    // Schedules the first binding pass, so the views are filled even if no reminder is ever set;
    // in that case they get null text and an unchecked switch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 4 is this layout's id for itemReminder (carbon.BR.itemReminder).
    if (4 == variableId) {
      setItemReminder((Reminder) variable);
    }
    else {
      // false tells the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemReminder(@Nullable Reminder ItemReminder) {
    this.mItemReminder = ItemReminder;
    synchronized(this) {
      // OR-ed so a pending invalidate-all is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never asks for a rebind, since no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step means a change that arrives during the
      // pass sets new bits and leads to another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    Reminder itemReminder = mItemReminder;
    String itemReminderTitle = null;
    String txtTimeText = null;
    boolean itemReminderIsEnabled = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (itemReminder != null) {
            itemReminderTitle = itemReminder.getTitle();
            itemReminderIsEnabled = itemReminder.isEnabled();
            // For example 7 and 5 give "07:05".
            txtTimeText = String.format("%02d:%02d", itemReminder.getHours(), itemReminder.getMins());
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.swEnable, itemReminderIsEnabled);
        TextViewBindingAdapter.setText(this.txtTime, txtTimeText);
        TextViewBindingAdapter.setText(this.txtTitle, itemReminderTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
