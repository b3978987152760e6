/*
 * Binds a screen layout whose root LinearLayout holds an included header, a search EditText and a
 * RecyclerView. It declares no variables, so its only work is keeping the header binding in step.
 * In mDirtyFlags, bit 0x1 means the header changed and 0x2 means rebind everything. invalidateAll
 * and onFieldChange set these bits, and executeBindings clears them and hands off to the header.
 * Every method after the constructor reads layoutHeadLayout, so the constructor's view mapping
 * must come first.
 */
package com.garsavex.navishare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavex.navishare.R;
import com.ui.uicenter.databinding.LayoutIncludeHeadBinding;

/**
 * Generated implementation of {@link ActivityDeviceGeofenceBinding}.
 */
public class ActivityDeviceGeofenceBindingImpl extends ActivityDeviceGeofenceBinding {

  /**
   * Layouts included into this layout, with the binding indexes they occupy.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root at 0, the header include at 1, the search field at 2 and the list at 3. The
    // include is declared as living inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_include_head"}, new int[] {1}, new int[] {com.ui.uicenter.R.layout.layout_include_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDeviceGeofenceBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceGeofenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the header at local id 0, which onFieldChange routes by that
    // id.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Marks the header as a child of this binding so that it is rebound through this one.
    setContainedBinding(this.layoutHeadLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, replacing the all-ones starting value. After the
        // constructor's call, exactly 0x2 is set.
        mDirtyFlags = 0x2L;
    }
    layoutHeadLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still reports pending work when only the header has changes.
    if (layoutHeadLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutHeadLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutHeadLayout((com.ui.uicenter.databinding.LayoutIncludeHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutHeadLayout(LayoutIncludeHeadBinding LayoutHeadLayout, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId != 0) {
      // Per-property changes inside the header are left to the header and do not dirty this
      // binding.
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the header runs, so a change raised during execution sets a
        // fresh bit instead of being wiped out.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutHeadLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
