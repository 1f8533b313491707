/*
 * Keeps the chosen language in App.getInstance().prefs, so both calls need App created and prefs
 * set; getCurrentLanguage ignores its context.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language

import android.content.Context
import java.util.Locale
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App

/**
 * The language the user chose on the language screen: stored in the app preferences and applied
 * to the resources.
 */
object LanguageHelper {
    /** The chosen language code, or "" while none was chosen. */
    @JvmStatic
    fun getCurrentLanguage(context: Context): String {
        val prefs = App.getInstance().prefs
        // isConfigLanguage gates the stored code, so a code saved earlier is ignored until the
        // flag is true.
        return if (prefs.isConfigLanguage.get() as Boolean) prefs.language.get() as String else ""
    }

    @JvmStatic
    fun setLanguage(context: Context, code: String) {
        val prefs = App.getInstance().prefs
        prefs.language.set(code)
        prefs.isConfigLanguage.set(true)
        val resources = context.resources
        val config = resources.configuration
        // The code becomes the locale's language, so "fr" gives Locale("fr"). Only this context's
        // resources are changed.
        config.setLocale(Locale(code))
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
