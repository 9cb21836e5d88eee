/*
 * Binds the three views of the fragment_splash_started layout, a background image and two texts,
 * to fields of one immutable object. The no-parent inflate delegates to the full inflate. The full
 * inflate inflates the layout, adds it to the parent only on request, and then calls bind. bind
 * searches the IDs in order and stops at the first one it cannot find.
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

public final class FragmentSplashStartedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvStarted;

  private FragmentSplashStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull TextView tvIntro, @NonNull TextView tvStarted) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.tvIntro = tvIntro;
    this.tvStarted = tvStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so it can be handed to bind in every case. When a parent is
    // given, it still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_splash_started, parent, false);
    // This branch needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashStartedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order of the steps sets which ID is reported. With img_background present and tv_intro
    // missing, the break leaves id at tv_intro, and tv_started is never looked up.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_started;
      TextView tvStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvStarted == null) {
        break missingId;
      }

      // Built only after all three lookups return views. The root must be a ConstraintLayout.
      return new FragmentSplashStartedBinding((ConstraintLayout) rootView, imgBackground, tvIntro,
          tvStarted);
    }
    // Converts the stored ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
