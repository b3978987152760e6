/*
 * Click handler for the navigation activity whose action code picks one of three settings
 * requests. Action 0 asks the system to exempt the app from battery optimizations, 1 requests
 * background location permission on API 29 and later, and any other value opens the app's system
 * details page. Each branch builds its intent from the application's package name.
 */
package app.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.garsavex.navishare.anavi.PhoneNaviMotoActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final PhoneNaviMotoActivity activity;
    public final int action;

    public SettingsClickListener(PhoneNaviMotoActivity phoneNaviMotoActivity, int i) {
        this.action = i;
        this.activity = phoneNaviMotoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Intent review = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                review.setData(Uri.parse("package:" + this.activity.getApplication().getPackageName()));
                this.activity.startActivity(review);
                break;
            }
            case 1: {
                // Background location is a separate runtime permission only from API 29, so
                // earlier versions do nothing here.
                if (Build.VERSION.SDK_INT >= 29) {
                    // The flag is set before the request, whose result arrives later through the
                    // activity's permission callback with request code 0.
                    this.activity.setBackgroundLocationDenied(true);
                    this.activity.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION",}, 0);
                    break;
                }
                break;
            }
            default: {
                int marker = PhoneNaviMotoActivity.INITIAL_STATE;
                this.activity.getClass();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts yields a "package:" URI with the app's package name, the form the
                // details screen reads.
                intent.setData(Uri.fromParts("package", this.activity.getApplication().getPackageName(), null));
                this.activity.startActivity(intent);
                break;
            }
        }
    }
}
