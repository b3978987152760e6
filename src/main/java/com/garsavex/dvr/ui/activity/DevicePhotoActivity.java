/*
 * Lists photos in a single-page ViewPager and lets the user toggle a multi-select mode from the
 * title bar. initData builds one FileListFragment over the camera's shared file view model, hides
 * the tab strip and observes loadRecent to clear the loading indicator. It also registers
 * selection listeners on the SelectStateManager singleton. toggleSelectMode and onSelectAllClick
 * act on the fragment at the current pager position and switch the title-bar icons and the
 * left-button handler to match. goBack clears the shared selection and reloads the default listing
 * before finishing.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivityDeviceVideoBinding;

import gg.TitleAlign;

import app.camera2.CameraConnector;

import app.callback.DevicePhotoSelectListener;

import app.dvr.FileListFragment;

import app.adapter.PreviewPagerAdapter;

import app.callback2.MultiplexListener;

public class DevicePhotoActivity extends BaseActivity<ActivityDeviceVideoBinding> {
    public FileListFragment photoFragment;
    public PreviewPagerAdapter pagerAdapter;

    /**
     * allSelected is reset to false every time selectMode flips, so the first select-all tap after
     * entering the mode always selects everything.
     */
    public boolean selectMode = false;
    public boolean allSelected = false;

    public BaseFileViewModel fileManager;


    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_video;
    }


    /**
     * The activity finishes only when loadDefault reports TRUE. On false or null the indicator is
     * hidden and the user stays on this screen.
     */
    @Override
    public final void goBack() {
        //返回时刷新
        SelectStateManager.getInstance().clear();
        showLoading();
        fileManager.loadDefault().observe(this, l -> {
            if (Boolean.TRUE.equals(l)) {
                hideLoading();
                finish();
            } else {
                hideLoading();
            }
        });
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        showLoading();
        fileManager = CameraConnector.getInstance().camera.fileManager;
        photoFragment = new FileListFragment(2, 1, fileManager);

        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());

        String title = getString(R.string.device_photo);
        pagerAdapter.fragments.add(photoFragment);
        pagerAdapter.titles.add(title);

        mBinding.titleView.setTextContent(TitleAlign.CENTER, getString(R.string.device_photo));
        mBinding.tabs.setVisibility(View.GONE);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The page count is 1 here, so the only page is kept attached.
        mBinding.viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());
        // Both branches hide the indicator, so the spinner clears whether or not the recent
        // listing loaded.
        fileManager.loadRecent().observe(this, l -> {
            if (Boolean.TRUE.equals(l)) {
                hideLoading();
            } else {
                hideLoading();
            }
        });

        SelectStateManager.getInstance().setOnItemAddListener(new DevicePhotoSelectListener(this));

        // MultiplexListener gets 0 here, while the video screen passes 1.
        SelectStateManager.getInstance().setOnFileSelectModeListener(new MultiplexListener(this, 0));

        mBinding.titleView.setRightClickListener(v -> toggleSelectMode(v));

    }

    public final void onBackClick(View view) {
        goBack();
    }

    public final void onSelectAllClick(View view) {
        allSelected = !allSelected;
        mBinding.titleView.setIconResource(TitleAlign.LEFT, allSelected ? R.drawable.ic_select_un_all : R.drawable.ic_file_select_all);
        // With one page the current item is always 0, so this always gets photoFragment.
        FileListFragment fragment = (FileListFragment) pagerAdapter.fragments.get(mBinding.viewPager.getCurrentItem());
        fragment.selectAll(allSelected);
    }

    public final void toggleSelectMode(View view) {
        selectMode = !selectMode;
        allSelected = false;
        FileListFragment fragment = (FileListFragment) pagerAdapter.fragments.get(mBinding.viewPager.getCurrentItem());
        fragment.setEditMode(selectMode);
        fragment.presenter.setSelectMode(selectMode);
        // The left icon is reset to select-all first so that an un-select icon left from an
        // earlier select-all does not linger. When leaving the mode it is replaced by the back
        // arrow below.
        mBinding.titleView.setIconResource(TitleAlign.LEFT, R.drawable.ic_file_select_all);
        mBinding.titleView.setIconResource(TitleAlign.RIGHT, selectMode ? R.drawable.ic_file_select_stop : R.drawable.ic_file_select_start);

        // In select mode the left button becomes select-all. Leaving the mode restores the back
        // arrow, which routes through goBack.
        if (selectMode) {
            mBinding.titleView.setLeftClickListener(view1 -> onSelectAllClick(view1));

        } else {
            mBinding.titleView.setIconResource(TitleAlign.LEFT, R.drawable.ic_back_arrorw);
            mBinding.titleView.setLeftClickListener(view1 -> onBackClick(view1));
        }
    }
}
