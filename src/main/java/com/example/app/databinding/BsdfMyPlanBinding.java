/*
 * Holds typed references to the views of the bsdf_my_plan layout, so callers read fields instead
 * of searching the view tree. Both inflate overloads create the layout and pass its root to bind,
 * which can also be called directly on an already inflated view. bind resolves every required
 * child id once, in a fixed order, and only then builds the instance through the private
 * constructor. The root must be a ConstraintLayout and all seven child ids must be present;
 * otherwise bind throws and no instance exists, so every public field is non-null on a built
 * object.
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
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;

public final class BsdfMyPlanBinding implements ViewBinding {
  /**
   * Root handed to bind; it is not looked up by id and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAddPlan;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final MyCustomRecyclerView rvMyPlan;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private BsdfMyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAddPlan, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackground, @NonNull ImageView imgShare,
      @NonNull MyCustomRecyclerView rvMyPlan, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintAddPlan = constraintAddPlan;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgShare = imgShare;
    this.rvMyPlan = rvMyPlan;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdfMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdfMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bsdf_my_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdfMyPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // holding the first missing one; with img_back and tv_title both absent, the message names
    // img_back.
    missingId: {
      id = R.id.constraint_add_plan;
      ConstraintLayout constraintAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (constraintAddPlan == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.rv_my_plan;
      MyCustomRecyclerView rvMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPlan == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BsdfMyPlanBinding((ConstraintLayout) rootView, constraintAddPlan, imgBack,
          imgBackground, imgShare, rvMyPlan, tvShare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
