package seeking

import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorInput
import java.io.IOException

/**
 * Finds, in the bytes ahead of the input's position, where a target timestamp lies, for a binary
 * search over a stream that has no index; onSeekFinished releases what the search held.
 */
interface TimestampSeeker {
    @Throws(IOException::class)
    fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): BinarySearchSeeker.TimestampSearchResult

    fun onSeekFinished() {}
}
