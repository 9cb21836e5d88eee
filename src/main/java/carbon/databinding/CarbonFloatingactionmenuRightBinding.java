/*
 * Turns the carbon_floatingactionmenu_right layout into a typed holder of its
 * FloatingActionButton, its tooltip TextView and the MenuItem they display. All inflate and bind
 * overloads end in ViewDataBinding with this layout id. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component. mData holds
 * the item, getData reads it back, and the abstract setData leaves updating the views to a
 * subclass.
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
import carbon.widget.FloatingActionButton;
import carbon.widget.TextView;

public abstract class CarbonFloatingactionmenuRightBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton carbonFab;

  @NonNull
  public final TextView carbonTooltip;

  @Bindable
  protected MenuItem mData;

  protected CarbonFloatingactionmenuRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton carbonFab, TextView carbonTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonFab = carbonFab;
    this.carbonTooltip = carbonTooltip;
  }

  /**
   * Abstract setter; the subclass decides how the item reaches the button and the tooltip.
   */
  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return mData;
  }

  @NonNull
  public static CarbonFloatingactionmenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonFloatingactionmenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving a root lets its layout params shape the inflated view. Setting attachToRoot also
    // inserts the view into that root.
    return ViewDataBinding.<CarbonFloatingactionmenuRightBinding>inflateInternal(inflater, R.layout.carbon_floatingactionmenu_right, root, attachToRoot, component);
  }

  @NonNull
  public static CarbonFloatingactionmenuRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarbonFloatingactionmenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view comes back detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<CarbonFloatingactionmenuRightBinding>inflateInternal(inflater, R.layout.carbon_floatingactionmenu_right, null, false, component);
  }

  public static CarbonFloatingactionmenuRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarbonFloatingactionmenuRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from carbon_floatingactionmenu_right instead of inflating a
    // fresh one. The cast depends on the view having that layout.
    return (CarbonFloatingactionmenuRightBinding)bind(component, view, R.layout.carbon_floatingactionmenu_right);
  }
}
