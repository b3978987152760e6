package app.imageload

import android.content.Context
import com.nostra13.universalimageloader.core.DisplayImageOptions

/**
 * One place images are read from (kind 0 network, 1 disk cache, 2 local content), with the
 * display options they are shown with.
 */
class ImageSource(
    @JvmField val context: Context,
    @JvmField val options: DisplayImageOptions?,
    @JvmField val kind: Int
)
