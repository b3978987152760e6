/*
 * Handles NavigationScreen button clicks by integer code. Code 0 stops navigation through the
 * session's service when there is one. Code 2 zooms the map camera by a factor of 0.9, and any
 * code above 2 zooms by 1.1.
 */
package car;

import androidx.car.app.model.OnClickListener;

import com.garsavex.navishare.service.NavigationService;

public final class ScreenClickListener implements OnClickListener {
    public final int action;
    public final NavigationScreen screen;
    public ScreenClickListener(NavigationScreen screen, int action){
        this.action = action;
        this.screen = screen;
    }
    @Override
    public void onClick() {
        switch (action) {
            case 0:
                NavigationService service = screen.session.navigationService;
                if (service != null) {
                    service.stopNavigation();
                }
                return;
            case 1:
                screen.state.getClass();
                return;
            case 2:
                NavigationMapController navigationMapController = screen.state;
                // Both zoom calls pass -1.0f for both coordinates and differ only in the factor.
                navigationMapController.zoomCameraAt(-1.0f, -1.0f, 0.9f);
                return;
            default:
                NavigationMapController navigationMapController2 = screen.state;
                navigationMapController2.zoomCameraAt(-1.0f, -1.0f, 1.1f);
                return;
        }
    }
}
