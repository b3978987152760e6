/*
 * Listens to system notification posts and removals and only writes a debug log line for each.
 */
package com.garsavex.navishare.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import timber.log.Timber;

public class NaviNotificationService extends NotificationListenerService {
    private final String TAG = NaviNotificationService.class.getSimpleName();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        super.onNotificationPosted(sbn, rankingMap);
        Timber.Forest logger = Timber.Forest;
        // Timber's tag applies to the next log call only, so it is set again right before each log
        // line.
        logger.tag(TAG);
        logger.d("onNotificationPosted");
    }


    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {
        super.onNotificationRemoved(sbn, rankingMap);
        Timber.Forest logger = Timber.Forest;
        logger.tag(TAG);
        logger.d("onNotificationRemoved");
    }
}
