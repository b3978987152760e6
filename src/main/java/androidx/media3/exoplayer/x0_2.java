/*
 * Runnable that reports one load error, with its IOException and a wasCanceled flag, to one of two
 * listeners chosen by kind. Kind 0 reaches an AnalyticsCollector through a DialogOwner's
 * clickListener and takes the first two arguments from a Pair. Any other kind treats source as a
 * LoadRequest and data as a LoadEventListener, and takes the index and data from the request.
 */
package androidx.media3.exoplayer;

import android.util.Pair;

import analytics.AnalyticsCollector;
import dialog.DialogOwner;
import source.LoadEventInfo;
import source.LoadEventListener;
import source.LoadRequest;
import source.MediaPeriodId;
import source.MediaPeriodKey;

import java.io.IOException;

public final class x0_2 implements Runnable {

    public final int b;
    /**
     * Read as a DialogOwner when kind is 0 and as a LoadRequest otherwise.
     */
    public final Object W0;
    /**
     * A Pair of Integer and MediaPeriodKey for kind 0, and a LoadEventListener for any other kind.
     */
    public final Object X0;
    public final LoadEventInfo K0;
    public final boolean V0;
    public final IOException U0;
    public final MediaPeriodId k0;



    public x0_2(Object source, Object data, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, IOException error, boolean wasCanceled, int kind) {
        this.b = kind;
        this.W0 = source;
        this.X0 = data;
        this.k0 = mediaPeriodId;
        this.K0 = loadEventInfo;
        this.U0 = error;
        this.V0 = wasCanceled;

    }

    @Override
    public final void run() {

        switch(this.b) {
            case 0:

                AnalyticsCollector listener2 = (AnalyticsCollector)((a1_2)((DialogOwner)this.W0).clickListener).i;
                Pair pair2 = (Pair)this.X0;
                listener2.onLoadError((Integer)pair2.first, ((MediaPeriodKey)pair2.second), this.k0, this.K0, this.U0, this.V0);

                break;

            default:
                int index2 = ((LoadRequest)this.W0).index;
                Object data2 = this.X0;
                ((LoadEventListener)data2).onLoadError(index2, ((LoadRequest)this.W0).data, this.k0, this.K0, this.U0, this.V0);

                break;
        }

    }
}
