/*
 * Context helpers for colours, dimensions, toasts, connectivity and exception-guarded blocks.
 * Every alias, on the object or top-level, forwards to one of six implementations: getColor,
 * getThemeColor, getDimensionPx, showToast, isNetworkAvailable and runSafely. A change to
 * behaviour therefore belongs in those six.
 */
package app.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.ContextCompat

/**
 * Colour, dimension, toast and guarded-run helpers under every spelling the callers use.
 * Java and qualified Kotlin callers go through the object (ContextColors.x / ContextUtils.x,
 * Tasks.run); Kotlin callers import the top-level functions and extensions below.
 */
object ContextColors {

    /**
     * ContextCompat.getColor uses the themed lookup where the platform has it; an unknown id
     * throws Resources.NotFoundException.
     */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColorCompat(context: Context, id: Int): Int = getColor(context, id)

    /** Resolves a theme attribute to a colour; a colour resource reference is read through. */
    @JvmStatic
    fun getThemeColor(context: Context, attr: Int): Int {
        // resolveAttribute follows references because resolveRefs is true. A non-zero resourceId
        // means the attribute ended on a resource, and the colour is loaded from it. Otherwise
        // data holds the literal colour. If the attribute is missing from the theme, the fresh
        // TypedValue keeps resourceId and data at 0, so the result is 0 and no error is raised.
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int = getThemeColor(context, attr)

    /**
     * Returns pixels as an unrounded float scaled by display density; e.g. a 16dp dimension on a
     * density-2 screen yields 32.0.
     */
    @JvmStatic
    fun getDimensionPx(context: Context, id: Int): Float = context.resources.getDimension(id)

    @JvmStatic
    fun dimen(context: Context, id: Int): Float = getDimensionPx(context, id)

    @JvmStatic
    fun showToast(context: Context, message: String) {
        // Always short duration; Toast.makeText needs a thread with a Looper, normally the main
        // thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // The as? cast gives null if the service is missing, and the == true test turns any null
        // in the chain, such as no active network, into false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** Ads are only requested with a connection. */
    @JvmStatic
    fun canShowAds(context: Context): Boolean = isNetworkAvailable(context)

    /** Runs the block now; an exception is printed and null returned instead. */
    @JvmStatic
    fun <T> runSafely(block: () -> T): T? = try {
        // Only Exception is caught, so Errors still propagate. A failure is logged through
        // AppLogger and yields null, which callers cannot tell apart from a block that returned
        // null itself.
        block()
    } catch (e: Exception) {
        app.logging.AppLogger.log("Error: $e")
        null
    }

    @JvmStatic
    fun <T> run(block: () -> T): T? = runSafely(block)

    /**
     * Runs the block synchronously on the calling thread, exactly like run.
     */
    @JvmStatic
    fun <T> launch(block: () -> T): T? = runSafely(block)
}

/**
 * Top-level forms for Kotlin callers; each only delegates to the ContextColors object.
 */
fun getColor(context: Context, id: Int): Int = ContextColors.getColor(context, id)

fun getThemeColor(context: Context, attr: Int): Int = ContextColors.getThemeColor(context, attr)

fun getDimen(context: Context, id: Int): Float = ContextColors.getDimensionPx(context, id)

fun Context.color(id: Int): Int = ContextColors.getColor(this, id)

fun Context.themeColor(attr: Int): Int = ContextColors.getThemeColor(this, attr)

fun Context.dimension(id: Int): Float = ContextColors.getDimensionPx(this, id)

fun Context.dimenPx(id: Int): Float = ContextColors.getDimensionPx(this, id)

fun Context.getDimension(id: Int): Float = ContextColors.getDimensionPx(this, id)

fun Context.showMessage(message: String) = ContextColors.showToast(this, message)

fun Context.isNetworkAvailable(): Boolean = ContextColors.isNetworkAvailable(this)

fun <T> execute(block: () -> T): T? = ContextColors.runSafely(block)

fun <T> runTask(block: () -> T): T? = ContextColors.runSafely(block)
