/*
 * Keeps an album screen's title tabs in step with its ViewPager and resets file selection mode
 * whenever a page is chosen. Index 0 casts the host to LocalAlbumActivity and any other index to
 * OnLineAlbumActivity; both hosts are read through a FragmentAlbumBinding.
 */
package app.callback;

import com.garsavex.dvr.ui.activity.LocalAlbumActivity;
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.FragmentAlbumBinding;

import androidx.viewpager.widget.ViewPager;

public final class AlbumPageListener implements ViewPager.OnPageChangeListener {

    public final BaseActivity activity;

    /**
     * Decides which activity type the host is cast to in onPageSelected, so it must agree with the
     * object passed in.
     */
    public final int tabIndex;

    public AlbumPageListener(BaseActivity baseActivity, int index) {
        tabIndex = index;
        this.activity = baseActivity;
    }

/**
 * Takes no action while scrolling, whatever the index.
 */
@Override
public final void onPageScrolled(int p, float a, int b) {
    if (tabIndex == 0) {
        return;
    }
    return;
}

    @Override
    public final void onPageSelected(int position) {
        switch (tabIndex) {
            case 0:
                ((FragmentAlbumBinding) ((LocalAlbumActivity) activity).mBinding).titleView.selectTab(position);
                // After the tab is moved, onFileSelectModeChange(false, false) is sent to the
                // shared SelectStateManager; both host types make the same call.
                SelectStateManager.getInstance().onFileSelectModeChange(false, false);
                return;
            default:
                ((FragmentAlbumBinding) ((OnLineAlbumActivity) activity).mBinding).titleView.selectTab(position);
                SelectStateManager.getInstance().onFileSelectModeChange(false, false);
                return;
        }
    }

    /**
     * Scroll-state changes are ignored for every index.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        if (tabIndex == 0) {
            return;
        }
        return;
    }

}
