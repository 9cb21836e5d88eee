/*
 * Inflates dialog_feedback and holds its EditText and its two TextView buttons next to the
 * LinearLayout root. inflate always goes through bind, which finds edt_rename, txt_cancel and
 * txt_sent under the root in that order. The first one missing ends the lookup with a
 * NullPointerException carrying its resource name, so callers never get a partial binding.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

/**
 * Binding for dialog_feedback: the feedback text field and the cancel/send buttons.
 */
public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRename;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSent;

  private DialogFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edtRename,
      @NonNull TextView txtCancel, @NonNull TextView txtSent) {
    this.rootView = rootView;
    this.edtRename = edtRename;
    this.txtCancel = txtCancel;
    this.txtSent = txtSent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which
    // bind needs; a true attachToParent still needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // The variable 'id' is used to report the first view that is missing.
    int id;
    // Every lookup that returns null jumps past the return to the throw, so id names exactly the
    // first missing view.
    missingId: {
      id = R.id.edt_rename;
      EditText edtRename = ViewBindings.findChildViewById(rootView, id);
      if (edtRename == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_sent;
      TextView txtSent = ViewBindings.findChildViewById(rootView, id);
      if (txtSent == null) {
        break missingId;
      }

      // Only reached with all three views found; rootView must be a LinearLayout or this cast
      // throws.
      return new DialogFeedbackBinding((LinearLayout) rootView, edtRename, txtCancel, txtSent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
