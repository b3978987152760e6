/*
 * Handles a car-screen click by an integer action code, casting the stored lifecycle owner to the
 * screen type that code expects. Code 0 takes a NavigationSession and pushes a SettingsScreen.
 * Code 1 takes a PlayerStatus, sets its selectedIndex as the screen result and finishes it. Any
 * other code takes a PlaceListScreen and pushes a PlayerStatus for a result.
 */
package car;

import androidx.camera.core.impl.DispatchingCallback;
import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.OnClickListener;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class ActionClickListener implements OnClickListener {
    public final LifecycleOwner l;
    public final int action;
    public ActionClickListener(LifecycleOwner owner, int action){
        this.action = action;
        l = owner;
    }

    @Override
    public  void onClick(){
        // The owner passed to the constructor must match the action code, or the cast in that
        // branch throws ClassCastException.
        switch (action){
            case 0: NavigationSession sess = (NavigationSession) l;
                CarContext context = sess.getCarContext();
                Objects.requireNonNull(context);
                ScreenManager manager = context.getCarService(ScreenManager.class);
                SettingsScreen settingsScreen = new SettingsScreen(context);
                context.getSharedPreferences("SETTINGS", 0);
                manager.push(settingsScreen);
                return;
            case 1: PlayerStatus status = (PlayerStatus) l;
                status.setResult(status.selectedIndex);
                status.finish();
                return;
            default: PlaceListScreen screen = (PlaceListScreen) l;
                CarContext carContext = screen.getCarContext();
                carContext.getCarService(ScreenManager.class).pushForResult(new PlayerStatus(carContext, screen.stripAction, screen.mapController), new DispatchingCallback(screen, 11));
                return;
        }
    }

}
