package com.google.android.material.color.utilities;

import app.camera.ui.PictureController;
import app.camera.ui.PictureHolder;
import app.camera2.CameraConnector;
import app.dvr.DvrConnectCallback;
import app.dvr.DvrFragment;
import app.dvr.FileListFragment;
import app.dvr.MineFragment;
import app.dvr.MineNavRunnable;
import app.task.RequestBuilder2;
import app.thread.TaskExecutor;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.dvr.util.SelectStateManager;

import java.util.ArrayList;

import java.util.function.Function;

/**
 * What to do once a permission is granted, by kind. DvrFragment (built with a boolean): connect
 * to the dashcam. 3: download the picture shown in the photo viewer. 5: download the files
 * selected in a file list (progress dialog, marks refreshed; ClickDispatcher 16 cancels). 6: open the online map from the Mine tab.
 */
public final class a_2 implements Function<Object, Object> {
    public final Object target;
    public final int kind;
    public final boolean next;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.next = false;
    }

    public a_2(DvrFragment target, boolean next) {
        this.target = target;
        this.kind = -1;
        this.next = next;
    }

    @Override
    public Object apply(Object ignored) {
        switch (kind) {
            case -1: {
                DvrFragment fragment = (DvrFragment) target;
                CameraConnector connector = CameraConnector.getInstance();
                connector.listener = new DvrConnectCallback(fragment);
                connector.checkAndConnect();
                return null;
            }
            case 3: {
                PictureHolder holder = (PictureHolder) target;
                holder.loadingHelper.download((FileDomain) holder.files.get(holder.position));
                return null;
            }
            case 5: {
                FileListFragment fragment = (FileListFragment) target;
                RequestBuilder2 downloader = new RequestBuilder2(1);
                downloader.callback = new PictureController(fragment, 1);
                fragment.dialog = downloader;
                downloader.download(new ArrayList<FileDomain>(SelectStateManager.getInstance().selectFiles));
                return null;
            }
            case 6:
                TaskExecutor.getInstance().executeAsync(new MineNavRunnable((MineFragment) target, 0));
                return null;
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}
