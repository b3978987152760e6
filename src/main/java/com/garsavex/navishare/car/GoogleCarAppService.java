/*
 * Runs the app as a car app: it decides which hosts may bind to it and, for each new session, puts
 * the service in the foreground with a high-importance notification before returning a navigation
 * session. An observer built with this service is attached to that session's lifecycle, linking
 * the two.
 */
package com.garsavex.navishare.car;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.car.app.CarAppService;
import androidx.car.app.Session;
import androidx.car.app.SessionInfo;
import androidx.car.app.validation.HostValidator;

import androidx.core.app.NotificationCompat;

import car.ServiceLifecycleObserver;
import car.NavigationSession;

import com.ui.uicenter.R;

public class GoogleCarAppService extends CarAppService {
    /**
     * Returns a {@link HostValidator} that allows all hosts in debug builds and only known car hosts otherwise.
     */
    @Override
    public final HostValidator createHostValidator() {
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return HostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
        }
        // The allowlist comes from an array resource shipped in the car app library, not from this
        // app's own resources.
        return new HostValidator.Builder(getApplicationContext())
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build();
    }

    @Override
    public final Session onCreateSession(SessionInfo sessionInfo) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists adds no duplicate, so repeating this for
        // every session still leaves one channel.
        NotificationChannel channel = new NotificationChannel("MotoNaviSessionChannel",
                "Car App Service", NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);

        ApplicationInfo appInfo = this.getApplicationInfo();
        PackageManager pm = getApplication().getPackageManager();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channel.getId());
        notificationBuilder.setContentTitle(pm.getApplicationLabel(appInfo));
        notificationBuilder.setContentText(getString(R.string.moto_navigation));
        notificationBuilder.setSmallIcon(R.drawable.app_icon_small);
        notificationBuilder.setChannelId(channel.getId());
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // The channel must exist before this call, which is why it is created first. The fixed id
        // means a later session replaces this notification rather than adding another.
        startForeground(97654323, notificationBuilder.build());

        NavigationSession navigationSession = new NavigationSession(sessionInfo);
        ServiceLifecycleObserver serviceLifecycleObserver = new ServiceLifecycleObserver(this);
        // The observer is attached before the session is returned, so it sees every lifecycle
        // event the host drives on that session.
        navigationSession.getLifecycle().addObserver(serviceLifecycleObserver);
        return navigationSession;
    }
}
