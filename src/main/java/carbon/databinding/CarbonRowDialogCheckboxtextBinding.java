/*
 * Binds the carbon_row_dialog_checkboxtext layout to typed fields for its CheckBox, TextMarker and
 * TextView. The bound data is typed as a plain Object rather than a MenuItem, so any value can be
 * supplied. Each inflate and bind overload calls ViewDataBinding with this layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking ones. mData only stores the value, and setData's effect on the three views is
 * left to a subclass.
 */
package carbon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.R;
import carbon.widget.CheckBox;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class CarbonRowDialogCheckboxtextBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox carbonCheckBox;

  @NonNull
  public final TextMarker carbonMarker;

  @NonNull
  public final TextView carbonText;

  @Bindable
  protected Object mData;

  protected CarbonRowDialogCheckboxtextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox carbonCheckBox, TextMarker carbonMarker, TextView carbonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonCheckBox = carbonCheckBox;
    this.carbonMarker = carbonMarker;
    this.carbonText = carbonText;
  }

  /**
   * Accepts any Object; what it means to the checkbox, marker and text is decided by the subclass.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static CarbonRowDialogCheckboxtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonRowDialogCheckboxtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params for the row. attachToRoot true also places the row
    // inside root.
    return ViewDataBinding.<CarbonRowDialogCheckboxtextBinding>inflateInternal(inflater, R.layout.carbon_row_dialog_checkboxtext, root, attachToRoot, component);
  }

  @NonNull
  public static CarbonRowDialogCheckboxtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonRowDialogCheckboxtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the returned root view to its
    // container.
    return ViewDataBinding.<CarbonRowDialogCheckboxtextBinding>inflateInternal(inflater, R.layout.carbon_row_dialog_checkboxtext, null, false, component);
  }

  public static CarbonRowDialogCheckboxtextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarbonRowDialogCheckboxtextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from carbon_row_dialog_checkboxtext instead of inflating
    // again. The cast expects that layout.
    return (CarbonRowDialogCheckboxtextBinding)bind(component, view, R.layout.carbon_row_dialog_checkboxtext);
  }
}
