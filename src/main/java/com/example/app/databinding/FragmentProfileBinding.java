/*
 * Binds the fragment_profile layout, a ConstraintLayout root containing three EditTexts, two
 * MySpinnerViews, a MyCustomRecyclerView, a NestedScrollView, two Guidelines, two child
 * ConstraintLayouts, a ToolBar and five TextViews. inflate loads the layout and passes its root to
 * bind, which resolves the seventeen children one by one. bind then hands them to the private
 * constructor in a single positional call. The binding exists only when every lookup succeeded;
 * the first missing id ends binding with a NullPointerException naming it.
 */
package com.example.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;
import com.example.app.customView.ToolBar;
import com.example.app.customView.inflater_view.recyclerview.MyCustomRecyclerView;
import com.example.app.customView.inflater_view.spinner_view.MySpinnerView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the layout, distinct from constraintBottom and constraintEditHeight, which are child
   * ConstraintLayouts found by id.
   */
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

  /**
   * Guidelines are views in the hierarchy, so they are looked up and required like any other
   * child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guildActionBottom;

  @NonNull
  public final MyCustomRecyclerView rvTargetChooser;

  @NonNull
  public final MySpinnerView spnHeight;

  @NonNull
  public final MySpinnerView spnWeight;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final ToolBar toolbar;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters are positional and many share a type: three EditTexts, five TextViews, and two each
   * of ConstraintLayout, Guideline and MySpinnerView. Reordering them here or in bind's call still
   * compiles but binds the wrong views.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintEditHeight,
      @NonNull EditText edtHeight, @NonNull EditText edtName, @NonNull EditText edtWeight,
      @NonNull Guideline guideline, @NonNull Guideline guildActionBottom,
      @NonNull MyCustomRecyclerView rvTargetChooser, @NonNull MySpinnerView spnHeight,
      @NonNull MySpinnerView spnWeight, @NonNull NestedScrollView svMain,
      @NonNull ToolBar toolbar, @NonNull TextView tvHeight, @NonNull TextView tvSave,
      @NonNull TextView tvTarget, @NonNull TextView tvTitleName, @NonNull TextView tvWeight) {
    // Fields are final and set only here, so a binding's views never change after bind returns,
    // and holding the binding keeps the whole view tree reachable.
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintEditHeight = constraintEditHeight;
    this.edtHeight = edtHeight;
    this.edtName = edtName;
    this.edtWeight = edtWeight;
    this.guideline = guideline;
    this.guildActionBottom = guildActionBottom;
    this.rvTargetChooser = rvTargetChooser;
    this.spnHeight = spnHeight;
    this.spnWeight = spnWeight;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvHeight = tvHeight;
    this.tvSave = tvSave;
    this.tvTarget = tvTarget;
    this.tvTitleName = tvTitleName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so root layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the layout root is returned; parent, when present, only
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure: with both edt_name and tv_save
      // absent, the error names edt_name and tv_save is never checked.
      id = R.id.constraint_bottom;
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

      id = R.id.rv_target_chooser;
      MyCustomRecyclerView rvTargetChooser = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetChooser == null) {
        break missingId;
      }

      id = R.id.spn_height;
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

      // Uses the toolbar id, the same one FragmentMoreAppBinding and FragmentPrivacyBinding look
      // up, unlike the toolBar and tool_bar ids elsewhere.
      id = R.id.toolbar;
      ToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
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

      // The root is cast unchecked, so a root of another type throws ClassCastException, and only
      // after all seventeen lookups succeed.
      return new FragmentProfileBinding((ConstraintLayout) rootView, constraintBottom,
          constraintEditHeight, edtHeight, edtName, edtWeight, guideline, guildActionBottom,
          rvTargetChooser, spnHeight, spnWeight, svMain, toolbar, tvHeight, tvSave, tvTarget,
          tvTitleName, tvWeight);
    }
    // id holds the lookup that failed; getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
