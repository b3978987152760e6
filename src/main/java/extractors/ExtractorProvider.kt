package extractors

/**
 * Supplies the extractor for a stream.
 */
interface ExtractorProvider {
    fun getExtractor(): TrackExtractor
}
