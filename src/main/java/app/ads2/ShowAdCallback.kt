/*
 * Wraps a callback so that an Exception it throws is logged instead of propagating; Errors still
 * propagate.
 */
package app.ads2

import app.logging.AppLogger

/**
 * Runs after the open ad closes: calls onFinished and logs anything it throws.
 */
class ShowAdCallback(private val onFinished: () -> Unit) : () -> Unit {
    override fun invoke() {
        try {
            onFinished()
        } catch (e: Exception) {
            AppLogger.log("Error: $e")
        }
    }
}
