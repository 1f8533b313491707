package theme

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * The colour and size look-ups the history and most-called rows call under this name from Kotlin,
 * which cannot name a file facade: a resource colour, a theme attribute's colour and a dimension
 * in pixels.
 */
object ContextColors {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun getDimensionPx(context: Context, id: Int): Float = context.resources.getDimension(id)

    @JvmStatic
    fun dimen(context: Context, id: Int): Float = getDimensionPx(context, id)
}
