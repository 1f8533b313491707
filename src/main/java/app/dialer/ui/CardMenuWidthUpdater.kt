/*
 * Sets the main activity's cardMenu card to a given width in pixels, packaged as an (Int?) -> Unit
 * function object so it can be passed as a callback.
 */
package app.dialer.ui

import androidx.cardview.widget.CardView
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity

class CardMenuWidthUpdater(private val activity: MainActivity) : (Int?) -> Unit {
    override fun invoke(width: Int?) {
        val extendedFloatingActionButton = activity.findViewById<CardView>(R.id.cardMenu)
        val layoutParams = extendedFloatingActionButton.layoutParams
        // A null width throws here. Reassigning layoutParams below makes the card lay out again.
        layoutParams.width = width!!
        extendedFloatingActionButton.layoutParams = layoutParams
    }
}
