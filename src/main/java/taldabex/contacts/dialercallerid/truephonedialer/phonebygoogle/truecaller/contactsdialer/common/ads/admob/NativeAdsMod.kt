/*
 * Shows one AdMob native ad inside a RelativeLayout. The constructor inflates a NativeAdView
 * template chosen by an XML attribute. loadAd then builds an AdLoader whose NativeAdBinder fills
 * that template and swaps it in as the only child, while the AdListener reports the result through
 * the callback. isLoading and nativeAd together gate loading: only one request runs at a time, and
 * none starts while nativeAd is non-null.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.ads.admob

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import app.ads3.ObserverAdapter

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R

class NativeAdsMod(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    /**
     * Holds the inflated template; the cast in init throws ClassCastException unless the layout's
     * root is a NativeAdView.
     */
    private var adView: NativeAdView?
    private var isLoading = false

    /**
     * NativeAdBinder sets this once an ad is bound, and while it is non-null loadAd returns
     * without making a request.
     */
    var nativeAd: NativeAd? = null

    private var layoutId = 0

    // Read the ad layout from the XML attributes and inflate it
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.NativeAdsMob, 0, 0)
        try {
            // Index 0 is the styleable's first attribute, and R.layout.native_medium is used when
            // it is absent; recycle sits in finally so the array is released even if the lookup
            // throws.
            layoutId = typedArray.getResourceId(0, R.layout.native_medium)
        } finally {
            typedArray.recycle()
        }

        val view = LayoutInflater.from(context).inflate(layoutId, null, false)
        adView = view as NativeAdView
    }

    class NativeAdBinder(
        val owner: NativeAdsMod,
        val adView: NativeAdView
    ) : NativeAd.OnNativeAdLoadedListener {
        override fun onNativeAdLoaded(ad: NativeAd) {
            populateAdView(ad)
        }

        /**
         * Asset views are registered before setNativeAd so the SDK knows them when the ad is
         * attached. A null body, action or icon hides its view as INVISIBLE, which keeps its space
         * in the layout instead of collapsing it.
         */
        fun populateAdView(ad: NativeAd) {

            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            (adView.headlineView as? TextView)?.text = ad.headline
            adView.mediaView?.setOnHierarchyChangeListener(ImageBoundsListener())

            if (ad.body == null) {
                adView.bodyView?.visibility = View.INVISIBLE
            } else {
                adView.bodyView?.apply {
                    visibility = View.VISIBLE
                    (this as? TextView)?.text = ad.body
                }
            }

            if (ad.callToAction == null) {
                adView.callToActionView?.visibility = View.INVISIBLE
            } else {
                adView.callToActionView?.apply {
                    visibility = View.VISIBLE
                    (this as? Button)?.text = ad.callToAction
                }
            }

            if (ad.icon == null) {
                adView.iconView?.visibility = View.INVISIBLE
            } else {
                adView.iconView?.apply {
                    visibility = View.VISIBLE
                    (this as? ImageView)?.setImageDrawable(ad.icon?.drawable)
                }
            }

            ad.setOnPaidEventListener(ObserverAdapter(ad, 0))

            adView.setNativeAd(ad)
            owner.nativeAd = ad
            // Clearing children first detaches adView if an earlier bind already added it, so
            // addView does not throw for a view that still has a parent.
            owner.removeAllViews()
            owner.addView(adView)
        }

        /**
         * Turns on adjustViewBounds for each ImageView the media view adds, so those images keep
         * their aspect ratio.
         */
        class ImageBoundsListener : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (child is ImageView) child.adjustViewBounds = true
            }

            override fun onChildViewRemoved(parent: View, child: View) = Unit
        }
    }

    /**
     * Returns without ever calling callback when a load is running, the template is missing or an
     * ad is already bound. The listener clears isLoading before invoking callback, which lets a
     * caller start a retry from inside the callback.
     */
    fun loadAd(context: Context, adId: String, callback: (Boolean) -> Unit) {
        if (isLoading || adView == null) return

        if (nativeAd != null) return

        isLoading = true

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()
        val nativeAdOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        AdLoader.Builder(context, adId).apply {
            withNativeAdOptions(nativeAdOptions)

            forNativeAd(NativeAdBinder(this@NativeAdsMod, adView!!))

            withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    callback(false)
                }

                override fun onAdLoaded() {
                    isLoading = false
                    callback(true)
                }
            })
        }.build().also {
            it.loadAd(AdRequest.Builder().build())
        }
    }

    // Tries a second load when the first one fails
    fun loadAdWithFallback(context: Context, adId: String, callback: (Boolean) -> Unit) {
        // For example, if the first request fails, isLoading is already false, so the nested
        // loadAd starts a second request. A second failure ends with callback(false).
        loadAd(context, adId) {
            if (it) {
                callback(true)
            } else {
                loadAd(context, adId) {
                    if (it) {
                        callback(true)
                    } else {
                        callback(false)
                    }
                }
            }
        }
    }
}
