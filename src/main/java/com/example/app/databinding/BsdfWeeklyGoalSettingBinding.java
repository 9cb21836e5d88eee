/*
 * Binds the bsdf_weekly_goal_setting layout to five typed child fields under a ConstraintLayout
 * root: two SelectorTextView views, a ToolBar and two TextViews. Both inflation and direct binding
 * pass through bind, which requires every child id to be present before the private constructor
 * runs. Because custom classes are named as field types, the view behind each id must be that
 * class or a subclass, or the assignment from findChildViewById throws ClassCastException.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ToolBar;
import com.example.app.customView.inflater_view.SelectorTextView;

public final class BsdfWeeklyGoalSettingBinding implements ViewBinding {
  /**
   * Root received by bind; getRoot returns it with its ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectorTextView selectFirstDayOfWeek;

  @NonNull
  public final SelectorTextView selectTrainingDays;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave;

  private BsdfWeeklyGoalSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectorTextView selectFirstDayOfWeek,
      @NonNull SelectorTextView selectTrainingDays, @NonNull ToolBar toolBar,
      @NonNull TextView tvDesc, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.selectFirstDayOfWeek = selectFirstDayOfWeek;
    this.selectTrainingDays = selectTrainingDays;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfWeeklyGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfWeeklyGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned root is this layout's own top view.
    // Attachment, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.bsdf_weekly_goal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfWeeklyGoalSettingBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps to the throw below and later ids are not checked, so each
    // failure reports only one missing view.
    missingId: {
      id = R.id.select_first_day_of_week;
      SelectorTextView selectFirstDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (selectFirstDayOfWeek == null) {
        break missingId;
      }

      id = R.id.select_training_days;
      SelectorTextView selectTrainingDays = ViewBindings.findChildViewById(rootView, id);
      if (selectTrainingDays == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new BsdfWeeklyGoalSettingBinding((ConstraintLayout) rootView, selectFirstDayOfWeek,
          selectTrainingDays, toolBar, tvDesc, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
