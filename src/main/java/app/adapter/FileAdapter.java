/*
 * Lists file items in a RecyclerView, mixing group header rows with file rows. Each item's isTitle
 * flag picks the row type: a GroupHolder for headers and a FileHolder for files. Before a file
 * holder draws, binding copies the adapter's file manager, files list, view mode and display style
 * into it. The holders list tracks file holders that are live on screen: they are added when
 * created or attached and dropped when recycled. When the list uses a grid, attaching installs a
 * span lookup built from this adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.ui.uicenter.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import listener.ItemListener;
import app.recycler.GridSpanSizeLookup;

public final class FileAdapter extends quickadapter.AdapterBase {
    public final FileManager fileManager;
    /**
     * Passed to each FileHolder as its mode, where it only gates the downloaded icon, which shows
     * when mode is 1.
     */
    public int viewMode = 1;
    /**
     * Becomes each FileHolder's style; a style of 2 hides the file state icon.
     */
    public int displayStyle = 1;
    public final ArrayList pendingFiles = new ArrayList();
    public ArrayList files = new ArrayList();
    public ItemListener itemListener = null;
    public final ArrayList holders = new ArrayList();

    /**
     * The same file manager is handed to every file holder this adapter creates.
     */
    public FileAdapter(com.garsavex.camera.filemanage.FileManager fileManager, int viewMode, int displayStyle) {
        this.fileManager = fileManager;
        this.viewMode = viewMode;
        this.displayStyle = displayStyle;
    }

    /**
     * Returns 0 for a title item and 1 for any other, matching the two branches of
     * onCreateViewHolder.
     */
    @Override
    public final int getItemViewType(int position, List list) {
        if (((FileDomain) list.get(position)).isTitle()) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object data) {
        BaseViewHolder baseItemHolder = (BaseViewHolder) holder;
        FileDomain fileDomain = (FileDomain) data;
        if (baseItemHolder instanceof FileHolder) {
            FileHolder fileHolder = (FileHolder) baseItemHolder;
            // The file row binds the item at this position in the adapter's items list rather than
            // the passed data. The holder's fields are set first because bindData reads them.
            FileDomain fileDomain2 = (FileDomain) this.items.get(position);
            ArrayList arrayList = this.files;
            fileHolder.manager = this.fileManager;
            fileHolder.fileList = arrayList;
            fileHolder.mode = this.viewMode;
            fileHolder.style = this.displayStyle;
            fileHolder.fileDomain = fileDomain2;
            fileHolder.bindData(fileDomain2);
        }
        if (baseItemHolder instanceof GroupHolder) {
            GroupHolder groupHolder = (GroupHolder) baseItemHolder;
            String title = fileDomain.getTitle();
            groupHolder.timeText.setText(title);
            groupHolder.itemView.setOnClickListener(new com.google.android.material.snackbar.a_2(12, groupHolder, title));
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        BaseViewHolder fileHolder;
        if (viewType == 0) {
            // Header holders are never added to holders, so only FileHolders are tracked.
            fileHolder = new GroupHolder(this, LayoutInflater.from(context).inflate(R.layout.item_file_group_view, viewGroup, false));
        } else {
            fileHolder = new FileHolder(this.fileManager, LayoutInflater.from(context).inflate(R.layout.file_item_view, viewGroup, false));
            this.holders.add(fileHolder);
        }
        return fileHolder;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid layouts get the span lookup; other layout managers keep their default spans.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridSpanSizeLookup(this, recyclerView));
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.toString();
        // A holder that was recycled has been removed from holders, so it is added back when
        // attached again; the contains check prevents duplicates.
        if (holder instanceof FileHolder && !this.holders.contains(holder)) {
            this.holders.add((FileHolder) holder);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Keeps holders limited to views that are still bound; removing a header holder finds
        // nothing and changes nothing.
        this.holders.remove(holder);
    }
}
