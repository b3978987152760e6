/*
 * Picks the generated binding class for each of this module's two layouts, and checks the root
 * view's tag before building a binding. The static table turns a layout id into a local index, 1
 * or 2, and getDataBinder switches on that index. A tag that does not match the layout's expected
 * string throws. Name-to-id and BR-id-to-name lookups go to static maps held in other classes.
 * collectDependencies returns mappers from other modules and the androidx base adapters, so their
 * layouts resolve as well.
 */
package com.garsavex.motonavi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsavex.motonavi.databinding.ActivityMainBindingImpl;
import com.garsavex.motonavi.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.List;

import mb.MapScreen;
import mb.NotifyTask;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 so that the array's default of 0 for a missing key can mean that no
   * layout here matches. The capacity of 2 matches the two entries.
   */
  public static final SparseIntArray layoutBindingIds = new SparseIntArray(2);

  static {
    layoutBindingIds.put(R.layout.activity_main, 1);
    layoutBindingIds.put(R.layout.activity_splash, 2);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.activity_main 2131558461 gives 1. R.layout.item_btn is not a key, so it
    // gives 0 and the method returns null.
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view with no tag cannot be matched against the expected tag strings, so the call throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // An exact match with this fixed string shows that the view was inflated from
          // activity_main. Any other tag falls through to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null and empty arrays give null. Otherwise only the first view's tag is checked for null,
    // and every path still returns null, so no binding is ever built from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBindingIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a name missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = MapScreen.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = NotifyTask.brIdToString.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of seven matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garsavex.dvr.DataBinderMapperImpl());
    result.add(new com.garsavex.keyboard.DataBinderMapperImpl());
    result.add(new com.garsavex.navicommon.DataBinderMapperImpl());
    result.add(new com.garsavex.navishare.DataBinderMapperImpl());
    result.add(new com.garsavex.questionlibrary.DataBinderMapperImpl());
    result.add(new com.ui.uicenter.DataBinderMapperImpl());
    return result;
  }
}
