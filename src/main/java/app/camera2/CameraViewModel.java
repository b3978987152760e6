package app.camera2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.FolderViewModel;

import io.reactivex.ObservableOnSubscribe;

/**
 * Adds nothing to FolderViewModel; it exists as its own type.
 */
public final class CameraViewModel extends FolderViewModel {
    public CameraViewModel(Application application) {
        super(application);
    }
}
