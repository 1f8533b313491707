package app.ads

import kotlinx.coroutines.delay
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App

suspend fun dismissAndNotify(onComplete: () -> Unit) {
    val minDelay = App.getInstance().minDelay
    delay(minDelay)
    // Each step has its own catch, so a settings failure still runs onComplete.
    try {
        val dialerSettings = App.getInstance().dialerSettings
        dialerSettings.g0(false, false)
    } catch (e: Exception) {
        mh.a_2.a.b("Error: $e")
    }
    try {
        onComplete()
    } catch (e: Exception) {
        mh.a_2.a.b("Error: $e")
    }
}
