/*
 * Binds a dialog_warning_pause layout, rooted in a LinearLayout, to its two required TextViews,
 * tv_quit and tv_resume. inflate always ends in bind, which returns the holder or throws naming
 * the missing id.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class DialogWarningPauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvResume;

  private DialogWarningPauseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuit,
      @NonNull TextView tvResume) {
    this.rootView = rootView;
    this.tvQuit = tvQuit;
    this.tvResume = tvResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is returned unattached.
   */
  @NonNull
  public static DialogWarningPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView only when asked, which then needs a non-null
   * parent.
   */
  @NonNull
  public static DialogWarningPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_warning_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningPauseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tv_quit is looked up first, so if both views are missing the exception names tv_quit and
    // tv_resume is never searched.
    missingId: {
      id = R.id.tv_quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = ViewBindings.findChildViewById(rootView, id);
      if (tvResume == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogWarningPauseBinding((LinearLayout) rootView, tvQuit, tvResume);
    }
    // getResourceName converts id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
