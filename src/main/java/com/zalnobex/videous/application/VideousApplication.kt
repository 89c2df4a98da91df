package com.zalnobex.videous.application

import android.os.Build
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate

import app.common.utils.Utils

import com.zalnobex.videous.activities.landing.LandingActivity
import com.zalnobex.videous.activities.settings.NewSettingsActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import java.util.ArrayList

import messenger.messenger.videocall.messenger.R

import okhttp3.OkHttpClient

import unnamed.a60
import unnamed.b30
import unnamed.go
import unnamed.h60
import unnamed.i3
import unnamed.i70
import unnamed.jg0
import unnamed.l2
import unnamed.m6
import unnamed.po1
import unnamed.qy0
import unnamed.sv
import unnamed.v3
import unnamed.vt1
import unnamed.wl
import unnamed.x6
import unnamed.zz

/**
 * Application class; the members below are set up during injection, in i() and in onCreate().
 */
class VideousApplication : m6() {

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var applicationScope: i70
    var primaryCreated: Boolean = false

    companion object {
        /**
         * Stays null until onCreate() runs, and is assigned before super.onCreate() is called.
         */
        private var instance: VideousApplication? = null
    }

    /**
     * Members of this application are injected before the injector is returned, so they are
     * already populated for whoever receives it.
     */
    override fun a(): dagger.android.AndroidInjector<out a60> {
        val injector =
            h60.F().a(this)
                .build()
        injector.inject(this)
        return injector
    }

    override fun i() {
        // Instantiate a WebView once at startup
        WebView(this);
        // AdmobInitCallback only writes a log line, so it has no effect on the ad setup that
        // follows.
        v3.k(this, AdmobInitCallback)
        configureAds()
        // Lets AppCompat inflate vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)


        // Picasso setup and the provider install are started separately, so one failing or running
        // slowly does not hold up the other.
        wl.b(b30.a(jg0.b())) {
            initPicasso()
        }
        wl.b(b30.a(jg0.b())) {
            initProvider()
        }
    }

    /**
     * Any exception is logged and swallowed, so the app keeps starting without a custom Picasso. A
     * second call would also end up here, because Picasso.setSingletonInstance throws
     * IllegalStateException once a singleton exists.
     */
    private suspend fun initPicasso() {
        wl.e(jg0.a()) {
            try {
                val cache = OkHttpClient.Builder().build()
                val picasso = OkHttp3Downloader(cache)
                val built = Picasso.Builder(this@VideousApplication).downloader(picasso).a(x6(this@VideousApplication)).build()
                Picasso.setSingletonInstance(built)
            } catch (e: Exception) {
                Utils.logException(e)
            }
        }
    }

    /**
     * installIfNeeded blocks while it updates the security provider. Both Play Services failures
     * are only printed, so startup continues on the existing provider.
     */
    private suspend fun initProvider() {
        wl.e(jg0.a()) {
            try {
                ProviderInstaller.installIfNeeded(this@VideousApplication)
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            }
        }
    }

    private fun configureAds(){
        // The MobileAds request configuration is set before the placements are built and handed to
        // v3.j.
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(
                sv.b("12DD3FD34051DFEC8929443B781771F4"))
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        val placementIds = ArrayList<l2>()

        // General interstitial, also passed to the reward video placement
        val generalInterstitial = l2("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId", i3.INTERSTITIAL, true,null)
        // general reward video
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000002", "rewardVideoPlacementId", i3.REWARD, true,generalInterstitial))
        // General
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000003", "generalBannerPlacementId", i3.BANNER, true,null))
        // These banner entries share one ad unit id and differ only in their key.
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000003", "generalPlacementId", i3.BANNER,true,  null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000003", "scannerPlacementId", i3.BANNER, true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000003", "callerPlacementId",i3.BANNER,  true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000003", "newsPlacementId", i3.BANNER, true,null))

        placementIds.add(generalInterstitial)

        // Exit
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000004", "exitInterstitialPlacementId", i3.INTERSTITIAL, true,null))

        // General
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId", i3.INTERSTITIAL, true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId",i3.INTERSTITIAL,  true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000001", "exitInterstitialPlacementId",i3.INTERSTITIAL,  true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId",i3. INTERSTITIAL,  true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId",i3.INTERSTITIAL,  true,null))

        // Native
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000005", "nativeAdPlacementId", i3.NATIVE,true, null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000005", "nativeBannerPlacementId", i3.NATIVE, true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000005", "newsNativePlacementId", i3.NATIVE, true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000005", "contentNativePlacementId", i3.NATIVE, true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000005", "curtainServiceNativePlacementId", i3.NATIVE, true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000005", "usersListNativePlacementId", i3.NATIVE, true,null))
        placementIds.add(l2("ca-app-pub-0000000000000000/0000000005", "sectionsNativePlacementId", i3.NATIVE, true,null))

        v3.j(
            placementIds, sv.c(
                "12DD3FD34051DFEC8929443B781771F4",
                "7E17513407F5DA8CD52E72FE20F8CE61",
                "D2A7C49064BE64D4ABA28BDD1E74EFEE",
                "5A51095FEF2A5DBC2BF645777EF5DF2C",
                "B99C2D8C836A51ABCBCA35DB746A0051",
            )
        )
    }

    /**
     * The zz, go and po1 fields are assigned before super.onCreate(), so any code that runs there
     * already sees them.
     */
    override fun onCreate() {
        instance = this
        zz.f = null
        // Set splash screen drawable and layout resource
        zz.e = R.drawable.background_splash
        zz.g = R.layout.activity_facebook_username

        // Set up settings activity
        zz.a = NewSettingsActivity::class.java

        go.b = LandingActivity::class.java

        po1.g = LandingActivity::class.java

        super.onCreate()
        val notificationManager = vt1.e(this)
        // This call runs only on Android 8.0 (API 26) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.d(qy0.u("message", true))
        }
    }
}
