package tasks;

import allwinner.device.PreviewViewModel;
import app.mode.AppUtils;
import app.preset.CameraApi;
import com.garsavex.allwinner.data.SetResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Preview work of the AllWinner view model, by kind. 10: asks the camera to show the next lens
 * (setdeviceinfo 3028), moves the preview there (the stream URL follows channelIndex) and emits
 * whether the camera took it; the preview restarts either way.
 */
public final class StatusCallback implements ObservableOnSubscribe {
    public final Object target;
    public final int kind;

    public StatusCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (kind == 10) {
            PreviewViewModel viewModel = (PreviewViewModel) target;
            int count = Math.max(1, viewModel.getCount());
            int next = (AppUtils.maxRetries + 1) % count;
            // The camera is told which lens to show (3028); the stream URL may not pass the lens
            // it reports (AppUtils.maxRetries).
            SetResponse response = (SetResponse) CameraApi.setDeviceInfo(3028, String.valueOf(next), SetResponse.class);
            if (response.codeResult != -1) {
                AppUtils.maxRetries = next;
            }
            viewModel.channelIndex = AppUtils.maxRetries;
            emitter.onNext(response.codeResult != -1);
            return;
        }
        emitter.onNext(Boolean.FALSE);
    }
}
