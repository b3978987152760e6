package dash

import manifest.SegmentUri

/**
 * The segments of one representation of a DASH period: how many there are and which is
 * available when, where each starts and how long it lasts (microseconds), and its address.
 */
interface SegmentIndex {
    fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long

    fun getTimeUs(segmentNum: Long): Long

    fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long

    fun getSegmentUrl(segmentNum: Long): SegmentUri

    fun getFirstSegmentNum(): Long

    fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    fun getSegmentCount(periodDurationUs: Long): Long

    fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long

    fun isExplicit(): Boolean
}
