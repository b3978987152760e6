/*
 * Receives activity results and passes them back into the host screen, with the constructor's type
 * choosing what happens. With type 0 the host is treated as a PreviewActivity, and its preview
 * controller is refreshed from the camera service's current mode and connecting state; the result
 * value is ignored. Any other type treats the host as a SettingActivity and copies an edited
 * SettingItem from the result back into that screen's settings list.
 */
package app.callback;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.dvr.ui.activity.SettingActivity;
import com.ui.uicenter.base.BaseActivity;

import camera.settings.SettingItem;
import adapter.ItemListAdapter;

import java.util.ArrayList;

public final class ActivityResultListener implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult. The host passed alongside it must match, because
     * each branch casts the activity and a mismatch throws ClassCastException.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityResultListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (type) {
            case 0:
                PreviewActivity preview = (PreviewActivity) this.activity;
                preview.previewController.refresh(preview.cameraService.getMode(), preview.cameraService.isConnecting());
                break;
            default:
                ActivityResult result = (ActivityResult) value;
                // -1 is Activity.RESULT_OK, so a cancelled or failed result leaves the list
                // unchanged.
                if (result.getResultCode() != -1) {
                    return;
                }

                Intent intent = result.getData();
                if (intent == null) {
                    return;
                }

                SettingItem item;
                // From API 33 the item is read through the typed getter; older versions use the
                // serializable extra "data".
                if (Build.VERSION.SDK_INT >= 33) {
                    item = (SettingItem) intent.getSerializableExtra("data", SettingItem.class);
                } else {
                    item = (SettingItem) intent.getSerializableExtra("data");
                }

                ItemListAdapter adapter = ((SettingActivity) this.activity).listAdapter;
                // indexOf matches by equals, so the returned item replaces the entry it equals. An
                // item that is not in the list gives -1 and is dropped without notifying the
                // adapter.
                int index = ((ArrayList) adapter.items).indexOf(item);
                if (index < 0) {
                    return;
                }

                ((ArrayList) adapter.items).set(index, item);
                adapter.notifyItemChanged(index);
        }
    }
}
