/*
 * Supplies BaseFileViewModel's three load methods by passing a task object to runTask and
 * returning the MutableLiveData it gives back. y_2 receives the given list, MultiTaskHandler
 * serves the default load, and a DispatchingCallback bound to this model serves recent files. The
 * class also holds a SettingsHolder and creates a UilThumbLoader on first use.
 */
package com.garsavex.camera.filemanage;

import android.app.Application;

import androidx.camera.core.impl.DispatchingCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.y_2;

import settings.SettingsHolder;

import java.util.List;

// ViewModel for managing media files, extends BaseFileViewModel to handle media-specific file loading
public final class MediaFileViewModel extends BaseFileViewModel {

    /**
     * Built once in the constructor with the argument 6.
     */
    public final SettingsHolder mediaCache;

    @Override
    public MutableLiveData loadFiles(List domains) {
        return runTask(new y_2(domains,1));
    }

    @Override
    public MutableLiveData loadDefault() {
        return runTask(new MultiTaskHandler(0));
    }

    @Override
    public FileManager getThumbLoader() {
        // Created only on the first call, then reused by every later caller.
        if(((BaseFileViewModel) this).thumbLoader == null) {
            ((BaseFileViewModel) this).thumbLoader = new UilThumbLoader();
        }

        return ((BaseFileViewModel) this).thumbLoader;
    }

    @Override
    public MutableLiveData loadRecent() {
       return runTask(new DispatchingCallback(this,19));
    }

    public MediaFileViewModel(Application application) {
        super(application);
        this.mediaCache = new SettingsHolder(6);
    }


}
