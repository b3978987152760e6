/*
 * Plays a list of NavigationState objects into NavigationService one at a time on the main looper.
 * The constructor delivers the first state at once on the calling thread. Each delivery then
 * schedules the next one after the delivered state's timestamp in milliseconds, and passes the
 * following state as a look-ahead (null for the last). An empty list sends nothing, and delivery
 * stops once index reaches the list size.
 */
package app.navigation.state;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.DispatchingCallback;

import com.garsavex.navishare.service.NavigationService;

import java.util.List;

public final class NavigationStepper {
    public final List steps;
    public final DispatchingCallback host;
    public int index;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public NavigationStepper(List steps, DispatchingCallback host) {
        this.steps = steps;
        this.host = host;
        this.index = 0;
        postNextStep();
    }

    public final void postNextStep() {
        List list = this.steps;
        int i = this.index;
        if (i >= list.size()) {
            return;
        }
        NavigationState navigationState = (NavigationState) list.get(i);
        int nextIndex = this.index + 1;
        NavigationState nextState = nextIndex < list.size() ? (NavigationState) list.get(nextIndex) : null;
        // The host's target is cast to NavigationService, so a target of any other type fails with
        // ClassCastException.
        final NavigationService navigationService = (NavigationService) this.host.getTarget();
        NavigationService.updateNavigationState(navigationService, navigationState, nextState);
        this.index++;
        // 按当前状态的时间戳延迟推送下一个状态
        this.handler.postDelayed(this::postNextStep, navigationState.timestamp);
    }
}
