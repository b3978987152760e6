package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Base of the app's list adapters: a BaseQuickAdapter over plain objects with one row layout;
 * subclasses fill a row in convert.
 */
public abstract class BrandSectionIndex extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BrandSectionIndex(int layoutResId, List list) {
        super(layoutResId, list);
    }
}
