/*
 * Inflates dialog_repeat and binds its weekday RecyclerView and its cancel and OK TextViews,
 * beside the LinearLayout root. bind looks up cancel, ok and rcv_day in that order and throws a
 * NullPointerException with the resource name of the first one missing. Nothing here sets an
 * adapter or listeners on them.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

/**
 * Binding for dialog_repeat: the weekday list and the cancel/OK buttons.
 */
public final class DialogRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RecyclerView rcvDay;

  private DialogRepeatBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull RecyclerView rcvDay) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.rcvDay = rcvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the return is the layout root; attachment
    // follows only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatBinding bind(@NonNull View rootView) {
    // The variable 'id' is used to report the first view that is missing.
    int id;
    // A null lookup breaks to the throw with id left on the missing view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rcv_day;
      RecyclerView rcvDay = ViewBindings.findChildViewById(rootView, id);
      if (rcvDay == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new DialogRepeatBinding((LinearLayout) rootView, cancel, ok, rcvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
