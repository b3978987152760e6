/*
 * Item for a device file or a title row, with selection, picture, state and progress fields.
 * equals and hashCode use only data and device, so the flags never affect matching. getUuid
 * recomputes and stores uuid on each call, from data.name when data is set and from title
 * otherwise.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

public class DeviceFile implements Serializable {
    public DeviceFilePageBean.Data data;
    public UserDeviceBean device;
    public boolean isTitle = false;
    public boolean isCheck = false;
    public boolean isPicture;
    public int state = 0;
    public int progress = 0;
    public String title;
    public int uuid;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceFile bean = (DeviceFile) o;
        return Objects.equals(data, bean.data) && Objects.equals(device, bean.device);
    }

    public int getUuid(){
        if (data==null){
            uuid = getUUIDByTitle(title);
        }
        else {
            uuid = getUUIDByTitle(data.name);
        }
        return uuid;
    }
    /**
     * Hashes a name-based UUID built from the string's bytes; a null string throws
     * NullPointerException.
     */
    public static int getUUIDByTitle(String title){
        UUID id = UUID.nameUUIDFromBytes(title.getBytes());
        return id.hashCode();
    }

    @Override
    public int hashCode() {
        return Objects.hash(data, device);
    }
}
