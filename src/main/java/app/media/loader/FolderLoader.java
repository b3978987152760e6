/*
 * Runs a folder query as a ManagedTask: compute casts the source by mode, with 0 expecting a
 * MapScreen and any other mode a MediaQueryHelper, then passes its context and configured media
 * source to Logger2.queryFolders. A source of the other type fails with ClassCastException.
 * onResult cancels the task in TaskRunner.
 */
package app.media.loader;

import com.luck.picture.lib.entity.LocalMediaFolder;

import app.camera.thread.TaskRunner;

import app.camera.thread.ManagedTask;

import nm.Logger2;

import qd.LoaderConfig;

public final class FolderLoader extends ManagedTask {

    public final int mode;
    public final FolderRequest source;

    public FolderLoader(FolderRequest source, LoaderConfig config, final int mode)
    {
        this.mode = mode;
        this.source = source;
    }

    /**
     * Returns the LocalMedia folders.
     *
     * @return the LocalMedia folders.
     */
    @Override
    public final Object compute() {

        switch (mode) {
            case 0:
                final MapScreen s = (MapScreen) source;
                return Logger2.queryFolders(s.context, s.config.mediaSource);
            default:
                final MediaQueryHelper r = (MediaQueryHelper) source;
                return Logger2.queryFolders(r.context, r.config.mediaSource);
        }
    }

    @Override
    public final void onResult(Object data) {
        final LocalMediaFolder item = (LocalMediaFolder) data;
        TaskRunner.cancel(this);
    }
}
