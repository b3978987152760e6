/*
 * Shows a device's files as swipeable pages. Mode 2 gives a single photo page with the tab strip
 * hidden; any other mode gives three video pages built with file types 1, 4 and 5. All pages share
 * one channel and one BaseFileViewModel. initViews builds the pages and the pager, and
 * loadLocalFile then hands lists from the view model to them. If loadLocalFile runs before the
 * pages exist it only sets pendingLoad, and initViews replays the load later. The remaining public
 * methods forward select-all, edit and select mode to whichever page the pager currently shows.
 */
package app.dvr;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.adapter.PreviewPagerAdapter;
import app.callback.PhotoPageListener;
import timber.log.Timber;
import gg.TitleAlign;
import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.garsavex.dvr.util.SelectStateManager;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BindingFragment;
import com.ui.uicenter.databinding.ActivityDeviceVideoBinding;

import java.util.List;

public final class DeviceVideoFragment extends BindingFragment<ActivityDeviceVideoBinding> {

	public final int mode;
	public final int channel;
	public final BaseFileViewModel fileManager;
	/**
	 * Set by loadLocalFile when a page it needs is still null; initViews clears it and retries the
	 * load once.
	 */
	public boolean pendingLoad = false;
	public PreviewPagerAdapter pagerAdapter;
	/**
	 * These stay null until initViews runs. In mode 2 only photoFragment is created; otherwise
	 * only the three video pages are.
	 */
	public FileListFragment emergencyVideoFragment, normalVideoFragment, parkingVideoFragment, photoFragment;

	public DeviceVideoFragment(int mode, int channel, BaseFileViewModel fileManager) {
		this.mode = mode;
		this.channel = channel;
		this.fileManager = fileManager;
	}

	@Override
	public final int getLayoutId(Bundle savedInstanceState) {
		return R.layout.activity_device_video;
	}

	@Override
	public final void initViews(Bundle savedInstanceState) {
		binding.titleView.setVisibility(View.GONE);
		binding.titleView.setIconResource(TitleAlign.LEFT, 0);
		pagerAdapter = new PreviewPagerAdapter(getChildFragmentManager());
		int channel = this.channel;
		BaseFileViewModel fileViewModel = fileManager;
		// The order pages are added here fixes the pager indices used by the current-page methods.
		// In video mode index 0 holds type 1, index 1 holds type 4 and index 2 holds type 5.
		if (mode == 2) {
			binding.tabs.setVisibility(View.GONE);
			photoFragment = new FileListFragment(2, channel, fileViewModel);
			String photoTitle = getString(R.string.photo);
			pagerAdapter.fragments.add(photoFragment);
			pagerAdapter.titles.add(photoTitle);
		} else {
			normalVideoFragment = new FileListFragment(1, channel, fileViewModel);
			emergencyVideoFragment = new FileListFragment(4, channel, fileViewModel);
			parkingVideoFragment = new FileListFragment(5, channel, fileViewModel);
			String normalTitle = getString(R.string.normal_video);
			pagerAdapter.fragments.add(normalVideoFragment);
			pagerAdapter.titles.add(normalTitle);
			String emergencyTitle = getString(R.string.emergency_video);
			pagerAdapter.fragments.add(emergencyVideoFragment);
			pagerAdapter.titles.add(emergencyTitle);
			String parkingTitle = getString(R.string.parking_video);
			pagerAdapter.fragments.add(parkingVideoFragment);
			pagerAdapter.titles.add(parkingTitle);
		}
		binding.viewPager.addOnPageChangeListener(new PhotoPageListener(1));
		binding.viewPager.setAdapter(pagerAdapter);
		// The offscreen limit equals the page count (1 or 3), so the pager keeps every page alive
		// and the fields above keep pointing at live pages.
		binding.viewPager.setOffscreenPageLimit(pagerAdapter.fragments.size());
		binding.tabs.setupWithViewPager(binding.viewPager);
		// a load was requested before the pages existed, retry it shortly
		if (this.pendingLoad) {
			this.pendingLoad = false;
			Timber.Forest logger = Timber.Forest;
			logger.tag("loadStateLocal");
			logger.e("page is null wait to init");
			// The Handler is bound to the current thread, so the reload runs 500 ms after
			// initViews returns. By then every page field for this mode is set, so loadLocalFile
			// takes its showFileList branch.
			new Handler().postDelayed(() -> {
				loadLocalFile();
			}, 500L);
		}
	}

	/**
	 * Calls selectAll on the page at the pager's current index. initViews must have run first,
	 * since pagerAdapter is null before that.
	 */
	public void updateCurrentFragment(boolean z) {
		((FileListFragment) pagerAdapter.fragments.get(binding.viewPager.getCurrentItem())).selectAll(z);
	}

	/**
	 * Removes each created page from the child fragment manager in its own transaction and skips
	 * pages that were never created. commitAllowingStateLoss lets this run after state has been
	 * saved, but the removal is then not kept in that saved state.
	 */
	public void removeAllFragments() {
		Timber.Forest logger = Timber.Forest;
		logger.tag("albumtitle");
		logger.d("onDestroyView");
		FragmentManager manager;
		androidx.fragment.app.FragmentTransaction t;
		if (photoFragment != null) {
			manager = getChildFragmentManager();
			t = manager.beginTransaction();
			t.remove(photoFragment);
			t.commitAllowingStateLoss();
		}
		if (normalVideoFragment != null) {
			manager = getChildFragmentManager();
			t = manager.beginTransaction();
			t.remove(normalVideoFragment);
			t.commitAllowingStateLoss();
		}
		if (emergencyVideoFragment != null) {
			manager = getChildFragmentManager();
			t = manager.beginTransaction();
			t.remove(emergencyVideoFragment);
			t.commitAllowingStateLoss();
		}
		if (parkingVideoFragment != null) {
			manager = getChildFragmentManager();
			t = manager.beginTransaction();
			t.remove(parkingVideoFragment);
			t.commitAllowingStateLoss();
		}
	}

	public void setCurrentPageMode(boolean z) {
		((FileListFragment) pagerAdapter.fragments.get(binding.viewPager.getCurrentItem())).setEditMode(z);
	}

	public void setCurrentPageSelectMode(boolean z) {
		((FileListFragment) pagerAdapter.fragments.get(binding.viewPager.getCurrentItem())).presenter.setSelectMode(z);
	}

	/**
	 * Every page for the current mode must exist. If any is null, nothing is shown and the load is
	 * deferred through pendingLoad.
	 */
	public void loadLocalFile() {
		Timber.Forest logger = Timber.Forest;
		logger.tag("loadLocalFile");
		logger.d("set dataNow");
		BaseFileViewModel viewModel = fileManager;
		if (mode == 2) {
			if (photoFragment == null) {
				this.pendingLoad = true;
			} else {
				photoFragment.showFileList((List) viewModel.parkingFiles);
			}
		} else if (normalVideoFragment == null || emergencyVideoFragment == null || parkingVideoFragment == null) {
			this.pendingLoad = true;
		} else {
			normalVideoFragment.showFileList((List) viewModel.photos);
			emergencyVideoFragment.showFileList((List) viewModel.videos);
			parkingVideoFragment.showFileList((List) viewModel.events);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reports select mode as off to the shared SelectStateManager each time this fragment
		// resumes.
		SelectStateManager.getInstance().onFileSelectModeChange(false, false);
	}
}
