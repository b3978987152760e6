/*
 * Binds a list of menu entries to rows. onCreateViewHolder inflates one item_btn view per row, and
 * onBindViewHolder gives it the entry's label and a tap handler. getItemCount sizes the list from
 * the entries.
 */
package nb;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavex.motonavi.R;

import java.util.List;

import app.target.ItemType;
import app.target.MenuEntry;

/**
 * The menu grid of MainMotoActivity: one button per entry, showing its label. Tapping an
 * activity entry opens that activity.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.Holder> {
    private final Context context;
    private final List<MenuEntry> entries;

    public ItemListAdapter(Context context, List<MenuEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_btn, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MenuEntry entry = entries.get(position);
        holder.btn.setText(entry.label);
        // The lambda captures this row's entry, so a recycled holder gets a fresh listener on each
        // bind instead of keeping the old one.
        holder.btn.setOnClickListener(v -> {
            // An entry of any other type, or one with no target class, does nothing on tap.
            if (entry.itemType == ItemType.TYPE_ACTIVITY && entry.targetClass != null) {
                context.startActivity(new Intent(context, entry.targetClass));
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Looks the button up by id once per row, so binding does not search the view tree again.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView btn;

        public Holder(View itemView) {
            super(itemView);
            btn = itemView.findViewById(R.id.btn);
        }
    }
}
