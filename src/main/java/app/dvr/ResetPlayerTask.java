/*
 * Creates the shared progress dialog when ProgressDialogHolder has none, then sets its range from
 * endIndex and startIndex and gives it a cancel handler bound to the controller.
 * PreviewRefreshTask reads the same holder and closes the dialog only when currentProgress equals
 * maxProgress. So startIndex 0 and endIndex 3 keep the dialog open until the current value reaches
 * 3.
 */
package app.dvr;

import app.camera.ClickDispatcher;
import app.camera.ui.PictureController;
import app.progress.ProgressDialog2;
import app.progress.ProgressDialogHolder;

public final class ResetPlayerTask implements Runnable {


	public final PictureController owner;
	public final int endIndex;
	public final int startIndex;

	public ResetPlayerTask(PictureController owner, int endIndex, int startIndex) {
		this.owner = owner;
		this.endIndex = endIndex;
		this.startIndex = startIndex;
	}

	@Override
	public final void run() {
		PictureController owner = this.owner;
		ProgressDialogHolder holder = ProgressDialogHolder.getInstance();
		if (holder.dialog == null) {
			ProgressDialog2 progressDialog = new ProgressDialog2(2);
			holder.dialog = progressDialog;
			com.blankj.utilcode.util.ActivityUtils.getTopActivity();
			progressDialog.F0();
		}
		holder = ProgressDialogHolder.getInstance();
		holder.maxProgress = endIndex;
		holder.currentProgress = startIndex;
		ProgressDialogHolder.getInstance().setOnCancelListener(new ClickDispatcher(owner, 16));
	}
}
