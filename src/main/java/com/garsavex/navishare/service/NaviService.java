/*
 * Bound and foreground service that keeps the projection state shown in a persistent notification
 * and owns the map display helper used for sub-navigation. It registers as a ProjectionListener
 * with the ConnectionManager singleton for its lifetime. Connect callbacks then refresh the
 * notification text and, on success, resend the current map target. Clients bind to get a
 * NaviBinder, call getService, and then drive setSubNavi or startForceNavi. Those calls create or
 * release the MapLifecycleHelper and mirror the sub-navi flag into ConnectionManager.
 */
package com.garsavex.navishare.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.garsavex.log.util.ZyLog;
import com.ui.uicenter.R;

import app.cmd.ConnectionState;
import app.cmd.ConnectionManager;
import app.cmd.ProjectionListener;

import display.MapLifecycleHelper;

public class NaviService extends Service implements ProjectionListener {
    private Context mContext;
    /**
     * Created by onStartNavi and released on destroy, on stopNavi and when sub-navi is turned off;
     * null while no display helper is running.
     */
    public MapLifecycleHelper virtualDisplayFactory;

    /**
     * Volatile because binder clients and listener callbacks may touch it from different threads;
     * onStartNavi does nothing unless it is true.
     */
    private volatile boolean isSubNavi = false;
    private final int simulateSpeed = 5;
    /**
     * One id is shared by startForeground and updateNotification, so updates replace the
     * foreground notification rather than adding one.
     */
    private final int NOTIFICATION_TAG = 72;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        ZyLog.d("NaviService onCreate");
        // Registration is what routes connectSuccess and connectError here; onDestroy undoes it.
        ConnectionManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConnectionManager.getInstance().unregister(this);

        if (virtualDisplayFactory != null) {
            virtualDisplayFactory.release();
        }
        stopNavi();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets a fresh binder, but each one's getService returns this same service
        // instance.
        return new NaviBinder();
    }

    public class NaviBinder extends Binder implements INaviBinder {
        @Override
        public void invokeMethodInMyService() {
            methodInMyService();
        }

        @Override
        public NaviService getService() {
            return NaviService.this;
        }
    }

    private void methodInMyService() {
        Toast.makeText(getApplicationContext(), "服务里的方法执行了。。。", Toast.LENGTH_SHORT).show();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ConnectionState status = ConnectionManager.getInstance().connectionState;
        try {
            // The text reflects the connection state at start time; a Throwable is caught so a
            // failure to enter the foreground does not crash the start.
            startForeground(NOTIFICATION_TAG, createNotification(getString(status == ConnectionState.CONNECTED ? R.string.projection_connect : R.string.projection_disconnect)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建notification
     */
    private Notification createNotification(String contentText) {
        // The package name doubles as channel id, so all calls reuse one channel.
        String appId = getApplication().getPackageName();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel(appId, "MotoNavi", importance);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        manager.createNotificationChannel(notificationChannel);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, appId);
        notificationBuilder.setChannelId(appId);
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(contentText);
        long currentTimeMillis = System.currentTimeMillis();
        // when and icon are set on the builder before build.
        notificationBuilder.setWhen(currentTimeMillis);
        notificationBuilder.setSmallIcon(R.drawable.app_icon_small);
        notificationBuilder.build();

        return notificationBuilder.build();
    }

    private void updateNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 更新Notification
        manager.notify(NOTIFICATION_TAG, createNotification(getString(ConnectionManager.getInstance().connectionState == ConnectionState.CONNECTED ? R.string.projection_connect : R.string.projection_disconnect)));
    }

    @Override
    public void connectSuccess() {
        // The map target is dispatched only when a helper is running and the session has both a
        // map view and a target, plus a registered listener.
        if (virtualDisplayFactory != null && MapLifecycleHelper.session != null
                && MapLifecycleHelper.session.state.mapView != null
                && ConnectionManager.getInstance().projectionListener != null
                && MapLifecycleHelper.session.state.mapTarget != null
        ) {
            ConnectionManager.getInstance().projectionListener.dispatch(MapLifecycleHelper.session.state.mapTarget);
        }
        updateNotification();
    }

    @Override
    public void connectError() {
        updateNotification();
    }


    public boolean isSubNavi() {
        return isSubNavi;
    }


    public void setSubNavi(boolean subNavi) {
        // The field is set before onStartNavi runs because that method checks it.
        isSubNavi = subNavi;
        ConnectionManager.getInstance().subNavi = subNavi;
        if (!isSubNavi) {
            if (virtualDisplayFactory != null) {
                virtualDisplayFactory.release();
                virtualDisplayFactory = null;
            }
            if (ConnectionManager.getInstance().projectionListener != null) {
                ConnectionManager.getInstance().projectionListener.stop();
            }
        } else {
            // Turning sub-navi on when a helper already exists keeps the current one rather than
            // restarting it.
            if (virtualDisplayFactory == null) {
                onStartNavi(0);
            }
        }
    }

    public void startForceNavi() {
        // Releasing and nulling first makes setSubNavi(true) always start a new helper, even when
        // sub-navi was already on.
        if (virtualDisplayFactory != null) {
            virtualDisplayFactory.release();
            virtualDisplayFactory = null;
        }
        setSubNavi(true);

    }

    /**
     * The type argument is not read; any existing helper is released and replaced.
     */
    public void onStartNavi(int type) {
        if (isSubNavi) {
            if (virtualDisplayFactory != null) {
                virtualDisplayFactory.release();
            }
            virtualDisplayFactory = new MapLifecycleHelper();
            virtualDisplayFactory.start(this);
        }
    }

    public void onStatus(int status) {


    }

    public void stopNavi() {
        if (virtualDisplayFactory != null) {
            virtualDisplayFactory.release();
        }
    }
}
