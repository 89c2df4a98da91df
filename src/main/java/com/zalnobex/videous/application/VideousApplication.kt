/*
 * Sets up the app process and its shared services. Dagger builds the component in
 * applicationInjector() and injects this instance, which fills the lateinit fields. onCreate()
 * records the instance, points Constants and the entry point at activity classes, and then calls
 * super.onCreate(). After that, init() creates a WebView, starts ads, registers the ad placements
 * and launches Picasso and security provider setup on background coroutines. The injected socket
 * connection starts next, and on Android O and later a "message" notification channel is created.
 */
package com.zalnobex.videous.application

import android.app.NotificationManager
import android.os.Build
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate

import app.common.utils.Utils

import com.zalnobex.core.data.Constants
import com.zalnobex.core.data.Database
import com.zalnobex.videous.SocketConnection
import com.zalnobex.videous.activities.guest.GuestLoginActivity
import com.zalnobex.videous.activities.homeActivity.HomeActivity
import com.zalnobex.videous.activities.settings.NewSettingsActivity
import com.zalnobex.videous.dagger.DaggerVideousAppComponent
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import messenger.messenger.messanger.messenger.MessengerApplication
import messenger.messenger.messanger.messenger.utils.AppIconRequestHandler

import okhttp3.OkHttpClient

import unnamed.AdFormat
import unnamed.AdUnit
import unnamed.AdsManager
import unnamed.NotificationChannels

/**
 * Application class; the members below are set up during injection, in init() and in onCreate().
 */
class VideousApplication : MessengerApplication() {

    /**
     * These three are filled by injector.inject(this) in applicationInjector(); reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var database: Database
    lateinit var socketConnection: SocketConnection
    lateinit var cleverTapAPI: CleverTapAPI
    var isPrimaryCreated: Boolean = false
    var isOnCall: Boolean = false

    companion object {
        /**
         * Holds the running application, assigned as the first step of onCreate(); it is null
         * until then and is visible only inside this class.
         */
        private var instance: VideousApplication? = null
    }

    /**
     * Builds the component with this application bound to it, injects this instance, and returns
     * that same injector, so the lateinit fields are filled as a side effect of this call.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val injector =
            DaggerVideousAppComponent.builder().application(this)
                .build()
        injector.inject(this)
        return injector
    }

    private fun init() {
        // Instantiate a WebView once at startup
        WebView(this);
        AdsManager.initialize(this, AdmobInitCallback)
        configureAds()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)


        // Picasso and provider setup run in two separate coroutines, so neither waits for the
        // other and onCreate() returns before either finishes; each scope is created on the spot
        // and is never kept or cancelled.
        CoroutineScope(Dispatchers.IO).launch {
            initPicasso()
        }
        CoroutineScope(Dispatchers.IO).launch {
            initProvider()
        }
    }

    /**
     * Moves the work from the IO dispatcher to Default. If Picasso's default singleton was already
     * created by an earlier Picasso.get(), setSingletonInstance throws IllegalStateException,
     * which the catch logs, and the earlier instance stays in use.
     */
    private suspend fun initPicasso() {
        withContext(Dispatchers.Default) {
            try {
                val client = OkHttpClient.Builder().build()
                val downloader = OkHttp3Downloader(client)
                // The downloader uses an OkHttpClient with default settings, and
                // AppIconRequestHandler is added as an extra request handler next to Picasso's
                // built-in ones.
                val built = Picasso.Builder(this@VideousApplication).downloader(downloader).addRequestHandler(AppIconRequestHandler(this@VideousApplication)).build()
                Picasso.setSingletonInstance(built)
            } catch (e: Exception) {
                Utils.logException(e)
            }
        }
    }

    /**
     * ProviderInstaller.installIfNeeded updates the security provider through Google Play services
     * and blocks while it works, so it runs off the main thread. Both declared failures are only
     * printed, so startup continues with the existing provider.
     */
    private suspend fun initProvider() {
        withContext(Dispatchers.Default) {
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
        // AdsManager.initTestDevices.
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(
                listOf("12DD3FD34051DFEC8929443B781771F4"))
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        // Placements are appended in a fixed order; several names share one ad unit id, for
        // example all five banner entries use the same id.
        val placementIds = ArrayList<AdUnit>()

        // General interstitial, also passed to the reward video placement
        val generalInterstitial = AdUnit("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId", AdFormat.INTERSTITIAL, true,null)
        // general reward video
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000002", "rewardVideoPlacementId", AdFormat.REWARD, true,generalInterstitial))
        // General
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000003", "generalBannerPlacementId", AdFormat.BANNER, true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000003", "generalPlacementId", AdFormat.BANNER,true,  null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000003", "scannerPlacementId", AdFormat.BANNER, true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000003", "callerPlacementId",AdFormat.BANNER,  true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000003", "newsPlacementId", AdFormat.BANNER, true,null))

        placementIds.add(generalInterstitial)

        // Exit
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000004", "exitInterstitialPlacementId", AdFormat.INTERSTITIAL, true,null))

        // General
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId", AdFormat.INTERSTITIAL, true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId",AdFormat.INTERSTITIAL,  true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000001", "exitInterstitialPlacementId",AdFormat.INTERSTITIAL,  true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId",AdFormat. INTERSTITIAL,  true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000001", "generalInterstitialPlacementId",AdFormat.INTERSTITIAL,  true,null))

        // Native
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000005", "nativeAdPlacementId", AdFormat.NATIVE,true, null))
        // All seven native placements use one ad unit id and differ only in their placement name.
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000005", "nativeBannerPlacementId", AdFormat.NATIVE, true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000005", "newsNativePlacementId", AdFormat.NATIVE, true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000005", "contentNativePlacementId", AdFormat.NATIVE, true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000005", "curtainServiceNativePlacementId", AdFormat.NATIVE, true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000005", "usersListNativePlacementId", AdFormat.NATIVE, true,null))
        placementIds.add(AdUnit("ca-app-pub-0000000000000000/0000000005", "sectionsNativePlacementId", AdFormat.NATIVE, true,null))

        // The first id in this list is the same one set on the MobileAds request configuration
        // above.
        AdsManager.initTestDevices(
            placementIds, listOf(
                "12DD3FD34051DFEC8929443B781771F4",
                "7E17513407F5DA8CD52E72FE20F8CE61",
                "D2A7C49064BE64D4ABA28BDD1E74EFEE",
                "5A51095FEF2A5DBC2BF645777EF5DF2C",
                "B99C2D8C836A51ABCBCA35DB746A0051",
            )
        )
    }

    /**
     * The Constants and entry point fields are assigned before super.onCreate(), so any code that
     * runs there already sees them.
     */
    override fun onCreate() {
        // Stored before anything else, so the companion reference is already set while
        // super.onCreate() runs.
        instance = this
        Constants.onBoarding = null

        // Set up settings activity
        Constants.Settings = NewSettingsActivity::class.java
        Constants.GuestLogin = GuestLoginActivity::class.java

        // The home screen a logged-in user lands on: HomeActivity, the LandingActivity that the
        // graph binds.
        setEntryPoint(HomeActivity::class.java)

        // super.onCreate() must come after the Constants and entry point assignments and before
        // init() and socketConnection.init(), which read state that is prepared by then.
        super.onCreate()
        init()
        // The socket of a signed-in user starts with the app (it stays closed while signed out).
        socketConnection.init()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // createNotificationChannel exists only from API 26, so older versions skip it; the
        // manager is fetched on every version but used only inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannels.createChannel("message", true))
        }
    }
}
