/*
 * Starts PermissionActivity from the given context with no extra flags, so callers should pass an
 * activity context rather than the application context.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language

import android.content.Context
import android.content.Intent
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity

/**
 * Opens home after the language is chosen: the permission screen, which asks to become the default
 * dialer and then opens main, or goes straight on to main when the app already is and is set up.
 */
object HomeScreen {
    @JvmStatic
    fun open(context: Context) {
        context.startActivity(Intent(context, PermissionActivity::class.java))
    }
}
