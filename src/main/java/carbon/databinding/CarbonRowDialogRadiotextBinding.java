/*
 * Maps the carbon_row_dialog_radiotext layout onto typed fields for its TextMarker, RadioButton
 * and TextView. The value being shown is stored as an untyped Object. Every static factory
 * resolves through ViewDataBinding with this layout id. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. getData returns
 * the stored value, while the abstract setData leaves applying it to the marker, radio button and
 * text to a subclass.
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
import carbon.widget.RadioButton;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class CarbonRowDialogRadiotextBinding extends ViewDataBinding {
  @NonNull
  public final TextMarker carbonMarker;

  @NonNull
  public final RadioButton carbonRadioButton;

  @NonNull
  public final TextView carbonText;

  @Bindable
  protected Object mData;

  protected CarbonRowDialogRadiotextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextMarker carbonMarker, RadioButton carbonRadioButton,
      TextView carbonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonMarker = carbonMarker;
    this.carbonRadioButton = carbonRadioButton;
    this.carbonText = carbonText;
  }

  /**
   * Abstract; the subclass chooses how an arbitrary Object is reflected in the three views.
   */
  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static CarbonRowDialogRadiotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonRowDialogRadiotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null, its layout params size the row. attachToRoot true also adds the row to
    // root at once.
    return ViewDataBinding.<CarbonRowDialogRadiotextBinding>inflateInternal(inflater, R.layout.carbon_row_dialog_radiotext, root, attachToRoot, component);
  }

  @NonNull
  public static CarbonRowDialogRadiotextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonRowDialogRadiotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the returned view unattached, so the caller must
    // insert it.
    return ViewDataBinding.<CarbonRowDialogRadiotextBinding>inflateInternal(inflater, R.layout.carbon_row_dialog_radiotext, null, false, component);
  }

  public static CarbonRowDialogRadiotextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarbonRowDialogRadiotextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from carbon_row_dialog_radiotext rather than inflating a new
    // one. The cast assumes that layout.
    return (CarbonRowDialogRadiotextBinding)bind(component, view, R.layout.carbon_row_dialog_radiotext);
  }
}
