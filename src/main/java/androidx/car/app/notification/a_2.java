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

import androidx.camera.camera2.internal.compat.n_2;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.f0_2;
import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.p0;
import androidx.camera.core.impl.q0;
import androidx.camera.core.impl.r0;
import androidx.camera.core.impl.z_2;
import androidx.car.app.IStartCarApp;
import androidx.car.app.utils.RemoteUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.concurrent.futures.k_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.o_2;
import androidx.media3.common.q_2;
import androidx.media3.exoplayer.a1_2;
import androidx.window.layout.a0_2;

import allwinner.MenuState;
import allwinner.device.SettingStringMap;
import allwinner.device.SettingsViewModel;
import allwinner.ValueMapper;

import analytics.ActionArgs;
import analytics.FutureCanceller;
import analytics.ListenerTarget;
import analytics.SessionHolder;

import app.context.ActiveSdk;

import app.mode.AppUtils;
import appstate.Threads;

import app.callback2.MultiplexListener;

import cameraimpl.CameraDeviceImpl;
import cameraimpl.FocusController;

import capture.CaptureBundle;
import capture.CaptureParams;
import capture.CaptureSessionHolder;
import capture.ImageCaptureImpl;
import capture.ImageProcessor;
import capture.InitializationHolder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.garsavex.allwinner.data.MenuItemBean;
import com.garsavex.camera.filemanage.FileListFragment;
import com.garsavex.dvr.ui.VersionInfoActivity;
import com.garsavex.gps.GpsParser;
import com.garsavex.gps.GpsWriter;
import com.garsavex.libcommon.R;
import com.garsavex.media.FFmpegCmd;
import com.garsavex.mstar.data.Menu;
import com.garsavex.mstar.data.MenuItem;
import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.yizhi.result.SetResult;
import com.garsavex.yizhi.result.SettingsItemResult;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;

import commands.CommandSender;

import completion.CaptureCompletion;

import events.ListenerEvents;

import functions.StatusCallback;

import app.task3.FailedFuture;
import app.task3.Futures;
import app.task3.ResultCallback;
import app.task3.ScheduledTask;
import app.task3.TaskRunner;

import helpers.MediaStoreHelper;
import app.media2.SettingTranslator;
import helpers.WifiInfoHelper;

import hisi.DeviceState;

import hisiapi.CameraApi;

import app.util4.Size2;

import insets.InsetsHandler;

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

import logging.LogHolder;
import logging.Logger2;

import mapping.FunctionAdapter;

import app.camera.link.CameraProps;

import playback.ActionCallback;
import playback.MediaMath;
import playback.ToggleListener;

import app.camera3.CameraViewModel;

import provider.ProviderHolder;

import quirks.ImageCaptureQuirk;
import quirks.QuirkRegistry;

import rx.CallbackListener;
import rx.ResultEmitter;

import rxfunctions.ResultMapper;

import settings.BaseSettingsViewModel;
import camera.settings.SettingId;
import camera.settings.SettingItem;
import camera.settings.SettingOption;
import camera.settings.SettingType;

import startup.StartupCompletion;

import support.DirectExecutor;
import support.JSCmd;

import surface.RequestHolder;

import tracks.InfoCallback;
import tracks.TrackGroupFactory;
import tracks.TrackParameters;
import tracks.VideoTrackEntry;

import ui.ToastUtil;

import values.ActionValue;

import windowstate.InsetsSnapshot;

import app.camera2.WifiCamera;
import wifi.WifiCameraManager;

import app.camera.link2.CameraState;

import app.camera.api.ApiEndpoints;
import yizhiapi.RequestClient;

/**
 * One callback object shared by several call sites; {@code kind} selects which behaviour runs
 * for the callbacks that are used from more than one place.
 */
public final class a_2 implements RemoteUtils.RemoteCall, SynchronizationGuard.CriticalSection, GpsParser.GpsInfoCallback,
        TrackGroupFactory, CallbackToFutureAdapter$Resolver, CallbackListener, ResultMapper, OnApplyWindowInsetsListener, ActionCallback, ToggleListener, ResultCallback, OnSuccessListener, p0 {

    public final int kind;

    public final Object target;
    public final Object argument;

    public a_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onIterationFinished(Object listener, o_2 flags) {
        ListenerTarget listenerTarget = (ListenerTarget) listener;
        ListenerEvents events = new ListenerEvents(flags, ((SessionHolder) this.target).eventState);
        listenerTarget.onEvents((androidx.media3.common.h_2) this.argument, events);
    }

    @Override
    public void accept(Object throwable) {
        Logger2 logger;
        Class<?> cls = (Class<?>) target;
        MutableLiveData<BasePageBean> mutableLiveData = (MutableLiveData<BasePageBean>) argument;
        final Throwable th = (Throwable) throwable;
        logger = LogHolder.logger;
        logger.tag("basSync");
        logger.e(th);
        try {
            BasePageBean basePageBean = (BasePageBean) cls.newInstance();
            basePageBean.ret = 500;
            mutableLiveData.postValue(basePageBean);
        } catch (Exception e3) {
            mutableLiveData.postValue(null);
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        ListenableFuture nonCancellationPropagating;
        final List list = (List) obj;
        final CameraDeviceImpl cameraDeviceImpl = (CameraDeviceImpl) target;
        cameraDeviceImpl.toString();
        if (list.contains(null)) {
            final int indexOf = list.indexOf(null);
            nonCancellationPropagating = new FailedFuture(new f0_2("Surface closed", (h0_2) ((ArrayList) argument).get(indexOf)), 1);
        } else if (list.isEmpty()) {
            nonCancellationPropagating = new FailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
        } else {
            nonCancellationPropagating = Futures.wrapNullable(list);
        }
        return nonCancellationPropagating;
    }

    @Override
    public Object attachCompleter(k_2 completer) {
        switch (kind) {
            case 6:
                {
                    ProviderHolder providerHolder = (ProviderHolder) target;
                    InitializationHolder initializationHolder = (InitializationHolder) argument;
                    synchronized (providerHolder.lock) {
                        ScheduledTask chain = ScheduledTask.from(FailedFuture.NULL_FUTURE);
                        StatusCallback initFunction = new StatusCallback(initializationHolder, 3);
                        DirectExecutor executor = io.netty.util.internal.logging.f_2.f();
                        chain.getClass();
                        ScheduledTask initChain = Futures.transform(chain, initFunction, executor);
                        StartupCompletion completion = new StartupCompletion(completer, 10, initializationHolder, false);
                        DirectExecutor listenerExecutor = io.netty.util.internal.logging.f_2.f();
                        initChain.addListener(new TaskRunner(0, initChain, completion), listenerExecutor);
                    }
                    return "ProcessCameraProvider-initializeCameraX";
                }
            case 9:
                {
                    RequestHolder requestHolder = (RequestHolder) target;
                    a1_2 request = requestHolder.request;
                    DirectExecutor executor = io.netty.util.internal.logging.f_2.f();
                    a0_2 consumer = new a0_2(completer, 2);
                    Surface surface = (Surface) argument;
                    request.f(surface, executor, consumer);
                    return "provideSurface[request=" + requestHolder.request + " surface=" + surface + "]";
                }
            case 16:
                {
                    FocusController focusController = (FocusController) target;
                    focusController.getClass();
                    n_2 task = new n_2(focusController, 12, completer, (okhttp3.internal.connection.m_2) argument);
                    focusController.executor.execute(task);
                    return "startFocusAndMetering";
                }
            case 20:
                {
                    InitializationHolder initializationHolder = (InitializationHolder) target;
                    Executor executor = initializationHolder.executor;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Context context = (Context) argument;
                    executor.execute(new androidx.camera.camera2.internal.compat.j(initializationHolder, context, executor, completer, elapsedRealtime, 1));
                    return "CameraX initInternal";
                }
            default:
                {
                    final ImageCaptureImpl objImgCaptureImpl = (ImageCaptureImpl) target;
                    CaptureParams captureParams = (CaptureParams) argument;
                    objImgCaptureImpl.requestTracker.register(new MultiplexListener(completer, 9), io.netty.util.internal.logging.f_2.v());
                    AtomicReference flashModeRef = objImgCaptureImpl.flashModeRef;
                    synchronized (flashModeRef) {
                        if (objImgCaptureImpl.flashModeRef.get() == null) {
                            objImgCaptureImpl.flashModeRef.set(objImgCaptureImpl.resolveFlashMode());
                        }
                    }
                    ArrayList arrayList = new ArrayList<>();
                    ListenableFuture listenableFuture;
                    // Each failed check leaves the block with a failed future instead of submitting requests.
                    build:
                    {
                        CaptureBundle captureBundle;
                        String tagKey;
                        if (objImgCaptureImpl.processor != null) {
                            captureBundle = objImgCaptureImpl.resolveBundle(AppUtils.createDefaultConfig());
                            List stages = captureBundle.captureStages;
                            if (stages == null) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"), 1);
                                break build;
                            }
                            if (objImgCaptureImpl.captureProcessor == null && stages.size() > 1) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."), 1);
                                break build;
                            }
                            if (stages.size() > objImgCaptureImpl.maxCaptureStages) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"), 1);
                                break build;
                            }
                            objImgCaptureImpl.processor.setCaptureBundle(captureBundle);
                            ImageProcessor imageProcessor = objImgCaptureImpl.processor;
                            DirectExecutor executor = io.netty.util.internal.logging.f_2.f();
                            MultiplexListener listener = new MultiplexListener(captureParams, 10);
                            synchronized (imageProcessor.lock) {
                                imageProcessor.listenerExecutor = executor;
                                imageProcessor.listener = listener;
                            }
                            tagKey = objImgCaptureImpl.processor.tagKey;
                        } else {
                            captureBundle = objImgCaptureImpl.resolveBundle(AppUtils.createDefaultConfig());
                            List stages = captureBundle.captureStages;
                            if (stages == null) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"), 1);
                                break build;
                            }
                            if (stages.size() > 1) {
                                listenableFuture = new FailedFuture(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."), 1);
                                break build;
                            }
                            tagKey = null;
                        }
                        for (b0_2 captureStage : (List<b0_2>) captureBundle.captureStages) {
                            androidx.camera.core.impl.y_2 cameraBuilder = new androidx.camera.core.impl.y_2();
                            z_2 captureConfig = objImgCaptureImpl.captureConfig;
                            cameraBuilder.c = captureConfig.c;
                            cameraBuilder.c(captureConfig.b);
                            cameraBuilder.a(Collections.unmodifiableList(objImgCaptureImpl.sessionConfig.repeatingCallbacks));
                            r0 metadataCallback = objImgCaptureImpl.metadataCallback;
                            cameraBuilder.a.add(metadataCallback);
                            if (objImgCaptureImpl.currentConfig.getInputFormat() == 256) {
                                ImageCaptureImpl.DEFAULTS.getClass();
                                if ((ImageCaptureQuirk) QuirkRegistry.INSTANCE.get(ImageCaptureQuirk.class) != null) {
                                    androidx.camera.core.impl.c_2 option = z_2.h;
                                } else {
                                    androidx.camera.core.impl.c_2 option = z_2.h;
                                    Integer outputRotation = captureParams.rotation;
                                    cameraBuilder.b.o(option, outputRotation);
                                }
                                androidx.camera.core.impl.c_2 option2 = z_2.i;
                                Integer quality = captureParams.quality;
                                cameraBuilder.b.o(option2, quality);
                            }
                            cameraBuilder.c(captureStage.a.b);
                            if (tagKey != null) {
                                Integer num = 0;
                                cameraBuilder.f.a.put(tagKey, num);
                            }
                            cameraBuilder.b(objImgCaptureImpl.captureTag);
                            arrayList.add(cameraBuilder.d());
                        }
                        Threads.checkMainThread();
                        ListenableFuture submitted = objImgCaptureImpl.getCameraControl().submitRequests(arrayList, objImgCaptureImpl.captureMode, objImgCaptureImpl.flashType);
                        ValueMapper valueMapper = new ValueMapper(23);
                        DirectExecutor executor = io.netty.util.internal.logging.f_2.f();
                        listenableFuture = Futures.transform(submitted, new FunctionAdapter(valueMapper, 17), executor);
                    }
                    CaptureCompletion captureCompletion = new CaptureCompletion(objImgCaptureImpl, 19, completer, false);
                    ExecutorService executorService = objImgCaptureImpl.ioExecutor;
                    listenableFuture.addListener(new TaskRunner(0, listenableFuture, captureCompletion), executorService);
                    completer.a(new FutureCanceller(listenableFuture, 25), io.netty.util.internal.logging.f_2.f());
                    return "takePictureInternal";
                }
        }
    }

    @Override
    public ImmutableList createTrackInfos(int rendererIndex, androidx.media3.common.p0 trackGroup, int[] supports) {
        switch (kind) {
            case 4:
                {
                    int mixedMimeTypeSupport = ((int[]) argument)[rendererIndex];
                    TrackParameters trackSelector = (TrackParameters) target;
                    int viewportWidth = trackSelector.viewportWidth;
                    int viewportHeight;
                    int maxPixels;
                    if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = trackSelector.viewportHeight) != Integer.MAX_VALUE) {
                        maxPixels = Integer.MAX_VALUE;
                        for (int i = 0; i < trackGroup.a; i++) {
                            q_2 videoFormat = trackGroup.d[i];
                            int width = videoFormat.s;
                            if (width > 0) {
                                int height = videoFormat.t;
                                if (height > 0) {
                                    int maxWidth;
                                    int maxHeight;
                                    // Swap the viewport when the format's orientation differs from it.
                                    if (trackSelector.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        maxHeight = viewportWidth;
                                        maxWidth = viewportHeight;
                                    } else {
                                        maxWidth = viewportWidth;
                                        maxHeight = viewportHeight;
                                    }
                                    int scaledByHeight = width * maxHeight;
                                    int scaledByWidth = height * maxWidth;
                                    Point point;
                                    if (scaledByHeight >= scaledByWidth) {
                                        point = new Point(maxWidth, MediaMath.ceilDivide(scaledByWidth, width));
                                    } else {
                                        point = new Point(MediaMath.ceilDivide(scaledByHeight, height), maxHeight);
                                    }
                                    int formatWidth = videoFormat.s;
                                    int pixels = formatWidth * height;
                                    if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                        maxPixels = pixels;
                                    }
                                }
                            }
                        }
                    } else {
                        maxPixels = Integer.MAX_VALUE;
                    }
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int i = 0; i < trackGroup.a; i++) {
                        int pixelCount = trackGroup.d[i].b();
                        boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                        int support = supports[i];
                        builder.add(new VideoTrackEntry(rendererIndex, trackGroup, i, trackSelector, support, mixedMimeTypeSupport, withinMaxPixels));
                    }
                    return builder.build();
                }
            default:
                {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (int i = 0; i < trackGroup.a; i++) {
                        int support = supports[i];
                        TrackParameters trackSelector = (TrackParameters) target;
                        String language = (String) argument;
                        builder.add(new InfoCallback(rendererIndex, trackGroup, i, trackSelector, support, language));
                    }
                    return builder.build();
                }
        }
    }

    @Override
    public void onGpsInfo(final List list, final int i) {
        ((FileListFragment) target).videoInfo.gpsList = list;
        final String filePath = (String) argument;
        String outPath = filePath.substring(0, filePath.lastIndexOf(".")) + ".mp4";

        final String[] cmds = new String[]{
                "ffmpeg -y -i " + filePath + " -vcodec copy -acodec copy " + outPath,
                " "};

        int ret = FFmpegCmd.executeSync(cmds);
        if (ret == 0) {
            // re-muxed to mp4: write the GPS data into it and drop the source file
            new GpsWriter().writeGps2mp4(outPath, list, i);
            new File(filePath).delete();
            MediaStoreHelper.scanFile(ActiveSdk.appContext, outPath);
        }
    }

    @Override
    public void c(q0 captureResult) {
        CaptureSessionHolder holder = (CaptureSessionHolder) target;
        holder.getClass();
        ((p0) argument).c(holder);
    }

    @Override
    public Object call() {
        int i = CarAppNotificationBroadcastReceiver.a;
        ((IStartCarApp) this.target).startCarApp((Intent) this.argument);
        return null;
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                return Uploader.e((Uploader) this.target, (Iterable) this.argument);
            default:
                return Uploader.h((Uploader) this.target, (HashMap) this.argument);
        }
    }

    @Override
    public void invoke(Object o) {
        ListenerTarget listenerTarget = (ListenerTarget) o;
        listenerTarget.onAction((ActionArgs) this.target, (ActionValue) this.argument);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsHandler windowInsetsControllerCompat = (InsetsHandler) target;
        if (!windowInsetsControllerCompat.disabled) {
            windowInsetsControllerCompat.dispatch(windowInsetsCompat, new InsetsSnapshot((InsetsSnapshot) argument));
        }
        return windowInsetsCompat;
    }

    @Override
    public void onSuccess(Object o) {
        Logger2 logger;
        final AppUpdateManager appUpdateManager = (AppUpdateManager) this.argument;
        final AppUpdateInfo appUpdateInfo = (AppUpdateInfo) o;
        final BaseActivity baseActivity2 = (VersionInfoActivity) target;
        baseActivity2.getClass();
        logger = LogHolder.logger;
        logger.tag("versionCheck");
        logger.e("谷歌更新状态" + appUpdateInfo.updateAvailability());
        baseActivity2.hideLoading();
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, baseActivity2, AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(true).build(), 10086);
            } catch (IntentSender.SendIntentException e3) {
                Logger2 logger2 = LogHolder.logger;
                logger2.tag("versionCheck");
                logger2.e(e3.getLocalizedMessage());
            }
        } else {
            ToastUtil.show(baseActivity2, R.string.latest_version);
        }
    }

    @Override
    public void subscribe(ResultEmitter resultEmitter) {
        switch (this.kind) {
            case 7:
                {
                    ArrayList settingItems = ((hisisettings.CameraSettingsViewModel) this.target).settingItems2;
                    settingItems.clear();
                    WifiCamera wifiCamera = (WifiCamera) this.argument;
                    final boolean self = wifiCamera.iconsEnabled;
                    if (wifiCamera.getWifiName() == 1) {
                        int i = R.drawable.icon_wifi_name;
                        settingItems.add(new SettingItem(SettingId.WIFI_NAME, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_name, WifiInfoHelper.get(ActiveSdk.appContext).getSsid(), self ? i : 0));
                    }
                    if (wifiCamera.getWifiPwd() == 1) {
                        int i2 = R.drawable.icon_wifi_pwd;

                        settingItems.add(new SettingItem(SettingId.WIFI_PWD, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_pwd, self ? i2 : 0));

                    }
                    final HashMap strVersion = hisisettings.CameraSettingsViewModel.SETTING_TITLES;

                    for (String key : (Set<String>) strVersion.keySet()) {
                        String valueStr = DeviceState.getInstance().getValue(key);
                        if (TextUtils.isEmpty(valueStr)) {
                            continue;
                        }
                        final DeviceState deviceState = DeviceState.getInstance();
                        List listOptions = (List) deviceState.capabilities.get(key);

                        //如果已经获取到支持的值列表  则不需要重新获取
                        if (listOptions == null || listOptions.isEmpty()) {
                            String[] stKeys = key.split(":");

                            if (stKeys.length == 2) {
                                String strCapability = "";
                                if ("COMMON".equals(stKeys[0])) {
                                    String str_key = stKeys[1];
                                    String strUrl = "http://" + CameraApi.host + "/cgi-bin/hisnet/getcommparamcapability.cgi?&-type=" + str_key;
                                    strCapability = CameraApi.fetchValue(strUrl, "capability");
                                } else {
                                    String str_workmode = stKeys[0];
                                    String str_key = stKeys[1];
                                    String strUrl = "http://" + CameraApi.host + "/cgi-bin/hisnet/getcamparamcapability.cgi?&-workmode=" + str_workmode + "&-type=" + str_key;
                                    strCapability = CameraApi.fetchValue(strUrl, "capability");
                                }
                                //兼容：开关类型的 不能获取到capability,手动设置
                                if (TextUtils.isEmpty(strCapability)) {
                                    String strTemp = deviceState.getValue(key);
                                    if ("on".equalsIgnoreCase(strTemp) || "off".equalsIgnoreCase(strTemp)) {
                                        strCapability = "OFF,ON";
                                    }
                                }

                                if (!TextUtils.isEmpty(strCapability)) {
                                    listOptions = new ArrayList<>();
                                    String[] keyValues = strCapability.split(",");
                                    for (int i3 = 0; i3 < keyValues.length; i3++) {
                                        String keyTitle = keyValues[i3];
                                        if (key.contains("ANTIFLICKER") && keyValues[i3] != null && !(keyValues[i3]).isEmpty()) {
                                            try {
                                                Double.parseDouble(keyValues[i3]);
                                                keyTitle = keyTitle + "hz";
                                            } catch (NumberFormatException ignored) {
                                            }
                                        }
                                        listOptions.add(new SettingOption("", keyValues[i3], i3, keyTitle));
                                    }
                                }
                            } else {
                                listOptions = null;
                            }

                        }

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
                            continue;
                        }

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
                        if (strVersion.get(key) instanceof Size2) {
                            SettingItem item = new SettingItem(defaultId, type, ((Size2) strVersion.get(key)).title, valueStr, unit, listOptions, self ? ((Size2) strVersion.get(key)).icon : 0);
                            item.platformId = key;
                            settingItems.add(item);
                        }
                        if (strVersion.get(key) instanceof Integer) {
                            SettingItem item1 = new SettingItem(defaultId, type, ((Integer) strVersion.get(key)).intValue(), valueStr, unit, listOptions);
                            item1.platformId = key;
                            settingItems.add(item1);
                        }
                    }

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
                    resultEmitter.onNext(true);
                    return;
                }
            case 13:
                {
                    BaseSettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                    settingsViewModel.getClass();
                    CommandSender.send(3033, "1", "1");
                    settingsViewModel.settingItems2.clear();
                    WifiCamera wifiCamera = (WifiCamera) this.argument;
                    if (wifiCamera.getWifiName() == 1) {
                        settingsViewModel.settingItems2.add(new SettingItem(SettingId.WIFI_NAME, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_name, WifiInfoHelper.get(ActiveSdk.appContext).getSsid()));
                    }
                    if (wifiCamera.getWifiPwd() == 1) {
                        settingsViewModel.settingItems2.add(new SettingItem(SettingId.WIFI_PWD, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_pwd));
                    }
                    SettingStringMap settingStringMap = SettingsViewModel.STRING_MAP;
                    boolean allMenus = wifiCamera.allMenus;
                    if (allMenus) {
                        SparseArray menus = MenuState.getInstance().menus;
                        for (int i4 = 0; i4 < menus.size(); i4++) {
                            MenuItemBean.MenuBean menuBean = (MenuItemBean.MenuBean) menus.get(menus.keyAt(i4));
                            if (menuBean.Cmd.intValue() != 3028 && !settingStringMap.containsKey(menuBean.Cmd.intValue())) {
                                settingStringMap.put(menuBean.Cmd.intValue(), 0);
                            }
                        }
                    }
                    for (Integer integer : (Set<Integer>) settingStringMap.keySet()) {
                        int currentIndex = MenuState.getInstance().getCurrentIndex(integer);
                        MenuState menuState = MenuState.getInstance();
                        MenuItemBean.MenuBean menuBean = menuState.getMenu(integer);
                        String strId = "";
                        if (menuBean != null) {
                            List<MenuItemBean.MenuBean.MenuListBean> list = menuBean.MenuList;
                            if (list != null && list.size() != 0) {
                                int selectedIndex = menuState.getCurrentIndex(integer);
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
                        MenuItemBean.MenuBean menuBean2 = MenuState.getInstance().getMenu(integer);
                        if (menuBean2 != null) {
                            SettingType type2 = SettingType.LIST;
                            ArrayList<SettingOption> listOptions2 = new ArrayList<>();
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
                            for (MenuItemBean.MenuBean.MenuListBean menuListBean2 : menuBean2.MenuList) {
                                MenuState.getInstance().getClass();
                                listOptions2.add(new SettingOption(menuListBean2.Id, String.valueOf(menuListBean2.Index), menuListBean2.Index, menuListBean2.Id));
                            }
                            SettingItem setting = new SettingItem(null, type2, ((Integer) settingStringMap.get(integer)).intValue(), String.valueOf(currentIndex), displayValue, listOptions2);
                            setting.titleStr = SettingTranslator.translate(menuBean2.Name);
                            setting.platformId = String.valueOf(integer);
                            settingsViewModel.settingItems2.add(setting);
                        }
                    }

                    settingsViewModel.settingItems2.add(new SettingItem(SettingId.FORMAT, SettingType.CTRL, com.garsavex.libcommon.R.string.format_sd, "1", Integer.valueOf(com.garsavex.libcommon.R.string.format_sd_warning), Integer.valueOf(com.garsavex.libcommon.R.string.format_success), Integer.valueOf(com.garsavex.libcommon.R.string.format_fail)));

                    settingsViewModel.settingItems2.add(new SettingItem(SettingId.RESET, SettingType.CTRL, com.garsavex.libcommon.R.string.reset_camera, Integer.valueOf(com.garsavex.libcommon.R.string.reset_camera_warning), Integer.valueOf(com.garsavex.libcommon.R.string.reset_success), Integer.valueOf(com.garsavex.libcommon.R.string.reset_fail)));

                    settingsViewModel.settingItems2.add(new SettingItem(SettingId.CAM_VERSION, SettingType.TEXT, com.garsavex.libcommon.R.string.cam_version, wifiCamera.version));

                    resultEmitter.onNext(true);
                    return;
                }
            case 14:
                {
                    CameraViewModel cameraViewModel = (CameraViewModel) target;
                    cameraViewModel.getClass();

                    if (WifiCameraManager.getInstance().camera.getSnap()) {
                        AppUtils.captureMode = 1;
                    }
                    String value = JSCmd.getProperty("Camera.Preview.Source.1.Camid");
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
                    BaseSettingsViewModel viewModel = (mstarsettings.CameraSettingsViewModel) target;
                    viewModel.getClass();
                    String js = JSCmd.buildUrl("/cgi-bin/Config.cgi", "set", JSCmd.joinParams(new String[]{JSCmd.param("Setting", "enter")}));

                    JSCmd.send(js);

                    viewModel.settingItems2.clear();
                    WifiCamera wifiCamera = (WifiCamera) this.argument;
                    if (wifiCamera.getWifiName() == 1) {
                        viewModel.settingItems2.add(new SettingItem(SettingId.WIFI_NAME, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_name, WifiInfoHelper.get(ActiveSdk.appContext).getSsid()));
                    }
                    if (wifiCamera.getWifiPwd() == 1) {
                        viewModel.settingItems2.add(new SettingItem(SettingId.WIFI_PWD, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_pwd));
                    }
                    HashMap strVersion2 = mstarsettings.CameraSettingsViewModel.SETTING_TITLES;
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
                            Menu menu = null;
                            Iterator iterator = CameraProps.getInstance().menus.iterator();
                            while (iterator.hasNext()) {
                                Menu candidate = (Menu) iterator.next();
                                if ("Camera.Menu.".concat(settingKey).equalsIgnoreCase(candidate.id) || settingKey.equalsIgnoreCase(candidate.id)) {
                                    menu = candidate;
                                    break;
                                }
                            }
                            if (menu != null && menu.items != null) {
                                String currentValue = CameraProps.getInstance().getValue(key1);

                                menu.toString();

                                if (!TextUtils.isEmpty(currentValue)) {
                                    ArrayList<SettingOption> listOptions3 = new ArrayList<>();
                                    int size2 = menu.items.size();
                                    SettingType type3 = SettingType.LIST;
                                    if (size2 == 0) {
                                        type3 = SettingType.TEXT;
                                    } else if (size2 != 1) {
                                        if (size2 == 2) {
                                            String firstId = menu.items.get(0).id;
                                            if ("ON".equalsIgnoreCase(firstId) || "OFF".equalsIgnoreCase(firstId)) {
                                                type3 = SettingType.CHECK;
                                                if ("ON".equals(currentValue)) {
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
                                    if (type3 == SettingType.LIST) {
                                        for (MenuItem menuItem : menu.items) {
                                            String title = SettingTranslator.translate(menuItem.title);
                                            if (menuItem.id.equals(currentValue)) {
                                                displayValue = title;
                                            }
                                            listOptions3.add(new SettingOption(null, menuItem.id, 0, title));
                                        }
                                    }
                                    if (key1.contains("Videores") && type3 == SettingType.TEXT) {
                                        displayValue = SettingTranslator.translate(menu.items.get(0).title);
                                    }
                                    SettingItem setting2 = new SettingItem(settingKey, null, type3, ((Integer) strVersion2.get(settingKey)).intValue(), currentValue, displayValue, listOptions3);
                                    setting2.platformId = settingKey;
                                    viewModel.settingItems2.add(setting2);

                                }
                            }
                        }
                    }

                    viewModel.settingItems2.add(new SettingItem(SettingId.FORMAT, SettingType.CTRL, com.garsavex.libcommon.R.string.format_sd, Integer.valueOf(com.garsavex.libcommon.R.string.format_sd_warning), Integer.valueOf(com.garsavex.libcommon.R.string.format_success), Integer.valueOf(com.garsavex.libcommon.R.string.format_fail)));

                    viewModel.settingItems2.add(new SettingItem(SettingId.RESET, SettingType.CTRL, com.garsavex.libcommon.R.string.reset_camera, Integer.valueOf(com.garsavex.libcommon.R.string.reset_camera_warning), Integer.valueOf(com.garsavex.libcommon.R.string.reset_success), Integer.valueOf(com.garsavex.libcommon.R.string.reset_fail)));

                    viewModel.settingItems2.add(new SettingItem(SettingId.CAM_VERSION, SettingType.TEXT, com.garsavex.libcommon.R.string.cam_version, wifiCamera.version));
                    resultEmitter.onNext(true);
                    return;
                }
            default:
                {
                    ArrayList settingItems = ((yizhisettings.CameraSettingsViewModel) target).settingItems2;
                    settingItems.clear();
                    WifiCamera wifiCamera = (WifiCamera) this.argument;
                    if (wifiCamera.getWifiName() == 1) {
                        settingItems.add(new SettingItem(SettingId.WIFI_NAME, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_name, WifiInfoHelper.get(ActiveSdk.appContext).getSsid()));
                    }
                    if (wifiCamera.getWifiPwd() == 1) {
                        settingItems.add(new SettingItem(SettingId.WIFI_PWD, SettingType.EDIT, com.garsavex.libcommon.R.string.modify_wifi_pwd));
                    }
                    HashMap map2 = yizhisettings.CameraSettingsViewModel.SETTING_TITLES;
                    for (String settingKey : (Set<String>) map2.keySet()) {
                        Integer info = (Integer) CameraState.getInstance().values.get(settingKey);
                        if (info == null) {
                            continue;
                        }

                        SettingsItemResult.InfoBean infoBean = null;
                        Iterator it2 = CameraState.getInstance().infoList.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            SettingsItemResult.InfoBean next2 = (SettingsItemResult.InfoBean) it2.next();
                            if (settingKey.equalsIgnoreCase(next2.name)) {
                                infoBean = next2;
                                break;
                            }
                        }
                        if (infoBean != null) {
                            SettingType type4 = SettingType.LIST;
                            ArrayList<SettingOption> listOptions4 = new ArrayList<>();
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
                            HashMap<Integer, String> map3 = new HashMap<>();
                            for (Integer integer2 : infoBean.index) {
                                map3.put(integer2, (String) infoBean.items.get(infoBean.index.indexOf(integer2)));
                            }
                            String currentItem = map3.get(info);
                            if (map3.size() == 1) {
                                for (Integer num2 : map3.keySet()) {
                                    currentItem = map3.get(num2);
                                }
                            }
                            if (TextUtils.isEmpty(currentItem)) {
                                continue;
                            }
                            String displayValue = SettingTranslator.translate(currentItem);
                            if (type4 == SettingType.LIST) {
                                for (int i5 = 0; i5 < infoBean.index.size(); i5++) {
                                    if (i5 < infoBean.items.size()) {
                                        String title = SettingTranslator.translate(infoBean.items.get(i5));
                                        listOptions4.add(new SettingOption(null, String.valueOf(infoBean.index.get(i5)), i5, title));
                                    }
                                }
                            }
                            SettingItem setting3 = new SettingItem(null, type4, ((Integer) map2.get(settingKey)).intValue(), String.valueOf(info), displayValue, listOptions4);
                            setting3.platformId = settingKey;
                            settingItems.add(setting3);
                        }
                    }
                    settingItems.add(new SettingItem(SettingId.FORMAT, SettingType.CTRL, com.garsavex.libcommon.R.string.format_sd, Integer.valueOf(com.garsavex.libcommon.R.string.format_sd_warning), Integer.valueOf(com.garsavex.libcommon.R.string.format_success), Integer.valueOf(com.garsavex.libcommon.R.string.format_fail)));
                    settingItems.add(new SettingItem(SettingId.RESET, SettingType.CTRL, com.garsavex.libcommon.R.string.reset_camera, Integer.valueOf(com.garsavex.libcommon.R.string.reset_camera_warning), Integer.valueOf(com.garsavex.libcommon.R.string.reset_success), Integer.valueOf(com.garsavex.libcommon.R.string.reset_fail)));
                    settingItems.add(new SettingItem(SettingId.CAM_VERSION, SettingType.TEXT, com.garsavex.libcommon.R.string.cam_version, wifiCamera.version));
                    resultEmitter.onNext(((SetResult) RequestClient.get(ApiEndpoints.settingPath + "enter", 5000, SetResult.class)) != null);
                    return;
                }
        }
    }

}
