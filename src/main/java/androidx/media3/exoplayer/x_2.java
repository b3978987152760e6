/*
 * Builds the MetricsSession for a player by asking the platform for the media metrics service and
 * opening a playback session, optionally registering it with the player's analytics collector.
 * When the service is absent it logs a warning and falls back to LogSessionId.LOG_SESSION_ID_NONE,
 * so a MetricsSession is returned either way.
 */
package androidx.media3.exoplayer;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import analytics.AnalyticsCollector;
import analytics.MetricsSession;
import analytics.SessionWrapper;
import util.Log2;

public abstract class x_2 {
    public static MetricsSession a(Context context, e0_2 player, boolean usesAnalyticsCollector, String packageName) {

            // getSystemService yields null when the service is not available, which leads to the
            // fallback branch below.
            MediaMetricsManager mediaMetricsManager = (MediaMetricsManager)context.getSystemService("media_metrics");
            SessionWrapper sessionWrapper;
            if(mediaMetricsManager == null) {
                sessionWrapper = null;
            }
            else {
                sessionWrapper = new SessionWrapper(context, mediaMetricsManager.createPlaybackSession());
            }

            if(sessionWrapper == null) {

                Log2.warn("MediaMetricsService unavailable.");
                return new MetricsSession(LogSessionId.LOG_SESSION_ID_NONE, packageName);
            }
            else {
                // The collector's metrics listener gets the session only when the flag is set; the
                // getClass calls throw NullPointerException if the player or its collector is
                // null.
                if(usesAnalyticsCollector) {
                    player.getClass();
                    AnalyticsCollector analyticsCollector = player.i1;
                    analyticsCollector.getClass();
                    analyticsCollector.metricsListener.addSession(sessionWrapper);
                }

                // The id comes from the playback session created above, paired with the given
                // package name.
                return new MetricsSession(sessionWrapper.playbackSession.getSessionId(), packageName);
            }
        }

}
