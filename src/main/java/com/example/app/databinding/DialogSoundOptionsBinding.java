/*
 * Binds a dialog_sound_options layout, rooted in a LinearLayout, to references for six required
 * children: the ll_bottom container, three Switch views and two TextViews. Every inflate path ends
 * in bind, which looks up each id in a set order and either builds the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class DialogSoundOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Switch swCountdownSound;

  @NonNull
  public final Switch swMusic;

  @NonNull
  public final Switch swVoiceGuidance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogSoundOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull Switch swCountdownSound, @NonNull Switch swMusic,
      @NonNull Switch swVoiceGuidance, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.swCountdownSound = swCountdownSound;
    this.swMusic = swMusic;
    this.swVoiceGuidance = swVoiceGuidance;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is free-standing.
   */
  @NonNull
  public static DialogSoundOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never delegated to LayoutInflater; with attachToParent true, the root is added by
   * addView, so parent must be non-null.
   */
  @NonNull
  public static DialogSoundOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sound_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup leaves the block at once with id still holding that lookup's id; since
    // ll_bottom is searched first, a layout missing both ll_bottom and sw_music reports only
    // ll_bottom.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.sw_countdownSound;
      Switch swCountdownSound = ViewBindings.findChildViewById(rootView, id);
      if (swCountdownSound == null) {
        break missingId;
      }

      id = R.id.sw_music;
      Switch swMusic = ViewBindings.findChildViewById(rootView, id);
      if (swMusic == null) {
        break missingId;
      }

      id = R.id.sw_voiceGuidance;
      Switch swVoiceGuidance = ViewBindings.findChildViewById(rootView, id);
      if (swVoiceGuidance == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root itself must be a LinearLayout or the
      // cast throws ClassCastException.
      return new DialogSoundOptionsBinding((LinearLayout) rootView, llBottom, swCountdownSound,
          swMusic, swVoiceGuidance, tvCancel, tvOk);
    }
    // The thrown message carries the full resource name of id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
