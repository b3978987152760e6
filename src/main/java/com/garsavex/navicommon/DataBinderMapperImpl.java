/*
 * Data binding mapper whose layout table is created empty, so each getDataBinder call only guards
 * against an untagged view and then returns null. Tag-to-layout and id-to-name lookups read the
 * shared ValueRegistry and BindingIdRegistry maps, and collectDependencies returns four further
 * mappers.
 */
package com.garsavex.navicommon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.BindingIdRegistry;
import app.lifecycle.ValueRegistry;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so while nothing is put here every lookup
   * yields 0 and neither tag check runs.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(layoutIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unregistered tag gives 0, the same value that marks an unknown layout; a stored
    // value that is not an Integer would throw ClassCastException at the cast.
    Integer tmpVal = (Integer) ValueRegistry.values.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int id) {
    String tmpVal = (String) BindingIdRegistry.ids.get(id);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the mappers added. The list omits com.garsavex.dvr, which com.garsavex.navishare
    // includes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garsavex.keyboard.DataBinderMapperImpl());
    result.add(new com.garsavex.questionlibrary.DataBinderMapperImpl());
    result.add(new com.ui.uicenter.DataBinderMapperImpl());
    return result;
  }
}
