/*
 * Address callback that writes the resolved text into the start location view when mode is 0, and
 * into the end location view for any other mode. It writes to the holder given at construction,
 * whatever item that holder shows by then.
 */
package app.ui.adapters;

import app.geocode.AddressCallback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ui.uicenter.R;

public final class LocationTextCallback implements AddressCallback {

    public final int mode;
    public final BaseViewHolder holder;

    public LocationTextCallback(BaseViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onAddressResolved(String address) {
        switch (this.mode) {
            case 0:
                holder.setText(R.id.tv_start_location, address);
                return;
            default:
                holder.setText(R.id.tv_end_location, address);
                return;
        }
    }

}
