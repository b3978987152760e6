/*
 * Serves as one shared callback for four unrelated jobs, with the behaviour picked by the
 * interface method called and, for the Observable source, by kind. On a Throwable it logs the
 * error and posts a failed page bean to a LiveData. On GPS data it re-muxes a recorded video to
 * mp4, writes the GPS track into it, deletes the source and registers the result with the media
 * store. On an app-update check result it starts an immediate update or shows a latest-version
 * toast. As an Observable source it rebuilds a camera settings list for one of several camera
 * protocols and then signals completion. target and argument are fixed at construction and cast to
 * whatever each callback expects, so a mismatched pairing fails with ClassCastException.
 */
package androidx.car.app.notification;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Point;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import androidx.car.app.IStartCarApp;
import androidx.car.app.utils.RemoteUtils;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;

import allwinner.device.SettingStringMap;
import allwinner.device.SettingsViewModel;


import app.context.ActiveSdk;

import app.mode.AppUtils;

import app.callback2.MultiplexListener;



import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.garsavex.allwinner.data.MenuItemBean;
import app.dvr.FileListFragment;
import com.garsavex.dvr.ui.VersionInfoActivity;
import com.garsavex.gps.GpsParser;
import com.garsavex.gps.GpsWriter;
import com.garsavex.media.FFmpegCmd;
import com.garsavex.mstar.data.Menu;
import com.garsavex.mstar.data.MenuItem;
import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.yizhi.result.SetResult;
import com.garsavex.yizhi.result.SettingsItemResult;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;





import app.task3.FailedFuture;
import app.task3.Futures;
import app.task3.ResultCallback;
import app.task3.ScheduledTask;
import app.task3.TaskRunner;

import helpers.MediaStoreHelper;
import app.media2.SettingTranslator;
import app.media2.ConnectionFactory;

import ralritor.DeviceState;

import cgi.CameraApi;

import app.util4.Size2;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;


import app.camera.link.CameraProps;


import app.camera3.CameraViewModel;



import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;

import camera.settings.SettingViewModel;
import camera.settings.SettingId;
import camera.settings.SettingItem;
import camera.settings.SettingOption;
import camera.settings.SettingType;


import app.cgi.CgiClient;



import j8.ToastUtil;



import app.camera2.WifiCamera;

import app.camera.link2.CameraState;

import app.camera.api.ApiEndpoints;

/**
 * One callback object shared by several call sites; {@code kind} selects which behaviour runs
 * for the callbacks that are used from more than one place.
 */
public final class a_2 implements GpsParser.GpsInfoCallback,
        ObservableOnSubscribe, Consumer, OnSuccessListener {

    /**
     * Read only by subscribe: 7, 13, 14 and 15 pick their own branch and every other value runs
     * the default branch. The other callbacks ignore it.
     */
    public final int kind;

    /**
     * The object each callback acts on, such as a view model, fragment, activity or Class, cast to
     * the type that callback expects.
     */
    public final Object target;
    /**
     * The second input, such as a LiveData, file path, AppUpdateManager or WifiCamera, cast per
     * callback in the same way.
     */
    public final Object argument;

    public a_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    /**
     * Error path of an Rx subscription. Rather than leaving observers waiting, it posts a fresh
     * instance of the page class held in target, with ret set to 500. If that instance cannot be
     * built, it posts null.
     */
    @Override
    public void accept(Object throwable) {
        Timber.Forest logger;
        // target must be the Class of a BasePageBean subtype and argument the LiveData that
        // observers watch.
        Class<?> cls = (Class<?>) target;
        MutableLiveData<BasePageBean> mutableLiveData = (MutableLiveData<BasePageBean>) argument;
        final Throwable th = (Throwable) throwable;
        logger = Timber.Forest;
        logger.tag("basSync");
        logger.e(th);
        try {
            // Reflective creation needs an accessible no-argument constructor. Any exception here,
            // including one thrown by the constructor, lands in the catch below.
            BasePageBean basePageBean = (BasePageBean) cls.newInstance();
            // Observers read ret to tell this failure apart from a page that loaded.
            basePageBean.ret = 500;
            mutableLiveData.postValue(basePageBean);
        } catch (Exception e3) {
            // Observers must accept null, because this is the only signal left when the bean
            // cannot be created.
            mutableLiveData.postValue(null);
        }
    }




    /**
     * Called with the parsed GPS points for a video. It stores them on the fragment's videoInfo
     * first, so the list is set even if the conversion below fails. i is passed through unchanged
     * to the GPS writer.
     */
    @Override
    public void onGpsInfo(final List list, final int i) {
        ((FileListFragment) target).videoInfo.gpsList = list;
        final String filePath = (String) argument;
        // Replaces everything after the last dot with the mp4 extension, so "/sd/rec/a.ts" becomes
        // "/sd/rec/a.mp4". The path must contain a dot, otherwise substring receives -1 and
        // throws.
        String outPath = filePath.substring(0, filePath.lastIndexOf(".")) + ".mp4";

        // The copy codecs move the streams into the new container without re-encoding. -y lets
        // ffmpeg overwrite an existing output file.
        final String[] cmds = new String[]{
                "ffmpeg -y -i " + filePath + " -vcodec copy -acodec copy " + outPath,
                " "};

        // Runs synchronously and blocks the calling thread until ffmpeg returns. Only a return
        // value of 0 leads on to the GPS and cleanup steps.
        int ret = FFmpegCmd.executeSync(cmds);
        // On any non-zero result nothing else happens: the source file stays and no GPS data is
        // written.
        if (ret == 0) {
            // re-muxed to mp4: write the GPS data into it and drop the source file
            new GpsWriter().writeGps2mp4(outPath, list, i);
            // Deleting only after the GPS write means a failed conversion never loses the
            // recording. The boolean result of delete is ignored.
            new File(filePath).delete();
            // The scan makes the new mp4 visible to media queries without waiting for a system
            // rescan.
            MediaStoreHelper.scanFile(ActiveSdk.application, outPath);
        }
    }






    /**
     * Receives the result of an app-update check. target is the version screen and argument the
     * manager that started the check. The loading indicator is hidden before the branch, so both
     * outcomes clear it.
     */
    @Override
    public void onSuccess(Object o) {
        Timber.Forest logger;
        final AppUpdateManager appUpdateManager = (AppUpdateManager) this.argument;
        final AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        final BaseActivity baseActivity2 = (VersionInfoActivity) target;
        // Throws NullPointerException right away if target is null, before any UI call.
        baseActivity2.getClass();
        logger = Timber.Forest;
        logger.tag("versionCheck");
        logger.e("谷歌更新状态" + appUpdateInfo.updateAvailability());
        baseActivity2.hideLoading();
        // In the Play Core update API, availability 2 means an update is available and update type
        // 1 is the immediate flow. Both conditions must hold for the flow to start.
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
            try {
                // Starts the full-screen immediate update with asset-pack deletion allowed. 10086
                // is the request code the activity receives back with the flow's result.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, baseActivity2, AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(true).build(), 10086);
            } catch (IntentSender.SendIntentException e3) {
                // A failure to launch the flow is only logged. The user sees no toast in this
                // case.
                Timber.Forest logger2 = Timber.Forest;
                logger2.tag("versionCheck");
                logger2.e(e3.getLocalizedMessage());
            }
        } else {
            // Covers every other availability value, and also an available update that does not
            // allow the immediate type.
            ToastUtil.show(baseActivity2, R.string.latest_version);
        }
    }

    /**
     * Builds the settings list for the camera protocol chosen by kind and pushes one item to the
     * emitter; onComplete is never called. Every list-building branch clears the list, adds Wi-Fi
     * name and password items when the camera reports 1 for them, adds per-parameter items, and
     * ends with format, reset and version items. Network calls inside run on the subscribing
     * thread.
     */
    @Override
    public void subscribe(ObservableEmitter resultEmitter) {
        switch (this.kind) {
            case 7:
                {
                    // Case 7 uses parameters that the camera reports as "MODE:TYPE" keys.
                    ArrayList settingItems = ((app.camera.settings.CameraSettingsViewModel) this.target).settingItems;
                    settingItems.clear();
                    WifiCamera wifiCamera = (WifiCamera) this.argument;
                    // When iconsEnabled is false, every item gets icon resource 0 instead of a
                    // drawable.
                    final boolean self = wifiCamera.iconsEnabled;
                    if (wifiCamera.getWifiName() == 1) {
                        // The Wi-Fi name item is prefilled with the SSID of the current
                        // connection.
                        settingItems.add(new SettingItem(SettingId.WIFI_NAME, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_name, ConnectionFactory.getInstance(ActiveSdk.application).getSsid(), self ? R.drawable.icon_wifi_name : 0));
                    }
                    if (wifiCamera.getWifiPwd() == 1) {
                        settingItems.add(new SettingItem(SettingId.WIFI_PWD, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_pwd, self ? R.drawable.icon_wifi_pwd : 0));

                    }
                    // Static map from parameter key to either a Size2 or an Integer. See the type
                    // checks at the end of the loop for how each is used.
                    final HashMap strVersion = app.camera.settings.CameraSettingsViewModel.settingItems2;

                    for (String key : (Set<String>) strVersion.keySet()) {
                        // Keys the camera has no current value for are left out of the list
                        // entirely.
                        String valueStr = DeviceState.getInstance().getParam(key);
                        if (TextUtils.isEmpty(valueStr)) {
                            continue;
                        }
                        final DeviceState deviceState = DeviceState.getInstance();
                        // Option lists already held in extraCache are reused. The capability
                        // request below runs only when the cached list is missing or empty.
                        List listOptions = (List) deviceState.extraCache.get(key);

                        //如果已经获取到支持的值列表  则不需要重新获取
                        if (listOptions == null || listOptions.isEmpty()) {
                            // The key must split into exactly two parts. Otherwise listOptions
                            // becomes null and the key survives only if its value is "1" or "0".
                            String[] stKeys = key.split(":");

                            if (stKeys.length == 2) {
                                String strCapability = "";
                                // A "COMMON" prefix uses the common-parameter capability CGI with
                                // the type alone. Any other prefix is sent as the work mode, so
                                // "A:B" queries workmode=A and type=B.
                                if ("COMMON".equals(stKeys[0])) {
                                    String str_key = stKeys[1];
                                    String strUrl = "http://" + CameraApi.host + "/cgi-bin/hisnet/getcommparamcapability.cgi?&-type=" + str_key;
                                    // Expects a comma-separated list of allowed values in the
                                    // response's capability field.
                                    strCapability = CameraApi.fetchField(strUrl, "capability");
                                } else {
                                    String str_workmode = stKeys[0];
                                    String str_key = stKeys[1];
                                    String strUrl = "http://" + CameraApi.host + "/cgi-bin/hisnet/getcamparamcapability.cgi?&-workmode=" + str_workmode + "&-type=" + str_key;
                                    strCapability = CameraApi.fetchField(strUrl, "capability");
                                }
                                //兼容：开关类型的 不能获取到capability,手动设置
                                if (TextUtils.isEmpty(strCapability)) {
                                    String strTemp = deviceState.getParam(key);
                                    if ("on".equalsIgnoreCase(strTemp) || "off".equalsIgnoreCase(strTemp)) {
                                        // Switch parameters report no capability, so a current
                                        // value of on or off in any case produces two options, OFF
                                        // at index 0 and ON at index 1.
                                        strCapability = "OFF,ON";
                                    }
                                }

                                if (!TextUtils.isEmpty(strCapability)) {
                                    listOptions = new ArrayList<>();
                                    String[] keyValues = strCapability.split(",");
                                    // Each comma-separated token becomes an option whose value is
                                    // the token and whose index is its position. For ANTIFLICKER
                                    // keys a numeric token also gets "hz" in its title only, so
                                    // "50,60" gives titles "50hz" and "60hz" with values "50" and
                                    // "60".
                                    for (int index = 0; index < keyValues.length; index++) {
                                        String keyTitle = keyValues[index];
                                        if (key.contains("ANTIFLICKER") && keyValues[index] != null && !(keyValues[index]).isEmpty()) {
                                            try {
                                                Double.parseDouble(keyValues[index]);
                                                keyTitle = keyTitle + "hz";
                                            } catch (NumberFormatException ignored) {
                                            }
                                        }
                                        listOptions.add(new SettingOption("", keyValues[index], index, keyTitle));
                                    }
                                }
                            } else {
                                listOptions = null;
                            }

                        }

                        // A value of "1" or "0" makes a check item even without options. Otherwise
                        // the key needs a non-empty option list: two options whose first value is
                        // 1 or 0 give a check item, and any other count stays a list.
                        SettingType type = SettingType.LIST;
                        if ("1".equals(valueStr) || "0".equals(valueStr)) {
                            type = SettingType.CHECK;
                        } else if (listOptions != null && !listOptions.isEmpty()) {
                            int count = listOptions.size();
                            if (count == 0) {
                                type = SettingType.TEXT;
                            } else if (count == 2) {
                                SettingOption option = (SettingOption) listOptions.get(0);
                                if ("1".equalsIgnoreCase(option.value) || "0".equalsIgnoreCase(option.value)) {
                                    type = SettingType.CHECK;
                                }
                            }
                        } else {
                            // Keys with neither a 0/1 value nor any options are skipped.
                            continue;
                        }

                        // The display text for the current value. For ANTIFLICKER keys a numeric
                        // value such as "50" shows as "50hz", while a non-numeric value keeps its
                        // text.
                        String unit = valueStr;
                        //antiFlicker 加单位hz
                        if (key.contains("ANTIFLICKER") && valueStr != null && !valueStr.isEmpty()) {
                            try {
                                Double.parseDouble(valueStr);
                                unit = valueStr + "hz";
                            } catch (NumberFormatException ignored) {
                            }
                        }

                        final SettingId defaultId = SettingId.NONE;
                        // A Size2 supplies the title resource through height and the icon through
                        // width, and the icon is used only when icons are enabled. An Integer
                        // supplies the title alone. A map value of any other type adds no item.
                        if (strVersion.get(key) instanceof Size2) {
                            SettingItem item = new SettingItem(defaultId, type, ((Size2) strVersion.get(key)).height, valueStr, unit, listOptions, self ? ((Size2) strVersion.get(key)).width : 0);
                            // platformId keeps the raw camera key, so a later change can be sent
                            // back for this parameter.
                            item.platformId = key;
                            settingItems.add(item);
                        }
                        if (strVersion.get(key) instanceof Integer) {
                            SettingItem item1 = new SettingItem(defaultId, type, ((Integer) strVersion.get(key)).intValue(), valueStr, unit, listOptions);
                            item1.platformId = key;
                            settingItems.add(item1);
                        }
                    }

                    // Fixed trailing items: format card as a control item with warning, success
                    // and failure strings, then reset, then firmware version. They always follow
                    // the per-parameter items in this order.
                    final SettingId setting = SettingId.FORMAT;
                    int fmt = R.drawable.icon_device_format;

                    final SettingType ctrl = SettingType.CTRL;
                    final ArrayList savedItems = settingItems;
                    final int string = com.garsavex.libcommon.R.string.format_sd;
                    final int selfZero = 0;
                    savedItems.add(new SettingItem(setting, ctrl, string, "1", Integer.valueOf(com.garsavex.libcommon.R.string.format_sd_warning), Integer.valueOf(com.garsavex.libcommon.R.string.format_success), Integer.valueOf(com.garsavex.libcommon.R.string.format_fail), self ? fmt : selfZero));

                    final SettingId reset = SettingId.RESET;
                    final int restartCam = com.garsavex.libcommon.R.string.reset_camera;
                    int re_set = R.drawable.re_set;
                    final Integer restartWarning = Integer.valueOf(com.garsavex.libcommon.R.string.reset_camera_warning);

                    final Integer configSuccess = Integer.valueOf(com.garsavex.libcommon.R.string.reset_success);
                    final Integer configFail = Integer.valueOf(com.garsavex.libcommon.R.string.reset_fail);

                    settingItems.add(new SettingItem(reset, ctrl, restartCam, restartWarning, configSuccess, configFail, self ? re_set : selfZero));

                    settingItems.add(new SettingItem(SettingId.CAM_VERSION, SettingType.TEXT, com.garsavex.libcommon.R.string.cam_version, wifiCamera.version, self ? R.drawable.icon_frime_version : 0));
                    // Emits true once the list is complete. Observers then read the view model's
                    // list.
                    resultEmitter.onNext(true);
                    return;
                }
            case 13:
                {
                    // Case 13 sends set command 3033 before rebuilding the list. Its result is not
                    // checked.
                    SettingViewModel settingsViewModel = (SettingsViewModel) this.target;
                    settingsViewModel.getClass();
                    app.preset.CameraApi.sendSetCommand(3033, "1", "1");
                    settingsViewModel.settingItems.clear();
                    WifiCamera wifiCamera = (WifiCamera) this.argument;
                    if (wifiCamera.getWifiName() == 1) {
                        settingsViewModel.settingItems.add(new SettingItem(SettingId.WIFI_NAME, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_name, ConnectionFactory.getInstance(ActiveSdk.application).getSsid()));
                    }
                    if (wifiCamera.getWifiPwd() == 1) {
                        settingsViewModel.settingItems.add(new SettingItem(SettingId.WIFI_PWD, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_pwd));
                    }
                    // Static map from command id to title resource. With allMenus, every device
                    // menu not yet mapped (except command 3028) is added with title 0. Because the
                    // map is static, these additions remain for later calls.
                    SettingStringMap settingStringMap = SettingsViewModel.STRING_MAP;
                    boolean allMenus = wifiCamera.allMenus;
                    if (allMenus) {
                        SparseArray menus = allwinner.device.DeviceState.getInstance().menuMap;
                        for (int index = 0; index < menus.size(); index++) {
                            MenuItemBean.MenuBean menuBean = (MenuItemBean.MenuBean) menus.get(menus.keyAt(index));
                            if (menuBean.Cmd.intValue() != 3028 && !settingStringMap.containsKey(menuBean.Cmd.intValue())) {
                                settingStringMap.put(menuBean.Cmd.intValue(), 0);
                            }
                        }
                    }
                    // The current value comes from the command's status index. Its display text is
                    // the Id of the menu entry whose Index matches, and it stays empty when no
                    // entry matches.
                    for (Integer integer : (Set<Integer>) settingStringMap.keySet()) {
                        int currentIndex = allwinner.device.DeviceState.getInstance().getCmdStatus(integer);
                        allwinner.device.DeviceState menuState = allwinner.device.DeviceState.getInstance();
                        MenuItemBean.MenuBean menuBean = menuState.getMenu(integer);
                        String strId = "";
                        if (menuBean != null) {
                            List<MenuItemBean.MenuBean.MenuListBean> list = menuBean.MenuList;
                            if (list != null && list.size() != 0) {
                                int selectedIndex = menuState.getCmdStatus(integer);
                                Iterator<MenuItemBean.MenuBean.MenuListBean> it = menuBean.MenuList.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    MenuItemBean.MenuBean.MenuListBean next = it.next();
                                    if (next.Index == selectedIndex) {
                                        strId = next.Id;
                                        break;
                                    }
                                }
                            }
                        }
                        String displayValue = SettingTranslator.translate(strId);
                        MenuItemBean.MenuBean menuBean2 = allwinner.device.DeviceState.getInstance().getMenu(integer);
                        // Commands without a menu definition produce no item.
                        if (menuBean2 != null) {
                            SettingType type2 = SettingType.LIST;
                            ArrayList<SettingOption> listOptions2 = new ArrayList<>();
                            // Zero or one entry gives a text item. Two entries whose first Id is
                            // an off or on label (in Chinese, or in English in any case) give a
                            // check item. Every other count stays a list.
                            int size = menuBean2.MenuList.size();
                            if (size == 0) {
                                type2 = SettingType.TEXT;
                            } else if (size != 1) {
                                if (size == 2) {
                                    MenuItemBean.MenuBean.MenuListBean menuListBean = menuBean2.MenuList.get(0);
                                    if (menuListBean.Id.equals("关闭") || menuListBean.Id.equals("打开") || menuListBean.Id.toLowerCase().equals("off") || menuListBean.Id.toLowerCase().equals("on")) {
                                        type2 = SettingType.CHECK;
                                    }
                                }
                            } else {
                                type2 = SettingType.TEXT;
                            }
                            // Each entry becomes an option whose value and index are the entry's
                            // Index and whose title is its raw Id.
                            for (MenuItemBean.MenuBean.MenuListBean menuListBean2 : menuBean2.MenuList) {
                                allwinner.device.DeviceState.getInstance().getClass();
                                listOptions2.add(new SettingOption(menuListBean2.Id, String.valueOf(menuListBean2.Index), menuListBean2.Index, menuListBean2.Id));
                            }
                            // The value is the status index as a string so that it matches the
                            // option values. The title comes from the map resource, or from the
                            // translated menu name for menus added with title 0.
                            SettingItem setting = new SettingItem(null, type2, ((Integer) settingStringMap.get(integer)).intValue(), String.valueOf(currentIndex), displayValue, listOptions2);
                            setting.titleStr = SettingTranslator.translate(menuBean2.Name);
                            setting.platformId = String.valueOf(integer);
                            settingsViewModel.settingItems.add(setting);
                        }
                    }

                    settingsViewModel.settingItems.add(new SettingItem(SettingId.FORMAT, SettingType.CTRL, com.garsavex.libcommon.R.string.format_sd, "1", Integer.valueOf(com.garsavex.libcommon.R.string.format_sd_warning), Integer.valueOf(com.garsavex.libcommon.R.string.format_success), Integer.valueOf(com.garsavex.libcommon.R.string.format_fail)));

                    settingsViewModel.settingItems.add(new SettingItem(SettingId.RESET, SettingType.CTRL, com.garsavex.libcommon.R.string.reset_camera, Integer.valueOf(com.garsavex.libcommon.R.string.reset_camera_warning), Integer.valueOf(com.garsavex.libcommon.R.string.reset_success), Integer.valueOf(com.garsavex.libcommon.R.string.reset_fail)));

                    settingsViewModel.settingItems.add(new SettingItem(SettingId.CAM_VERSION, SettingType.TEXT, com.garsavex.libcommon.R.string.cam_version, wifiCamera.version));

                    resultEmitter.onNext(true);
                    return;
                }
            case 14:
                {
                    // Case 14 builds no list and never calls the emitter, so subscribers get no
                    // item. Completion is signalled through the LiveData in argument instead.
                    CameraViewModel cameraViewModel = (CameraViewModel) target;
                    cameraViewModel.getClass();

                    // A camera with snapshot support sets captureMode to 1. Nothing here sets it
                    // back to 0.
                    if (app.camera2.CameraConnector.getInstance().camera.getSnap()) {
                        AppUtils.captureMode = 1;
                    }
                    String value = CgiClient.getValue("Camera.Preview.Source.1.Camid");
                    // "rear" selects preview camera 1 and any other non-empty value selects 0. An
                    // empty reply leaves previewCamera unchanged.
                    if (!TextUtils.isEmpty(value)) {
                        if ("rear".equals(value)) {
                            AppUtils.previewCamera = 1;
                        } else {
                            AppUtils.previewCamera = 0;
                        }
                    }

                    cameraViewModel.refresh();
                    ((MutableLiveData) argument).postValue(Boolean.TRUE);
                    return;
                }
            case 15:
                {
                    // Case 15 sends Setting=enter to Config.cgi before reading values. The
                    // response is ignored.
                    SettingViewModel viewModel = (cameramenu.CameraSettingsViewModel) target;
                    viewModel.getClass();
                    String js = CgiClient.buildUrl("/cgi-bin/Config.cgi", "set", CgiClient.joinParams(new String[]{CgiClient.param("Setting", "enter")}));

                    CgiClient.request(js);

                    viewModel.settingItems.clear();
                    WifiCamera wifiCamera = (WifiCamera) this.argument;
                    if (wifiCamera.getWifiName() == 1) {
                        viewModel.settingItems.add(new SettingItem(SettingId.WIFI_NAME, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_name, ConnectionFactory.getInstance(ActiveSdk.application).getSsid()));
                    }
                    if (wifiCamera.getWifiPwd() == 1) {
                        viewModel.settingItems.add(new SettingItem(SettingId.WIFI_PWD, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_pwd));
                    }
                    // Map from setting key to title resource. key1 is the name used to read the
                    // current value, and it is the key itself when the key already contains
                    // "Camera.Menu.".
                    HashMap strVersion2 = cameramenu.CameraSettingsViewModel.menuKeys;
                    for (String settingKey : (Set<String>) strVersion2.keySet()) {
                        String key1 = com.blankj.utilcode.util.i_2.l("Camera.Menu.", settingKey);
                        if (settingKey.contains("Camera.Menu.")) {
                            key1 = settingKey;
                        }

                        // without snapshot support, settings of the mode that is not active are skipped
                        if (wifiCamera.getSnap() || !(key1.contains("Videores") && AppUtils.captureMode == 0 || key1.contains("PhotoRes") && AppUtils.captureMode == 1
                                || key1.contains("LoopingVideo") && AppUtils.captureMode == 0 || key1.contains("PhotoMode") && AppUtils.captureMode == 1
                                || key1.contains("RecMode") && AppUtils.captureMode == 0 || key1.contains("PhotoInterval") && AppUtils.captureMode == 1
                                || key1.contains("SoundRecord") && AppUtils.captureMode == 0)) {
                            // Reached for every key when the camera supports snapshots. Otherwise,
                            // with captureMode 0, keys naming Videores, LoopingVideo, RecMode or
                            // SoundRecord are dropped, and with captureMode 1, keys naming
                            // PhotoRes, PhotoMode or PhotoInterval are dropped.
                            Menu menu = null;
                            // Takes the first menu whose id equals the key, with or without the
                            // "Camera.Menu." prefix, compared case-insensitively.
                            Iterator iterator = CameraProps.getInstance().menus.iterator();
                            while (iterator.hasNext()) {
                                Menu candidate = (Menu) iterator.next();
                                if ("Camera.Menu.".concat(settingKey).equalsIgnoreCase(candidate.id) || settingKey.equalsIgnoreCase(candidate.id)) {
                                    menu = candidate;
                                    break;
                                }
                            }
                            // Keys without a menu, without menu items or without a current value
                            // produce no item.
                            if (menu != null && menu.items != null) {
                                String currentValue = CameraProps.getInstance().getValue(key1);

                                menu.toString();

                                if (!TextUtils.isEmpty(currentValue)) {
                                    ArrayList<SettingOption> listOptions3 = new ArrayList<>();
                                    // Zero or one item gives a text item. Two items starting with
                                    // ON or OFF give a check item, with the value rewritten as "1"
                                    // for ON and "0" for anything else. Every other count stays a
                                    // list.
                                    int size2 = menu.items.size();
                                    SettingType type3 = SettingType.LIST;
                                    if (size2 == 0) {
                                        type3 = SettingType.TEXT;
                                    } else if (size2 != 1) {
                                        if (size2 == 2) {
                                            String firstId = menu.items.get(0).id;
                                            if ("ON".equalsIgnoreCase(firstId) || "OFF".equalsIgnoreCase(firstId)) {
                                                type3 = SettingType.CHECK;
                                                if ("ON".equalsIgnoreCase(currentValue)) {
                                                    currentValue = "1";
                                                } else {
                                                    currentValue = "0";
                                                }
                                            }
                                        }
                                    } else {
                                        type3 = SettingType.TEXT;
                                    }
                                    String displayValue = SettingTranslator.translate(currentValue);
                                    // Options are built only for list items, each with the item id
                                    // as its value, index 0 and a translated title. The display
                                    // text becomes the title of the item whose id exactly matches
                                    // the current value.
                                    if (type3 == SettingType.LIST) {
                                        for (MenuItem menuItem : menu.items) {
                                            String title = SettingTranslator.translate(menuItem.title);
                                            if (menuItem.id.equals(currentValue)) {
                                                displayValue = title;
                                            }
                                            listOptions3.add(new SettingOption(null, menuItem.id, 0, title));
                                        }
                                    }
                                    // A resolution setting with a single fixed item shows that
                                    // item's title instead of the raw value.
                                    if (key1.contains("Videores") && type3 == SettingType.TEXT) {
                                        displayValue = SettingTranslator.translate(menu.items.get(0).title);
                                    }
                                    SettingItem setting2 = new SettingItem(settingKey, null, type3, ((Integer) strVersion2.get(settingKey)).intValue(), currentValue, displayValue, listOptions3);
                                    setting2.platformId = settingKey;
                                    viewModel.settingItems.add(setting2);

                                }
                            }
                        }
                    }

                    viewModel.settingItems.add(new SettingItem(SettingId.FORMAT, SettingType.CTRL, com.garsavex.libcommon.R.string.format_sd, Integer.valueOf(com.garsavex.libcommon.R.string.format_sd_warning), Integer.valueOf(com.garsavex.libcommon.R.string.format_success), Integer.valueOf(com.garsavex.libcommon.R.string.format_fail)));

                    viewModel.settingItems.add(new SettingItem(SettingId.RESET, SettingType.CTRL, com.garsavex.libcommon.R.string.reset_camera, Integer.valueOf(com.garsavex.libcommon.R.string.reset_camera_warning), Integer.valueOf(com.garsavex.libcommon.R.string.reset_success), Integer.valueOf(com.garsavex.libcommon.R.string.reset_fail)));

                    viewModel.settingItems.add(new SettingItem(SettingId.CAM_VERSION, SettingType.TEXT, com.garsavex.libcommon.R.string.cam_version, wifiCamera.version));
                    resultEmitter.onNext(true);
                    return;
                }
            default:
                {
                    // The default branch reads values that CameraState has already loaded. It
                    // sends its enter request only after the list is built.
                    ArrayList settingItems = ((settings.CameraSettingsViewModel) target).settingItems;
                    settingItems.clear();
                    WifiCamera wifiCamera = (WifiCamera) this.argument;
                    if (wifiCamera.getWifiName() == 1) {
                        settingItems.add(new SettingItem(SettingId.WIFI_NAME, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_name, ConnectionFactory.getInstance(ActiveSdk.application).getSsid()));
                    }
                    if (wifiCamera.getWifiPwd() == 1) {
                        settingItems.add(new SettingItem(SettingId.WIFI_PWD, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_pwd));
                    }
                    HashMap settingKeys = settings.CameraSettingsViewModel.settingKeys;
                    for (String settingKey : (Set<String>) settingKeys.keySet()) {
                        // The current value is an index. Keys without a value are skipped.
                        Integer info = (Integer) CameraState.getInstance().values.get(settingKey);
                        if (info == null) {
                            continue;
                        }

                        SettingsItemResult.InfoBean infoBean = null;
                        // Takes the first capability entry whose name equals the key, ignoring
                        // case.
                        Iterator infos = CameraState.getInstance().infoList.iterator();
                        while (true) {
                            if (!infos.hasNext()) {
                                break;
                            }
                            SettingsItemResult.InfoBean candidate = (SettingsItemResult.InfoBean) infos.next();
                            if (settingKey.equalsIgnoreCase(candidate.name)) {
                                infoBean = candidate;
                                break;
                            }
                        }
                        if (infoBean != null) {
                            SettingType type4 = SettingType.LIST;
                            ArrayList<SettingOption> listOptions4 = new ArrayList<>();
                            // Zero or one item gives a text item. Two items that are both on or
                            // off in any case give a check item. Every other count stays a list.
                            int size3 = infoBean.items.size();
                            if (size3 == 0) {
                                type4 = SettingType.TEXT;
                            } else if (size3 != 1) {
                                if (size3 == 2) {
                                    String firstItem = infoBean.items.get(0);
                                    String secondItem = infoBean.items.get(1);
                                    if (("on".equalsIgnoreCase(firstItem) || "off".equalsIgnoreCase(firstItem)) && ("on".equalsIgnoreCase(secondItem) || "off".equalsIgnoreCase(secondItem))) {
                                        type4 = SettingType.CHECK;
                                    }
                                }
                            } else {
                                type4 = SettingType.TEXT;
                            }
                            // Pairs each index with the item at the same position. indexOf finds
                            // the first occurrence, so a repeated index maps to its first
                            // position. Indexes past the end of items are dropped, so indexes
                            // [0,1,2] with items [a,b] give {0:a, 1:b}.
                            HashMap<Integer, String> itemsByIndex = new HashMap<>();
                            for (Integer integer2 : infoBean.index) {
                                if (infoBean.index.indexOf(integer2) < infoBean.items.size()) {
                                    itemsByIndex.put(integer2, infoBean.items.get(infoBean.index.indexOf(integer2)));
                                }
                            }
                            // The item is looked up by the current index. When only one pair
                            // exists it is used whatever the index, and an empty result skips the
                            // key.
                            String currentItem = itemsByIndex.get(info);
                            if (itemsByIndex.size() == 1) {
                                for (Integer itemIndex : itemsByIndex.keySet()) {
                                    currentItem = itemsByIndex.get(itemIndex);
                                }
                            }
                            if (TextUtils.isEmpty(currentItem)) {
                                continue;
                            }
                            String displayValue = SettingTranslator.translate(currentItem);
                            if (type4 == SettingType.LIST) {
                                // Each option takes the index at that position as its value and
                                // the position as its index. Positions without a matching item are
                                // left out.
                                for (int pos = 0; pos < infoBean.index.size(); pos++) {
                                    if (pos < infoBean.items.size()) {
                                        String title = SettingTranslator.translate(infoBean.items.get(pos));
                                        listOptions4.add(new SettingOption(null, String.valueOf(infoBean.index.get(pos)), pos, title));
                                    }
                                }
                            }
                            // The value is the current index as a string so that it lines up with
                            // the option values built above.
                            SettingItem setting3 = new SettingItem(null, type4, ((Integer) settingKeys.get(settingKey)).intValue(), String.valueOf(info), displayValue, listOptions4);
                            setting3.platformId = settingKey;
                            settingItems.add(setting3);
                        }
                    }
                    settingItems.add(new SettingItem(SettingId.FORMAT, SettingType.CTRL, com.garsavex.libcommon.R.string.format_sd, Integer.valueOf(com.garsavex.libcommon.R.string.format_sd_warning), Integer.valueOf(com.garsavex.libcommon.R.string.format_success), Integer.valueOf(com.garsavex.libcommon.R.string.format_fail)));
                    settingItems.add(new SettingItem(SettingId.RESET, SettingType.CTRL, com.garsavex.libcommon.R.string.reset_camera, Integer.valueOf(com.garsavex.libcommon.R.string.reset_camera_warning), Integer.valueOf(com.garsavex.libcommon.R.string.reset_success), Integer.valueOf(com.garsavex.libcommon.R.string.reset_fail)));
                    settingItems.add(new SettingItem(SettingId.CAM_VERSION, SettingType.TEXT, com.garsavex.libcommon.R.string.cam_version, wifiCamera.version));
                    // Emits true only when the enter request, passed 5000 as its second argument,
                    // returns a parsed result. Otherwise it emits false, and in both cases the
                    // list has already been filled.
                    resultEmitter.onNext(((SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.settingPath + "enter", 5000, SetResult.class)) != null);
                    return;
                }
        }
    }

}
