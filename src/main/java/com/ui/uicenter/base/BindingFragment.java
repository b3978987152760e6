/*
 * Base fragment that inflates its layout with data binding and leaves view setup to subclasses.
 * onAttach registers the fragment with a BaseActivity host, and onCreateView asks getLayoutId for
 * the layout and stores the binding. onActivityCreated then calls initViews, so binding is already
 * set there when the layout supports it. These lifecycle overrides are final, so subclasses hook
 * in only through getLayoutId and initViews.
 */
package com.ui.uicenter.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BindingFragment<T extends ViewDataBinding> extends Fragment {

    public T binding;
    public boolean initialized = false;

    public abstract int getLayoutId(Bundle savedInstanceState);

    public abstract void initViews(Bundle savedInstanceState);
    public void onReady() { }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addFragemntList(this);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initViews(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = this.getLayoutId(savedInstanceState);
        // Zero means no layout: Fragment's own onCreateView is used and binding is left unset.
        if (layoutId != 0) {
            this.binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            if (this.binding != null) {
                return this.binding.getRoot();
            }
            // DataBindingUtil gave no binding for this layout, so it is inflated plainly and
            // binding stays null.
            return inflater.inflate(layoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // Sets one listener on all views that ignores clicks coming too fast after each other
    public static void setOnClickListeners(View.OnClickListener delegate, View... views) {
        // One wrapper is shared by all the views.
        AntiShakeClickListener antiShakeClickListener = new AntiShakeClickListener(delegate);
        for (View view : views) {
            view.setOnClickListener(antiShakeClickListener);
        }
    }
}
