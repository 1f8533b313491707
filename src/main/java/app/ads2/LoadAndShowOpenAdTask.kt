/*
 * Loads a splash-config ad for the activity, then shows it with onFinished handed to the show
 * callback, or calls onFinished at once when loading fails.
 */
package app.ads2

import kotlinx.coroutines.delay
import app.logging.AppLogger

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.openad.OpenAdActivity

class LoadAndShowOpenAdTask(
    private val activity: OpenAdActivity,
    private val onFinished: () -> Unit
) {
    suspend fun run() {
        // Waits 1000 ms before loading only when an ad is already valid; otherwise loading starts
        // at once.
        if (App.getInstance().getSplashConfig().isAdValid()) {
            delay(1000)
        }

        App.getInstance().getSplashConfig().loadAd(activity) { isSuccess ->
            if (isSuccess) {
                App.getInstance().getSplashConfig().showAdOrLoad(activity, ShowAdCallback(onFinished))
            } else {
                // An exception from onFinished on the failure path is logged, not thrown back into
                // the load callback.
                try {
                    onFinished()
                } catch (e: Exception) {
                    AppLogger.log("Error: ${e}")
                }
            }
        }
    }
}
