/*
 * Gives typed access to the seven required children of the bsdf_add_remind layout: an
 * AppCompatEditText, a LinearLayout, a RelativeLayout, a TimeSetterView, a ToolBar and two
 * TextViews. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and hands the root to bind. bind checks every id in field order and throws on the first
 * one it cannot find. The constructor is reached only after those checks pass, so an instance
 * never holds a null view.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ToolBar;
import com.example.app.customView.inflater_view.TimeSetterView;

public final class BsdfAddRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtNameRemind;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final TimeSetterView timePicker;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only route to an instance, and bind has already checked each argument
   * for null.
   */
  private BsdfAddRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtNameRemind, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlRepeat, @NonNull TimeSetterView timePicker,
      @NonNull ToolBar toolBar, @NonNull TextView tvRepeat, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtNameRemind = edtNameRemind;
    this.llContent = llContent;
    this.rlRepeat = rlRepeat;
    this.timePicker = timePicker;
    this.toolBar = toolBar;
    this.tvRepeat = tvRepeat;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added by hand,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.bsdf_add_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfAddRemindBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so when several views are absent the exception names the first
    // one. For example, a layout lacking both rl_repeat and tv_save reports rl_repeat.
    missingId: {
      id = R.id.edt_name_remind;
      AppCompatEditText edtNameRemind = ViewBindings.findChildViewById(rootView, id);
      if (edtNameRemind == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimeSetterView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException even after every child was found.
      return new BsdfAddRemindBinding((ConstraintLayout) rootView, edtNameRemind, llContent,
          rlRepeat, timePicker, toolBar, tvRepeat, tvSave);
    }
    // Converts the stored int id back to its resource name in package:type/entry form, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
