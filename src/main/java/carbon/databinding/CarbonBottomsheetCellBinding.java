/*
 * Wraps the carbon_bottomsheet_cell layout so callers get its icon and text views, plus the
 * MenuItem shown in them, as typed fields. Every static factory ends in a ViewDataBinding call
 * with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Pushing an item
 * into the views is left to subclasses through setData.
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
import carbon.component.MenuItem;
import carbon.widget.ImageView;
import carbon.widget.TextView;

public abstract class CarbonBottomsheetCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView carbonItemIcon;

  @NonNull
  public final TextView carbonItemText;

  @Bindable
  protected MenuItem mData;

  protected CarbonBottomsheetCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carbonItemIcon, TextView carbonItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonItemIcon = carbonItemIcon;
    this.carbonItemText = carbonItemText;
  }

  /**
   * Abstract, so how the item reaches carbonItemIcon and carbonItemText is decided by the
   * subclass.
   */
  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return mData;
  }

  @NonNull
  public static CarbonBottomsheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonBottomsheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the cell's root view. Passing attachToRoot true
    // also adds the view to that root.
    return ViewDataBinding.<CarbonBottomsheetCellBinding>inflateInternal(inflater, R.layout.carbon_bottomsheet_cell, root, attachToRoot, component);
  }

  @NonNull
  public static CarbonBottomsheetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonBottomsheetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view with no parent, so the caller must
    // add it to a container.
    return ViewDataBinding.<CarbonBottomsheetCellBinding>inflateInternal(inflater, R.layout.carbon_bottomsheet_cell, null, false, component);
  }

  public static CarbonBottomsheetCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarbonBottomsheetCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from carbon_bottomsheet_cell instead of inflating a new one.
    // The cast assumes the view came from that layout.
    return (CarbonBottomsheetCellBinding)bind(component, view, R.layout.carbon_bottomsheet_cell);
  }
}
