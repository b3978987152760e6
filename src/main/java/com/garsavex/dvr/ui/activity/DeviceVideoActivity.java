/*
 * Lists videos under tabs for normal, emergency and parking recordings. The parking tab appears
 * only when the camera's getParkList returns 0. Each tab is a FileListFragment over the camera's
 * shared file view model, built with a first argument of 1, 4 or 3. Fragments are added to the
 * pager adapter in tab order, so a pager index is also a fragments-list index. toggleSelectMode
 * and onSelectAllClick act only on the fragment of the current tab. goBack clears the
 * SelectStateManager selection and reloads the default listing before finishing. onResume and
 * onStop resume and pause the shared thumbnail loader.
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

import app.callback.PhotoPageListener;
import app.callback.DeviceVideoSelectListener;

import app.dvr.FileListFragment;

import app.adapter.PreviewPagerAdapter;

import app.callback2.MultiplexListener;

public class DeviceVideoActivity extends BaseActivity<ActivityDeviceVideoBinding> {

    public PreviewPagerAdapter pagerAdapter;
    /**
     * parkingVideoFragment is always constructed, but when getParkList is non-zero it is never
     * added to the pager.
     */
    public FileListFragment normalVideoFragment, emergencyVideoFragment, parkingVideoFragment;
    public BaseFileViewModel fileManager;
    /**
     * allSelected is reset whenever selectMode flips, so the first select-all tap after entering
     * the mode selects everything.
     */
    public boolean selectMode = false;
    public boolean allSelected = false;

    @Override
    public final int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_video;
    }


    @Override
    public final void goBack() {
        //返回时刷新
        SelectStateManager.getInstance().clear();
        showLoading();
        // The activity finishes only when loadDefault reports TRUE. On false or null only the
        // indicator is hidden.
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
        normalVideoFragment = new FileListFragment(1, 1, fileManager);
        emergencyVideoFragment = new FileListFragment(4, 1, fileManager);
        parkingVideoFragment = new FileListFragment(3, 1, fileManager);

        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());

        String normalTitle = getString(R.string.normal_video);
        pagerAdapter.fragments.add(normalVideoFragment);
        pagerAdapter.titles.add(normalTitle);
        String emergencyTitle = getString(R.string.emergency_video);
        pagerAdapter.fragments.add(emergencyVideoFragment);
        pagerAdapter.titles.add(emergencyTitle);
        // When getParkList is 0 the pages are normal, emergency and parking at indices 0, 1 and 2.
        // Any other value leaves only the first two.
        if(CameraConnector.getInstance().camera.getParkList() == 0){
            String parkingTitle = getString(R.string.parking_video);
            pagerAdapter.fragments.add(parkingVideoFragment);
            pagerAdapter.titles.add(parkingTitle);
        }

        mBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2 or 3, so every tab's fragment stays attached while
        // the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());
        // Each title was appended together with its fragment, so both lists have the same length
        // and order when the tabs are linked.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        // Both branches clear the indicator, so the spinner never stays up after the listing
        // finishes, whatever the result.
        fileManager.loadRecent().observe(this, l -> {
            if (Boolean.TRUE.equals(l)) {
                hideLoading();
            } else {
                hideLoading();
            }
        });

        mBinding.viewPager.addOnPageChangeListener(new PhotoPageListener(0));

        SelectStateManager.getInstance().setOnItemAddListener(new DeviceVideoSelectListener(this));

        SelectStateManager.getInstance().setOnFileSelectModeListener(new MultiplexListener(this, 1));

        mBinding.titleView.setRightClickListener(v -> toggleSelectMode(v));
    }

    public final void onBackClick(View view) {
        goBack();
    }

    public final void onSelectAllClick(View view) {
        allSelected = !allSelected;
        mBinding.titleView.setIconResource(TitleAlign.LEFT, allSelected ? R.drawable.ic_select_un_all : R.drawable.ic_file_select_all);

        // The cast holds because only FileListFragment instances are ever added to the adapter.
        FileListFragment fragment = (FileListFragment) pagerAdapter.fragments.get(mBinding.viewPager.getCurrentItem());
        fragment.selectAll(allSelected);

    }

    public final void toggleSelectMode(View view) {
        selectMode = !selectMode;
        allSelected = false;
        // The edit mode is switched only on the fragment of the tab that is showing when the
        // toggle is tapped.
        FileListFragment fragment = (FileListFragment) pagerAdapter.fragments.get(mBinding.viewPager.getCurrentItem());
        fragment.setEditMode(selectMode);
        fragment.presenter.setSelectMode(selectMode);
        mBinding.titleView.setIconResource(TitleAlign.LEFT, R.drawable.ic_file_select_all);
        mBinding.titleView.setIconResource(TitleAlign.RIGHT, selectMode ? R.drawable.ic_file_select_stop : R.drawable.ic_file_select_start);

        if (selectMode) {
            mBinding.titleView.setLeftClickListener(view1 -> onSelectAllClick(view1));

        } else {
            // Leaving select mode puts back the back arrow and routes the left button through
            // goBack.
            mBinding.titleView.setIconResource(TitleAlign.LEFT, R.drawable.ic_back_arrorw);
            mBinding.titleView.setLeftClickListener(view1 -> onBackClick(view1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // These checks cover the case where fileManager has not been assigned yet or no thumbnail
        // loader exists.
        if(fileManager != null && fileManager.getThumbLoader() != null){
            fileManager.getThumbLoader().resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pausing here and resuming in onResume keeps thumbnail loading stopped while the activity
        // is not visible.
        if(fileManager != null && fileManager.getThumbLoader() != null){
            fileManager.getThumbLoader().pause();
        }
    }

}
