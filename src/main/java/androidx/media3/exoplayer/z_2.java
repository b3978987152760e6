/*
 * ToggleListener that delivers one timeline value to a listener, with the constructor choosing the
 * path. The one-argument constructor sets kind 0 and calls f on a j0_2 listener, while the
 * two-argument one sets kind 1 and calls onTimelineChanged on an AnalyticsListener.
 */
package androidx.media3.exoplayer;

import analytics.AnalyticsListener;
import analytics.SessionData;
import util.ToggleListener;

public final class z_2 implements ToggleListener {

    public final int b;
    public final androidx.media3.common.x0_2 k0;


    public z_2(androidx.media3.common.x0_2 timeline) {
        this.b = 0;
        this.k0 = timeline;

    }

    /**
     * sessionData is not stored; only the timeline is kept.
     */
    public z_2(SessionData sessionData, androidx.media3.common.x0_2 timeline) {
        this.b = 1;
        this.k0 = timeline;

    }

    @Override
    public final void invoke(Object listener) {

        switch(this.b) {
            case 0:
                ((androidx.media3.common.j0_2)listener).f(this.k0);
                return;


            default:
                AnalyticsListener analyticsListener = (AnalyticsListener)listener;
                androidx.media3.common.x0_2 timeline = this.k0;
                analyticsListener.onTimelineChanged(timeline);
                int windowCount = timeline.a;
                return;
        }

    }
}
