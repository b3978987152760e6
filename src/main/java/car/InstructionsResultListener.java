/*
 * Receives the result of a screen that was pushed for a result. When the result is non-null, it is
 * passed to the session's navigation service as a list of navigation states to execute.
 */
package car;

import androidx.car.app.OnScreenResultListener;

import app.navigation.state.NavigationState;

import com.garsavex.navishare.service.NavigationService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InstructionsResultListener implements OnScreenResultListener {
    public final NavigationSession session;
    public InstructionsResultListener(NavigationSession session){this.session = session;}

    @Override
    public void onScreenResult(Object serializable) {
        NavigationSession nSession = session;
        nSession.getClass();
        if (serializable != null) {
            // The result must be a List whose elements are all NavigationState, or a cast throws.
            // The list is dropped when the session has no navigation service.
            List list = (List) serializable;
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NavigationState navigationState = (NavigationState) it.next();
                arrayList.add(navigationState);
            }
            NavigationService navigationService = nSession.navigationService;
            if (navigationService != null) {
                navigationService.executeInstructions(arrayList);
            }
        }
    }
}
