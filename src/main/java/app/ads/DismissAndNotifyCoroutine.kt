/*
 * Waits the app's minimum delay, dismisses the shared dialerSettings dialog, then runs the
 * callback, logging any exception.
 */
package app.ads

import app.logging.AppLogger
import kotlinx.coroutines.delay
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App

suspend fun dismissAndNotify(onComplete: () -> Unit) {
    val minDelay = App.getInstance().minDelay
    delay(minDelay)
    try {
        val dialerSettings = App.getInstance().dialerSettings
        dialerSettings.dismiss()
    } catch (e: Exception) {
        AppLogger.log("Error: $e")
    }
    // A separate try, so the callback still runs when dismissing fails.
    try {
        onComplete()
    } catch (e: Exception) {
        AppLogger.log("Error: $e")
    }
}
