package app.adapter;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved dashcam (table "device"), keyed by the BSSID of its Wi-Fi hotspot. fwver, updateTimeStamp
 * and isOnline are the column names; version, time and online are the names the list code reads
 * them by.
 */
@Entity(tableName = "device")
public class DeviceInfo {
    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Integer id = 0;
    @NonNull
    public String name = "";
    @NonNull
    public String fwver = "";
    @NonNull
    public String updateTimeStamp = "";
    public String mac;
    public boolean isOnline;

    public String getVersion() {
        return fwver;
    }

    public void setVersion(String version) {
        this.fwver = version == null ? "" : version;
    }

    public String getTime() {
        return updateTimeStamp;
    }

    public void setTime(String time) {
        this.updateTimeStamp = time == null ? "" : time;
    }

    public boolean getOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        this.isOnline = online;
    }
}
