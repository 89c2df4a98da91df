/*
 * Shows the splash screen, fills a progress bar and sends the user on to the right screen. The
 * flow starts once per instance from onStart: it animates the bar, counts the launch, and then
 * acts on notification extras or waits for an interstitial ad. endAndProceed is the usual way out.
 * It stops the animator, tries a forward_action hand-off and otherwise opens LandingActivity.
 * handleNotificationIntent may store deepLinkUrl, which openLanding later attaches as intent data.
 */
package com.zalnobex.videous.activities.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.widget.ContentLoadingProgressBar
import app.common.utils.PrefUtils
import app.common.utils.Utils
import com.zalnobex.videous.activities.landing.LandingActivity
import messenger.messenger.messanger.messenger.views.activities.BrowserActivity
import messenger.messenger.videocall.messenger.R
import unnamed.AdsManager
import unnamed.BaseAdActivity
import unnamed.BrowserUtils
import unnamed.SplashHelper
import unnamed.SplashPresenter
import unnamed.SplashView
import kotlin.math.roundToInt

/**
 * Initial screen of the app.
 * Loads ads and decides where to forward.
 */
class SplashActivity : BaseAdActivity<SplashPresenter>(), SplashView {

    lateinit var helper: SplashHelper
    /**
     * Animates up to 1000, and updateProgress rounds each frame's value into the bar's progress.
     */
    private val progressAnimator: ValueAnimator = ObjectAnimator.ofFloat(1000f)
    private var deepLinkUrl: String? = null
    /**
     * Set on the first onStart, so returning to the screen does not restart the flow, recount the
     * launch or request another ad.
     */
    private var splashFlowStarted = false

    /**
     * Updates animation properties and starts animation.
     * Counts the launch, handles notification extras and otherwise
     * waits for the general interstitial ad before moving on.
     */
    private fun startSplashFlow() {
        progressAnimator.run {
            // The animation length equals the 10000 ms ad timeout below, so the bar spans the
            // longest wait.
            duration = 10000L
            addUpdateListener { updateProgress(it) }
            start()
        }

        if (Utils.shouldFetchPromoApps(this)) {
            presenter?.loadPromoApps()
        }

        PrefUtils.putInt(this, "launch_count", PrefUtils.getInt(this, "launch_count") + 1)

        // A handled notification ends the flow here and no ad is loaded. A deepLink type returns
        // false, so the flow goes on with deepLinkUrl set.
        if (handleNotificationIntent(intent.extras)) {
            return
        }

        if (!Utils.shouldShowAds()) {
            endAndProceed(true)
            return
        }

        // If the ad callback reports handled, the splash finishes without opening a screen.
        // Otherwise it proceeds and finishes. The second callback proceeds but keeps this activity
        // open.
        AdsManager.instance.loadInterstitialWithTimeout(
                "generalInterstitialPlacementId", true, 10000L,
                { handled ->
                    if (handled) {
                        finish()
                    } else {
                        endAndProceed(true)
                    }
                },
                { endAndProceed(false) })
    }


    /**
     * Callback for animator.
     * @param animation splash bar progress animation
     */
    private fun updateProgress(animation: ValueAnimator) {
        val progressBar = findViewById<ContentLoadingProgressBar>(R.id.splashProgress)
        // A frame value of 523.6 becomes progress 524.
        val interpolatedTime = (animation.animatedValue as Float).roundToInt()
        progressBar.progress = interpolatedTime
    }

    private fun forwardToLanding(finishActivity: Boolean): Boolean {
        // Without this extra it returns false, and endAndProceed falls back to openLanding.
        val forwardAction = intent.getStringExtra("forward_action") ?: return false

        val newIntent = Intent(this, LandingActivity::class.java)
        newIntent.action = forwardAction
        // Copies every extra, forward_action included, to LandingActivity.
        intent.extras?.let { newIntent.putExtras(it) }

        // If starting the activity throws, it returns false and the caller opens the landing
        // screen instead.
        try {
            startActivity(newIntent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            if (finishActivity) finish()
            return true
        } catch (ignored: Exception) {
        }
        return false
    }

    private fun handleNotificationIntent(extras: Bundle?): Boolean {
        if (extras == null) return false

        Log.d("Splash", "Values: $extras")

        val type = extras.getString("type") ?: return false
        var intent: Intent? = null

        when (type) {
            "appOpen" -> {
                // For appOpen, the url extra holds a package name passed to getLaunchIntent.
                val pkg = extras.getString("url") ?: return false
                intent = Utils.getLaunchIntent(this, pkg)
            }
            "appUpdate" -> intent = Utils.getPlayStoreIntent(packageName)
            "webOpen" -> {
                val url = extras.getString("url") ?: return false

                // Without WebView support the page opens externally, and the notification counts
                // as handled.
                if (!packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
                    BrowserUtils.openExternally(this, url)
                    finish()
                    return true
                }

                intent = BrowserActivity.createIntent(applicationContext, url, true, false)
            }
            "deepLink" -> {
                this.deepLinkUrl = extras.getString("url")
                return false
            }
            else -> return false
        }

        // A null intent, such as a missing launch intent, returns false so the ad flow continues.
        if (intent == null) return false

        startActivity(intent)
        finish()
        return true
    }

    /**
     * Finishes the animation and forwards to the landing page.
     * @param finishActivity should close this activity
     */
    private fun endAndProceed(finishActivity: Boolean) {
        progressAnimator.end()

        // openLanding runs only when the forward_action hand-off did not happen.
        if (forwardToLanding(finishActivity)) return

        openLanding(finishActivity)
    }

    private fun openLanding(finishActivity: Boolean) {
        val intent = Intent(this, LandingActivity::class.java)

        // The deep link is attached only on this path and never in forwardToLanding.
        if (!Utils.isBlank(deepLinkUrl)) {
            intent.data = Uri.parse(deepLinkUrl)
        }

        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        if (finishActivity) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Sets this placement key's entry to null before onStart begins the flow.
        map["generalInterstitialPlacementId"] = null
    }

    override fun onStart() {
        super.onStart()
        if (!splashFlowStarted) {
            splashFlowStarted = true
            startSplashFlow()
        }
    }

    companion object
}
