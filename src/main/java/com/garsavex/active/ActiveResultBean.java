/*
 * Room entity for one ACTIVE_RESULT row, pairing an auth code with a mac and recording its
 * activation status, its last update time and its retry count. The id is generated on insert, so a
 * bean left with id 0 becomes a new row, while DAO updates and deletes find their row by this id.
 */
package com.garsavex.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ACTIVE_RESULT")
public class ActiveResultBean {
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "authCode")
    private String authCode; // 激活码
    @ColumnInfo(name = "mac")
    private String mac; // 对应mac

    /**
     * Deprecated but still a mapped column, and getActiveResultsByMacAndStatus filters on it, so
     * dropping it would change that query.
     */
    @ColumnInfo(name = "isActive")
    @Deprecated()
    // 0 未激活 1 激活 2 检测失败 3 网络错误
    private boolean isActive; // 满足条件是  激活 ，其他都为失败
    /**
     * Starts at 0 for new beans; getAllActiveResultsByStatus sorts on this first and on id second,
     * so lower codes come first.
     */
    @ColumnInfo(name = "activeStatus")
    private int activeStatus = 0;

    /**
     * Compared with a strict greater-than in getActiveResultsAfterTimestamp, so a row stored at
     * 1000 is left out of a query for 1000 but included in a query for 999.
     */
    @ColumnInfo(name = "updateTimeStamp")
    private long updateTimeStamp; // 更新时间戳

    /**
     * The defaultValue sets the column default in the table schema; beans built in code already
     * start at Java's 0.
     */
    @ColumnInfo(name = "retryCount", defaultValue = "0")
    private int retryCount; // 重试次数

    public int getActiveStatus() {
        return activeStatus;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }
}
