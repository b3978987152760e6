/*
 * Holder that keeps a media source, a u0_2 value and a DialogOwner exactly as passed in.
 */
package androidx.media3.exoplayer;

import dialog.DialogOwner;
import source.MediaSource;

public final class y0_2 {
    public final MediaSource a;
    public final u0_2 b;
    public final DialogOwner c;


    public y0_2(MediaSource mediaSource, u0_2 trackInfo, DialogOwner owner) {
        this.a = mediaSource;
        this.b = trackInfo;
        this.c = owner;

    }
}
