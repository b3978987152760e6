/*
 * Click handler for a device row button. It stores its mode as the item view's tag, where
 * DeviceListAdapter uses 0 for delete, 1 for edit and 2 for GPS. It then calls the adapter's item
 * child click listener with that item view and the holder's position.
 */
package app.ui.adapters;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ItemActionClickListener implements View.OnClickListener {

    public final int mode;
    public final DeviceListAdapter adapter;

    public final BaseViewHolder holder;

    public ItemActionClickListener(DeviceListAdapter adapter, BaseViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The tag is set before the call so the listener can read itemView.getTag(), an
                // Integer, to tell which button was pressed.
                holder.itemView.setTag(0);
                // The listener must be set, or the click throws.
                OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                View itemView = holder.itemView;
                // The position is read at click time, not bind time, so it reflects moves made
                // since the row was bound.
                int position = holder.getPosition();
                listener.onItemChildClick(adapter, itemView, position);
                return;
            }
            case 1: {
                holder.itemView.setTag(1);
                OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                View itemView = holder.itemView;
                int position = holder.getPosition();
                listener.onItemChildClick(adapter, itemView, position);
                return;
            }
            default: {
                holder.itemView.setTag(2);
                OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                View itemView = holder.itemView;
                int position = holder.getPosition();
                listener.onItemChildClick(adapter, itemView, position);
                return;
            }
        }
    }
}
