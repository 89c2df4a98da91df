/*
 * Keeps at most one loaded rewarded ad for a placement and passes the ad's events on to listeners.
 * Construction starts a load. A successful load stores the ad, attaches contentCallback and
 * records the time, while a failed load only marks that a reload is needed. When the ad is
 * dismissed or fails to show, it is dropped and a new load starts at once if the placement is
 * still enabled.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.concurrent.CopyOnWriteArrayList

/** Holds one rewarded ad for a placement, as InterstitialAdManager does for interstitials. */
class RewardAdManager(private val context: Context, val placementId: String) {

    private var rewardedAd: RewardedAd? = null
    private var loadTimeMillis = 0L
    private var needsReload = true
    /**
     * Public so callers can add and remove themselves. Every notification loops over a copy, so a
     * listener can remove itself inside a callback without a ConcurrentModificationException.
     */
    val listeners: ArrayList<RewardListener> = ArrayList()

    interface RewardListener {
        fun onAdLoaded()
        fun onAdFailedToLoad(code: Int)
        fun onAdFailedToShow(code: Int)
        fun onUserEarnedReward(reward: RewardItem)
        fun onAdOpened()
        fun onAdClosed()
    }

    private val contentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
            needsReload = true
            if (AdsManager.isPlacementEnabled(placementId)) loadAd()
            for (listener in CopyOnWriteArrayList(listeners)) listener.onAdClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
            rewardedAd = null
            needsReload = true
            if (AdsManager.isPlacementEnabled(placementId)) loadAd()
            // When the SDK passes no error, listeners receive -99.
            for (listener in CopyOnWriteArrayList(listeners)) listener.onAdFailedToShow(adError?.code ?: -99)
        }

        override fun onAdShowedFullScreenContent() {
            for (listener in CopyOnWriteArrayList(listeners)) listener.onAdOpened()
        }
    }

    /**
     * True only between a successful load and the ad's dismissal or show failure, and false while
     * a load is in flight. shouldReload's age limit is 4 × 3,600,000 = 14,400,000 ms: an ad loaded
     * 3 hours 59 minutes ago is kept, and one loaded 4 hours ago is due for a reload.
     */
    fun isLoaded() = rewardedAd != null

    /** Like InterstitialAdManager.shouldReload: after a failed load, or four hours after a load. */
    fun shouldReload() = needsReload || !isLoaded() || System.currentTimeMillis() - loadTimeMillis >= 4 * 3600000

    fun loadAd() {
        // Dropping the old ad first means showAd does nothing until the new ad arrives.
        rewardedAd = null
        RewardedAd.load(context, AdsManager.getAdUnitId(placementId), AdUtils.buildAdRequest(context),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    ad.fullScreenContentCallback = contentCallback
                    needsReload = false
                    loadTimeMillis = System.currentTimeMillis()
                    for (listener in CopyOnWriteArrayList(listeners)) listener.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    needsReload = true
                    for (listener in CopyOnWriteArrayList(listeners)) listener.onAdFailedToLoad(loadAdError.code)
                }
            })
        AdLogger.log("adLoading $placementId")
    }

    fun showAd(activity: Activity) {
        // Does nothing, and notifies no listener, when no ad is loaded.
        rewardedAd?.show(activity) { reward ->
            for (listener in CopyOnWriteArrayList(listeners)) listener.onUserEarnedReward(reward)
        }
    }

    init {
        // Runs after all the property initializers above, so listeners, the flags and
        // contentCallback exist before the first load begins.
        loadAd()
    }
}
