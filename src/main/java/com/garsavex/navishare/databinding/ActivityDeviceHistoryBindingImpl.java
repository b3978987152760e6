/*
 * Binds a layout with a ConstraintLayout root. The root contains a LinearLayout wrapping the
 * included header, plus a map view, another LinearLayout and three text views. The header is
 * observed as local field 0. A change to it sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings clears both and runs the header's pending bindings.
 */
package com.garsavex.navishare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garsavex.navishare.R;
import com.ui.uicenter.databinding.LayoutIncludeHeadBinding;
import com.ui.uicenter.wedgit.MapView;

/**
 * Generated implementation of {@link ActivityDeviceHistoryBinding}.
 */
public class ActivityDeviceHistoryBindingImpl extends ActivityDeviceHistoryBinding {

  /**
   * Layouts included into this layout, with the binding indexes they occupy.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: root at 0, the wrapping LinearLayout at 1, the header at 2, and the id'd views
    // at 3 through 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The first argument is 1 here, not 0, because the include sits inside the LinearLayout at
    // slot 1 rather than directly under the root.
    sIncludes.setIncludes(1, new String[] {"layout_include_head"}, new int[] {2}, new int[] {com.ui.uicenter.R.layout.layout_include_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map_view, 3);
    sViewsWithIds.put(R.id.ll_trips, 4);
    sViewsWithIds.put(R.id.tv_trips_start, 5);
    sViewsWithIds.put(R.id.tv_drive_distance, 6);
    sViewsWithIds.put(R.id.tv_drive_time, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityDeviceHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the header, matches case 0 in onFieldChange. The views follow the
    // superclass parameter order, so slot 2 leads and slot 5 comes last.
    super(bindingComponent, root, 1
        , (com.ui.uicenter.databinding.LayoutIncludeHeadBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.ui.uicenter.wedgit.MapView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // This must follow the super call, which assigns header, and precede invalidateAll, which
    // calls into it.
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; 0x1 is left for header changes reported through
        // onChangeHeader.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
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
    if (header.hasPendingBindings()) {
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
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.ui.uicenter.databinding.LayoutIncludeHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(LayoutIncludeHeadBinding LayoutIncludeHead, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId != 0) {
      // Only a whole-binding change marks this binding dirty; property-level changes inside the
      // header return false here.
      return false;
    }
    synchronized(this) {
        // OR keeps any full-invalidate bit that is already set.
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before delegating, so a change raised while the header executes sets a
        // new bit instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
