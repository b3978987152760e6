/*
 * Runs one of many small device actions chosen by an integer code, and serves as an RxJava source,
 * an error consumer, a mapper, an ID3 frame predicate and an image listener. The code is set once
 * in the constructor, and subscribe and apply both switch on it. In subscribe, most branches send
 * HTTP or CGI commands, sleep or poll, then pass one result to the emitter. Case 26 hands the
 * emitter to another method instead. The view models in this package create instances with codes 0
 * to 4 and pass them to their inherited load or submit methods.
 */
package allwinner.device;

import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.camera.core.impl.ImageReaderProxy;
import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import app.camera.api.ApiEndpoints;
import app.cgi.CgiClient;
import app.camera.link.CameraProps;
import app.camera2.CameraConnector;
import app.media2.AppMediaUtils;
import app.mode.AppUtils;
import app.preset.CameraApi;
import app.util2.MiscUtils;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import settings.CameraSettingsViewModel;

import com.garsavex.allwinner.data.SetResponse;
import com.garsavex.mstar.data.Menu;
import com.garsavex.yizhi.result.BaseResult;
import com.garsavex.yizhi.result.SdcardResult;
import com.garsavex.yizhi.result.SetResult;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ActionTask implements ObservableOnSubscribe, Consumer, Function, Id3Decoder.FramePredicate, ImageReaderProxy.OnImageAvailableListener {
    /**
     * Chooses the branch in both apply and subscribe; codes that neither switch lists fall to
     * their default branch.
     */
    public final int actionType;

    public ActionTask(int i) {
        this.actionType = i;
    }

    /**
     * Both failure kinds become ImageDecoderException. The message carries the array length and the
     * requested length so truncated input can be told apart.
     */
    public static Bitmap decodeImage(int inputLength, byte[] data) throws ImageDecoderException {
        try {
            return MiscUtils.decodeRotatedBitmap(inputLength, data);
        } catch (ParserException e) {
            throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + inputLength + ")", e);
        } catch (IOException e2) {
            // Unlike the parser case, an IOException is wrapped without the length details.
            throw new ImageDecoderException(e2);
        }
    }

    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Rejects every frame, whatever its ID bytes.
        return false;
    }

    @Override
    public final void accept(Object obj) {
        // The cast assumes the RxJava error path passes a Throwable; any other object would throw
        // ClassCastException here.
        AppMediaUtils.logThrowable((Throwable) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Codes 12 and 15 map every input to a fixed TRUE or FALSE, code 14 reduces a list, and
        // all other codes map to null.
        switch (this.actionType) {
            case 12:
                return Boolean.TRUE;
            case 14:
                // The input must be a List: [FALSE, TRUE] gives TRUE, and an empty list gives
                // FALSE.
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 15: {
                return Boolean.FALSE;
            }
            case 22:
                return null;
            case 23: {
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy reader) {
        // Acquire the latest image and release it right away.
        try (AutoCloseable image = reader.acquireNextImage()) {
            // Only touches the image, so try-with-resources closes it at once and the reader's
            // buffer is freed for the next frame.
            Objects.toString(image);
        } catch (IllegalStateException unused) {
        } catch (Exception e) {
            // Other exceptions, such as checked ones from close, escape unchecked through rethrow;
            // an IllegalStateException from acquiring is ignored.
            throw rethrow(e);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws InterruptedException {
        // Each branch runs on the subscribing thread and blocks it for its requests and sleeps, up
        // to about a minute in case 28.
        switch (this.actionType) {
            // Emits 5 when retryCount is nonzero on the first read, else 1 or 4 from later reads
            // of the same static field, else -1 or 0 from the result of command 1101.
            case 0: 
                DeviceState.getInstance();
                if (AppUtils.retryCount == 0) {
                    DeviceState.getInstance();
                    if (AppUtils.retryCount == 1) {
                        emitter.onNext(1);
                    } else {
                        DeviceState.getInstance();
                        if (AppUtils.retryCount == 3) {
                            emitter.onNext(4);
                        } else {
                            SetResponse response = (SetResponse) CameraApi.setDeviceInfo(1101, "0", SetResponse.class);
                            if (response.codeResult == -1) {
                                emitter.onNext(-1);
                            } else {
                                android.os.SystemClock.sleep(500L);
                                emitter.onNext(0);
                            }
                        }
                    }
                }
                else {
                    emitter.onNext(5);
                }
                return;
            case 1: 
                // TRUE is emitted whatever the time sync did; PreviewViewModel.getStateLiveData
                // uses this code.
                CameraApi.syncTime();
                emitter.onNext(Boolean.TRUE);
                return;
            case 2: 
                // Neither command's result is checked, and the local media list is cleared before
                // TRUE is emitted.
                CameraApi.sendSetCommand(3033, "0","0");
                CameraApi.setDeviceInfo(1100, "1", SetResponse.class);
                MediaFileManager.getInstance().clearAll();
                android.os.SystemClock.sleep(500L);
                emitter.onNext(Boolean.TRUE);
                return;
            case 3: 
                // TRUE unless command 1014 reports codeResult -1.
                SetResponse response3 = (SetResponse) CameraApi.setDeviceInfo(1014, "0", SetResponse.class);
                if (response3.codeResult != -1) {
                    emitter.onNext(Boolean.TRUE);
                }
                else {
                    emitter.onNext(Boolean.FALSE);
                }
                return;
            case 4: 
                // Sets 1013, queries 2001 and refreshes the SD card status in that order, and
                // reloads the menu only if the first call did not report -1.
                SetResponse response5 = (SetResponse) CameraApi.setDeviceInfo(1013, "0", SetResponse.class);
                CameraApi.getDeviceInfo(2001, SetResponse.class);
                DeviceState.getInstance().refreshSdcardStatus();
                if (response5.codeResult != -1) {
                    DeviceState.getInstance().loadMenu();
                    emitter.onNext(Boolean.TRUE);
                }
                else {
                    emitter.onNext(Boolean.FALSE);
                }
                return;
            case 6: 
                android.os.SystemClock.sleep(2000L);
                emitter.onNext(Boolean.TRUE);
                return;
            case 7: 
                // retryCount -1 skips the capture command and emits 1; otherwise capture success
                // gives 0 and failure gives -1.
                if (AppUtils.retryCount == -1) {
                    emitter.onNext(1);
                }
                else {
                    emitter.onNext(CgiClient.sendCommand("Video", "capture") ? 0 : -1);
                }
                return;
            case 8: 
                emitter.onNext(Boolean.TRUE);
                return;
            case 9: 
                // The request's answer is ignored; the one-second sleep delays TRUE until after
                // the request.
                CgiClient.request(CgiClient.buildUrl("/cgi-bin/Config.cgi", "set", CgiClient.joinParams(new String[]{CgiClient.param("Setting", "exit")})));
                android.os.SystemClock.sleep(1000L);
                emitter.onNext(Boolean.TRUE);
                return;
            case 10: {
                boolean success;
                Menu rootMenu = null;
                // Picks the first menu whose id contains "reset", so an id like "reset_all"
                // matches and is sent the value "0".
                for (Menu menu : CameraProps.getInstance().listA) {
                    if (menu.id.contains("reset")) {
                        rootMenu = menu;
                        break;
                    }
                }
                if (rootMenu != null) {
                    success = CgiClient.sendCommand(rootMenu.id, "0");
                }
                else {
                    // The second command is tried only when the first fails, and its outcome
                    // becomes the result.
                    success = CgiClient.sendCommand("reset", "Camera");
                    if (!success) {
                        success = CgiClient.sendCommand("FactoryReset", "FactoryReset");
                    }
                }
                emitter.onNext(success);
                return;
            }
            case 11: 
                // Stops the heartbeat for the format command and the two-second wait, and restarts
                // it whether or not the format succeeded.
                CameraConnector.getInstance().camera.heartBeatTask.stop();
                boolean formatted = CgiClient.sendCommand("SD0", "format");
                android.os.SystemClock.sleep(2000L);
                CameraConnector.getInstance().camera.heartBeatTask.start();
                emitter.onNext(formatted);
                return;
            case 18: 
                emitter.onNext(Boolean.TRUE);
                return;
            case 20: 
                if (AppUtils.retryCount == -1) {
                    emitter.onNext(1);
                }
                else {
                    // A null response or a nonzero result gives -1, and result 0 gives 0.
                    SetResult setResult2 = (SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.snapshotPath, 5000, SetResult.class);
                    emitter.onNext(setResult2 != null && setResult2.result == 0 ? 0 : -1);
                }
                return;
            case 21: 
                // Both replies are ignored; TRUE is emitted after a one-second wait.
                app.camera.api.CameraApi.sendRequest(ApiEndpoints.exitRecorderPath, 5000, SetResult.class);
                SetResult setResult3 = (SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.enterRecorderPath, 5000, SetResult.class);
                android.os.SystemClock.sleep(1000L);
                emitter.onNext(Boolean.TRUE);
                return;
            case 26: 
                // The emitter is passed on, so what is emitted here depends on
                // queryRecordingState.
                CameraSettingsViewModel.queryRecordingState(emitter);
                return;
            case 27: {
                boolean success = true;
                // success stays true only for a non-null reply with result 0.
                BaseResult baseResult = app.camera.api.CameraApi.sendRequest(ApiEndpoints.enterP2pPath, 5000, BaseResult.class);
                if (baseResult == null || baseResult.result != 0) {
                    success = false;
                }
                emitter.onNext(success);
                return;
            }
            case 28: 
                // The format request has a 20-second timeout; FALSE is emitted at once if it fails
                // or returns nonzero.
                SetResult setResult4 = (SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.sdFormatPath, 20000, SetResult.class);
                if (setResult4 == null || setResult4.result != 0) {
                    emitter.onNext(Boolean.FALSE);
                }
                else {
                    // Poll the SD card state once a second, up to 60 times.
                    int attempt = 0;
                    while (attempt < 60) {
                        String baseUrl = ApiEndpoints.baseUrl;
                        SdcardResult sdcardResult = (SdcardResult) app.camera.api.CameraApi.sendRequest("/app/getsdinfo", 5000, SdcardResult.class);
                        // Only a non-null reply whose info has status 0 counts as ready; anything
                        // else takes another one-second wait.
                        if (sdcardResult == null || sdcardResult.info == null || sdcardResult.info.status.intValue() != 0) {
                            // An interrupt during this sleep ends polling with
                            // InterruptedException, which subscribe declares.
                            java.lang.Thread.sleep(1000L);
                            attempt++;
                        }
                        else {
                            emitter.onNext(Boolean.TRUE);
                            return;
                        }
                    }
                    emitter.onNext(Boolean.FALSE);
                }
                // After 60 not-ready polls, about a minute plus request time, FALSE is emitted
                // before control reaches here.
                return;
            default: {
                boolean success = true;
                // The reboot request is sent only after a successful reset, and its reply is
                // ignored; the emitted value reflects the reset alone.
                SetResult setResult = (SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.resetPath, 5000, SetResult.class);
                if (setResult != null && setResult.result == 0) {
                    SetResult rebootResult = (SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.rebootUrl, 5000, SetResult.class);
                }
                if (setResult == null || setResult.result != 0) {
                    success = false;
                }
                emitter.onNext(success);
                return;
            }
        }
    }

    /**
     * Because of the unchecked cast to T, a caller can throw a checked exception without declaring
     * it, and the RuntimeException return type lets it write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
