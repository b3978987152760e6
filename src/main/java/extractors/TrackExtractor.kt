package extractors

/**
 * Reads the samples of one media container from its bytes.
 */
interface TrackExtractor {
    fun sniff(header: ByteArray): Boolean

    fun release()
}
