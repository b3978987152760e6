package manifest

import android.net.Uri

/**
 * The address of a media segment: a URI, and the byte range of it (start, length; -1 for the
 * rest of the resource).
 */
class SegmentUri(@JvmField val uri: Uri, @JvmField val start: Long, @JvmField val length: Long)
