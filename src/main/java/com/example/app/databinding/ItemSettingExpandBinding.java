/*
 * Gives typed access to the item_setting_expand layout, whose ConstraintLayout root must contain
 * two ImageViews and two TextViews. Callers get a holder either by inflating the layout,
 * optionally into a parent, or by binding a root inflated elsewhere; inflation always finishes by
 * calling bind. bind checks the children one id at a time and fails fast with a
 * NullPointerException carrying the resource name of the first absent id. A layout change that
 * drops or renames one of these views therefore shows up at bind time rather than as a null later
 * on.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class ItemSettingExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgSettingItem;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTitle;

  private ItemSettingExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgExpand, @NonNull ImageView imgSettingItem,
      @NonNull TextView tvSelection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.imgSettingItem = imgSettingItem;
    this.tvSelection = tvSelection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // caller adds the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingExpandBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_setting_item;
      ImageView imgSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingItem == null) {
        break missingId;
      }

      id = R.id.tv_selection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSettingExpandBinding((ConstraintLayout) rootView, imgExpand, imgSettingItem,
          tvSelection, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
