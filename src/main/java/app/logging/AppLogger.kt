/*
 * Writes every message to Logcat at debug level under one fixed tag.
 */
package app.logging

import android.util.Log

/** The app's one logger. */
object AppLogger {
    private const val TAG = "Dialer"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
