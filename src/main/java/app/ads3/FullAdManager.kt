/*
 * Loads and shows one cached interstitial ad, keeping it in ad between loadAd and showAd. loadAd
 * requests an ad and starts a 10 s timer on Dispatchers.Main in the activity's lifecycleScope. A
 * timeout or load error retries once with fallbackAdUnitId before reporting false. showAd marks
 * the ad as showing, turns off app-open ads on App and records openState 3 with the current time.
 * Dismissal or a failed show clears the ad, resets failCount, turns app-open ads back on and, when
 * forceShow is set, starts a new load.
 */
package app.ads3

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.logging.AppLogger
import app.revenue.InterstitialPaidListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App

class FullAdManager(
    val primaryAdUnitId: String,
    val fallbackAdUnitId: String,
    val expiryMillis: Long,
    val altExpiryMillis: Long
) {
    /**
     * Holds the loaded ad until a show ends. While it is non-null, loadAd reports true at once and
     * showAd shows it.
     */
    var ad: InterstitialAd? = null
    private var isLoading = false
    /**
     * Counts failed attempts since the last show. 0 selects primaryAdUnitId and any higher count
     * selects fallbackAdUnitId.
     */
    private var failCount = 0
    /**
     * Set true once an attempt has reported its result, so a later success or final failure for
     * the same load does not call back again.
     */
    private var loadFailed = false
    @JvmField
    var lastShownTime = 0L

    /** The interval names the interstitial gate reads. */
    @JvmField
    val showInterval: Long = expiryMillis

    /**
     * Holds the same value as altExpiryMillis and is exposed to Java callers as a plain field.
     */
    @JvmField
    val startDelay: Long = altExpiryMillis
    /**
     * While true, showAd returns without showing and without calling onComplete.
     */
    private var isShowing = false
    private var loadJob: Job? = null

    /**
     * With an ad already cached, this reports true at once. While a load is running it reports
     * false at once.
     */
    fun loadAd(activity: AppCompatActivity, callBack: (Boolean) -> Unit) {
        if (ad != null) {
            callBack(true)
            return
        }
        if (isLoading) return callBack(false)

        // isLoading is set before the request so that overlapping calls report false. loadFailed
        // is cleared so that this attempt's result can report.
        isLoading = true
        loadFailed = false
        AppLogger.log("Load full ad screen: ${activity::class.java.simpleName} --- ${if (failCount == 0) primaryAdUnitId else fallbackAdUnitId} --- Count Failed: $failCount")
        // Runs on the 10 s timeout and on a load error. The first failure retries once with
        // fallbackAdUnitId. The second reports false. Only the first of the two counts for an
        // attempt, so a late error of an attempt that timed out leaves the retry running.
        var attemptFailed = false
        val handleTimeout = fun() {
            if (attemptFailed) return
            attemptFailed = true
            failCount++
            if (failCount >= 2) {
                if (!loadFailed) {
                    loadJob?.cancel()
                    loadJob = null
                    ad = null
                    isLoading = false
                    loadFailed = true
                    callBack(false)
                }
            } else {
                loadJob?.cancel()
                loadJob = null
                isLoading = false
                // failCount is now 1, so this retry uses fallbackAdUnitId and starts its own timer
                // with a fresh attemptFailed flag.
                loadAd(activity, callBack)
            }
        }

        loadJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(10000)
            handleTimeout()
        }

        val adUnitId = if (failCount == 0) primaryAdUnitId else fallbackAdUnitId
        InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                if (!loadFailed) {
                    loadJob?.cancel()
                    loadJob = null
                    ad = interstitialAd
                    isLoading = false
                    loadFailed = true
                    callBack(true)
                }
                interstitialAd.setOnPaidEventListener(InterstitialPaidListener(interstitialAd))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                handleTimeout()
            }
        })
    }

    fun showAd(activity: AppCompatActivity, forceShow: Boolean, onComplete: () -> Unit) {
        if (isShowing) return

        ad?.let { interstitialAd ->
            interstitialAd.setFullScreenContentCallback(
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Resetting failCount makes the next load start again from
                        // primaryAdUnitId.
                        failCount = 0
                        ad = null
                        isShowing = false
                        lastShownTime = System.currentTimeMillis()
                        App.getInstance().appOpenEnabled = true
                        // With forceShow, the next ad is loaded with an empty callback before
                        // onComplete runs.
                        if (forceShow) loadAd(activity) { }
                        onComplete()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        failCount = 0
                        ad = null
                        isShowing = false
                        lastShownTime = System.currentTimeMillis()
                        App.getInstance().appOpenEnabled = true
                        if (forceShow) loadAd(activity) { }
                        onComplete()
                    }
                }
            )
            isShowing = true
            App.getInstance().apply {
                appOpenEnabled = false
                // With openState 3, OpenAdManager.isAdValid measures altExpiryMillis from the
                // lastForegroundTime set on the next line.
                openState = 3
                lastForegroundTime = System.currentTimeMillis()
            }
            interstitialAd.show(activity)
        } ?: run {
            // With no cached ad, nothing is shown and onComplete runs at once.
            onComplete()
        }
    }
}
