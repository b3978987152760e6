package com.garsavex.camera.filemanage;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garsavex.camera.data.FileDomain;

import app.camera2.WifiCamera;
import app.task.RequestBuilder2;
import app.viewmodel.FolderViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Base ViewModel for camera file management, handles file loading and thumbnail management
public abstract class BaseFileViewModel extends FolderViewModel {
    public final CopyOnWriteArrayList<FileDomain> domains = new CopyOnWriteArrayList<>();
    public UilThumbLoader thumbLoader;
    public List<FileDomain> photos = new CopyOnWriteArrayList<>();
    public List<FileDomain> videos = new CopyOnWriteArrayList<>();
    public List<FileDomain> events = new CopyOnWriteArrayList<>();
    public List<FileDomain> parkingFiles = new CopyOnWriteArrayList<>();
    public final ArrayList<FileDomain> cutFiles = new ArrayList<>();
    public boolean duplicateFound = false;
    public WifiCamera navigator;
    public RequestBuilder2 pendingLoad;

    // Check whether a file name occurs more than once in the loaded files
    public final boolean hasDuplicate(String filename) {
        this.duplicateFound = false;
        // Loaded domains are checked first. Parking files are checked only if no duplicate was
        // found there.
        if (domains.size() > 0) {
            // The file itself matches once, so more than one match means a duplicate.
            this.duplicateFound = domains.stream().filter(new NameMatcher(filename, 0)).count() > 1;
            if (duplicateFound) {
                return true;
            }
        }
        if (parkingFiles.size() > 0) {
            this.duplicateFound = parkingFiles.stream().filter(new NameMatcher(filename,1)).count() > 1;
            if (duplicateFound) {
                return true;
            }
        }
        // When both lists are empty, this returns false.
        return duplicateFound;
    }

    public String getTitle() {
        return "";
    }

    /** Where files are uploaded to the device (firmware): the same URL getTitle gives. */
    public String uploadUrl() {
        return getTitle();
    }

    public abstract MutableLiveData loadRecent();

    public abstract MutableLiveData loadFiles(List domains);
    public abstract MutableLiveData loadDefault();

   /**
    * Created lazily on first use. There is no synchronization, so call it from one thread.
    */
   public FileManager getThumbLoader(){
       if(thumbLoader == null){
           thumbLoader = new UilThumbLoader();
       }
       return thumbLoader;
   }

    public BaseFileViewModel(Application application) {
        super(application);
    }
}
