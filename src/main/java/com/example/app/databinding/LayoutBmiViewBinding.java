/*
 * Wraps the BMI view layout in an object that holds typed references to its root ConstraintLayout
 * and eighteen named child views. Callers either inflate R.layout.layout_bmi_view through one of
 * the two inflate methods or pass an existing root to bind. Both paths end in bind, which looks up
 * every child by id and only then calls the private constructor, so an instance never exists with
 * a null reference. The fields are final and set once, so they keep pointing at the views found at
 * bind time even if the tree changes later.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.R;

public final class LayoutBmiViewBinding implements ViewBinding {
  /**
   * Root handed to bind. The cast there requires the layout's top element to be a
   * ConstraintLayout; otherwise bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBMIRange;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgInformation;

  @NonNull
  public final TextView tvBMIRange1;

  @NonNull
  public final TextView tvBMIRange2;

  @NonNull
  public final TextView tvBMIRange3;

  @NonNull
  public final TextView tvBMIRange4;

  @NonNull
  public final TextView tvBMIResult;

  @NonNull
  public final TextView tvBMIScore;

  @NonNull
  public final View viewBMICursor;

  @NonNull
  public final View viewBMILevel1;

  @NonNull
  public final View viewBMILevel2;

  @NonNull
  public final View viewBMILevel3;

  @NonNull
  public final View viewBMILevel4;

  @NonNull
  public final View viewBMILevel5;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. It only
   * stores the references and does no checking of its own.
   */
  private LayoutBmiViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBMIRange, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView imgInformation, @NonNull TextView tvBMIRange1,
      @NonNull TextView tvBMIRange2, @NonNull TextView tvBMIRange3, @NonNull TextView tvBMIRange4,
      @NonNull TextView tvBMIResult, @NonNull TextView tvBMIScore, @NonNull View viewBMICursor,
      @NonNull View viewBMILevel1, @NonNull View viewBMILevel2, @NonNull View viewBMILevel3,
      @NonNull View viewBMILevel4, @NonNull View viewBMILevel5) {
    this.rootView = rootView;
    this.constraintBMIRange = constraintBMIRange;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgInformation = imgInformation;
    this.tvBMIRange1 = tvBMIRange1;
    this.tvBMIRange2 = tvBMIRange2;
    this.tvBMIRange3 = tvBMIRange3;
    this.tvBMIRange4 = tvBMIRange4;
    this.tvBMIResult = tvBMIResult;
    this.tvBMIScore = tvBMIScore;
    this.viewBMICursor = viewBMICursor;
    this.viewBMILevel1 = viewBMILevel1;
    this.viewBMILevel2 = viewBMILevel2;
    this.viewBMILevel3 = viewBMILevel3;
    this.viewBMILevel4 = viewBMILevel4;
    this.viewBMILevel5 = viewBMILevel5;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutBmiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand, so the parent can still supply
   * layout params while attaching stays under the caller's flag. A true attachToParent with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutBmiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bmi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Checks the eighteen ids in declaration order, so the exception names the first missing one.
   * For example, with guideline_2 and tv_BMI_score both absent, the block breaks at guideline_2
   * and the message ends with that id's resource name.
   */
  @NonNull
  public static LayoutBmiViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraint_BMI_range;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // assigned to the declared type, so a view with this id but of another class fails with
      // ClassCastException rather than returning null.
      ConstraintLayout constraintBMIRange = ViewBindings.findChildViewById(rootView, id);
      if (constraintBMIRange == null) {
        break missingId;
      }

      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_information;
      ImageView imgInformation = ViewBindings.findChildViewById(rootView, id);
      if (imgInformation == null) {
        break missingId;
      }

      id = R.id.tv_BMI_range_1;
      TextView tvBMIRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBMIRange1 == null) {
        break missingId;
      }

      id = R.id.tv_BMI_range_2;
      TextView tvBMIRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBMIRange2 == null) {
        break missingId;
      }

      id = R.id.tv_BMI_range_3;
      TextView tvBMIRange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBMIRange3 == null) {
        break missingId;
      }

      id = R.id.tv_BMI_range_4;
      TextView tvBMIRange4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBMIRange4 == null) {
        break missingId;
      }

      id = R.id.tv_BMI_result;
      TextView tvBMIResult = ViewBindings.findChildViewById(rootView, id);
      if (tvBMIResult == null) {
        break missingId;
      }

      id = R.id.tv_BMI_score;
      TextView tvBMIScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBMIScore == null) {
        break missingId;
      }

      id = R.id.view_BMI_cursor;
      View viewBMICursor = ViewBindings.findChildViewById(rootView, id);
      if (viewBMICursor == null) {
        break missingId;
      }

      id = R.id.view_BMI_level_1;
      View viewBMILevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBMILevel1 == null) {
        break missingId;
      }

      id = R.id.view_BMI_level_2;
      View viewBMILevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBMILevel2 == null) {
        break missingId;
      }

      id = R.id.view_BMI_level_3;
      View viewBMILevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBMILevel3 == null) {
        break missingId;
      }

      id = R.id.view_BMI_level_4;
      View viewBMILevel4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBMILevel4 == null) {
        break missingId;
      }

      id = R.id.view_BMI_level_5;
      View viewBMILevel5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBMILevel5 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast comes last, so a wrong
      // root type shows up only after every child has been found.
      return new LayoutBmiViewBinding((ConstraintLayout) rootView, constraintBMIRange, guideline1,
          guideline2, guideline3, guideline4, imgInformation, tvBMIRange1, tvBMIRange2, tvBMIRange3,
          tvBMIRange4, tvBMIResult, tvBMIScore, viewBMICursor, viewBMILevel1, viewBMILevel2,
          viewBMILevel3, viewBMILevel4, viewBMILevel5);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
