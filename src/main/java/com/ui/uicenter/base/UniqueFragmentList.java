/*
 * ArrayList of fragments whose add skips a fragment already in the list.
 */
package com.ui.uicenter.base;

import java.util.ArrayList;

public final class UniqueFragmentList extends ArrayList<BindingFragment> {

    private final BaseActivity activity;

    public UniqueFragmentList(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean add(BindingFragment bindingFragment) {
        // contains uses equals in a linear scan; a duplicate returns false and leaves the list
        // unchanged.
        if (!this.contains(bindingFragment)) {
            return super.add(bindingFragment);
        }
        return false;
    }
}
