package com.garsavex.navishare.car;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.car.app.CarAppService;
import androidx.car.app.Session;
import androidx.car.app.SessionInfo;
import androidx.car.app.validation.HostValidator;

import c2.w_2;

import car.ServiceLifecycleObserver;
import car.NavigationSession;

import com.ui.uicenter.R;

public class GoogleCarAppService extends CarAppService {
    /**
     * Returns a {@link HostValidator} that allows all hosts to connect to this app.
     */
    @Override
    public final HostValidator createHostValidator() {
        return HostValidator.ALLOW_ALL_HOSTS_VALIDATOR;
    }

    @Override
    public final Session onCreateSession(SessionInfo sessionInfo) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel("MotoNaviSessionChannel",
                "Car App Service", NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);

        ApplicationInfo appInfo = this.getApplicationInfo();
        PackageManager pm = getApplication().getPackageManager();
        w_2 notificationBuilder = new w_2(this, channel.getId());
        notificationBuilder.e = w_2.c(pm.getApplicationLabel(appInfo));
        notificationBuilder.f = w_2.c(getString(R.string.moto_navigation));
        notificationBuilder.x.icon = R.drawable.app_icon_small;
        notificationBuilder.v = channel.getId();
        notificationBuilder.j = 4;
        startForeground(97654323, notificationBuilder.a());

        NavigationSession navigationSession = new NavigationSession(sessionInfo);
        ServiceLifecycleObserver serviceLifecycleObserver = new ServiceLifecycleObserver(this);
        navigationSession.getLifecycle().addObserver(serviceLifecycleObserver);
        return navigationSession;
    }
}
