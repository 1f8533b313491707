/*
 * Shows a loading dialog, waits backgroundDelay, then loads a full-screen ad and either shows it
 * or loads again before showing, ending with onFinished. A failed load dismisses the dialog
 * through dismissAndNotify on the main dispatcher. On success, whether to show or reload depends
 * on the app's open state and on elapsed times.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads3.ShowLoadedFullAdAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App
import app.extensions.runTask
import app.logging.AppLogger
import enums.EnumOrdinals

suspend fun loadAndShowFullAdmob(activity: AppCompatActivity, onFinished: () -> Unit) {
    runTask {
        val dialerSettings = App.getInstance().dialerSettings
        // Skipped while the dialog is already added, so repeated calls don't show it again.
        if (!dialerSettings.isAdded) {
            try {
                dialerSettings.show(activity.supportFragmentManager, null)
            } catch (e: Exception) {
                AppLogger.log("Error: $e")
            }
        }
    }
    delay(App.getInstance().backgroundDelay)
    val adManager = App.getInstance().fullScreenConfig
    adManager.loadAd(activity, { success ->
        if (!success) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                dismissAndNotify(onFinished)
            }
            return@loadAd
        }
        val fullAdManager = App.getInstance().fullScreenConfig
        val now = System.currentTimeMillis()
        // Reload when there is no ad or too little time has passed. For example, an ad shown 5000
        // ms ago with expiryMillis 10000 gives 5000 < 10000, so it reloads. Ordinal 1 measures
        // from lastForegroundTime against altExpiryMillis instead.
        val needsReload = when (EnumOrdinals.ordinalOf(App.getInstance().openState)) {
            1 -> fullAdManager.ad == null || now - App.getInstance().lastForegroundTime < fullAdManager.altExpiryMillis
            2 -> fullAdManager.ad == null || now - fullAdManager.lastShownTime < fullAdManager.expiryMillis
            else -> fullAdManager.ad == null || now - fullAdManager.lastShownTime < fullAdManager.expiryMillis
        }
        if (!needsReload) {
            fullAdManager.showAd(activity, false, LaunchCoroutineAction(activity, onFinished))
        } else {
            fullAdManager.loadAd(activity) { ShowLoadedFullAdAction(fullAdManager, activity, LaunchCoroutineAction(activity, onFinished)).invoke(it) }
        }
    })
}
