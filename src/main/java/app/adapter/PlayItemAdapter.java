/*
 * Lists playable files by name, with a check mark on the selected row and a divider under every
 * row but the last. Because nameMode is fixed at 1, every row shows FileManager's display name for
 * its file and never the raw name.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.ui.uicenter.R;

public final class PlayItemAdapter extends quickadapter.AdapterBase {
    public final int nameMode = 1;
    /**
     * Position that shows the check; it starts at the first row, and a change needs a rebind
     * before it shows.
     */
    public int selectedPos = 0;

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object obj) {
        BaseViewHolder baseItemHolder = (BaseViewHolder) holder;
        FileDomain fileDomain = (FileDomain) obj;
        TextView textView = (TextView) baseItemHolder.getView(R.id.tv_play_name);
        if (this.nameMode == 1) {
            textView.setText(FileManager.getDisplayName(fileDomain));
        } else {
            textView.setText(fileDomain.getName());
        }
        // Visibility 0 is VISIBLE and 8 is GONE, so the check appears only at selectedPos.
        baseItemHolder.getView(R.id.iv_check).setVisibility(this.selectedPos == position ? 0 : 8);
        // The divider is hidden on the last row only: with three items, rows 0 and 1 show it.
        baseItemHolder.getView(R.id.view_definder).setVisibility(position != items.size() + -1 ? 0 : 8);
    }

    public final BaseViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_play_item, viewGroup, false));
    }
}
