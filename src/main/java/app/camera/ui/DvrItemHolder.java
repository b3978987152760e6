package app.camera.ui;

import androidx.databinding.ViewDataBinding;

import base.DownloadPresenter;

/**
 * Adds only a selected flag to DownloadPresenter. It starts false.
 */
public final class DvrItemHolder extends DownloadPresenter {
    public boolean selected;

    public DvrItemHolder(ViewDataBinding binding) {
        super(binding);
    }
}
