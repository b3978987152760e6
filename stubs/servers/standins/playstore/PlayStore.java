// Stand-in of Google Play's in-app update service (the Play Store app, absent here): the app's
// AppUpdateManagerFactory.create hands out the app-update library's own testing manager, whose
// store holds no version of this app newer than the one installed.
package standins.playstore;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Used with {@code @Config(instrumentedPackages = "com.google.android.play.core.appupdate",
 * shadows = PlayStore.class)}.
 */
@Implements(AppUpdateManagerFactory.class)
public class PlayStore {
    @Implementation
    protected static AppUpdateManager create(Context context) {
        return new FakeAppUpdateManager(context);
    }
}
