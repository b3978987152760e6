/*
 * Maps the file row's views into the parent's eight fields and keeps one dirty flag. The public
 * constructor walks the root into an eight-slot array using sViewsWithIds. The private constructor
 * passes slot 0, the root frame, as itemRoot and slots 1 to 7 in declared order, then clears the
 * root's tag, stores this binding on it and requests a first rebind. There are no variables or
 * observed fields, so executeBindings sets nothing and only zeroes the flag.
 */
package com.ui.uicenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class FileItemViewBindingImpl extends FileItemViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // layout view ids mapped to their slots in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.iv_file_state, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ic_file_center_state, 6);
        sViewsWithIds.put(R.id.iv_file_downloaded, 7);
    }

    public FileItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus the seven mapped ids; the root takes slot 0 without an entry in
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FileItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root must be a FrameLayout, or the cast of bindings[0] fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // itemRoot is the root view, so this clears the root's tag before setRootTag stores the
        // binding there.
        this.itemRoot.setTag(null);
        setRootTag(root);
        // Field initializers run before this body whatever their position in the file, so
        // mDirtyFlags already holds all ones and is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the layout observes nothing, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
