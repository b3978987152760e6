/*
 * Concrete binding behind ActivityLoginBinding. At construction it walks the inflated view tree
 * once into a nine-slot array, with the root at slot 0 and eight id-bearing views at slots 1 to 8,
 * and passes the typed views to the superclass. No variable is stored and no observed field is
 * handled, so the rest is dirty-flag bookkeeping: invalidateAll sets one bit and schedules a
 * rebind, hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.ui.uicenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ui.uicenter.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the array mapBindings returns. Slot 0 is the root, so these ids take
        // 1 to 8 and the size passed below is 9. Each number must match the bindings[n] cast in
        // the private constructor.
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.btn_register, 2);
        sViewsWithIds.put(R.id.edit_edit_input_1, 3);
        sViewsWithIds.put(R.id.edit_edit_input_2, 4);
        sViewsWithIds.put(R.id.li_area_select, 5);
        sViewsWithIds.put(R.id.li_google, 6);
        sViewsWithIds.put(R.id.tab_selector, 7);
        sViewsWithIds.put(R.id.title_view, 8);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because Java allows no statements before
        // a constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ui.uicenter.wedgit.TabScaleAnimateView) bindings[7]
            , (com.ui.uicenter.view.TitleView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, so DataBindingUtil can find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. Until executeBindings resets it, hasPendingBindings
                // keeps returning true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
