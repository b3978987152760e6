/*
 * Room DAO for the ACTIVE_RESULT table of ActiveResultBean rows. Inserts replace any row whose
 * primary key conflicts and return the new row ids, while updates and entity deletes find rows by
 * primary key and return how many rows changed. Most list queries order by id, and the two mac
 * lookups differ only in what they return: the single form yields the first match or null, and the
 * list form yields every match. The mac-and-status query uses LIKE, so % and _ in its argument act
 * as wildcards.
 */
package com.garsavex.active;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ActiveDao {
    // 插入激活结果
    @Insert(onConflict = OnConflictStrategy.REPLACE) // 如果存在冲突，替换原有数据
    long insertActiveResult(ActiveResultBean result);

    // 批量插入激活结果
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertMultipleActiveResults(List<ActiveResultBean> results);

    // 更新激活结果
    @Update
    int updateActiveResult(ActiveResultBean result);

    // 批量更新激活结果
    @Update
    int updateMultipleActiveResults(List<ActiveResultBean> results);

    // 删除激活结果
    @Delete
    int deleteActiveResult(ActiveResultBean result);

    /**
     * Batch form of the single delete: the returned int is the total number of rows removed, and a
     * bean whose id matches no row is skipped without an error.
     */
    @Delete
    int deleteMultipleActiveResults(List<ActiveResultBean> results);

    // 通过 ID 删除激活结果
    @Query("DELETE FROM ACTIVE_RESULT WHERE id = :id")
    int deleteActiveResultById(int id);

    // 删除激活结果
    @Query("DELETE FROM ACTIVE_RESULT WHERE mac = :mac")
    int deleteActiveResultsByMac(String mac);

    // 获取所有激活结果，按主键排序
    @Query("SELECT * FROM ACTIVE_RESULT ORDER BY id")
    List<ActiveResultBean> getAllActiveResults();

    /**
     * Matches rows whose mac contains at least one space anywhere, because both % wildcards may
     * match nothing; a null mac never matches.
     */
    @Query("SELECT * FROM ACTIVE_RESULT WHERE mac like '% %' ORDER BY id ASC")
    List<ActiveResultBean> getAllUnActiveResults();

    // 获取所有激活结果，按激活状态和主键排序
    @Query("SELECT * FROM ACTIVE_RESULT ORDER BY activeStatus, id ASC")
    List<ActiveResultBean> getAllActiveResultsByStatus();

    // 根据 ID 获取激活结果
    @Query("SELECT * FROM ACTIVE_RESULT WHERE id = :id")
    ActiveResultBean getActiveResultById(int id);

    // 根据 MAC 获取激活结果
    @Query("SELECT * FROM ACTIVE_RESULT WHERE mac = :mac")
    ActiveResultBean getActiveResultByMac(String mac);

    // 根据 MAC 获取激活结果
    @Query("SELECT * FROM ACTIVE_RESULT WHERE mac = :mac")
    List<ActiveResultBean> getActiveResultsByMac(String mac);

    // 获取指定时间戳后的激活结果
    @Query("SELECT * FROM ACTIVE_RESULT WHERE updateTimeStamp > :timestamp ORDER BY id")
    List<ActiveResultBean> getActiveResultsAfterTimestamp(long timestamp);

    // 根据 MAC 和激活状态获取激活结果
    @Query("SELECT * FROM ACTIVE_RESULT WHERE mac LIKE :mac AND isActive = :isActive ORDER BY id")
    List<ActiveResultBean> getActiveResultsByMacAndStatus(String mac, boolean isActive);

    // 获取 retryCount 大于等于指定值的激活结果
    @Query("SELECT * FROM ACTIVE_RESULT WHERE retryCount >= :retryCount ORDER BY id")
    List<ActiveResultBean> getActiveResultsByRetryCount(int retryCount);

    // 根据授权码查询激活结果
    @Query("SELECT * FROM ACTIVE_RESULT WHERE authCode = :authCode ORDER BY id ASC")
    List<ActiveResultBean> getActiveResultsByAuthCode(String authCode);

    /**
     * Removes every row and returns no count, unlike the other deletes; the autoincrement counter
     * is not reset, so later inserts get ids above the previous maximum.
     */
    @Query("DELETE FROM ACTIVE_RESULT")
    void deleteAllActiveResults();
}
