package qd;

/**
 * What the local media loaders look for: mediaSource 0 all media, 1 images, 2 videos, 3 audio.
 */
public final class LoaderConfig {
    public int mediaSource;

    public LoaderConfig(int mediaSource) {
        this.mediaSource = mediaSource;
    }
}
