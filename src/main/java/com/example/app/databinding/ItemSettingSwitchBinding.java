/*
 * Binds the item_setting_switch layout: a ConstraintLayout root with an ImageView, a SwitchCompat
 * and a TextView, each required. The inflate overloads inflate that layout and route the root
 * through bind. bind resolves the three children in order and stops at the first id it cannot
 * find, throwing a NullPointerException with that id's resource name. The holder exposes the
 * children as final public fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class ItemSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSettingItem;

  @NonNull
  public final SwitchCompat switchSetting;

  @NonNull
  public final TextView tvTitle;

  private ItemSettingSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSettingItem, @NonNull SwitchCompat switchSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSettingItem = imgSettingItem;
    this.switchSetting = switchSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSwitchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_setting_item;
      ImageView imgSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingItem == null) {
        break missingId;
      }

      id = R.id.switch_setting;
      // findChildViewById is generic, so the result type comes from the variable; a view with this
      // id that is not a SwitchCompat fails here with ClassCastException.
      SwitchCompat switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // As with the lookups, the root cast assumes bind was given a ConstraintLayout.
      return new ItemSettingSwitchBinding((ConstraintLayout) rootView, imgSettingItem, switchSetting,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
