/*
 * Keeps items in its own list and routes RecyclerView callbacks to subclass hooks. The final
 * onCreateViewHolder records the parent's context. The final onBindViewHolder wires clicks and
 * passes getItem(position). The view-type hook receives the whole list. submitList copies the
 * given list and redraws every row.
 */
package quickadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over one list of items: subclasses create holders with the parent's
 * context and bind each holder with its item; submitList swaps the items.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList items = new ArrayList();
    /**
     * Null until a holder is created or the adapter is attached.
     */
    private Context context;
    /** Told which row was tapped (rows are wired only while one is set). */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item);

    public int getItemViewType(int position, List list) {
        return 0;
    }

    public final Context getContext() {
        return context;
    }

    public void submitList(List list) {
        // The list is copied, so later changes to the caller's list do not alter rows without a
        // notify; null becomes empty.
        ArrayList next = list == null ? new ArrayList() : new ArrayList(list);
        this.items = next;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        return onCreateViewHolder(parent.getContext(), parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listener != null) {
            // The position is read at click time, so a moved row reports where it is now; a
            // removed row gives RecyclerView.NO_POSITION (-1).
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
        }
        onBindViewHolder(holder, position, getItem(position));
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemViewType(position, items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.context = recyclerView.getContext();
    }
}
