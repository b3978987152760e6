package app.ui.adapters;

import app.geocode.AddressCallback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ui.uicenter.R;

/**
 * Writes a resolved address into the detail text of the holder it was created with.
 */
public final class AddressTextCallback implements AddressCallback {
    public final BaseViewHolder holder;

    public AddressTextCallback(BaseViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onAddressResolved(String address) {
        holder.setText(R.id.tv_address_detail, address);
    }
}
