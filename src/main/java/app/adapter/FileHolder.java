/*
 * Draws one file tile: thumbnail, camera-side icon, size, time, download mark, selection overlay
 * and edit-mode checkbox. The owning adapter must set manager, fileList, mode, style and
 * fileDomain before it calls bindData, because bindData reads them. Each bind also applies the
 * global edit mode and the item's selection, and setEditMode wires the long-click and click
 * handlers. An item marked gone is collapsed to zero size so the layout leaves no gap for it.
 */
package app.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ClickDispatcher;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.dvr.util.SelectStateManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.FileItemViewBinding;

import java.util.ArrayList;
import java.util.List;

public final class FileHolder extends BaseViewHolder {
    public FileDomain fileDomain;
    public int mode;
    public List items = new ArrayList();
    public ArrayList fileList = new ArrayList();
    public int style;
    public FileManager manager;
    public final FileItemViewBinding binding;

    public FileHolder(FileManager fileManager, View view) {
        super(view);
        this.manager = fileManager;
        this.binding = FileItemViewBinding.bind(itemView);
    }

    /**
     * Shows the checkbox only in edit mode. Leaving edit mode also clears the selected look but
     * leaves the item's isCheck flag untouched. Listeners are set again on every call, and each
     * new listener holds this holder.
     */
    public final void setEditMode(boolean editMode) {
        FileItemViewBinding binding = this.binding;
        binding.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
        if (!editMode) {
            setSelectedState(false);
        }
        binding.itemRoot.setOnLongClickListener(new FileLongClickListener(this));
        binding.itemRoot.setOnClickListener(new ClickDispatcher(this, 14));
    }

    public final void setSelectedState(boolean z) {
        FileItemViewBinding binding = this.binding;
        binding.checkBox.setSelected(z);
        // When selected, a color resource is drawn over the whole tile as its foreground; null
        // removes it.
        binding.itemRoot.setForeground(z ? new ColorDrawable(binding.getRoot().getContext().getResources().getColor(R.color.color_30_black_transparent)) : null);
    }

    /**
     * The parameter supplies the flags, size, time and tag, while the name and thumbnail come from
     * the holder's fileDomain field, which the adapter sets to the same item just before this
     * call.
     */
    public final void bindData(FileDomain fileDomain) {
        itemView.setTag(fileDomain);
        String fpath = this.fileDomain.fpath;
        FileItemViewBinding binding = this.binding;
        // The tag holds the last bound name. When it differs from the current name, the
        // placeholder is shown until the thumbnail loads.
        if (binding.ivImg.getTag() != null) {
            if (!binding.ivImg.getTag().toString().equals(this.fileDomain.name)) {
                binding.ivImg.setImageResource(R.drawable.test);
                binding.ivImg.setTag(this.fileDomain.name);
            }
        } else {
            binding.ivImg.setTag(this.fileDomain.name);
        }
        // The thumbnail load starts on every bind, after the placeholder check above.
        this.manager.loadThumb(this.fileDomain, binding.ivImg);
        setSelectedState(fileDomain.isCheck);
        // Edit mode is read from the shared SelectStateManager, so every bound tile follows the
        // same global mode.
        setEditMode(SelectStateManager.getInstance().isEditMode);
        // Style 2 hides the state icon for every tag. Otherwise tag 1 gives the front icon, and
        // tags 2 and 3 both give the rear icon.
        if (this.style == 2) {
            binding.ivFileState.setVisibility(View.GONE);
        } else if (fileDomain.fileTag == 1) {
            binding.ivFileState.setVisibility(View.VISIBLE);
            binding.ivFileState.setImageResource(R.drawable.ic_file_front);
        } else if (fileDomain.fileTag == 2) {
            binding.ivFileState.setVisibility(View.VISIBLE);
            binding.ivFileState.setImageResource(R.drawable.ic_file_rear);
        } else if (fileDomain.fileTag == 3) {
            binding.ivFileState.setVisibility(View.VISIBLE);
            binding.ivFileState.setImageResource(R.drawable.ic_file_rear);
        } else if (fileDomain.fileTag != 4) {
            // tag 4 leaves the state icon as it is
            binding.ivFileState.setVisibility(View.GONE);
        }
        long size = fileDomain.size;
        // A size of zero or less hides the label; the isPicture check below hides it as well.
        if (size > 0) {
            binding.tvSize.setText(ConvertUtils.byte2FitMemorySize(size));
            binding.tvSize.setVisibility(View.VISIBLE);
        } else {
            binding.tvSize.setVisibility(View.GONE);
        }
        // The time must contain a space; the second space-separated token is shown, so "A B" shows
        // "B".
        binding.tvTime.setText(fileDomain.time.split(" ")[1]);
        binding.icFileCenterState.setVisibility(fileDomain.isPicture ? View.GONE : View.VISIBLE);
        binding.tvSize.setVisibility(fileDomain.isPicture || size <= 0 ? View.GONE : View.VISIBLE);
        binding.tvTime.setVisibility(fileDomain.isPicture ? View.GONE : View.VISIBLE);
        // The downloaded mark needs both a downloaded file and mode 1.
        binding.ivFileDownloaded.setVisibility(FileManager.isDownloaded(fileDomain) && mode == 1 ? View.VISIBLE : View.GONE);
        boolean isGoneFile = fileDomain.gone;
        this.fileDomain.gone = isGoneFile;
        // The cast requires RecyclerView.LayoutParams, which a view laid out by RecyclerView
        // carries.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // A gone item is hidden and sized 0 by 0 so it takes no room; a visible item gets full
        // width and wraps its height.
        if (!isGoneFile) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        // Setting the params again is what makes the changed sizes take effect.
        itemView.setLayoutParams(layoutParams);
    }

}
