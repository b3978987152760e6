/*
 * Groups app-wide constants in nested annotation types used only as namespaces. Members declared
 * in an annotation type are implicitly public static final, so each is referenced as, for example,
 * Constant.FileType.VIDEO.
 */
package com.garsavex.camera.data;

public interface Constant {

    public @interface FileType {
        /**
         * The five file type codes run from 1 to 5, with no zero value.
         */
        int VIDEO = 1;
        int PHOTO = 2;
        int OTHER = 3;
        int EVENT = 4;
        int PARKING = 5;
    }

    public @interface OperationError {
        int GET_FILE_LIST_FAIL = 1;
    }

    public @interface FileFrom {
        /**
         * 本地文件
         */
        int LOCAL = 0;
        /**
         * 设备文件
         */
        int DEVICE = 1;

        /**
         * 远程文件
         */
        int REMOTE = 2;
    }

    //0-下载，1-删除
    public @interface FileOperation {
        int DOWNLOADED = 0;
        int DELETED = 1;
    }

    public @interface Event {
        /**
         * Each event string equals its own constant name.
         */
        String HAS_NEW_FILE = "HAS_NEW_FILE";
        String FILE_REMOVE = "FILE_REMOVE";
        String FILE_SELECT_STATE = "FILE_SELECT_STATE";
        String DEVICE_DISCONNECT = "DEVICE_DISCONNECT";
        String EDIT_MODE = "EDIT_MODE";
    }


    public @interface Camera {
        String CAMERA_IP = "192.168.1.254";
        /**
         * Built from CAMERA_IP at compile time, so changing CAMERA_IP updates this value too.
         */
        String CAMERA_HTTP_IP = "http://" + CAMERA_IP;
        String LU_CHANG_OTA_FILE = "Honnad";
    }


    public @interface WIFIINFO {
        String MAC = "mac_wifi";
        String NAME = "mac_name";
        String PRODUCT = "mac_prodcut";
    }

    public @interface SpKey {
        String DEVICE_NETWORK_ID = "DEVICE_NETWORK_ID";
        String DEVICE_PWD = "DEVICE_PWD";
        String DEVICE_SSID = "DEVICE_SSID";
        String LAST_PERMISSION_REJECTION_TIME = "_LAST_PERMISSION_REJECTION_TIME";
    }
}
