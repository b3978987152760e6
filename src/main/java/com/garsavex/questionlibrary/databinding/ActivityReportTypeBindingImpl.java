/*
 * Binds the report-type screen's layout. The constructor finds the root LinearLayout and five
 * child views by id, then passes them to the abstract base class, which exposes them as fields.
 * The binding takes no variables and watches no observable fields. Its only state is a dirty-flag
 * word: invalidateAll raises it, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package com.garsavex.questionlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsavex.questionlibrary.R;

public class ActivityReportTypeBindingImpl extends ActivityReportTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 1);
        sViewsWithIds.put(R.id.back_ddd, 2);
        sViewsWithIds.put(R.id.start_text, 3);
        sViewsWithIds.put(R.id.head_title_ddd, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public ActivityReportTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of six views, placed by the
        // slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared. Each cast must match the view's real type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain tag, then setRootTag ties this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, with the dirty flag set to 1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
