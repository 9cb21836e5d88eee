/*
 * Declares the views of reminder_item and the one bindable variable, mItemReminder, that a
 * data-binding subclass turns into view content. Every inflate and bind overload funnels into
 * ViewDataBinding, which creates the binding for R.layout.reminder_item. It uses the default
 * DataBindingComponent unless one is passed. Callers set the reminder through setItemReminder,
 * which the subclass implements, and read it back with getItemReminder.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.app.R;
import com.example.app.ui.remind.entity.Reminder;

/**
 * Data binding for reminder_item, fed one Reminder. The Impl subclass shows its time, title and
 * enabled state; the repeat text and the delete button are handled by the adapter.
 */
public abstract class ReminderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final SwitchCompat swEnable;

  @NonNull
  public final TextView txtRepeat;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setItemReminder; null until set.
   */
  @Bindable
  protected Reminder mItemReminder;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments
   * arrive already found by the subclass.
   */
  protected ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, SwitchCompat swEnable, TextView txtRepeat, TextView txtTime,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.swEnable = swEnable;
    this.txtRepeat = txtRepeat;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  public abstract void setItemReminder(@Nullable Reminder itemReminder);

  @Nullable
  public Reminder getItemReminder() {
    return mItemReminder;
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default; the deprecated overloads take one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, attaching to root when attachToRoot is
    // true.
    return ViewDataBinding.<ReminderItemBinding>inflateInternal(inflater, R.layout.reminder_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is never attached here.
    return ViewDataBinding.<ReminderItemBinding>inflateInternal(inflater, R.layout.reminder_item, null, false, component);
  }

  @NonNull
  public static ReminderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReminderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id; the result is cast to this class.
    return (ReminderItemBinding)bind(component, view, R.layout.reminder_item);
  }
}
