package app.camera.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.e0_2;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ui.uicenter.R;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.adapter.FileAdapter;
import com.garsavex.camera.data.FileDomain;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Presenter of a dashcam file list: its adapter, how files are shown, and the storage permissions
 * the list needs before it loads.
 */
public class PermissionHost extends e0_2 {
    public final ViewDataBinding binding;
    public String[] permissions = new String[0];
    public int displayMode;
    public int viewMode;
    public FileAdapter adapter;

    public PermissionHost(ViewDataBinding binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * Runs next at once when the permissions are held and returns true; otherwise asks for them
     * (request code 2) and returns false.
     */
    public boolean checkPermissionsToNext(Fragment fragment, Function next) {
        Context context = fragment.requireContext();
        if (EasyPermissions.hasPermissions(context, permissions)) {
            next.apply(null);
            return true;
        }
        EasyPermissions.requestPermissions(fragment, context.getString(R.string.permission_rationale), 2, permissions);
        return false;
    }

    /**
     * Takes the deleted files out of the list and its groups (what the viewers page through), a
     * group left without files with its date row, and redraws it.
     */
    public void removeDeletedFiles(List deleted) {
        if (adapter == null) {
            return;
        }
        adapter.items.removeAll(deleted);
        for (Iterator it = adapter.files.iterator(); it.hasNext(); ) {
            Map.Entry group = (Map.Entry) it.next();
            ((List) group.getValue()).removeAll(deleted);
            if (((List) group.getValue()).isEmpty()) {
                FileDomain title = new FileDomain();
                title.setTtitle((String) group.getKey());
                title.setIsTitle(true);
                adapter.items.remove(title);
                it.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /** Marks the list as in select (edit) mode or out of it, and redraws it. */
    public void setSelectMode(boolean selectMode) {
        com.garsavex.dvr.util.SelectStateManager.getInstance().isEditMode = selectMode;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public Activity activity() {
        return b instanceof Activity ? (Activity) b : null;
    }
}
