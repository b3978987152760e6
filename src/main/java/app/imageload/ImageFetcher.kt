package app.imageload

import android.content.Context
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize

/**
 * Loads images for display with the given options through the image loader.
 */
class ImageFetcher(@JvmField val context: Context, @JvmField val options: DisplayImageOptions?) {

    fun fetch(uri: String, size: ImageSize?) = ImageLoader.getInstance().loadImageSync(uri, size, options)
}
