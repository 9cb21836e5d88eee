/*
 * Inflates popup_my_spinner, whose root is a CardView, and holds its one RecyclerView of items.
 * bind checks that rv_popup_item exists under the root and throws a NullPointerException naming it
 * if not. Otherwise it casts the root to CardView, so this binding only fits a layout whose top
 * element is one.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

/**
 * Binding for popup_my_spinner: the list of spinner items inside the popup background.
 */
public final class PopupMySpinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvPopupItem;

  /**
   * Only reached from bind once rvPopupItem has been found.
   */
  private PopupMySpinnerBinding(@NonNull CardView rootView, @NonNull RecyclerView rvPopupItem) {
    this.rootView = rootView;
    this.rvPopupItem = rvPopupItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent yet kept detached, so the CardView comes back rather
    // than parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_my_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMySpinnerBinding bind(@NonNull View rootView) {
    // The variable 'id' is used to report the first view that is missing.
    int id;
    // A missing list breaks here to the throw.
    missingId: {
      id = R.id.rv_popup_item;
      RecyclerView rvPopupItem = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupItem == null) {
        break missingId;
      }

      return new PopupMySpinnerBinding((CardView) rootView, rvPopupItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
