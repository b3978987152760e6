/*
 * Camera view model that adds nothing to FolderViewModel beyond passing the Application through.
 */
package app.camera2;

import android.app.Application;

import app.viewmodel.FolderViewModel;

public final class CameraViewModel extends FolderViewModel {
    public CameraViewModel(Application application) {
        super(application);
    }
}
