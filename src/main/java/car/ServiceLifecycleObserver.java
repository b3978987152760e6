/*
 * When the observed lifecycle is destroyed, takes the car app service out of the foreground.
 * Passing true also removes its notification.
 */
package car;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garsavex.navishare.car.GoogleCarAppService;

public final class ServiceLifecycleObserver implements DefaultLifecycleObserver {
    public final GoogleCarAppService service;

    public ServiceLifecycleObserver(GoogleCarAppService service) {
        this.service = service;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        this.service.stopForeground(true);
    }
}
