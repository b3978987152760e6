package j7

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import java.io.InputStream

/**
 * The application and theme-attribute look-ups shared by the screens. application is set by
 * App.onCreate; appContext follows it.
 */
object ThemeUtils {
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    var application: Application? = null
        set(value) {
            field = value
            appContext = value
        }

    /** The colour a theme attribute of context's theme points at (a colour value or a colour resource). */
    @JvmStatic
    fun getAttrColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) {
            return Color.BLACK
        }
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    @JvmStatic
    fun getColorAttr(attr: Int, context: Context): Int = getAttrColor(attr, context)

    @JvmStatic
    fun getColorFromAttr(attr: Int, context: Context): Int = getAttrColor(attr, context)

    @JvmStatic
    fun getColor(attr: Int, context: Context): Int = getAttrColor(attr, context)

    /** The resource id (a drawable or mipmap) a theme attribute of context's theme points at, 0 if none. */
    @JvmStatic
    fun getIconRes(attr: Int, context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }

    @JvmStatic
    fun openInputStream(context: Context, uri: Uri): InputStream? =
        context.contentResolver.openInputStream(uri)
}
