package com.garsavex.camera.filemanage

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.media3.exoplayer.a1_2

import analytics.PlaybackEventTime
import analytics.PlaybackListener
import app.AppData
import app.page.BasePageBean2
import callback.PostRequestTask
import net.ResultCallback
import camera.SurfaceRequestHandler
import com.garsavex.gpsunauth.bean.DeviceInfoBean
import com.garsavex.gpsunauth.bean.DeviceInfoPageBean
import com.garsavex.gpsunauth.param.UserDeleteDeviceParam
import com.garsavex.libcommon.utils.SingleChoiceAdapter
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.NaviSettings
import com.stripe.android.PaymentsFraudDetectionDataRepositoryFactoryKt
import com.stripe.android.core.frauddetection.FraudDetectionEnabledProvider
import device.CameraApi
import event.CallbackListener
import extractor.ContainerExtractor
import io.netty.util.internal.logging.f_2
import logging.LogHolder
import net.ApiClient
import preview.SurfaceReleaser
import reactive.ResultEmitter
import reactive.StatusSource
import app.mode.AppUtils

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ThreadPoolExecutor

/**
 * One class serves several callback interfaces. taskType selects the behaviour in each method, and
 * any unmatched value takes that method's else branch.
 */
class MultiTaskHandler(
    @JvmField val taskType: Int,
) :
    StatusSource, ResultCallback,
    SingleChoiceAdapter.OnItemClickListener,
    FraudDetectionEnabledProvider,
    SurfaceRequestHandler,
    CallbackListener {

    // Player event constructors: the first two always use a fixed task type.
    constructor(eventTime: PlaybackEventTime, value: Int) : this(18)

    constructor(eventTime: PlaybackEventTime, value: Int, duration: Long) : this(29)

    /**
     * Only taskType is kept. eventTime and extra are not stored.
     */
    constructor(eventTime: PlaybackEventTime, extra: Any?, taskType: Int) : this(taskType)

    override fun invoke(t: Any?) {
        // Every task type ignores the event; the listener only has to be present.
        t as PlaybackListener
    }

    override fun onResult(p0: BasePageBean2?) {

        when (taskType) {
            // Type 1 posts a device delete whose reply goes to a new handler of type 2. A null
            // result, null data or null device id ends here with no request.
            1->{
                val result = p0 as DeviceInfoPageBean?
                if (result != null) {
                    val deviceInfoBean: DeviceInfoBean? = result.data
                    if (deviceInfoBean != null) {
                        val deviceIdValue = deviceInfoBean.getDeviceId()
                        if (deviceIdValue != null) {
                            val deviceId: Int = deviceIdValue.toInt()
                            val packageName: String = AppData.mAppId
                            val uid = AppSession.user.userId.toInt()
                            val unbindCallback = MultiTaskHandler(2)
                            val param = UserDeleteDeviceParam()
                            param.deviceId = deviceId
                            param.packageName = packageName
                            param.uid = uid
                            val client = ApiClient.getInstance()
                            val task = PostRequestTask(client, "https://api.example:9212/gps/device/delete", param,
                                unbindCallback)
                            // If submitting throws, including on the executor cast, the error is
                            // only printed and no reply ever reaches the type 2 handler.
                            try {
                                (client.executor as ThreadPoolExecutor).execute(task)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Type 2 logs the unbind reply. Every other type, except 1, logs under checkGpsBind.
            2 -> {
                val logger = LogHolder.logger
                logger.tag("TAG")
                logger.error("unbindGps: $p0")
            }
            else -> {
                val logger = LogHolder.logger
                logger.tag("TAG")
                logger.error("checkGpsBind: $p0")
            }
        }
    }




    override fun subscribeStatus(resultEmitter: ResultEmitter) {
        when (taskType) {
            0 -> {
                resultEmitter.onNext(java.lang.Boolean.TRUE)
            }
            10 -> {
                // Type 10 emits 1 without sending anything when AppUtils.retryCount is nonzero.
                // Otherwise it emits 0 if sendCommand returns true, and -1 if not.
                if (AppUtils.retryCount != 0) {
                    resultEmitter.onNext(1);
                }else{
                    val started = CameraApi.sendCommand("trigger")
                    resultEmitter.onNext(if (started) 0 else -1);
                }
            }
            11 -> {
                resultEmitter.onNext(java.lang.Boolean.TRUE)
            }
            12 -> {
                // Only status 200 emits true. Any other code emits false.
                val result = CameraApi.httpGet("http://" + CameraApi.deviceIp + "/cgi-bin/hisnet/reset.cgi?")
                resultEmitter.onNext(result.statusCode == 200)
            }else -> {
                // First tries the partition format. If sdstatus is not "1", it tries the second
                // URL. Either way exactly one Boolean is emitted, taken from the last attempt.
                val s = CameraApi.queryValue("http://" + CameraApi.deviceIp + "/cgi-bin/hisnet/sdcommand.cgi?-format&-partition=1", "sdstatus")
                var b = "1" == s
                if (!b) {
                    val s2 = CameraApi.queryValue("http://" + CameraApi.deviceIp + "/cgi-bin/hisnet/sdcommand.cgi?&-format", "sdstatus")
                    b =  "1" == s2
                    if(b){
                        resultEmitter.onNext(b);
                        return
                    }
                }
                resultEmitter.onNext(b);
            }


        }
    }

    override fun onItemClick(position: Int, view: View) {
        // Types 3, 4 and 5 set the first, second and fourth option. Any other type sets the third.
        // Each click is saved immediately.
        when(taskType){
            3 ->{
                NaviSettings.getInstance().firstOption = position
                NaviSettings.getInstance().save()
            }
            4 ->{
                NaviSettings.getInstance().secondOption = position
                NaviSettings.getInstance().save()
            }
            5 ->{
                NaviSettings.getInstance().fourthOption = position
                NaviSettings.getInstance().save()

            }
            else ->{
                NaviSettings.getInstance().thirdOption = position
                NaviSettings.getInstance().save()
            }

        }

    }


    override fun provideFraudDetectionEnabled(): Boolean {
        return PaymentsFraudDetectionDataRepositoryFactoryKt.a();
    }


    override fun setupSurfaceTexture(request: a1_2) {
        // The texture is detached right after creation, so it is not left bound to a GL context.
        // The SurfaceReleaser is given both the Surface and the texture.
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(
            (request.c as Size).width,
            (request.c as Size).height
        )
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        request.f(
            surface,
            f_2.f(),
            SurfaceReleaser(surface, surfaceTexture)
        )
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Type 14 returns FlacExtractor's Int constructor only when FlacLibrary reports available, and
     * null otherwise. Every other type returns MidiExtractor's no-arg constructor. A missing class
     * throws rather than returning null.
     */
    fun createExtractorConstructor(): Constructor<*>? {
        when (taskType) {
            14 -> {
                val flacLibraryClass =
                    Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                // TRUE.equals also covers a null result from invoke, which counts as unavailable.
                if (java.lang.Boolean.TRUE.equals(flacLibraryClass.getMethod("isAvailable")
                        .invoke(
                            null
                        ))
                ) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(ContainerExtractor::class.java)
                        .getConstructor(Integer.TYPE)
                }
            }

            else -> {
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(ContainerExtractor::class.java).getConstructor()
            }
        }
        return null;
    }


}
