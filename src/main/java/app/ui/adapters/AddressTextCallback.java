package app.ui.adapters;

import app.geocode.AddressCallback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ui.uicenter.R;

/**
 * Writes a resolved address into the detail text of the holder it was created with, unless the
 * holder has since been bound to another item.
 */
public final class AddressTextCallback implements AddressCallback {
    public final BaseViewHolder holder;
    public final Object item;

    public AddressTextCallback(BaseViewHolder viewHolder, Object item) {
        this.holder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onAddressResolved(String address) {
        if (holder.getView(R.id.tv_address_detail).getTag() == item) {
            holder.setText(R.id.tv_address_detail, address);
        }
    }
}
