/*
 * Keeps the select-all icon of the online album screen's title bar matching the selection when
 * files are added or removed. The screen nests two ViewPagers. The outer page, via
 * FragmentAlbumBinding, is a DeviceVideoFragment, and its inner page, via
 * ActivityDeviceVideoBinding, is the FileListFragment asked whether all items are checked. That
 * result is stored in SelectStateManager.isAllSelect and mirrored into the host's allSelected. A
 * removal sets both to false. The title icon shows ic_select_un_all when allSelected is true and
 * ic_file_select_all when it is false.
 */
package app.callback;

import androidx.fragment.app.Fragment;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.databinding.ActivityDeviceVideoBinding;
import com.ui.uicenter.databinding.FragmentAlbumBinding;

import app.adapter.PreviewPagerAdapter;
import app.dvr.DeviceVideoFragment;
import app.dvr.FileListFragment;
import gg.TitleAlign;

public final class OnlineAlbumSelectListener implements SelectStateManager.OnItemAddListener {
    public final OnLineAlbumActivity activity;

    public OnlineAlbumSelectListener(OnLineAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAdd(FileDomain domain) {
        OnLineAlbumActivity host = this.activity;
        boolean allSelected = host.allSelected;
        // If the host already has everything selected, an add leaves the state and the icon alone.
        if (allSelected) {
            return;
        } else {
            PreviewPagerAdapter adapter = host.pagerAdapter;
            int currentItem = ((FragmentAlbumBinding) host.mBinding).viewPager.getCurrentItem();
            // The outer page must be a DeviceVideoFragment, and its inner adapter must hold a
            // FileListFragment at the inner page index. A page of any other type throws
            // ClassCastException.
            DeviceVideoFragment videoFragment = (DeviceVideoFragment) (Fragment) adapter.fragments.get(currentItem);
            SelectStateManager manager = SelectStateManager.getInstance();
            PreviewPagerAdapter innerAdapter = videoFragment.pagerAdapter;
            int innerItem = ((ActivityDeviceVideoBinding) videoFragment.binding).viewPager.getCurrentItem();
            boolean allChecked = ((FileListFragment) (Fragment) innerAdapter.fragments.get(innerItem)).isAllChecked();
            manager.isAllSelect = allChecked;
            // The manager's flag is read back so that the host copies exactly what the manager
            // holds.
            allChecked = SelectStateManager.getInstance().isAllSelect;
            host.allSelected = allChecked;
            TitleAlign align = TitleAlign.LEFT;
            boolean selected = host.allSelected;
            // The icon starts as select-all and is replaced only when every item is checked.
            int icon = R.drawable.ic_file_select_all;
            if (selected) {
                icon = R.drawable.ic_select_un_all;
            }

            ((FragmentAlbumBinding) host.mBinding).titleView.setIconResource(align, icon);
        }
    }

    @Override
    public void onItemRemoved(FileDomain item) {
        SelectStateManager manager = SelectStateManager.getInstance();
        int icon = 0;
        // Any removal means not all files are selected, so the flag is cleared without checking
        // the fragments.
        manager.isAllSelect = false;
        boolean isAllSelect = SelectStateManager.getInstance().isAllSelect;
        OnLineAlbumActivity host = this.activity;
        host.allSelected = isAllSelect;
        TitleAlign align = TitleAlign.LEFT;
        if (host.allSelected) {
            icon = R.drawable.ic_select_un_all;
        } else {
            icon = R.drawable.ic_file_select_all;
        }

        ((FragmentAlbumBinding) host.mBinding).titleView.setIconResource(align, icon);
    }
}
