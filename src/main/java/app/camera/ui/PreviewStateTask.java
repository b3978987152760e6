/*
 * Runnable that sets a PreviewPresenter's previewReady flag. Mode 0 first stops and resets the
 * preview; any other mode only sets the flag, and startPreviewWhenReady posts it with mode 1.
 */
package app.camera.ui;

public final class PreviewStateTask implements Runnable {
    public final int mode;
    public final PreviewPresenter presenter;

    public PreviewStateTask(PreviewPresenter previewPresenter, int i) {
        this.mode = i;
        this.presenter = previewPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    PreviewPresenter previewPresenter = this.presenter;
                    previewPresenter.stopPreview();
                    previewPresenter.previewReady = true;
                    return;
                }
            default:
                this.presenter.previewReady = true;
                return;
        }
    }
}
