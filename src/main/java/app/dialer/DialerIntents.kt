/*
 * Turns a phone number into the platform action that handles it: a direct call, a text, a contact
 * card, a call in the tachyon package with store fallbacks, or a request to become the default
 * dialer. The short aliases at the top forward to the full methods. Intents started from the
 * shared context pass through launchIntent, which adds the new-task flag. Only the default-dialer
 * request starts from a given Activity, so that its result comes back there.
 */
package app.dialer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telecom.TelecomManager
import androidx.core.os.bundleOf
import app.extensions.execute
import app.extensions.showMessage
import app.logging.AppLogger
import app.manager.RepositoryCache
import app.preferences.PreferenceStore
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R

class DialerIntents(private val appContext: Context, prefs: PreferenceStore, private val permissionManager: RepositoryCache) {

    // Names the callers use for the methods below.
    fun call(number: String) = placeCall(number)

    fun call(number: String, slotId: Int) = placeCall(number)

    fun open(number: String) = placeCall(number)

    fun add(number: String) = showContact(number)

    fun message(number: String) = sendSms(number)


    fun callViaTachyon(number: String) {
        try {
            val intent = Intent().apply {
                setPackage("com.google.android.apps.tachyon")
                action = "com.google.android.apps.tachyon.action.CALL"
                data = Uri.parse("tel:$number")
            }
            launchIntent(intent)
        } catch (e: ActivityNotFoundException) {
            // App not installed: open its store listing instead
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.tachyon"))
                launchIntent(intent)
            } catch (e: Exception) {

                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.tachyon"))
                    launchIntent(intent)
                } catch (e: Exception) {
                    AppLogger.log("Error: $e")
                }
            }
        }


    }


    /**
     * Lint's permission check is silenced here, so callers must already hold the call permission
     * before this runs.
     */
    @SuppressLint("MissingPermission")
    fun placeCall(number: String) {
        execute {
            // A '#' would otherwise start a URI fragment and cut the number short, so such numbers
            // are encoded. For example, "*#06#" becomes "tel:*%2306%23", while plain numbers pass
            // through unchanged.
            var uri = Uri.parse("tel:${if (number.contains("#")) Uri.encode(number) else number}")
            // The call starts with the speakerphone off. If the telecom service is unavailable,
            // the as? cast yields null and no call is placed.
            val extras = bundleOf(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE to false)
            (appContext.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager)?.placeCall(uri, extras)
        }
    }

    fun sendSms(number: String) {
        execute {
            // SENDTO with an smsto: URI limits handlers to messaging apps and pre-fills the
            // recipient.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("smsto:$number")
            }
            launchIntent(intent)
        }
    }

    fun showContact(number: String) {
        execute {
            val contactUri = Uri.parse("tel:$number")
            // Shows the matching contact when the number is known, otherwise offers to create one
            // with it.
            val intent = Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, contactUri)
            launchIntent(intent)
        }
    }

    fun requestDefaultDialer(activity: Activity) {
        try {
            // From API 29 the dialer role is requested through RoleManager. Older releases use the
            // telecom change-default-dialer action with this app's package name.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = appContext.getSystemService(RoleManager::class.java) as RoleManager
                roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
            } else {
                Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                    TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                    appContext.packageName
                )
            }
            // Request code 1 identifies the answer in the activity's result callback. Any
            // exception instead shows a not-supported message.
            activity.startActivityForResult(intent, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            val str = appContext.getString(R.string.your_device_not_support_please_check_again)
            appContext.showMessage(str)
        }
    }

    fun launchIntent(intent: Intent) {
        // Needed because appContext need not be an Activity, and starting from a non-Activity
        // context without this flag throws. Exceptions, including ActivityNotFoundException, reach
        // the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }
}
