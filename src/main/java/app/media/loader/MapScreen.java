package app.media.loader;

import android.content.Context;

import qd.LoaderConfig;

/**
 * The folder query of the whole local album.
 */
public final class MapScreen extends FolderRequest {
    public MapScreen(Context context, LoaderConfig config) {
        super(context, config);
    }
}
