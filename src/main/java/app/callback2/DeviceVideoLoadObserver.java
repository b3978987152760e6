/*
 * Handles Boolean load results for DeviceVideoActivity. Kind 0 hides loading and finishes. Other
 * kinds treat null as a failed load that sends the app back to its main screen. Otherwise they
 * fill the three video fragments from the file manager on true, or show a reload toast on false.
 */
package app.callback2;

import androidx.lifecycle.Observer;

import app.context.ActiveSdk;
import j8.ToastUtil;

import com.garsavex.dvr.DvrModule;
import com.garsavex.dvr.ui.activity.DeviceVideoActivity;
import com.ui.uicenter.R;

import java.util.List;

public final class DeviceVideoLoadObserver implements Observer {
    public final int kind;
    public final DeviceVideoActivity activity;

    public DeviceVideoLoadObserver(DeviceVideoActivity deviceVideoActivity, int i) {
        this.kind = i;
        this.activity = deviceVideoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DeviceVideoActivity videoActivityVar;
        Boolean bool = (Boolean) obj;
        switch (this.kind) {
            case 0:
                videoActivityVar = this.activity;
                videoActivityVar.hideLoading();
                videoActivityVar.finish();
                return;
            default:
                videoActivityVar = this.activity;
                videoActivityVar.getClass();
                // On null the toast goes through ToastUtil with the application context, not the
                // activity, and hideLoading is not called before DvrModule.getToMain.
                if (bool == null) {
                    ToastUtil.show(ActiveSdk.application, videoActivityVar.getString(R.string.load_fail_reload));
                    DvrModule.getToMain();
                    return;
                } else {
                    videoActivityVar.hideLoading();
                    if (bool) {
                        // The three fragments are filled, in order, from fileManager's photos,
                        // videos and events lists.
                        videoActivityVar.normalVideoFragment.showFileList((List) videoActivityVar.fileManager.photos);
                        videoActivityVar.emergencyVideoFragment.showFileList((List) videoActivityVar.fileManager.videos);
                        videoActivityVar.parkingVideoFragment.showFileList((List) videoActivityVar.fileManager.events);
                        return;
                    } else {
                        videoActivityVar.showToast(R.string.load_fail_reload);
                        return;
                    }
                }
        }
    }
}
