/*
 * One class plays several unrelated callback roles, and the integer taskType fixed at construction
 * picks the branch each callback takes. As a ResultCallback, type 1 turns a device-info result
 * into a delete request for that device, and type 2 only logs the outcome. As an
 * ObservableOnSubscribe, it emits one value per subscription from a camera trigger, reset or
 * SD-card format command. As a click listener, it saves the chosen position into one of four
 * NaviSettings options; its other roles supply a CameraX preview surface, a fraud-detection flag
 * and a reflective extractor constructor.
 */
package com.garsavex.camera.filemanage

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import android.view.View

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.Extractor
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import com.garsavex.questionlibrary.QuestionLib
import app.page.BasePageBean2
import net.DeleteRequestTask
import net.ResultCallback
import com.garsavex.gpsunauth.bean.DeviceInfoBean
import com.garsavex.gpsunauth.bean.DeviceInfoPageBean
import com.garsavex.gpsunauth.param.UserDeleteDeviceParam
import com.garsavex.libcommon.utils.SingleChoiceAdapter
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.NaviSettings
import com.stripe.android.Stripe
import com.stripe.android.core.frauddetection.FraudDetectionEnabledProvider
import cgi.CameraApi
import timber.log.Timber
import api.ApiClient
import preview.SurfaceReleaser
import app.mode.AppUtils

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ThreadPoolExecutor

/**
 * Each callback switches on taskType, and a value a method does not name falls into that method's
 * else branch. For example, type 14 used as a click listener saves into thirdOption.
 */
class MultiTaskHandler(
    @JvmField val taskType: Int,
) :
    ObservableOnSubscribe<Any>, ResultCallback,
    SingleChoiceAdapter.OnItemClickListener,
    FraudDetectionEnabledProvider,
    Preview.SurfaceProvider,
    ListenerSet.Event<Any> {

    // Player event constructors: the first two always use a fixed task type.
    constructor(eventTime: AnalyticsListener.EventTime, value: Int) : this(18)

    /**
     * Neither 18 nor 29 has its own branch in any method here, so these instances follow each
     * method's else path.
     */
    constructor(eventTime: AnalyticsListener.EventTime, value: Int, duration: Long) : this(29)

    /**
     * The event time and extra are dropped; only taskType is kept.
     */
    constructor(eventTime: AnalyticsListener.EventTime, extra: Any?, taskType: Int) : this(taskType)

    override fun invoke(t: Any) {
        // Every task type ignores the event; the listener only has to be present.
        t as AnalyticsListener
    }

    override fun onResult(p0: BasePageBean2?) {

        // Type 1 chains a second request, type 2 logs the unbind result, and every other type logs
        // the result as a bind check.
        when (taskType) {
            1->{
                val result = p0 as DeviceInfoPageBean?
                if (result != null) {
                    val deviceInfoBean: DeviceInfoBean? = result.data
                    if (deviceInfoBean != null) {
                        val deviceIdValue = deviceInfoBean.getDeviceId()
                        if (deviceIdValue != null) {
                            val deviceId: Int = deviceIdValue.toInt()
                            val packageName: String = QuestionLib.mAppId
                            val uid = AppSession.gpsUser.userId.toInt()
                            // The reply to the delete request comes back to a fresh handler of
                            // type 2, which only logs it.
                            val unbindCallback = MultiTaskHandler(2)
                            val param = UserDeleteDeviceParam()
                            param.deviceId = deviceId
                            param.packageName = packageName
                            param.uid = uid
                            val client = ApiClient.getInstance()
                            val task = DeleteRequestTask(client, "/gps/device/delete", param,
                                unbindCallback)
                            // Any exception from the cast or from execute is printed and
                            // swallowed; in that case no request is sent and the type 2 handler is
                            // never called.
                            try {
                                (client.executor as ThreadPoolExecutor).execute(task)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            2 -> {
                val logger = Timber.Forest
                // A Timber tag applies only to the next log call, which is why it is set right
                // before e.
                logger.tag("TAG")
                logger.e("unbindGps: $p0")
            }
            else -> {
                val logger = Timber.Forest
                logger.tag("TAG")
                logger.e("checkGpsBind: $p0")
            }
        }
    }




    override fun subscribe(resultEmitter: ObservableEmitter<Any>) {
        // Every branch emits exactly one value and calls neither onComplete nor onError. An
        // exception thrown by CameraApi reaches the subscriber as an error through RxJava.
        when (taskType) {
            0 -> {
                resultEmitter.onNext(java.lang.Boolean.TRUE)
            }
            // While AppUtils.retryCount is non-zero, emits 1 without contacting the camera.
            // Otherwise it emits 0 if the trigger was accepted and -1 if not; for example,
            // retryCount 0 and sendCommand returning false gives -1.
            10 -> {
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
                val result = CameraApi.httpGet("http://" + CameraApi.host + "/cgi-bin/hisnet/reset.cgi?")
                // Only status 200 counts as success; any other status emits false.
                resultEmitter.onNext(result.statusCode == 200)
            }else -> {
                // First tries the format command with the partition option. If its sdstatus is not
                // "1", it retries the plain format command and emits whether that one returned
                // "1".
                val s = CameraApi.fetchField("http://" + CameraApi.host + "/cgi-bin/hisnet/sdcommand.cgi?-format&-partition=1", "sdstatus")
                var b = "1" == s
                if (!b) {
                    val s2 = CameraApi.fetchField("http://" + CameraApi.host + "/cgi-bin/hisnet/sdcommand.cgi?&-format", "sdstatus")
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

    /**
     * The position is stored as given and saved at once, so each click is persisted.
     */
    override fun onItemClick(position: Int, view: View) {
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
        // The flag is read on each call, so a later change to Stripe.advancedFraudSignalsEnabled
        // is picked up.
        return Stripe.advancedFraudSignalsEnabled;
    }


    override fun onSurfaceRequested(request: SurfaceRequest) {
        // The buffer takes the requested resolution so frames arrive at the size CameraX asked
        // for; the texture is then detached from the GL context.
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(
            (request.resolution as Size).width,
            (request.resolution as Size).height
        )
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // directExecutor runs the release callback on whichever thread reports the result.
        // SurfaceReleaser receives both the surface and its texture.
        request.provideSurface(
            surface,
            CameraXExecutors.directExecutor(),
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
     * Type 14 returns FlacExtractor's int constructor only when FlacLibrary.isAvailable() reports
     * true, and null otherwise. Any other type returns MidiExtractor's no-argument constructor. A
     * missing class throws ClassNotFoundException rather than returning null.
     */
    fun createExtractorConstructor(): Constructor<*>? {
        when (taskType) {
            14 -> {
                val flacLibraryClass =
                    Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                // Comparing from Boolean.TRUE treats a null or non-Boolean result as unavailable.
                if (java.lang.Boolean.TRUE.equals(flacLibraryClass.getMethod("isAvailable")
                        .invoke(
                            null
                        ))
                ) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java)
                        .getConstructor(Integer.TYPE)
                }
            }

            else -> {
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor::class.java).getConstructor()
            }
        }
        return null;
    }


}
