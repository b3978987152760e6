package app.imageload

import android.content.Context
import com.nostra13.universalimageloader.core.DisplayImageOptions

/**
 * The image loading step that fetches images for display: its context and display options.
 */
class ImageFetcher(@JvmField val context: Context, @JvmField val options: DisplayImageOptions?)
