/*
 * Singleton that holds the file browser's selection state, which screens share through public
 * fields. selectFiles refuses duplicates by contains and tells the item listener about each add
 * and remove. downloadFilesList refuses duplicates without notifying anyone. clear and
 * onFileSelectModeChange reset or set the edit and all-select flags.
 */
package com.garsavex.dvr.util;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.gps.GpsInfoBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectStateManager {
    private static SelectStateManager instance;

    public List<FileDomain> selectFiles;
    public List<GpsInfoBean> gpsInfoBeanList = new ArrayList<>();
    public boolean isEditMode = false;
    public boolean isAllSelect = false;
    private OnItemAddListener onItemAddListener;
    private OnFileSelectModeListener onFileSelectModeListener;
    public List<FileDomain> deleltFiles = new ArrayList<>();

    public List<FileDomain> downloadFilesList;

    public List<FileDomain> showFiles = new ArrayList<>();

    public FileDomain cutLocalFile;

    public static SelectStateManager getInstance() {
        if (instance == null) {
            synchronized (SelectStateManager.class) {
                if (instance == null) {
                    instance = new SelectStateManager();
                }
            }
        }
        return instance;
    }

    private SelectStateManager() {
        // The listener is told about an item before it is inserted, and only when contains finds
        // no equal item already present.
        selectFiles = new ArrayList<FileDomain>() {
            @Override
            public boolean add(FileDomain fileDomain) {
                if (contains(fileDomain)) {
                    return false;
                }
                if (onItemAddListener != null) {
                    onItemAddListener.onItemAdd(fileDomain);
                }
                return super.add(fileDomain);
            }

            @Override
            public boolean addAll(Collection<? extends FileDomain> collection) {
                // Each element goes through add, so duplicates are dropped and listeners notified
                // one by one; the result is true whatever was added.
                for (FileDomain temp : collection
                ) {
                    if (!contains(collection)) {
                        add(temp);
                    }
                }
                return true;
            }

            @Override
            public boolean remove(Object o) {
                if (onItemAddListener != null) {
                    onItemAddListener.onItemRemoved((FileDomain) o);
                }
                return super.remove(o);
            }
        };

        downloadFilesList = new ArrayList<FileDomain>() {

            @Override
            public boolean add(FileDomain fileDomain) {
                if (contains(fileDomain)) {
                    return false;
                }
                return super.add(fileDomain);
            }

            @Override
            public boolean addAll(Collection<? extends FileDomain> collection) {
                // As with selectFiles, duplicates are filtered by add and the result is always
                // true.
                for (FileDomain temp : collection
                ) {
                    if (!contains(collection)) {
                        add(temp);
                    }
                }
                return true;
            }
        };
    }

    public void clear() {
        isAllSelect = false;
        isEditMode = false;
        // ArrayList.clear does not call remove, so onItemRemoved is not fired for the cleared
        // items.
        selectFiles.clear();
    }

    public void onFileSelectModeChange(boolean isEditMode, boolean isAllSelect) {
        this.isEditMode = isEditMode;
        this.isAllSelect = isAllSelect;
        // The mode listener must be set first; if it is null, this line throws
        // NullPointerException after the flags have already changed.
        onFileSelectModeListener.onFileSelectModeChange(isEditMode, isAllSelect);
    }

    public void setOnFileSelectModeListener(OnFileSelectModeListener onFileSelectModeListener) {
        this.onFileSelectModeListener = onFileSelectModeListener;
    }

    public interface OnFileSelectModeListener {
        void onFileSelectModeChange(boolean isEditMode, boolean isAllSelect);
    }

    public interface OnItemAddListener {
        void onItemAdd(FileDomain file);

        void onItemRemoved(FileDomain file);
    }

    public void setOnItemAddListener(OnItemAddListener add) {
        this.onItemAddListener = add;
    }
}
