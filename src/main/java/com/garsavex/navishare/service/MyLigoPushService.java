/*
 * Turns incoming push messages into Android system notifications that open MainActivity when
 * tapped. Messages arrive either through the LigoPushService callback onNotifyMessage or as
 * MessageBody events on the default EventBus, which onMessage wraps and forwards into the same
 * path. The service subscribes to the bus in onCreate and unsubscribes in onDestroy. Each
 * message's extra payload is converted to a PushBean.ExtraBean to pick geofence, insurance or
 * plain text. All cases end in sendNotification, which posts under one fixed id.
 */
package com.garsavex.navishare.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.garsavex.aborad.LigoPushService;
import com.garsavex.aborad.message.LigoMessage;
import com.garsavex.aborad.message.MessageBody;
import com.garsavex.dvr.MainActivity;
import com.garsavex.gpsunauth.bean.PushBean;
import com.ui.uicenter.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class MyLigoPushService extends LigoPushService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    /**
     * EventBus delivers this on the main thread; the body is wrapped with the value 1 so bus
     * events take the same notification path as pushes from the base class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MessageBody message) {
        LigoMessage<MessageBody> ligoMessage = new LigoMessage<>(1, message);
        onNotifyMessage(ligoMessage);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @SuppressLint({"UnspecifiedImmutableFlag", "WrongConstant"})
    private void sendNotification(String title, String msg, Intent intent) {
        NotificationManager notificationManager =
                (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        PendingIntent pendingIntent;
        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_MUTABLE is used
        // there; older versions get FLAG_UPDATE_CURRENT instead.
        if (SDK_INT >= android.os.Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String channelId;
        String channelName;
        // Build.BRAND is lower-cased first, so "Xiaomi" and "Redmi" both match and get their own
        // channel id and name; every other brand shares the default channel.
        switch (Build.BRAND.toLowerCase()) {
            case "xiaomi":
            case "redmi":
                channelId = "125238";
                channelName = "消息通知";
                break;
            default:
                channelId = "roadcamplus-message";
                channelName = "新消息通知";
                break;

        }
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationChannel.enableVibration(true);
        // Creating a channel whose id already exists does not add a second channel, so calling
        // this on every message is harmless.
        notificationManager.createNotificationChannel(notificationChannel);
        Notification notification = new Notification.Builder(this)
                .setChannelId(channelId)
                .setSmallIcon(R.drawable.app_icon_small)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(msg)
                .setContentIntent(pendingIntent)
                .build();
        // The fixed id 1 means each new push replaces the previous notification instead of
        // stacking.
        notificationManager.notify(1, notification);
    }

    @Override
    public void onNotifyMessage(LigoMessage<MessageBody> message) {
        super.onNotifyMessage(message);
        try {
            Gson gson = new Gson();
            // The extra is serialized back to JSON and parsed as ExtraBean, which converts
            // whatever object type it arrived as; a null extra becomes "null" and parses to null.
            PushBean.ExtraBean pushMessage = gson.fromJson(gson.toJson(message.getBody().getExtra()), PushBean.ExtraBean.class);
            Intent intent = new Intent(this, MainActivity.class);
            Objects.toString(message.getBody().getExtra());
            if (pushMessage != null) {
                // With type "1" and a null eventType the push falls through to the plain
                // title/content notification.
                if ("1".equals(pushMessage.type) && pushMessage.eventType != null && pushMessage.eventType.startsWith("geofence")) {
                    String address = pushMessage.deviceName;
                    // For eventType "geofenceEnter" the text is the event time, a newline, the
                    // enter string, ":" and the fence name; any other "geofence…" type, such as
                    // "geofenceExit", gets the exit string.
                    String info = pushMessage.eventTime + "\n"
                            + getString("geofenceEnter".equals(pushMessage.eventType) ? R.string.message_enter_geofence : R.string.message_exit_geofence)
                            + ":" + pushMessage.geofenceName;
                    sendNotification(address, info, intent);
                } else if ("1".equals(pushMessage.type) && pushMessage.eventType != null && pushMessage.eventType.startsWith("insurance")) {
                    String address = pushMessage.deviceName;
                    String info = pushMessage.eventTime + "\n"
                            + getString("insuranceNotEnough".equals(pushMessage.eventType) ? R.string.message_insurance_notice : R.string.message_insurance_timeout);
                    sendNotification(address, info, intent);
                } else {
                    sendNotification(message.getBody().getTitle(), message.getBody().getContent(), intent);
                }

            } else {
                sendNotification(message.getBody().getTitle(), message.getBody().getContent(), intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
