// Play services host stand-in (the phone's side) for Places.createClient: the served Places 6.1.0
// client is built with Java 21 classes (java.lang.MatchException) that the host's Java 17 lacks,
// and it would talk to Google's web service. The host client answers every request with a failed
// task.
package standins.gms;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

@Implements(Places.class)
public class ShadowPlaces {

    @Implementation
    protected static synchronized PlacesClient createClient(Context context) {
        if (!Places.isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[]{PlacesClient.class},
                (proxy, method, args) -> {
                    if (method.getReturnType() == Task.class) {
                        return Tasks.forException(new ApiException(new Status(7, "no Places web service on the test host")));
                    }
                    return GmsHost.defaultValue(proxy, method, args);
                });
    }
}
