/*
 * Shows the files stored on the connected camera as a video page and a photo page, both reading
 * the camera's fileManager obtained through CameraConnector. It follows the same pattern as the
 * local album: a two-fragment pager, select toggles that act on the page shown, and
 * SelectStateManager listeners set in onResume and cleared in finish. Loads show a loading
 * indicator first, and OnLineAlbumLoadObserver receives their results. The thumbnail loader is
 * resumed in onRestart and stopped in goBack. goBack does not call the base version; it clears the
 * selection state and reloads the default file list.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.FragmentAlbumBinding;

import gg.TitleAlign;

import app.camera2.CameraConnector;

import app.callback.OnlineAlbumSelectListener;
import app.callback.AlbumPageListener;

import app.adapter.PreviewPagerAdapter;

import app.dvr.DeviceVideoFragment;

import app.callback2.OnLineAlbumClickListener;
import app.callback2.OnLineAlbumLoadObserver;
import app.callback2.MultiplexListener;

import app.tabbar.DeviceProbe;

public class OnLineAlbumActivity extends BaseActivity<FragmentAlbumBinding> {
    public BaseFileViewModel viewModel;
    public PreviewPagerAdapter pagerAdapter;
    public DeviceVideoFragment videoFragment, photoFragment;
    public boolean selectMode = false;
    public boolean allSelected = false;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_album;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        setTopMarginStatusBar(mBinding.titleView);
        // Taken from the camera rather than created here, so this screen shares it with other
        // users of CameraConnector; finish leaves this field set.
        viewModel = CameraConnector.getInstance().camera.fileManager;
        mBinding.titleView.binding.tvTab0.setText(R.string.device_video);
        mBinding.titleView.binding.tvTab1.setText(R.string.device_photo);
        // Second argument 1 here, where the local album passes 0; the first is 1 for videos and 2
        // for photos.
        videoFragment = new DeviceVideoFragment(1, 1, viewModel);
        photoFragment = new DeviceVideoFragment(2, 1, viewModel);
        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(videoFragment);
        pagerAdapter.fragments.add(photoFragment);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());

        // The indicator is shown before the load starts, and the result goes to
        // OnLineAlbumLoadObserver variant 1.
        showLoading();
        viewModel.loadRecent().observe(OnLineAlbumActivity.this, new OnLineAlbumLoadObserver(OnLineAlbumActivity.this, 1));

        mBinding.titleView.setOnTabSelectListener(new DeviceProbe(this, 21));
        mBinding.viewPager.addOnPageChangeListener(new AlbumPageListener(this, 1));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Both checks matter: viewModel is null until initData runs, and getThumbLoader may return
        // null.
        if (viewModel != null && viewModel.getThumbLoader() != null) {
            viewModel.getThumbLoader().resumeLoading();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-registered on every resume because the local album uses the same singleton slots for
        // its own listeners.
        SelectStateManager.getInstance().setOnItemAddListener(new OnlineAlbumSelectListener(OnLineAlbumActivity.this));
        SelectStateManager.getInstance().setOnFileSelectModeListener(new MultiplexListener(this, 5));
        mBinding.titleView.setRightClickListener(new OnLineAlbumClickListener(this, 2));
    }

    public final void handleBackClick(View v) {
        goBack();
    }

    /**
     * The names OnLineAlbumClickListener uses for handleBackClick and toggleSelectAll.
     */
    public final void onBackClick(View v) {
        handleBackClick(v);
    }

    public final void onSelectAllClick(View v) {
        toggleSelectAll(v);
    }

    public final void toggleSelectAll(View v) {
        allSelected = !allSelected;
        // Same flip as the local album: after a press that selects everything, the left icon
        // offers unselect-all.
        mBinding.titleView.setIconResource(TitleAlign.LEFT, allSelected ? R.drawable.ic_select_un_all : R.drawable.ic_file_select_all);
        DeviceVideoFragment currentFragment = (DeviceVideoFragment) pagerAdapter.fragments.get(mBinding.viewPager.getCurrentItem());
        currentFragment.updateCurrentFragment(allSelected);
    }

    // Switches the current page in or out of multi-select mode and updates the title icons
    public final void toggleSelectMode(View v) {
        selectMode = !selectMode;
        // Changing mode always clears select-all, in line with the plain select-all icon set on
        // the left below.
        allSelected = false;
        DeviceVideoFragment fragment = (DeviceVideoFragment) pagerAdapter.fragments.get(mBinding.viewPager.getCurrentItem());
        fragment.setCurrentPageMode(selectMode);
        fragment.setCurrentPageSelectMode(selectMode);
        mBinding.titleView.setIconResource(TitleAlign.LEFT, R.drawable.ic_file_select_all);
        mBinding.titleView.setIconResource(TitleAlign.RIGHT, selectMode ? R.drawable.ic_file_select_stop : R.drawable.ic_file_select_start);
        // Select mode uses OnLineAlbumClickListener variant 1 on the left; leaving it restores the
        // back arrow with variant 0.
        if (selectMode) {
            mBinding.titleView.setLeftClickListener(new OnLineAlbumClickListener(this, 1));
        } else {
            mBinding.titleView.setIconResource(TitleAlign.LEFT, R.drawable.ic_back_arrorw);
            mBinding.titleView.setLeftClickListener(new OnLineAlbumClickListener(this, 0));
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // Resets the shared singleton so its listeners and lists do not carry this screen's state
        // into the next album screen.
        SelectStateManager.getInstance().setOnFileSelectModeListener(null);
        SelectStateManager.getInstance().setOnItemAddListener(null);
        SelectStateManager.getInstance().downloadFilesList.clear();
        SelectStateManager.getInstance().gpsInfoBeanList.clear();
        SelectStateManager.getInstance().selectFiles.clear();
        // No null checks here, unlike the local album, so finish expects initData to have created
        // both fragments.
        videoFragment.removeAllFragments();
        photoFragment.removeAllFragments();
        videoFragment = null;
        photoFragment = null;
    }

    @Override
    public final void goBack() {
        /* 返回时，清空文件管理的数据 */
        SelectStateManager.getInstance().clear();
        // Shown before the reload, whose result goes to OnLineAlbumLoadObserver variant 0, which
        // initData does not use.
        showLoading();
        if (viewModel != null && viewModel.getThumbLoader() != null) {
            // Stopping the loader here pairs with resumeLoading in onRestart.
            viewModel.getThumbLoader().stopLoading();
        }
        viewModel.loadDefault().observe(OnLineAlbumActivity.this, new OnLineAlbumLoadObserver(OnLineAlbumActivity.this, 0));
    }
}
