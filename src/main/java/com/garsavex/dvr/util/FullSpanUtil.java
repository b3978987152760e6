package com.garsavex.dvr.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Makes rows of the pinned-header view type span the whole width in grid and staggered layouts.
 */
public class FullSpanUtil {
    /**
     * To be called from the onAttachedToRecyclerView method of the adapter associated.
     */
    public static void onAttachedToRecyclerView(RecyclerView recyclerView, final RecyclerView.Adapter adapter, final int pinnedHeaderViewType) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // The previous lookup is kept so that rows that are not headers keep their spans.
            final GridLayoutManager.SpanSizeLookup oldSizeLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header rows take all the grid's spans. Other rows use the old lookup, or 1
                    // span if there was none.
                    return adapter.getItemViewType(position) == pinnedHeaderViewType ? gridManager.getSpanCount() : oldSizeLookup != null ? oldSizeLookup.getSpanSize(position) : 1;
                }
            });
        }
    }
    /**
     * To be called from the onViewAttachedToWindow method of the adapter associated.
     */
    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int pinnedHeaderType) {
        // Only staggered layout params carry this flag; other layouts are left alone.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams stagLp = (StaggeredGridLayoutManager.LayoutParams) lp;
            // The flag is assigned on every attach, so a recycled holder used for another view
            // type has it cleared.
            stagLp.setFullSpan(adapter.getItemViewType(holder.getLayoutPosition()) == pinnedHeaderType);
        }
    }
}
