/*
 * Runnable that forwards one load event (started, completed or canceled) to an AnalyticsCollector
 * reached through the owner's clickListener. The pair supplies the first two callback arguments,
 * followed by the stored MediaPeriodId and LoadEventInfo.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import analytics.AnalyticsCollector;
import dialog.DialogOwner;
import source.LoadEventInfo;
import source.MediaPeriodId;
import source.MediaPeriodKey;

public final class w0_2 implements Runnable {

    /**
     * Selects the callback in run: 0 calls onLoadStarted, 1 calls onLoadCompleted, and any other
     * value calls onLoadCanceled.
     */
    public final int b;
    public final DialogOwner k0;
    public final MediaPeriodId U0;
    /**
     * Expected to hold an Integer in first and a MediaPeriodKey in second; other types fail with
     * ClassCastException when run executes.
     */
    public final Pair K0;
    public final LoadEventInfo V0;


    public w0_2(DialogOwner owner, Pair args, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, int kind) {
        this.b = kind;
        this.k0 = owner;
        this.K0 = args;
        this.U0 = mediaPeriodId;
        this.V0 = loadEventInfo;

    }

    @Override
    public final void run() {

        switch(this.b) {

            case 0:

                // The collector is looked up when run executes, not at construction, so it
                // reflects the owner's clickListener at that moment.
                AnalyticsCollector listener0 = (AnalyticsCollector)((a1_2)((DialogOwner)this.k0).clickListener).i;
                Pair pair0 = (Pair)this.K0;
                listener0.onLoadStarted((Integer)pair0.first, ((MediaPeriodKey)pair0.second), this.U0, this.V0);
                break;


            case 1:

                AnalyticsCollector listener1 = (AnalyticsCollector)((a1_2)((DialogOwner)this.k0).clickListener).i;
                Pair pair1 = (Pair)this.K0;
                listener1.onLoadCompleted((Integer)pair1.first, ((MediaPeriodKey)pair1.second), this.U0, this.V0);
                break;


            default:

                AnalyticsCollector listener2 = (AnalyticsCollector)((a1_2)((DialogOwner)this.k0).clickListener).i;
                Pair pair2 = (Pair)this.K0;
                listener2.onLoadCanceled((Integer)pair2.first, ((MediaPeriodKey)pair2.second), this.U0, this.V0);
                break;
        }

    }
}
