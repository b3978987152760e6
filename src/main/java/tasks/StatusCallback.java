package tasks;

import allwinner.device.PreviewViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Preview work of the AllWinner view model, by kind. 10: moves the preview to the next lens
 * (the stream URL follows channelIndex) and emits TRUE so the preview restarts on it.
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
            viewModel.channelIndex = (viewModel.channelIndex + 1) % count;
            emitter.onNext(Boolean.TRUE);
            return;
        }
        emitter.onNext(Boolean.FALSE);
    }
}
