/*
 * Page-change listener that sends onFileSelectModeChange(false, false) to the shared
 * SelectStateManager whenever a ViewPager page is selected.
 */
package app.callback;

import com.garsavex.dvr.util.SelectStateManager;

import androidx.viewpager.widget.ViewPager;

public final class PhotoPageListener implements ViewPager.OnPageChangeListener {

    /**
     * Picks a branch in each method, but the branches act the same, so every value gives the same
     * behaviour.
     */
    public final int pageIndex;

    public PhotoPageListener(int index) {
        pageIndex = index;
    }

    @Override
    public void onPageScrolled(int p, float a, int b) {
        if (pageIndex == 0) {
            return;
        }
        return;
    }

    @Override
    public void onPageSelected(int position) {
        switch (pageIndex) {
            case 0:
                SelectStateManager.getInstance().onFileSelectModeChange(false, false);
                return;
            default:
                SelectStateManager.getInstance().onFileSelectModeChange(false, false);
                return;
        }
    }

    /**
     * Scroll-state changes are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageIndex == 0) {
            return;
        }
        return;
    }

}
