/*
 * Concrete binding for the custom_keyboard layout, with no variables or observed fields. The
 * constructor maps tagged views into a four-slot array and hands three of them to the base class.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag field under the
 * object's lock, so the binding only tracks whether a rebind is pending.
 */
package com.garsavex.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsavex.keyboard.R;

public class CustomKeyboardBindingImpl extends CustomKeyboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.tv_pinyin, 1);
        sViewsWithIds.put(R.id.ll_chinese, 2);
        sViewsWithIds.put(R.id.keyboardview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 4 is the root plus the three views with ids, matching slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.inputmethodservice.KeyboardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is the only dirty bit, since the layout has no variables to track
                // one by one.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything and always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to set on the views; clearing the flags is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
