/*
 * Shows the phone's local media as a two-page album, videos on page 0 and photos on page 1. Both
 * pages are DeviceVideoFragment instances that read from one MediaFileViewModel. initData builds
 * the pager, links the title tabs and the pager to each other, and starts the recent-files load.
 * onResume registers this screen's listeners on the SelectStateManager singleton, and finish
 * removes them and empties its shared lists. The selectMode and allSelected flags drive the title
 * icons, and the toggle methods pass them only to the fragment on the page shown.
 */
package com.garsavex.dvr.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.garsavex.camera.filemanage.MediaFileViewModel;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.FragmentAlbumBinding;

import gg.TitleAlign;

import helper.CameraDeviceHolder;

import app.callback.AlbumPageListener;
import app.callback.LocalAlbumSelectListener;

import app.adapter.PreviewPagerAdapter;

import observer.FirmwareObserver;

import app.dvr.DeviceVideoFragment;

import app.callback2.LocalAlbumClickListener;
import app.callback2.MultiplexListener;

public class LocalAlbumActivity extends BaseActivity<FragmentAlbumBinding> {
    /**
     * Created in initData and handed to both fragments, so they share one file source; set to null
     * in finish.
     */
    public MediaFileViewModel localFileRepository;
    public PreviewPagerAdapter pagerAdapter;
    public DeviceVideoFragment localVideoFragment, localPhotoFragment;
    public boolean selectMode = false;
    public boolean allSelected = false;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_album;
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        setTopMarginStatusBar(mBinding.titleView);
        mBinding.titleView.binding.tvTab0.setText(R.string.local_video);
        mBinding.titleView.binding.tvTab1.setText(R.string.local_photo);
        localFileRepository = new MediaFileViewModel(getApplication());
        // The first argument is 1 for the video page and 2 for the photo page; the second is 0
        // here, where OnLineAlbumActivity passes 1.
        localVideoFragment = new DeviceVideoFragment(1, 0, localFileRepository);
        localPhotoFragment = new DeviceVideoFragment(2, 0, localFileRepository);
        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(localVideoFragment);
        pagerAdapter.fragments.add(localPhotoFragment);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 2 here, so the pager keeps the page that is not shown
        // instead of destroying it.
        mBinding.viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());

        mBinding.titleView.setOnTabSelectListener(new CameraDeviceHolder(this, 22));
        mBinding.viewPager.addOnPageChangeListener(new AlbumPageListener(this, 0));
        // The observer is registered with this activity as lifecycle owner, so delivery follows
        // the activity's lifecycle.
        localFileRepository.loadRecent().observe(LocalAlbumActivity.this, new FirmwareObserver(this, 4));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set in onResume rather than initData, so the listeners are registered again on every
        // return to this screen, because other screens also set listeners on the same singleton.
        SelectStateManager.getInstance().setOnItemAddListener(new LocalAlbumSelectListener(this));
        SelectStateManager.getInstance().setOnFileSelectModeListener(new MultiplexListener(this, 2));
        mBinding.titleView.setRightClickListener(new LocalAlbumClickListener(this, 1));
    }

    public final void handleBackClick(View v) {
        goBack();
        hideLoading();
    }

    public final void toggleSelectAll(View v) {
        // Each press flips the flag, and the left icon then offers the opposite action: once
        // everything is selected it shows the unselect-all icon.
        allSelected = !allSelected;
        mBinding.titleView.setIconResource(TitleAlign.LEFT, allSelected ? R.drawable.ic_select_un_all : R.drawable.ic_file_select_all);
        // Only the fragment on the current page is told; the other page keeps its own selection.
        DeviceVideoFragment videoFragment = (DeviceVideoFragment) pagerAdapter.fragments.get(mBinding.viewPager.getCurrentItem());
        videoFragment.updateCurrentFragment(allSelected);
    }

    // Switches the current page in or out of multi-select mode and updates the title icons
    public final void toggleSelectMode(View v) {
        selectMode = !selectMode;
        // Entering or leaving select mode always resets select-all, which matches the select-all
        // icon set on the left just below.
        allSelected = false;
        DeviceVideoFragment fragment = (DeviceVideoFragment) pagerAdapter.fragments.get(mBinding.viewPager.getCurrentItem());
        fragment.setCurrentPageMode(selectMode);
        fragment.setCurrentPageSelectMode(selectMode);
        mBinding.titleView.setIconResource(TitleAlign.LEFT, R.drawable.ic_file_select_all);
        mBinding.titleView.setIconResource(TitleAlign.RIGHT, selectMode ? R.drawable.ic_file_select_stop : R.drawable.ic_file_select_start);
        // In select mode the left button gets LocalAlbumClickListener variant 0 next to the
        // select-all icon; leaving select mode restores the back arrow with variant 2.
        if (selectMode) {
            mBinding.titleView.setLeftClickListener(new LocalAlbumClickListener(this, 0));
        } else {
            mBinding.titleView.setIconResource(TitleAlign.LEFT, R.drawable.ic_back_arrorw);
            mBinding.titleView.setLeftClickListener(new LocalAlbumClickListener(this, 2));
        }
    }

    @Override
    public final void finish() {
        super.finish();
        hideLoading();
        // SelectStateManager is reached through getInstance, so its listeners and lists outlive
        // this activity unless they are reset here; otherwise they would keep this finished screen
        // and its selections for the next album.
        SelectStateManager.getInstance().setOnFileSelectModeListener(null);
        SelectStateManager.getInstance().setOnItemAddListener(null);
        SelectStateManager.getInstance().downloadFilesList.clear();
        SelectStateManager.getInstance().gpsInfoBeanList.clear();
        SelectStateManager.getInstance().selectFiles.clear();
        // The null checks let finish run even when initData never created the fragments.
        if (localVideoFragment != null) {
            localVideoFragment.removeAllFragments();
        }
        if (localPhotoFragment != null) {
            localPhotoFragment.removeAllFragments();
        }
        localVideoFragment = null;
        localPhotoFragment = null;
        localFileRepository = null;
    }

}
