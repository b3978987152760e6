package app.loading

import android.net.Uri
import androidx.media3.datasource.DataSourceInputStream

/**
 * Parses a manifest loaded from uri out of its stream; the stream is read, not closed.
 */
interface StreamParser {
    fun parseManifest(uri: Uri, j1: DataSourceInputStream?): Any?
}
