package app.ads3

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.callback.DispatchCallback
import app.logging.AppLogger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.App

class OpenAdManager(
    val primaryAdUnitId: String,
    val fallbackAdUnitId: String,
    val expiryMillis: Long,
    val altExpiryMillis: Long
) {
    private var ad: AppOpenAd? = null
    private var isLoading = false
    private var failCount = 0
    private var loadFailed = false
    private var lastShownTime = 0L
    private var isShowing = false
    private var loadJob: Job? = null

    fun isAdValid(): Boolean {
        // openState is 2 after an open ad was shown and 3 after a full-screen ad was shown
        return when (App.getInstance().openState) {
            // lastShownTime starts at 0, so a cached ad passes this test before any open ad has
            // been shown.
            2 -> ad != null && System.currentTimeMillis() - lastShownTime >= expiryMillis
            // Example: with altExpiryMillis 30000, an open ad is valid 30 s after a full-screen ad
            // started.
            3 -> ad != null && System.currentTimeMillis() - App.getInstance().lastForegroundTime >= altExpiryMillis
            else -> ad != null && System.currentTimeMillis() - lastShownTime >= expiryMillis
        }
    }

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

        isLoading = true
        loadFailed = false
        AppLogger.log("Load open ad screen: ${activity::class.java.simpleName} --- ${if (failCount == 0) primaryAdUnitId else fallbackAdUnitId} --- Count Failed: $failCount")
        // Runs on the 10 s timeout and on a load error. The first failure retries with
        // fallbackAdUnitId. After that, each failure reports false until a shown ad resets
        // failCount. Only the first of the two counts for an attempt, so a late error of an attempt
        // that timed out leaves the retry running.
        var attemptFailed = false
        val handleTimeout = fun() {
            if (attemptFailed) return
            attemptFailed = true
            failCount++
            if (failCount >= 2) {
                // A timeout and a load error can both arrive for one attempt. loadFailed lets only
                // the first one report.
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
                loadAd(activity, callBack)
            }
        }

        // Tied to the activity's lifecycleScope, so the timeout is dropped once the activity is
        // destroyed.
        loadJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(10000)
            handleTimeout()
        }

        val adUnitId = if (failCount == 0) primaryAdUnitId else fallbackAdUnitId
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(openAd: AppOpenAd) {
                if (!loadFailed) {
                    loadJob?.cancel()
                    loadJob = null
                    ad = openAd
                    isLoading = false
                    // loadFailed also marks a settled load, so a late timeout or error cannot
                    // replace this result.
                    loadFailed = true
                    callBack(true)
                }
                openAd.setOnPaidEventListener(DispatchCallback(openAd, 1))
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                handleTimeout()
            }
        })
    }

    fun showAd(activity: AppCompatActivity, forceShow: Boolean, onComplete: () -> Unit) {
        if (isShowing) return

        ad?.let { openAd ->
            openAd.setFullScreenContentCallback(
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        failCount = 0
                        ad = null
                        isShowing = false
                        lastShownTime = System.currentTimeMillis()
                        App.getInstance().appOpenEnabled = true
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
            // openState 2 makes isAdValid measure from lastShownTime. appOpenEnabled stays false
            // until this ad closes.
            App.getInstance().apply {
                appOpenEnabled = false
                openState = 2
                lastForegroundTime = System.currentTimeMillis()
            }
            openAd.show(activity)
        } ?: run {
            onComplete()
        }
    }

    fun showAdOrLoad(activity: AppCompatActivity, onComplete: () -> Unit) {
        if (isAdValid()) {
            showAd(activity, false, onComplete)
        } else {
            // The loaded flag is ignored. With a cached ad that failed the time check, loadAd
            // calls back at once and that ad is shown. If a load is already running, nothing is
            // shown and onComplete runs at once.
            loadAd(activity) { loaded ->
                showAd(activity, false, onComplete)
            }
        }
    }
}
