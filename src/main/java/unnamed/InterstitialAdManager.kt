/*
 * Keeps one interstitial ad loaded for a placement and relays its lifecycle to registered
 * listeners. Construction starts a load. The load callback stores the ad, attaches the paid-event
 * and full-screen callbacks, clears needsReload and stamps the load time. Dismissal or a show
 * failure clears the ad and sets needsReload, and when the placement is enabled it loads again.
 * shouldReload combines the flag with a four-hour age limit, and showAd displays the ad only from
 * an Activity context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.CopyOnWriteArrayList

class InterstitialAdManager(private val context: Context, val placementId: String) {

    private var interstitialAd: InterstitialAd? = null
    /**
     * Wall-clock time of the last successful load; shouldReload measures ad age from it.
     */
    private var loadTimeMillis: Long = 0L
    /**
     * Callers register by mutating this list directly; every dispatch iterates a snapshot copy.
     */
    val listeners: ArrayList<AdListener> = ArrayList()

    private var needsReload: Boolean = true

    interface AdListener {

        fun onAdLoaded()

        fun onAdFailedToLoad(errorCode: Int)

        fun onAdClicked() {}

        fun onAdClosed()

        fun onAdFailedToShow(errorCode: Int)

        fun onAdImpression() {}

        fun onAdOpened() {}
    }

    /**
     * Reused for every load; it reads paidEventListener and contentCallback only when a load
     * completes, after construction has initialized them.
     */
    private val loadCallback: InterstitialAdLoadCallback =
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@InterstitialAdManager.interstitialAd = interstitialAd
                this@InterstitialAdManager.interstitialAd?.onPaidEventListener =
                    paidEventListener
                this@InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                    contentCallback
                needsReload = false
                loadTimeMillis = System.currentTimeMillis()
                // The snapshot copy lets a listener add or remove listeners during dispatch
                // without a ConcurrentModificationException.
                for (listener in CopyOnWriteArrayList(listeners)) {
                    listener.onAdLoaded()
                }
                Log.d("interstitial_ad", "adLoaded $placementId")
                AdLogger.log("adLoaded $placementId")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                needsReload = true
                for (listener in CopyOnWriteArrayList<AdListener>(listeners)) {
                    listener.onAdFailedToLoad(loadAdError.code)
                }
            }
        }

    private fun notifyAdClicked(adValue: AdValue) {
        for (listener in CopyOnWriteArrayList(listeners)) {
            listener.onAdClicked()
        }
    }

    fun shouldReload(): Boolean {
        if (needsReload) return true

        // 4 × 3,600,000 ms is four hours, so an ad loaded 14,400,000 ms ago or longer counts as
        // stale.
        if (isLoaded) return System.currentTimeMillis() - loadTimeMillis >= 4 * 3600000

        // Reached only when no reload is flagged and no ad is held, so it returns true.
        return !isLoaded
    }

    inner class PaidEventListener : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            notifyAdClicked(adValue)
        }
    }

    val isLoaded: Boolean
        get() = this.interstitialAd != null

    fun loadAd() {
        // Dropping the old ad first makes isLoaded false until the load callback stores a
        // replacement.
        interstitialAd = null
        InterstitialAd.load(
            context,
            AdsManager.getAdUnitId(placementId),
            AdUtils.buildAdRequest(context),
            loadCallback,
        )
    }

    private val paidEventListener = PaidEventListener()

    /**
     * Does nothing when the context is not an Activity or no ad is loaded.
     */
    fun showAd() {
        if (context is Activity) {
            interstitialAd?.show(context)
        }
    }

    inner class ContentCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            if (AdsManager.isPlacementEnabled(placementId)) {
                needsReload = true
                loadAd()
                AdLogger.log("adReloading $placementId")
            }
            for (listener in CopyOnWriteArrayList(listeners)) {
                listener.onAdClosed()
            }
            AdLogger.log("adClosed $placementId")
            interstitialAd = null
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
            interstitialAd = null
            needsReload = true
            if (AdsManager.isPlacementEnabled(placementId)) loadAd()
            for (listener in CopyOnWriteArrayList<AdListener>(listeners)) {
                // A null error is reported as -99.
                listener.onAdFailedToShow(adError?.code ?: -99)
            }
            AdLogger.log("adFailedToShow $placementId")
        }

        override fun onAdImpression() {
            for (listener in CopyOnWriteArrayList<AdListener>(listeners)) {
                listener.onAdImpression()
            }
        }

        override fun onAdShowedFullScreenContent() {
            for (listener in CopyOnWriteArrayList<AdListener>(listeners)) {
                listener.onAdOpened()
            }
            AdLogger.log("adOpened $placementId")
        }
    }

    private val contentCallback: FullScreenContentCallback =
        ContentCallback()

    /**
     * Placed after the property initializers so loadCallback and the listener objects exist before
     * the first load starts.
     */
    init {
        loadAd()
        AdLogger.log("adLoading $placementId")
    }
}
