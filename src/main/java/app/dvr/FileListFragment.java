/*
 * Shows a camera's files in a two-column grid of hour groups and keeps the selection used by the
 * delete and download buttons. initViews builds a PermissionHost that holds the binding, the
 * storage permissions and the FileAdapter. Most other methods reach through that presenter, so
 * they depend on initViews having run with a view model. The selection itself lives in the
 * SelectStateManager singleton, shared with ActionClickListener and ConfirmCallback, and each
 * FileDomain's isCheck flag and the bound holders mirror it for display. onResume applies
 * deletions and download marks that other screens recorded in the same singleton.
 */
package app.dvr;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.FileAdapter;
import app.adapter.FileHolder;
import callback.StatusCallback;
import app.camera2.CameraConnector;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BindingFragment;
import com.ui.uicenter.databinding.FragmentFileListBinding;
import app.camera.ui.PermissionHost;
import app.task.RequestBuilder2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class FileListFragment extends BindingFragment<FragmentFileListBinding> {
    /**
     * With the no-argument constructor this stays null, and then initViews returns early and
     * presenter is never set.
     */
    public BaseFileViewModel fileManager;
    /**
     * onDestroy drops this dialog's callback and the reference.
     */
    public RequestBuilder2 dialog;
    /**
     * Handed to the FileAdapter along with the display mode.
     */
    public int fileType = 1;
    /**
     * Copied into the presenter's displayMode and viewMode. Value 1 enables the delete-button
     * check in initViews and the download markers in onResume.
     */
    public int displayMode = 1;
    /**
     * Reused for each non-empty showFileList: it is cleared, then filled with one key-to-files
     * entry per hour group.
     */
    public final ArrayList groupedItems = new ArrayList();
    public PermissionHost presenter;
    /** Set once the storage permissions have been asked for. */
    public boolean permissionRequested;
    /** The GPS track read from the clip last saved from this list (set by its GPS reader). */
    public final VideoGpsInfo videoInfo = new VideoGpsInfo();

    /** A saved clip's GPS track. */
    public static final class VideoGpsInfo {
        public List gpsList;
    }
    /**
     * Passed to checkPermissionsToNext both by onReady and by ConfirmCallback's download branch.
     */
    public final Function permissionCallback = new com.google.android.material.color.utilities.a_2(this, 5);

    public FileListFragment() {
    }

    /**
     * The argument order is type then mode, the reverse of the field order used in initViews.
     */
    public FileListFragment(int type, int mode, BaseFileViewModel viewModel) {
        this.displayMode = mode;
        this.fileType = type;
        this.fileManager = viewModel;
    }

    @Override
    public final int getLayoutId(Bundle bundle) {
        return R.layout.fragment_file_list;
    }

    @Override
    public final void initViews(Bundle bundle) {
        BaseFileViewModel sdk = this.fileManager;
        // With no view model nothing is built, so presenter stays null; onResume checks for that,
        // but the other methods that use presenter do not.
        if (sdk == null) {
            return;
        }
        FragmentFileListBinding binding = (FragmentFileListBinding) this.binding;
        PermissionHost filePresenter = new PermissionHost(binding);
        // These are the permissions checkPermissionsToNext works with.
        filePresenter.permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        this.presenter = filePresenter;
        filePresenter.displayMode = this.displayMode;
        filePresenter.viewMode = this.displayMode;
        int viewMode = this.displayMode;
        int i = this.fileType;
        filePresenter.adapter = new FileAdapter(sdk.getThumbLoader(), viewMode, i);
        // The grid has two columns; grid and empty view visibility is switched later by
        // showFileList.
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rv.setAdapter(filePresenter.adapter);
        filePresenter.adapter.itemListener = new StatusCallback(filePresenter, 27);
        // 8 is View.GONE and 0 is View.VISIBLE. Only display mode 1 changes the delete button,
        // hiding it when the connected camera reports type 2; other modes keep the layout's
        // setting.
        if (filePresenter.displayMode == 1) {
            if (CameraConnector.getInstance().camera.getType() == 2) {
                binding.liDelete.setVisibility(8);
            } else {
                binding.liDelete.setVisibility(0);
            }
        }
        // Mode 0 is delete and mode 1 download, matching ActionClickListener's switch.
        setOnClickListeners(new ActionClickListener(this, 0), ((FragmentFileListBinding) this.binding).liDelete);
        setOnClickListeners(new ActionClickListener(this, 1), ((FragmentFileListBinding) this.binding).liDownload);
    }

    @Override
    public final void onReady() {
        // When the permission check returns true, selection mode is switched off through the
        // shared SelectStateManager.
        if (this.presenter.checkPermissionsToNext(this, this.permissionCallback)) {
            SelectStateManager.getInstance().onFileSelectModeChange(false, false);
        }
    }

    public final void showFileList(List list) {
        // The empty case only swaps visibility through the presenter's binding, which is this
        // fragment's binding, and leaves groupedItems and the adapter as they were.
        if (list == null || list.isEmpty()) {
            FragmentFileListBinding fragmentFileListBinding = (FragmentFileListBinding) this.presenter.binding;
            fragmentFileListBinding.rv.setVisibility(8);
            fragmentFileListBinding.liListEmpty.setVisibility(0);
            return;
        }
        ((FragmentFileListBinding) this.binding).rv.setVisibility(0);
        ((FragmentFileListBinding) this.binding).liListEmpty.setVisibility(8);
        ArrayList groups = this.groupedItems;
        groups.clear();
        // Group the files by date and hour ("yyyy-MM-dd HH:00"), newest group first
        HashMap groupMap = new HashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FileDomain fileDomain = (FileDomain) it.next();
            String time = fileDomain.getTime();
            // A time like "D 13:45:10" gives hour "13". A time with no space, or no colon after
            // it, leaves the hour empty.
            String hour = "";
            if (time != null && !time.isEmpty()) {
                String[] parts = time.split(" ");
                if (parts.length >= 2) {
                    String[] timeParts = parts[1].split(":");
                    if (timeParts.length >= 2) {
                        hour = timeParts[0];
                    }
                }
            }
            // A null time is treated as "", whose split yields one empty part. The key for a null
            // time is therefore " :00", and for "D 13:45:10" it is "D 13:00".
            String[] dateParts = (time == null ? "" : time).split(" ");
            StringBuilder sb = new StringBuilder("");
            sb.append(dateParts[0]).append(" ").append(hour).append(":00");
            String key = sb.toString();
            if (!groupMap.containsKey(key)) {
                groupMap.put(key, new ArrayList());
            }

            ((List) groupMap.get(key)).add(fileDomain);
        }
        // The keys are sorted as plain strings, and the reverse at the end then puts the greatest
        // key first.
        ArrayList keys = new ArrayList(groupMap.keySet());
        Collections.sort(keys);
        Iterator keyIterator = keys.iterator();
        while (keyIterator.hasNext()) {
            String groupKey = (String) keyIterator.next();
            List groupFiles = (List) groupMap.get(groupKey);
            // Files are sorted only within their own group, and the final reverse does not change
            // that order.
            Collections.sort(groupFiles, new androidx.camera.core.impl.y0_2(23));
            // Each entry pairs a group key with its sorted files, and these entries become
            // adapter.files.
            groups.add(new AbstractMap.SimpleEntry(groupKey, groupFiles));
        }
        Collections.reverse(groups);
        FileAdapter adapter = this.presenter.adapter;
        adapter.files = groups;
        // The flat list the adapter gets: for each group, a title row whose text is the key,
        // followed by that group's files.
        ArrayList pending = adapter.pendingFiles;
        pending.clear();
        for (Map.Entry entry : (ArrayList<Map.Entry>) groups) {
            FileDomain titleDomain = new FileDomain();
            titleDomain.setTtitle((String) entry.getKey());
            titleDomain.setIsTitle(true);
            // contains uses FileDomain.equals, so a title or file that equals one already added is
            // skipped.
            if (!pending.contains(titleDomain)) {
                pending.add(titleDomain);
            }
            for (FileDomain groupFile : (List<FileDomain>) entry.getValue()) {
                if (!pending.contains(groupFile)) {
                    // Each file is stamped with its group key and marked as an ordinary row before
                    // it is added.
                    groupFile.setTtitle((String) entry.getKey());
                    groupFile.setIsTitle(false);
                    pending.add(groupFile);
                }
            }
        }
        if (pending.size() == 0) {
            return;
        }
        adapter.submitList(pending);
    }

    /**
     * With false the selection is emptied and every file is unchecked. With true every non-title
     * item is checked and added to selectFiles.
     */
    public final void selectAll(boolean isAllSelect) {
        if (!isAllSelect) {
            SelectStateManager.getInstance().selectFiles.clear();
        }
        SelectStateManager.getInstance().isAllSelect = isAllSelect;
        FileAdapter adapter = this.presenter.adapter;
        // Title rows are skipped, so they are never checked or selected.
        for (FileDomain fileDomain : (List<FileDomain>) adapter.items) {
            if (!fileDomain.isTitle()) {
                fileDomain.isCheck = SelectStateManager.getInstance().isAllSelect;
                if (SelectStateManager.getInstance().isAllSelect) {
                    SelectStateManager.getInstance().selectFiles.add(fileDomain);
                }
            }
        }
        if (!SelectStateManager.getInstance().isAllSelect) {
            SelectStateManager.getInstance().selectFiles.clear();
        }
        // Bound holders are rebound one by one so the rows on screen show the new check state
        // without a full adapter refresh.
        ArrayList holders = adapter.holders;
        Iterator it = holders.iterator();
        while (it.hasNext()) {
            FileHolder holder = (FileHolder) it.next();
            FileDomain domain = holder.fileDomain;
            domain.isCheck = SelectStateManager.getInstance().isAllSelect;
            holder.bindData(domain);
        }
    }

    /**
     * Title rows are ignored, so a list holding only titles, or nothing at all, counts as all
     * checked. For example, [title, a checked, b unchecked] returns false at b.
     */
    public final boolean isAllChecked() {
        Iterator it = this.presenter.adapter.items.iterator();
        while (it.hasNext()) {
            FileDomain fileDomain = (FileDomain) it.next();
            if (!fileDomain.isTitle() && !fileDomain.isCheck) {
                return false;
            }
        }
        return true;
    }

    /**
     * Entering or leaving edit mode always starts from an empty selection, with isAllSelect false
     * and every non-title item unchecked.
     */
    public final void setEditMode(boolean isEditMode) {
        SelectStateManager.getInstance().isEditMode = isEditMode;
        SelectStateManager.getInstance().isAllSelect = false;
        SelectStateManager.getInstance().selectFiles.clear();
        FileAdapter adapter = this.presenter.adapter;
        adapter.holders.size();
        ArrayList items = adapter.items;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            FileDomain fileDomain = (FileDomain) it.next();
            if (!fileDomain.isTitle()) {
                fileDomain.isCheck = false;
            }
        }
        ArrayList holders = adapter.holders;
        Iterator holderIterator = holders.iterator();
        while (holderIterator.hasNext()) {
            FileHolder holder = (FileHolder) holderIterator.next();
            // When leaving edit mode, each bound holder's own FileDomain is unchecked too, because
            // it might not be one of the adapter items reset above.
            if (!SelectStateManager.getInstance().isEditMode) {
                holder.fileDomain.isCheck = false;
            }
            holder.setEditMode(SelectStateManager.getInstance().isEditMode);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RequestBuilder2 requestBuilder2 = this.dialog;
        if (requestBuilder2 != null) {
            requestBuilder2.callback = null;
            this.dialog = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        PermissionHost filePresenter = this.presenter;
        // presenter is null when initViews returned early for lack of a view model.
        if (filePresenter == null) {
            return;
        }
        // Deletions and downloads recorded elsewhere are applied here, then both lists are cleared
        // so each is applied once: the deletions by the list that holds them (every list of the
        // album comes back at once, the video lists before the photo list).
        if (!Collections.disjoint(filePresenter.adapter.items, SelectStateManager.getInstance().deleltFiles)) {
            // Reached only when at least one adapter item is also in deleltFiles. A list holding
            // none of them leaves deleltFiles for a list that does.
            filePresenter.removeDeletedFiles(SelectStateManager.getInstance().deleltFiles);
            SelectStateManager.getInstance().deleltFiles.clear();
        }
        // Only display mode 1 refreshes the downloaded markers.
        int mode = filePresenter.viewMode;
        if (mode == 1 && mode == 1) {
            FileAdapter adapter = filePresenter.adapter;
            // The entry itself is not read: every bound holder is rechecked once per recorded
            // download, and not at all when the list is empty.
            for (FileDomain fileDomain : SelectStateManager.getInstance().downloadFilesList) {
                Iterator it = adapter.holders.iterator();
                while (it.hasNext()) {
                    FileHolder holder = (FileHolder) it.next();
                    FileDomain domain = holder.fileDomain;
                    // The marker is shown (0) only for a holder in mode 1 whose file FileManager
                    // reports as downloaded, and hidden (8) otherwise.
                    holder.binding.ivFileDownloaded.setVisibility(FileManager.isDownloaded(domain) && holder.mode == 1 ? 0 : 8);
                }
            }
        }
        filePresenter.adapter.notifyDataSetChanged();
        // The download list is cleared in every mode, including when the markers were not
        // refreshed.
        SelectStateManager.getInstance().downloadFilesList.clear();
    }
}
