// Stands in for the Kotlin Android Extensions views of layout activity_calling (the plugin is gone).
package kotlinx.android.synthetic.main.activity_calling

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.basic.common.widget.LsTextView
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsActionView

/**
 * Each property runs findViewById on every read and caches nothing, so inside loops read it once
 * into a local.
 */
val Activity.root: View get() = findViewById(R.id.root)
val Activity.avatar: ImageView get() = findViewById(R.id.avatar)
val Activity.textLetter: TextView get() = findViewById(R.id.textLetter)
val Activity.textDisplay: TextView get() = findViewById(R.id.textDisplay)
/**
 * The lookup is cast to the declared type when read, so a view of another class under this id
 * throws ClassCastException.
 */
val Activity.textStatus: LsTextView get() = findViewById(R.id.textStatus)
val Activity.viewInfo: View get() = findViewById(R.id.viewInfo)
val Activity.viewAllKeypad: ViewGroup get() = findViewById(R.id.viewAllKeypad)
val Activity.editNumber: TextView get() = findViewById(R.id.editNumber)
val Activity.editAllNumber: TextView get() = findViewById(R.id.editAllNumber)
val Activity.backspace: ImageView get() = findViewById(R.id.backspace)
val Activity.more: ImageView get() = findViewById(R.id.more)
val Activity.viewAction: LinearLayout get() = findViewById(R.id.viewAction)
/**
 * The three action properties expect the project's LsActionView, so the layout must use that class
 * for these ids.
 */
val Activity.actionMute: LsActionView get() = findViewById(R.id.actionMute)
val Activity.actionDialpad: LsActionView get() = findViewById(R.id.actionDialpad)
val Activity.actionSpeaker: LsActionView get() = findViewById(R.id.actionSpeaker)
val Activity.viewDialpad: View get() = findViewById(R.id.viewDialpad)
val Activity.viewShadowDialpad: View get() = findViewById(R.id.viewShadowDialpad)
val Activity.viewOutgoing: View get() = findViewById(R.id.viewOutgoing)
val Activity.viewAnswerClicks: View get() = findViewById(R.id.viewAnswerClicks)
val Activity.viewRejectClicks: View get() = findViewById(R.id.viewRejectClicks)
val Activity.viewEndCall: View get() = findViewById(R.id.viewEndCall)
/**
 * viewCall and imageCall are separate views, so their visibility and icon are set independently.
 */
val Activity.viewCall: View get() = findViewById(R.id.viewCall)
val Activity.imageCall: ImageView get() = findViewById(R.id.imageCall)
val Activity.viewShadowCall: View get() = findViewById(R.id.viewShadowCall)

/** Appends a pressed key to the number field. */
fun TextView.onKeypadClick(number: String) {
    // Adds the key after any existing text, so pressing 1, 2 and then 3 leaves 123.
    append(number)
}

/** Removes the last character of the number field. */
fun TextView.deleteText() {
    // Text is read once, so the emptiness check, the length and the slice all use the same value.
    val current = text
    // A null or empty field is left unchanged, which avoids a slice that ends at minus one.
    if (!current.isNullOrEmpty()) {
        // Drops only the last character, so 123 becomes 12 and a one-character field becomes
        // empty.
        text = current.subSequence(0, current.length - 1)
    }
}
