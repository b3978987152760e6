/*
 * Answers GridLayoutManager's span question for each position by asking the adapter for the view
 * type. For a full-row item, it reads the span count from the RecyclerView's current layout
 * manager.
 */
package app.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FileAdapter;

/**
 * Title rows (view type 0) span the whole grid row; file tiles take one column each.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final FileAdapter adapter;
    public final RecyclerView recyclerView;

    public GridSpanSizeLookup(FileAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.getItemViewType(position) == 0) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // The span count is read on each call, so a change (say from 3 to 4) applies at once;
            // a non-grid manager gives 1.
            return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        }
        return 1;
    }
}
