/*
 * Reacts to network changes on the DVR screens by refreshing connection state and then closing any
 * device-related activities that are open. Both the behaviour and the meaning of target depend on
 * taskType: 0 expects a KjmHomeActivity, and any other value expects a DvrFragment.
 */
package com.garsavex.navishare.ui.dvr;

import android.app.Activity;

import app.camera2.CameraConnector;
import app.dvr.DvrFragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.garsavex.dvr.MainActivity;
import com.garsavex.dvr.ui.activity.DevicePhotoActivity;
import com.garsavex.dvr.ui.activity.DeviceVideoActivity;
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity;
import com.garsavex.dvr.ui.activity.PictureActivity;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.dvr.ui.activity.SettingActivity;
import com.garsavex.dvr.ui.activity.SubSettingActivity;
import com.garsavex.dvr.ui.activity.VideoActivity;

import network.NetworkListener;

import java.util.LinkedList;

public final class FinishActivitiesTask extends NetworkListener {

    public final int taskType;
    public final Object target;


    public FinishActivitiesTask(Object object, int value) {
        super();
        taskType = value;
        target = object;
    }

    @Override
    public void onNetworkChanged() {
        Object object = target;
        switch (taskType) {
            // Here target must be a DvrFragment. Its presenter is refreshed with whether a local
            // device exists. Then every open activity whose class matches one of the seven listed
            // classes is finished, unless it is a MainActivity.
            default:
                DvrFragment dvrFragment = (DvrFragment) object;
                dvrFragment.presenter.refreshView(DvrFragment.hasLocalDevice());
                Class[] clsArray = new Class[] {PreviewActivity.class, DevicePhotoActivity.class,
                        DeviceVideoActivity.class, SettingActivity.class, SubSettingActivity.class, VideoActivity.class,
                        PictureActivity.class};

                for (Activity activity : ActivityUtils.getActivityList()) {
                    for (int i = 0; i < 7; i++) {
                        Class cls = clsArray[i];
                        // Matching compares exact class names, so subclasses of the listed
                        // activities stay open.
                        if (!(activity instanceof MainActivity) && activity.getClass().getName().equals(cls.getName())) {
                            activity.finish();
                        }
                    }
                }
                break;
            case 0:
                // The camera connector is torn down only when it was initialized, and this happens
                // before the home screen updates its connection status.
                if (CameraConnector.getInstance().isInitialized()) {
                    CameraConnector.getInstance().deInit();
                }
                KjmHomeActivity homeActivity = (KjmHomeActivity) object;
                homeActivity.updateConnectionStatus();
                // This list has eight classes, adding OnLineAlbumActivity. The loop bound of 8
                // must match its length if classes are added or removed.
                Class[] actTypes = new Class[] {PreviewActivity.class, DevicePhotoActivity.class, DeviceVideoActivity.class,
                        SettingActivity.class, SubSettingActivity.class, OnLineAlbumActivity.class, VideoActivity.class,
                        PictureActivity.class};


                for (Activity a: ActivityUtils.getActivityList()) {
                    for (int i = 0; i < 8; i++) {
                        Class cls = actTypes[i];
                        if (a.getClass().getName().equals(cls.getName())) {
                            a.finish();
                        }
                    }
                }
                break;
        }
    }
}
