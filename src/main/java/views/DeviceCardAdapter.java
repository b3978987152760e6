/*
 * Binds status rows to a RecyclerView: each row inflates one text view, shows the item's text, and
 * gets a 16-pixel round dot as its leading drawable, green when the state is normal and red
 * otherwise. Removal goes through getMutableData, which copies data into an ArrayList when some
 * other list was assigned, so the removal always edits a list the adapter owns before
 * notifyItemRemoved runs.
 */
package views;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ui.uicenter.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the DeviceCardView: each shows its text with a dot, green for a normal state and red
 * otherwise.
 */
public final class DeviceCardAdapter extends RecyclerView.Adapter<DeviceCardAdapter.Holder> {
    public final int kind;
    public List<DeviceCardItem> data = new ArrayList<>();

    public DeviceCardAdapter(int kind) {
        this.kind = kind;
    }

    /** The rows as a list that can be changed in place. */
    public List<DeviceCardItem> getMutableData() {
        // Any other List implementation is copied once, and later calls return that same
        // ArrayList, so edits land in data itself.
        if (!(data instanceof ArrayList)) {
            data = new ArrayList<>(data);
        }
        return data;
    }

    public void removeAt(int position) {
        getMutableData().remove(position);
        // Notifies after the removal, so the RecyclerView animates out exactly the one row at
        // position.
        notifyItemRemoved(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_card, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DeviceCardItem item = data.get(position);
        holder.text.setText(item.text);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setSize(16, 16);
        // Any state other than STATE_NORMAL gets the red dot, including STATE_DLC and a null
        // state.
        dot.setColor(item.state == DeviceState.STATE_NORMAL ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(dot, null, null, null);
    }

    @Override
    public int getItemCount() {
        // A null data gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_state);
        }
    }
}
