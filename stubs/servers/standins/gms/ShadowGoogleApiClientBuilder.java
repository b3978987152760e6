// Play services host stand-in (the phone's side) for GoogleApiClient.Builder: build() makes a
// HostGoogleApiClient (Google Play services, which the real client binds to, is missing on the
// host).
package standins.gms;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

@Implements(GoogleApiClient.Builder.class)
public class ShadowGoogleApiClientBuilder {
    @RealObject
    private GoogleApiClient.Builder real;
    private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();
    private final List<GoogleApiClient.OnConnectionFailedListener> failedListeners = new ArrayList<>();

    @Implementation
    protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks listener) {
        callbacks.add(listener);
        return real;
    }

    @Implementation
    protected GoogleApiClient.Builder addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
        failedListeners.add(listener);
        return real;
    }

    @Implementation
    protected GoogleApiClient.Builder addApi(Api<?> api) {
        // The API is ignored, so the built client reports any API as connected, unlike the real
        // builder, which adds it to the client.
        return real;
    }

    @Implementation
    protected GoogleApiClient build() {
        return new HostGoogleApiClient(callbacks, failedListeners);
    }
}
