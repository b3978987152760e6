/*
 * Updates the select-all icon in a device video screen's title bar as the selection grows or
 * shrinks. An add, unless the host already marks everything selected, asks the FileListFragment on
 * the visible ViewPager page whether all its items are checked. It writes the answer to
 * SelectStateManager.isAllSelect and copies it into the host's allSelected. A removal sets both to
 * false. The left title icon then becomes ic_select_un_all when allSelected is true and
 * ic_file_select_all when it is false.
 */
package app.callback;

import androidx.fragment.app.Fragment;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.dvr.ui.activity.DeviceVideoActivity;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.ActivityDeviceVideoBinding;

import app.adapter.PreviewPagerAdapter;
import app.dvr.FileListFragment;
import gg.TitleAlign;

public final class DeviceVideoSelectListener implements SelectStateManager.OnItemAddListener {
    public final DeviceVideoActivity activity;

    public DeviceVideoSelectListener(DeviceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAdd(FileDomain domain) {
        DeviceVideoActivity host = this.activity;
        boolean allSelected = host.allSelected;
        // An add cannot clear an all-selected state, so the flags and the icon are left as they
        // are.
        if (allSelected) {
            return;
        } else {
            PreviewPagerAdapter adapter = host.pagerAdapter;
            // The page index both selects the fragment and is then reused as the icon id. The
            // fragment list must have an entry at this index that is a FileListFragment.
            int value = ((ActivityDeviceVideoBinding) host.mBinding).viewPager.getCurrentItem();
            FileListFragment fragment = (FileListFragment) (Fragment) adapter.fragments.get(value);
            boolean allChecked = fragment.isAllChecked();
            SelectStateManager.getInstance().isAllSelect = allChecked;
            // The host mirrors the manager's flag rather than the local result, so the two cannot
            // drift apart here.
            host.allSelected = SelectStateManager.getInstance().isAllSelect;
            TitleAlign align = TitleAlign.LEFT;
            if (host.allSelected) {
                value = R.drawable.ic_select_un_all;
            } else {
                value = R.drawable.ic_file_select_all;
            }

            ((ActivityDeviceVideoBinding) host.mBinding).titleView.setIconResource(align, value);
        }
    }

    @Override
    public void onItemRemoved(FileDomain item) {
        // Any removal ends the all-selected state, so the fragment is not consulted.
        SelectStateManager.getInstance().isAllSelect = false;
        boolean isAllSelect = SelectStateManager.getInstance().isAllSelect;
        DeviceVideoActivity host = this.activity;
        host.allSelected = isAllSelect;
        TitleAlign align = TitleAlign.LEFT;
        int icon;
        if (host.allSelected) {
            icon = R.drawable.ic_select_un_all;
        } else {
            icon = R.drawable.ic_file_select_all;
        }

        ((ActivityDeviceVideoBinding) host.mBinding).titleView.setIconResource(align, icon);
    }
}
