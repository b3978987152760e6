// Play services host stand-in (the phone's side) for MapsInitializer, which loads Google's renderer
// from Play services: it initializes the camera-update and bitmap factories in memory (GmsHost) and
// reports success.
package standins.gms;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MapsInitializer.class)
public class ShadowMapsInitializer {

    @Implementation
    protected static synchronized int initialize(Context context) {
        GmsHost.initFactories();
        return 0;
    }

    @Implementation
    protected static synchronized int initialize(Context context, MapsInitializer.Renderer renderer,
                                                 OnMapsSdkInitializedCallback callback) {
        GmsHost.initFactories();
        if (callback != null) {
            MapsInitializer.Renderer used = renderer == null ? MapsInitializer.Renderer.LATEST : renderer;
            GmsHost.main().post(() -> callback.onMapsSdkInitialized(used));
        }
        return 0;
    }
}
