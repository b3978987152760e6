package extractors

/**
 * An extractor that hands the work to the first of its candidates that recognises the container.
 */
class DelegatingExtractor(private val candidates: List<TrackExtractor>) : TrackExtractor {
    private var chosen: TrackExtractor? = null

    override fun sniff(header: ByteArray): Boolean {
        chosen = candidates.firstOrNull { it.sniff(header) }
        return chosen != null
    }

    override fun release() {
        for (candidate in candidates) {
            candidate.release()
        }
    }
}
