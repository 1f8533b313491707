/*
 * On one click, starts two separate value animations, one feeding width values to
 * CardMenuWidthUpdater and one feeding height values to CardMenuHeightUpdater.
 */
package listeners

import android.view.View
import animation.AnimationUtils
import app.dialer.ui.CardMenuHeightUpdater
import app.dialer.ui.CardMenuWidthUpdater
import app.dialer.ui.SetBackgroundClickableLambda
import app.extensions.dimenPx
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity

/**
 * Opens the menu card: the mirror of MainActivity.updateMenuSize. It grows from 0 by 0 to 120sdp
 * wide and 105sdp tall when consent status is 3 (privacy settings shown), otherwise 70sdp; then
 * the background turns clickable, so a tap outside closes it.
 */
class MoreMenuClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both animations register the same end action, so SetBackgroundClickableLambda runs twice
        // per open and must cope with a second call. dimenPx is cut to an int, so 157.5 px becomes
        // 157.
        AnimationUtils.animateValue(activity, 0, activity.dimenPx(R.dimen._120sdp).toInt(), CardMenuWidthUpdater(activity), {
            SetBackgroundClickableLambda(activity).invoke()
        })
        // The consent status is read at click time, so a change in consent affects the next
        // opening.
        AnimationUtils.animateValue(activity,
            0, activity.dimenPx(if (activity.consentManager.consentInformation.consentStatus == 3) R.dimen._105sdp else R.dimen._70sdp).toInt(),
            CardMenuHeightUpdater(activity), {
                SetBackgroundClickableLambda(activity).invoke()
            })
    }
}
