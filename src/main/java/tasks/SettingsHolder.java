package tasks;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Default of SettingViewModel.loadSettings (kind 20, kind 19 for MStar): the setting rows are
 * built by applyCamera, so this only reports that the settings are there.
 */
public final class SettingsHolder implements ObservableOnSubscribe {
    public final int kind;

    public SettingsHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        emitter.onNext(Boolean.TRUE);
    }
}
