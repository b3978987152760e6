/*
 * A Runnable whose job is chosen by the constructor. Mode 0 closes the shared progress dialog once
 * current progress equals the maximum, then refreshes the downloaded marks in the file list. Mode
 * 1 shows a download-cancelled toast. Both modes cast the controller's target to FileListFragment.
 */
package app.dvr;

import android.view.View;

import app.adapter.FileHolder;
import app.camera.ui.PictureController;
import app.progress.ProgressDialogHolder;
import j8.ToastUtil;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.ui.uicenter.R;

import java.util.ArrayList;

public final class PreviewRefreshTask implements Runnable {

	public final PictureController owner;
	public final int mode;

	/**
	 * The int and FileDomain arguments are not stored; this constructor only selects mode 0.
	 */
	public PreviewRefreshTask(int unused, FileDomain domain, PictureController owner) {
		mode = 0;
		this.owner = owner;
	}

	public PreviewRefreshTask(PictureController owner) {
		mode = 1;
		this.owner = owner;
	}


	@Override
	public final void run() {
		switch (mode) {

			case 0: {
				PictureController controller = owner;
				ProgressDialogHolder holder = ProgressDialogHolder.getInstance();
				int maxProgress = holder.maxProgress;
				int currentProgress = holder.currentProgress;
				// all downloads finished, close the progress dialog
				if (maxProgress == currentProgress) {
					ProgressDialogHolder dialogHolder = ProgressDialogHolder.getInstance();
					androidx.media3.common.h_2 dialog = dialogHolder.dialog;
					if (dialog != null) {
						dialog.v0();
						dialogHolder.dialog = null;
					}
				}
				ArrayList<FileHolder> visibleHolders = (ArrayList<FileHolder>) ((FileListFragment) controller.target).presenter.adapter.holders;
				for (FileHolder holder2 : visibleHolders) {
					FileDomain fileDomain = (FileDomain) holder2.fileDomain;
					View view = holder2.binding.ivFileDownloaded;
					// 8 and 0 are View.GONE and View.VISIBLE. The mark shows only for downloaded
					// files in holders whose mode is 1.
					int i = 8;
					if (FileManager.isDownloaded(fileDomain) && holder2.mode == 1)
						i = 0;
					view.setVisibility(i);
				}
			}
			break;
			default: {
				ToastUtil.show(((FileListFragment) owner.target).getActivity(), R.string.download_cancel);
			}
			break;

		}
	}
}
