/*
 * Binds camera settings, or the options of one setting, into a RecyclerView with one of three row
 * layouts per position. getItemViewType picks the layout from the mode and the item's settingType,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder reads that binding back
 * from the row's root to fill it. Tap listeners are set at bind time, and the activity that hears
 * them is resolved lazily by host() and cached in callback.
 */
package adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavex.dvr.ui.activity.SubSettingActivity;
import com.ui.uicenter.databinding.ItemSettingCheckBinding;
import com.ui.uicenter.databinding.ItemSettingNormalBinding;
import com.ui.uicenter.databinding.ItemSubSettingBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SettingClickListener;
import camera.settings.SettingId;
import camera.settings.SettingItem;
import camera.settings.SettingOption;
import camera.settings.SettingType;

/**
 * The rows of the camera settings screens, by mode.
 * 1: the settings of SettingActivity (items are SettingItems): an on/off row for CHECK, a title
 * and value row for the others. A tap goes through SettingClickListener to the activity kept in
 * callback (SettingActivity.handleSettingClick).
 * 2: the options of one LIST setting (items are its SettingOptions), the current one checked. A
 * tap hands the option to the SubSettingActivity kept in listener, which sends it.
 * The screens set the activity under the names callback, itemClickListener or listener; the
 * first one set is used.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_CHECK = 1;
    private static final int TYPE_OPTION = 2;

    public final int mode;
    public final List items;
    public SettingItem settingItem;
    public Object callback;
    public Object itemClickListener;
    public Object listener;

    public ItemListAdapter(int mode, List items) {
        this.mode = mode;
        // An ArrayList is kept as the same object, so the screen's later changes to it show here;
        // any other list is copied into a new ArrayList, and null gives an empty one.
        this.items = items instanceof ArrayList ? items : new ArrayList(items == null ? new ArrayList() : items);
    }

    public ItemListAdapter(int mode, SettingItem item) {
        // The setting's options become the rows, and the setting itself is kept so bindOption can
        // compare each option with curValue.
        this(mode, item.options);
        this.settingItem = item;
    }

    /** The activity that hears the taps. */
    private Object host() {
        // Once callback is non-null it is never replaced, so a later itemClickListener or listener
        // is ignored; while all three are null it stays null and is looked up again on the next
        // call.
        if (callback == null) {
            callback = itemClickListener != null ? itemClickListener : listener;
        }
        return callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Outside mode 2 every item must be a SettingItem, or the cast throws.
        if (mode == 2) {
            return TYPE_OPTION;
        }
        return ((SettingItem) items.get(position)).settingType == SettingType.CHECK ? TYPE_CHECK : TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_OPTION) {
            return new Holder(ItemSubSettingBinding.inflate(inflater, parent, false).getRoot());
        }
        if (viewType == TYPE_CHECK) {
            return new Holder(ItemSettingCheckBinding.inflate(inflater, parent, false).getRoot());
        }
        return new Holder(ItemSettingNormalBinding.inflate(inflater, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fills callback before any listener is made, since taps reach the activity through this
        // adapter.
        host();
        View root = holder.itemView;
        if (mode == 2) {
            // getBinding returns the binding inflated for this root in onCreateViewHolder; the
            // view type makes the cast match.
            bindOption((ItemSubSettingBinding) DataBindingUtil.getBinding(root), (SettingOption) items.get(position));
            return;
        }
        SettingItem item = (SettingItem) items.get(position);
        if (item.settingType == SettingType.CHECK) {
            ItemSettingCheckBinding binding = DataBindingUtil.getBinding(root);
            bindIcon(binding.ivIcon, item);
            bindTitle(binding.tvTitle, item);
            // The switch shows on only for a curValue of exactly "1"; null or any other value
            // shows it off.
            binding.ivSwitch.setSelected("1".equals(item.curValue));
            // The last argument tells SettingClickListener the row kind: 1 for a switch row, 0 for
            // a normal row below.
            root.setOnClickListener(new SettingClickListener(this, item, 1));
            return;
        }
        ItemSettingNormalBinding binding = DataBindingUtil.getBinding(root);
        bindIcon(binding.ivIcon, item);
        bindTitle(binding.tvTitle, item);
        binding.tvValue.setText(valueText(item));
        boolean opens = item.settingType == SettingType.LIST || item.settingType == SettingType.EDIT;
        // Only LIST and EDIT rows show the arrow; GONE lets other rows drop its space.
        binding.ivArrow.setVisibility(opens ? View.VISIBLE : View.GONE);
        root.setOnClickListener(new SettingClickListener(this, item, 0));
    }

    private void bindOption(ItemSubSettingBinding binding, SettingOption option) {
        // An option with an empty title shows its raw value instead.
        binding.tvTitle.setText(TextUtils.isEmpty(option.strTitle) ? option.value : option.strTitle);
        // With no settingItem, or a null option value, no row is checked; INVISIBLE keeps the
        // mark's space so titles stay aligned.
        boolean chosen = settingItem != null && option.value != null && option.value.equals(settingItem.curValue);
        binding.ivCheck.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().setOnClickListener(v -> {
            // Looked up at tap time; a host that is not a SubSettingActivity makes the tap do
            // nothing.
            Object host = host();
            if (host instanceof SubSettingActivity) {
                ((SubSettingActivity) host).onOptionClick(option);
            }
        });
    }

    private static void bindIcon(android.widget.ImageView icon, SettingItem item) {
        // An icon id of 0 means none, so the icon is hidden and takes no space.
        if (item.getIconRes() != 0) {
            icon.setImageResource(item.getIconRes());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    private static void bindTitle(android.widget.TextView title, SettingItem item) {
        // A positive title is a string resource id; otherwise the plain titleStr is shown.
        if (item.title > 0) {
            title.setText(item.title);
        } else {
            title.setText(item.titleStr);
        }
    }

    /**
     * The value shown at the row's end: a list's chosen option, a text setting's value, the Wi-Fi
     * name (never the password); nothing for controls.
     */
    private static String valueText(SettingItem item) {
        switch (item.settingType) {
            case LIST:
                // Tried in order: curName, the matching option's title or value, then curValue.
                // Example: empty curName, curValue "2" and an option with value "2" titled "High"
                // give "High".
                if (!TextUtils.isEmpty(item.curName)) {
                    return item.curName;
                }
                if (item.options != null) {
                    for (SettingOption option : item.options) {
                        if (option.value != null && option.value.equals(item.curValue)) {
                            return TextUtils.isEmpty(option.strTitle) ? option.value : option.strTitle;
                        }
                    }
                }
                return item.curValue == null ? "" : item.curValue;
            case TEXT:
                return item.curValue == null ? "" : item.curValue;
            case EDIT:
                // The Wi-Fi password row shows an empty value even when curValue is set.
                return item.settingId == SettingId.WIFI_PWD || item.curValue == null ? "" : item.curValue;
            default:
                return "";
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
