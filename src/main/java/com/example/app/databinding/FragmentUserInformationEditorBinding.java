/*
 * Binds the nineteen views of the fragment_user_information_editor layout into one object whose
 * fields are final and non-null. These include two nested ConstraintLayouts, three EditTexts, two
 * Guidelines, an image, a MyCustomRecyclerView, two MySpinnerViews, a NestedScrollView and seven
 * texts. inflate turns the layout into a view tree, adds it to a parent only when asked, and hands
 * the root to bind. bind looks up each ID in a fixed order and builds the binding only if every
 * lookup returns a view. Otherwise it throws a NullPointerException naming the first ID it could
 * not find. getRoot returns the same root that bind was given.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;
import com.example.app.customView.inflater_view.spinner_view.MySpinnerView;

/**
 * Each public field points to a view inside the root tree. The fields are set once and never
 * reassigned, so a binding stays tied to the tree it was built from.
 */
public final class FragmentUserInformationEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintEditHeight;

  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtWeight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guildActionBottom;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final MyCustomRecyclerView rvTargetChooser;

  @NonNull
  public final MySpinnerView spnHeight;

  @NonNull
  public final MySpinnerView spnWeight;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so the only route to an instance is through bind and its checks. The arguments are
   * stored as they are.
   */
  private FragmentUserInformationEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintEditHeight, @NonNull EditText edtHeight,
      @NonNull EditText edtName, @NonNull EditText edtWeight, @NonNull Guideline guideline,
      @NonNull Guideline guildActionBottom, @NonNull ImageView imgBackground,
      @NonNull MyCustomRecyclerView rvTargetChooser, @NonNull MySpinnerView spnHeight,
      @NonNull MySpinnerView spnWeight, @NonNull NestedScrollView svMain, @NonNull TextView tvDone,
      @NonNull TextView tvHeight, @NonNull TextView tvSkip, @NonNull TextView tvTarget,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintEditHeight = constraintEditHeight;
    this.edtHeight = edtHeight;
    this.edtName = edtName;
    this.edtWeight = edtWeight;
    this.guideline = guideline;
    this.guildActionBottom = guildActionBottom;
    this.imgBackground = imgBackground;
    this.rvTargetChooser = rvTargetChooser;
    this.spnHeight = spnHeight;
    this.spnWeight = spnWeight;
    this.svMain = svMain;
    this.tvDone = tvDone;
    this.tvHeight = tvHeight;
    this.tvSkip = tvSkip;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params, which is the same as passing null and
   * false to the full inflate.
   */
  @NonNull
  public static FragmentUserInformationEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent. A non-null parent
    // only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_user_information_editor, parent, false);
    // addView is called on parent directly, so passing true together with a null parent fails here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationEditorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in the order below, and id always holds the ID being checked. A break
    // therefore leaves id set to the first missing ID. For example, if everything up to edt_weight
    // is found but guideline is not, the message names guideline and the remaining eleven IDs are
    // never searched.
    missingId: {
      id = R.id.constraint_bottom;
      // findChildViewById returns null when no matching view is found, and that null is what sends
      // control to the throw.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_edit_height;
      ConstraintLayout constraintEditHeight = ViewBindings.findChildViewById(rootView, id);
      if (constraintEditHeight == null) {
        break missingId;
      }

      id = R.id.edt_height;
      EditText edtHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_weight;
      EditText edtWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtWeight == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guild_action_bottom;
      Guideline guildActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (guildActionBottom == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.rv_target_chooser;
      // The view found must be a MyCustomRecyclerView. If a view with this ID has another class,
      // the assignment throws ClassCastException instead of breaking out.
      MyCustomRecyclerView rvTargetChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetChooser == null) {
        break missingId;
      }

      id = R.id.spn_height;
      // Both spinner lookups need MySpinnerView instances, and the same type rule applies to
      // spn_weight below.
      MySpinnerView spnHeight = ViewBindings.findChildViewById(rootView, id);
      if (spnHeight == null) {
        break missingId;
      }

      id = R.id.spn_weight;
      MySpinnerView spnWeight = ViewBindings.findChildViewById(rootView, id);
      if (spnWeight == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast means rootView must itself be a
      // ConstraintLayout, separate from the two nested ConstraintLayouts found above.
      return new FragmentUserInformationEditorBinding((ConstraintLayout) rootView, constraintBottom,
          constraintEditHeight, edtHeight, edtName, edtWeight, guideline, guildActionBottom,
          imgBackground, rvTargetChooser, spnHeight, spnWeight, svMain, tvDone, tvHeight, tvSkip,
          tvTarget, tvTitle, tvTitleName, tvWeight);
    }
    // Runs only after a break. getResourceName gives the full name of the failed ID for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
