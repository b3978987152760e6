/*
 * Wraps a MediaSource in a WrappedMediaSource and exposes it through t0_2. a() returns an Object
 * created once per instance, distinct from every other instance's, and b() returns the wrapper's
 * current timeline. Fields c, d and e start as an empty list, zero and false.
 */
package androidx.media3.exoplayer;

import source.MediaSource;
import source.WrappedMediaSource;

import java.util.ArrayList;

public final class z0_2 implements t0_2 {
    public final WrappedMediaSource a;
    public final ArrayList c;
    public final Object b;
    public boolean e;
    public int d;


    public z0_2(MediaSource mediaSource, boolean perWindowTimelineEnabled) {
        WrappedMediaSource wrappedMediaSource = new WrappedMediaSource(mediaSource, perWindowTimelineEnabled);
        this.a = wrappedMediaSource;
        this.c = new ArrayList();
        this.b = new Object();
    }


    @Override
    public final Object a() {
        return this.b;
    }


    @Override
    public final androidx.media3.common.o0_2 b() {
        // Reads the wrapper's timeline field on each call, so it returns whatever timeline the
        // wrapper holds at that moment.
        return this.a.timeline;
    }
}
