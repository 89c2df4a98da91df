/*
 * Keeps the ad placement setup as shared singleton state and loads and shows Google Mobile Ads
 * banner, native, interstitial and reward ads by placement ID. A caller first passes ad units to
 * initTestDevices, which sorts placement IDs by format and maps each one to its ad unit ID. The
 * caller then calls initialize to configure and start the MobileAds SDK. The nested AdDisplay
 * object reads those arrays and maps: loadAds and loadAdsForFragment put banners into their
 * containers and create or reuse interstitial and reward managers, which the show methods later
 * look up by placement ID. Show requests move to the main thread and report back through callbacks
 * with a success flag.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messenger.messenger.videocall.messenger.R
import java.util.Timer
import java.util.TimerTask

/**
 * A Kotlin object, so every field below is one process-wide instance shared by all callers and by
 * AdDisplay.
 */
object AdsManager {

    /**
     * These four arrays hold placement IDs, not ad unit IDs, one array per format. loadAdUnits
     * replaces them all at once, and AdDisplay routes a placement by checking which array contains
     * it.
     */
    private var bannerIds = arrayOf<String>()
    private var interstitialIds = arrayOf<String>()
    private var rewardIds = arrayOf<String>()
    private var nativeIds = arrayOf<String>()
    /**
     * Maps each placement ID to its ad unit ID. getAdUnitId falls back to the placement ID itself
     * when an entry is missing.
     */
    private var placementAdUnits = hashMapOf<String, String>()
    /**
     * Maps each placement ID to its required flag. isPlacementEnabled reads it and treats unknown
     * placements as enabled.
     */
    private var placementRequired = hashMapOf<String, Boolean>()
    /**
     * Set by initialize right after MobileAds.initialize is called, without waiting for the
     * completion callback. While it is false, the native path returns and the interstitial and
     * reward paths report false.
     */
    private var initialized = false

    /**
     * Managers keyed by placement ID, filled by loadAds and loadAdsForFragment.
     * tryShowInterstitial and tryShowReward throw when the key is missing, so a load call must
     * come first.
     */
    val interstitialAds = hashMapOf<String, InterstitialAdManager>()
    val rewardAds = hashMapOf<String, RewardAdManager>()

    /**
     * Grows across calls to initTestDevices, because addAll appends and nothing here clears the
     * list. Duplicates are kept.
     */
    private var testDeviceIds = arrayListOf<String>()


    /**
     * Builds a new scope on every call and launches on the main dispatcher. block therefore runs
     * asynchronously even when the caller is already on the main thread, and the caller returns
     * before it runs.
     */
    private fun runOnMain(block: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) { block() }
    }

    /**
     * Rebuilds every placement table from scratch and swaps them in at the end, so placements from
     * an earlier call that are not in ads disappear. A repeated placementId keeps its last
     * adUnitId and required flag but is added to its format array once per occurrence. An empty
     * list throws before anything changes.
     */
    private fun loadAdUnits(ads: List<AdUnit>) {
        if (ads.isEmpty()) throw RuntimeException("Add atleast 1 ad unit")
        val bids = arrayListOf<String>()
        val iids = arrayListOf<String>()
        val rids = arrayListOf<String>()
        val nids = arrayListOf<String>()
        val pAds = hashMapOf<String, String>()
        val pReq = hashMapOf<String, Boolean>()
        ads.forEach {
            pAds[it.placementId] = it.adUnitId
            pReq[it.placementId] = it.required
            when (it.format) {
                AdFormat.BANNER -> bids.add(it.placementId)
                AdFormat.INTERSTITIAL -> iids.add(it.placementId)
                AdFormat.REWARD -> rids.add(it.placementId)
                AdFormat.NATIVE -> nids.add(it.placementId)
            }
            // The last ad unit that carries appInfo wins. appId is only ever assigned here, so an
            // earlier value survives when no unit carries one.
            it.appInfo?.let {
                appId = it.appId
            }
        }
        placementAdUnits = pAds
        placementRequired = pReq
        bannerIds = bids.toTypedArray()
        interstitialIds = iids.toTypedArray()
        rewardIds = rids.toTypedArray()
        nativeIds = nids.toTypedArray()
    }

    /**
     * Must run before initialize, because initialize reads testDeviceIds when it builds the
     * request configuration. It is also the only public path into loadAdUnits.
     */
    fun initTestDevices(ads: List<AdUnit>, testDeviceIds: List<String>) {
        loadAdUnits(ads)
        this.testDeviceIds.addAll(testDeviceIds)
    }

    /**
     * Joins the caller's test device IDs with a fixed built-in list, applies them globally, starts
     * the SDK and mutes ad audio. onInitialise runs from the SDK's completion callback, but
     * initialized is set as soon as the initialize call returns.
     */
    fun initialize(context: Context, onInitialise: () -> Unit) {
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(
                testDeviceIds + listOf(
                    "1D6E2F5562CA3B48091A1C298952BA2C",
                    "D994F794F659F164845AB86E1297298C",
                    "375C5A9144031645EB78A7D2371F6319",
                    "26FC6AEECCAF308D7D3FD3453258620D",
                    "DB3DEA60D85E7D383A9349EA0A0F5960",
                    "F59E93BB97A12F6D5938B7ADB686BD6E",
                    "3545572B927B3FA55DC3499E83EF7F9A",
                    "BCAF9EC8C207EF336F1B7BE0D200B459",
                    "56676F9004D333F9E4CB9F29312C2EDE",
                    "2247DA2815B21B29C0DC996D27846360",
                    "412E574666549A54EDFB36587205B980",
                    "D2A7C49064BE64D4ABA28BDD1E74EFEE",
                    "B3EEABB8EE11C2BE770B684D95219ECB"
                )
            ).build()
        MobileAds.setRequestConfiguration(configuration)
        MobileAds.initialize(context) { onInitialised(onInitialise, it) }
        MobileAds.setAppMuted(true)
        initialized = true
    }

    /**
     * The initialization status is not inspected, so onInitialise runs whatever the status
     * reports.
     */
    private fun onInitialised(onInitialise: () -> Unit, status: InitializationStatus) {
        onInitialise()
    }

    /**
     * Entry points for loading and showing ads. They read the parent's placement arrays and
     * manager maps.
     */
    object AdDisplay {
        /**
         * Runs on main through runOnMain and skips a null group without any message. It clears the
         * group before adding a fresh AdView, so calling it again for the same container reloads
         * the banner instead of stacking a second one.
         */
        private fun loadBannerInto(
            activity: Activity?,
            group: ViewGroup?,
            placementId: String
        ) = runOnMain loadAd@{
            if (group == null) return@loadAd
            AdLogger.log("adLoad $placementId")
            group.removeAllViews()
            val adView = AdView(group.context)
            adView.adUnitId = getAdUnitId(placementId)
            // With an activity, the banner width follows the screen width. Without one, the banner
            // uses the fixed standard banner size.
            if (activity != null) adView.setAdSize(adaptiveBannerSize(activity))
            else adView.adSize = AdSize.BANNER
            adView.loadAd(AdUtils.buildAdRequest(group.context))
            val layoutParams =
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            layoutParams.gravity = Gravity.CENTER
            group.addView(adView, layoutParams)
        }

        /**
         * Converts the screen width from pixels to dp, the unit the adaptive banner call takes.
         * Example: 1080 px at density 2.75 is 392.7, which truncates to 392 dp.
         */
        private fun adaptiveBannerSize(activity: Activity): AdSize {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

        @SuppressLint("MissingPermission")
        fun loadNativeAd(
            context: Context,
            placementId: String,
            viewGroup: ViewGroup,
            layoutId: Int,
            hasVideo: Boolean
        ) {
            // Returns silently before initialize or when AdUtils.canShowAds is false, and no
            // callback tells the caller in either case.
            if(!initialized) return
            AdLogger.log("adLoading $placementId")
            Log.d("ContextWrapper", "Native Placement $placementId ")
            if (!AdUtils.canShowAds(context)) return
            Log.d("ContextWrapper", "Native Placement started $placementId ")
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            // Video options are attached only when hasVideo is set; otherwise the builder gets no
            // video options.
            val options = NativeAdOptions.Builder()
                .also { if (hasVideo) it.setVideoOptions(videoOptions) }
                .build()
            // The loaded native ad arrives in forNativeAd, which renders it. The AdListener below
            // only logs.
            val loader = AdLoader.Builder(context, getAdUnitId(placementId))
                .forNativeAd {
                    onNativeAdLoaded(context, placementId, viewGroup, layoutId, it)
                }
                .withNativeAdOptions(options)
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.d(
                            "ContextWrapper",
                            "Native Placement ad failed to load ${error.code} ${error.message} $placementId "
                        )
                        AdLogger.log("adLoadFailed $placementId")
                    }

                    override fun onAdLoaded() {
                        Log.d("ContextWrapper", "Native Placement ad loaded  $placementId ")
                        AdLogger.log("adLoaded $placementId")
                    }
                })
                .build()
            Log.d("ContextWrapper", "Native Placement loading ad  $placementId ")
            loader.loadAd(AdUtils.buildAdRequest(context))
        }

        private fun onNativeAdLoaded(
            context: Context,
            placementId: String,
            viewGroup: ViewGroup,
            layoutId: Int,
            ad: NativeAd
        ) {
            // Forwards to renderNativeAd with the ad moved to second position.
            renderNativeAd(context, ad, placementId, viewGroup, layoutId)
        }

        /**
         * Inflates layoutId, whose root must be a NativeAdView holding the ad_headline,
         * ad_app_icon, ad_media, ad_body, ad_call_to_action, ad_advertiser and ad_stars views with
         * the casts used below. A missing view or a wrong type throws into the catch block.
         */
        private fun renderNativeAd(
            context: Context,
            ad: NativeAd,
            placementId: String,
            viewGroup: ViewGroup,
            layoutId: Int
        ) {
            Log.d("ContextWrapper", "Native Placement setting native ad $placementId ")
            try {
                val headline = ad.headline
                val body = ad.body
                val cta = ad.callToAction
                val images = ad.images
                val icon = ad.icon
                val advertiser = ad.advertiser
                val rating = ad.starRating

                // The container is cleared before inflation, so any failure after this point
                // leaves it empty rather than showing the previous ad.
                viewGroup.removeAllViews()
                Log.d("ContextWrapper", "Placement $placementId cleared ad holder layout")
                Log.d("ContextWrapper", "Placement $placementId native ad is dfp")
                val ad_view =
                    LayoutInflater.from(context).inflate(layoutId, viewGroup, false)
                        .let { it as NativeAdView }
                val headlineView =
                    ad_view.findViewById<View>(R.id.ad_headline) as TextView
                val iconView = ad_view.findViewById<View>(R.id.ad_app_icon)
                val mediaView = ad_view.findViewById<MediaView>(R.id.ad_media)
                val bodyView = ad_view.findViewById<View>(R.id.ad_body) as TextView
                val ctaView =
                    ad_view.findViewById<View>(R.id.ad_call_to_action) as TextView
                val advertiserView =
                    ad_view.findViewById<View>(R.id.ad_advertiser) as TextView
                val ratingBar =
                    ad_view.findViewById<View>(R.id.ad_stars) as RatingBar

                // These views are registered with the NativeAdView before setNativeAd below, which
                // binds the ad to whatever views are registered at that point.
                ad_view.callToActionView = ctaView
                ad_view.bodyView = bodyView
                ad_view.headlineView = headlineView
                ad_view.iconView = iconView
                // FIT_XY stretches the image to fill the media view whatever its aspect ratio. A
                // layout without ad_media throws here because of the non-null assertion.
                mediaView!!.setImageScaleType(ImageView.ScaleType.FIT_XY)
                ad_view.mediaView = mediaView
                ad_view.advertiserView = advertiserView
                ad_view.starRatingView = ratingBar

                (ad_view.headlineView as TextView).text = headline
                (ad_view.bodyView as TextView).text = body
                (ad_view.callToActionView as TextView).text = cta
                // Icon, star rating and advertiser may be null on a native ad. Each view is hidden
                // when its asset is missing and shown when it is present.
                if (icon == null) {
                    ad_view.iconView?.visibility = View.GONE
                } else {
                    // A failure while setting the icon is only printed, so the rest of the ad
                    // still renders.
                    try {
                        (ad_view.iconView as ImageView).setImageURI(icon.uri)
                        ad_view.iconView?.visibility = View.VISIBLE
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                if (rating == null) {
                    ad_view.starRatingView?.visibility = View.GONE
                } else {
                    (ad_view.starRatingView as RatingBar).rating = rating.toFloat()
                    ad_view.starRatingView?.visibility = View.VISIBLE
                }
                if (advertiser == null) {
                    ad_view.advertiserView?.visibility = View.GONE
                } else {
                    (ad_view.advertiserView as TextView).text = advertiser
                    ad_view.advertiserView?.visibility = View.VISIBLE
                }
                // Binding comes last, after every asset view has been registered and filled.
                ad_view.setNativeAd(ad)
                Log.d(
                    "ContextWrapper",
                    "Placement $placementId adding native ad"
                )
                viewGroup.addView(ad_view)
            } catch (ex: Exception) {
                AdTasks.report(ex)
                Log.d(
                    "ContextWrapper",
                    "Placement $placementId errored\n" + ex.message + "\n" + ex.localizedMessage
                )
                ex.printStackTrace()
            }
        }

        /**
         * Validation only: it logs each ID found in none of the four format arrays and loads
         * nothing.
         */
        fun checkBannerPlacements(activity: Activity?, vararg allads: String) {
            for (adId in allads) {
                val containsId = bannerIds.contains(adId) || interstitialIds.contains(adId)
                        || rewardIds.contains(adId) || nativeIds.contains(adId)
                if (!containsId) {
                    Log.e("ContextWrapper", "PlacementId $adId Unknown placement id")
                }
            }
        }

        /**
         * If Play Services is unavailable, the error dialog is shown and loading continues anyway.
         * Each placement is routed by format: banners load into their container, native placements
         * are skipped, and reward or interstitial placements get a manager. An ID that is both a
         * banner and another format is treated as a banner only. An ID that is both reward and
         * interstitial is treated as reward.
         */
        fun loadAds(activity: Activity, vararg allAds: Map.Entry<String, ViewGroup?>) {
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS
            ) {
                val reason =
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
                GoogleApiAvailability.getInstance()
                    .getErrorDialog(activity, reason, 4)?.show()
            }
            for ((adId, adContainer) in allAds) {
                val containsId = bannerIds.contains(adId)
                val containsInId = interstitialIds.contains(adId)
                val containsReId = rewardIds.contains(adId)
                val containsNaId = nativeIds.contains(adId)
                if (containsId) {
                    loadBannerInto(activity, adContainer, adId)
                } else {
                    if (containsNaId) {
                        // Native placements are skipped here; loadNativeAd is the path that fills
                        // them.
                        continue
                    }
                    if (containsReId) {
                        // A missing manager counts as needing a reload, while an existing one
                        // decides through shouldReload. A new manager replaces the old map entry.
                        var shouldReload = true
                        rewardAds[adId]?.let {
                            shouldReload = it.shouldReload()
                        }
                        if (shouldReload) rewardAds[adId] = RewardAdManager(activity, adId)
                    } else if (containsInId) {
                        var shouldReload = true
                        interstitialAds[adId]?.let {
                            shouldReload = it.shouldReload()
                        }
                        if (shouldReload) interstitialAds[adId] = InterstitialAdManager(activity, adId)
                    } else {
                        // Unknown IDs are logged rather than thrown, so a wrong ID shows up only
                        // in the log.
                        Log.e("ContextWrapper", "PlacementId $adId Unknown placement id")
                    }
                }
            }
        }

        fun checkFragmentPlacements(fragment: Fragment?, vararg allads: String) {
            for (adId in allads) {
                val containsId = bannerIds.contains(adId) || interstitialIds.contains(adId)
                        || rewardIds.contains(adId) || nativeIds.contains(adId)
                if (!containsId) {
                    Log.e("ContextWrapper", "PlacementId $adId Unknown placement id")
                }
            }
        }

        /**
         * Follows the same routing as loadAds. It returns early when the fragment, its activity or
         * its context is null, or when canShowAds is false. Managers are built from the fragment's
         * context instead of the activity.
         */
        fun loadAdsForFragment(fragment: Fragment?, vararg allAds: Map.Entry<String, ViewGroup?>) {
            if (fragment == null) return
            val activity = fragment.activity ?: return
            val context = fragment.context ?: return
            if (!AdUtils.canShowAds(context)) return
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS
            ) {
                val reason =
                    GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(fragment.activity)
                GoogleApiAvailability.getInstance()
                    .getErrorDialog(fragment.activity, reason, 4).show()
            }
            for ((adId, adContainer) in allAds) {
                val containsId = bannerIds.contains(adId)
                val containsInId = interstitialIds.contains(adId)
                val containsReId = rewardIds.contains(adId)
                val containsNaId = nativeIds.contains(adId)
                if (containsId) {
                    loadBannerInto(fragment.activity, adContainer, adId)
                } else {
                    if (containsNaId) {
                        continue
                    }
                    if (containsReId) {
                        var shouldReload = true
                        rewardAds[adId]?.let {
                            shouldReload = it.shouldReload()
                        }
                        if (shouldReload)
                            rewardAds[adId] = RewardAdManager(fragment.requireContext(), adId)
                    } else if (containsInId) {
                        var shouldReload = true
                        interstitialAds[adId]?.let {
                            shouldReload = it.shouldReload()
                        }
                        if (shouldReload)
                            interstitialAds[adId] =
                                InterstitialAdManager(fragment.requireContext(), adId)
                    } else {
                        Log.e("ContextWrapper", "PlacementId $adId Unknown placement id")
                    }
                }
            }
        }

        /**
         * Shows the interstitial only if it is already loaded and never waits for one. fn gets
         * false when no ad is ready and true after a shown ad closes.
         */
        fun loadInterstitial(addId: String, fn: (success: Boolean) -> Unit) {
            loadInterstitialWithCallback(addId, fn) {}
        }

        /**
         * fn runs just before showAd when an ad is ready, and also on any false result. The true
         * sent on close does not call it, so fn does not wait for the ad to close.
         */
        fun showInterstitial(addId: String, fn: () -> Unit) {
            loadInterstitialWithCallback(addId, {
                if(!it) fn()
            }) {
                fn()
            }
        }

        /**
         * Calls loadInterstitialWithTimeout without waiting; with waitForAd false the 0 timeout is
         * never read.
         */
        fun loadInterstitialWithCallback(addId: String,
                                         fn: (success: Boolean) -> Unit,
                                         fnOnAdShown: () -> Unit) =
            loadInterstitialWithTimeout(addId, false, 0, fn, fnOnAdShown)

        /**
         * Moves to main, then gives AdTasks.enqueue a failure action that reports false together
         * with the show attempt. waitForAd and timeoutMillis decide whether an unloaded ad is
         * waited for, and for how long.
         */
        fun loadInterstitialWithTimeout(addId: String,
                                        waitForAd: Boolean,
                                        timeoutMillis: Long,
                                        fn: (success: Boolean) -> Unit,
                                        fnOnAdShown: () -> Unit) = runOnMain {
            AdTasks.enqueue({ fn(false) }) {
                tryShowInterstitial(addId, waitForAd, timeoutMillis, fn, fnOnAdShown)
            }
        }

        /**
         * Attaches a listener to the placement's manager. It then shows the ad at once if loaded,
         * waits up to timeoutMillis when waitForAd is set, or reports false right away. It throws
         * when no manager exists for addId.
         */
        private fun tryShowInterstitial(addId: String,
                                        waitForAd: Boolean,
                                        timeoutMillis: Long,
                                        fn: (success: Boolean) -> Unit,
                                        fnOnAdShown: () -> Unit) {
            if(!initialized) {
                fn(false)
                return
            }
            // Cancelled in onAdLoaded, so an ad that loads late stops the timeout from also
            // reporting false.
            val timer = Timer()
            val manager = interstitialAds[addId] ?: run {
                throw RuntimeException("$addId - dont show interstitial before onCreate in activity and onResume in fragment")
            }
            // Failure and close events remove the listener, so later events on the same manager do
            // not reach these callbacks. onAdLoaded keeps it attached so that onAdClosed can still
            // report true.
            val listener = object : InterstitialAdManager.AdListener {
                override fun onAdFailedToLoad(code: Int) {
                    Log.d("ContextWrapper", "noAd")
                    manager.listeners.remove(this)
                    runOnMain { fn(false) }
                }

                override fun onAdFailedToShow(code: Int) {
                    manager.listeners.remove(this)
                    runOnMain { fn(false) }
                }

                // Covers the waiting case: the ad finished loading after the listener was
                // attached, so it is shown now.
                override fun onAdLoaded() {
                    Log.d("ContextWrapper", "adLoaded")
                    timer.cancel()
                    runOnMain {
                        fnOnAdShown()
                        manager.showAd()
                    }
                }

                override fun onAdClosed() {
                    manager.listeners.remove(this)
                    runOnMain { fn(true) }
                }

                override fun onAdOpened() {}
            }
            manager.listeners.add(listener)
            // For a ready ad, fnOnAdShown runs before showAd in the same main-thread block.
            if (manager.isLoaded) {
                Log.d("ContextWrapper", "hasAd")
                runOnMain {
                    fnOnAdShown()
                    manager.showAd()
                }
            } else if (waitForAd) {
                Log.d("ContextWrapper", "scheduleTimer")
                // Example: with waitForAd true and timeoutMillis 5000, an ad that loads at 3000 ms
                // cancels the timer and is shown. Otherwise, at 5000 ms the listener is removed
                // and fn(false) runs.
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            Log.d("ContextWrapper", "timerRan")
                            manager.listeners.remove(listener)
                            runOnMain { fn(false) }
                        }
                    },
                    timeoutMillis
                )
            } else {
                // The ad is not loaded and waiting is off, so the listener is removed immediately
                // and fn gets false.
                Log.d("ContextWrapper", "doNotHaveAdDoNotLoad")
                manager.listeners.remove(listener)
                runOnMain { fn(false) }
            }
        }

        /**
         * Queued like interstitials: AdTasks.enqueue receives a failure action that reports false,
         * plus the reward show attempt.
         */
        fun showRewardAd(activity: Activity, addId: String, fnOnReward: (success: Boolean) -> Unit) = runOnMain {
            AdTasks.enqueue({ fnOnReward(false) }) {
                tryShowReward(activity, addId, fnOnReward)
            }
        }

        /**
         * Within this method, fn(true) comes only from onUserEarnedReward. Load failures, show
         * failures and closing without a reward just detach the listener and do not call fn.
         */
        private fun tryShowReward(
            activity: Activity, adId: String, fn: (success: Boolean) -> Unit
        ) {
            if(!initialized) {
                fn(false)
                return
            }
            val timer = Timer()
            val manager = rewardAds[adId] ?: run {
                throw RuntimeException("$adId - dont show reward ad before onCreate in activity and onResume in fragment")
            }
            val listener = object : RewardAdManager.RewardListener {
                var opened = false
                override fun onAdFailedToLoad(code: Int) {
                    manager.listeners.remove(this)
                }

                override fun onAdFailedToShow(code: Int) {
                    manager.listeners.remove(this)
                }

                override fun onUserEarnedReward(reward: RewardItem) {
                    Log.d("ContextWrapper", "resumeAfterAd")
                    manager.listeners.remove(this)
                    runOnMain {
                        fn(true)
                    }

                }

                override fun onAdOpened() {
                    opened = true
                }

                override fun onAdClosed() {
                    manager.listeners.remove(this)
                }

                // An ad that loads during the 4000 ms wait cancels the fallback timer and is shown
                // straight away.
                override fun onAdLoaded() {
                    timer.cancel()
                    manager.showAd(activity)
                }
            }
            manager.listeners.add(listener)
            // Unlike the interstitial path there is no immediate false here: an unloaded reward ad
            // always goes into the timed wait.
            if (manager.isLoaded()) {
                Log.d("ContextWrapper", "hasRewardAd")
                manager.showAd(activity)
            } else {
                Log.d("ContextWrapper", "doesNotHaveRewardAd")
                Log.d("ContextWrapper", "scheduleRewardAdTimer")
                // The task runs on the Timer's own thread. fn(false) in the null branch is called
                // there directly, while the fallback call moves to main through runOnMain.
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            Log.d("ContextWrapper", "rewardAdTimerRan")
                            manager.listeners.remove(listener)
                            // Without a reward ad, fall back to the app's interstitial placement
                            val fallbackId = appId
                            // appId is the placement from the last ad unit with appInfo. It must
                            // also have an interstitial manager, or tryShowInterstitial throws
                            // once the queued attempt runs.
                            if (fallbackId == null) {
                                fn(false)
                            } else {
                                // Waits up to 5000 ms for the interstitial. Its close reports
                                // true through fn, and a failure reports false.
                                loadInterstitialWithTimeout(fallbackId, true, 5000, fn, {})
                            }
                        }
                    },
                    4000
                )
            }
        }
    }

    /**
     * Assigned only in loadAdUnits and read only as the reward fallback placement. null means the
     * reward path has no fallback.
     */
    private var appId: String? = null

    /**
     * Unmapped placements pass through unchanged. Example: with no entry for "x", getAdUnitId("x")
     * returns "x".
     */
    fun getAdUnitId(placementId: String): String {
        return placementAdUnits[placementId] ?: placementId
    }

    /**
     * Defaults to true for any placement not loaded through initTestDevices.
     */
    fun isPlacementEnabled(placementId: String): Boolean {
        return placementRequired[placementId] ?: true
    }

    /**
     * True once initialize has been called, which can be before the SDK reports that
     * initialization has finished.
     */
    fun isInitialized(): Boolean {
        return initialized
    }
}
