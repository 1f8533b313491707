/*
 * Function object that shows and starts the shimmer placeholder inside viewAd, then asks the
 * NativeAdsMod there to load the ad keyed by key_native_screen_language. The callback hides and
 * stops the shimmer only when loaded is true, so after a failed load the placeholder keeps
 * shimmering.
 */
package ui

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.ads.admob.NativeAdsMod
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.language.LanguageActivity

/**
 * Loads the language screen's native ad into viewAd, with the shimmer placeholder shown until an
 * ad arrives.
 */
class AdLoadCallback(private val activity: LanguageActivity) : () -> Unit {
    override fun invoke() {
        // activity.binding must be ready before invoke runs.
        val viewAd = activity.binding.viewAd
        val holder = viewAd.findViewById<ShimmerFrameLayout>(R.id.holderLoading)
        holder.visibility = View.VISIBLE
        holder.startShimmer()
        viewAd.findViewById<NativeAdsMod>(R.id.nativeAdsMod)
            .loadAdWithFallback(activity, activity.getString(R.string.key_native_screen_language)) { loaded ->
                if (loaded) {
                    holder.visibility = View.GONE
                    holder.stopShimmer()
                }
            }
    }
}
