package gg;

import android.view.View;

import com.ui.uicenter.view.TitleView;

/**
 * Click on one of the two tabs of a TitleView: selects that tab (index 0 or 1).
 */
public final class ChangeListener implements View.OnClickListener {
    public final TitleView titleView;
    public final int index;

    public ChangeListener(TitleView titleView, int index) {
        this.titleView = titleView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        titleView.selectTab(index);
    }
}
