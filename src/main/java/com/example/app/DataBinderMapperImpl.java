/*
 * Turns a layout id and its inflated root view into the matching generated binding, and converts
 * between layout tags, layout ids and variable ids. A SparseIntArray first maps ids from R to the
 * local constants 1 to 5. Any other id gives 0, so unknown layouts fall through to null. The
 * root's tag must then equal that layout's exact string, or the call throws. collectDependencies
 * reports the base adapters mapper as a dependency.
 */
package com.example.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.databinding.BsdfDoPracticeBindingImpl;
import com.example.app.databinding.ItemPracticeMainPackageBindingImpl;
import com.example.app.databinding.ItemWokoutDetailBindingImpl;
import com.example.app.databinding.ItemWorkoutBindingImpl;
import com.example.app.databinding.ReminderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their *BindingImpl classes. A layout's root must carry
 * the tag "layout/<layout name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_BSDFDOPRACTICE = 1;

  private static final int LAYOUT_ITEMPRACTICEMAINPACKAGE = 2;

  private static final int LAYOUT_ITEMWOKOUTDETAIL = 3;

  private static final int LAYOUT_ITEMWORKOUT = 4;

  private static final int LAYOUT_REMINDERITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsdf_do_practice, LAYOUT_BSDFDOPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_main_package, LAYOUT_ITEMPRACTICEMAINPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wokout_detail, LAYOUT_ITEMWOKOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout, LAYOUT_ITEMWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_item, LAYOUT_REMINDERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_workout gives 4, while a layout this mapper does not list gives 0
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here whose root has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BSDFDOPRACTICE: {
          // Only the exact tag string is accepted; any other tag on a bsdf_do_practice root
          // throws.
          if ("layout/bsdf_do_practice_0".equals(tag)) {
            return new BsdfDoPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsdf_do_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRACTICEMAINPACKAGE: {
          if ("layout/item_practice_main_package_0".equals(tag)) {
            return new ItemPracticeMainPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_practice_main_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWOKOUTDETAIL: {
          if ("layout/item_wokout_detail_0".equals(tag)) {
            return new ItemWokoutDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wokout_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUT: {
          if ("layout/item_workout_0".equals(tag)) {
            return new ItemWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERITEM: {
          if ("layout/reminder_item_0".equals(tag)) {
            return new ReminderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root, so there is never more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Keys are the same layout/<name>_0 strings that getDataBinder checks, and an unknown or null
    // tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned as the one dependency, so the merging mapper can also consult the adapters
    // library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names by id, as in carbon.BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0, _all, stands for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "data");
      sKeys.put(3, "exercise");
      sKeys.put(4, "itemReminder");
      sKeys.put(5, "itemWorkoutDetail");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tags checked in getDataBinder, so each key must match that tag string
     * exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bsdf_do_practice_0", R.layout.bsdf_do_practice);
      sKeys.put("layout/item_practice_main_package_0", R.layout.item_practice_main_package);
      sKeys.put("layout/item_wokout_detail_0", R.layout.item_wokout_detail);
      sKeys.put("layout/item_workout_0", R.layout.item_workout);
      sKeys.put("layout/reminder_item_0", R.layout.reminder_item);
    }
  }
}
