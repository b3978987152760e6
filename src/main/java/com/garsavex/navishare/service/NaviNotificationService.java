package com.garsavex.navishare.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import logging.Logger2;
import logging.LogHolder;

/**
 * Only logs when notifications are posted or removed; it does not act on them.
 */
public class NaviNotificationService extends NotificationListenerService {
    private final String TAG = NaviNotificationService.class.getSimpleName();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {
        super.onNotificationPosted(sbn, rankingMap);
        Logger2 logger = LogHolder.logger;
        // The logger is a shared static instance, so the tag is set before every log call.
        logger.tag(TAG);
        logger.log("onNotificationPosted");
    }


    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {
        super.onNotificationRemoved(sbn, rankingMap);
        Logger2 logger = LogHolder.logger;
        logger.tag(TAG);
        logger.log("onNotificationRemoved");
    }
}
