/*
 * Static helpers, exposed to Java through @JvmStatic, for usage-access checks, ad gating, duration
 * formatting, opening apps and URLs, Crashlytics logging, asset reading and main-thread dispatch.
 * Many members read ApplicationContextHolder.application with !!, so they throw
 * NullPointerException until ApplicationContextHolder.init has run. The ad checks combine the VIP
 * expiry stored in PrefUtils with AdUtils.canShowAds. The toast helpers in UtilsKt rely on
 * runOnMainThread.
 */
package app.common.utils

import android.app.Activity
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.annotation.StringRes
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.MessageFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import messenger.messenger.videocall.messenger.R
import unnamed.AdUtils
import unnamed.AdsManager

public object Utils {
    // region usage access
    @JvmStatic
    @Throws(Exception::class)
    public fun openUsageAccessSettings(
        context: Activity,
        requestCode: Int,
    ) {
        // Opens the system screen where the user grants usage access, and the result comes back to
        // the activity's onActivityResult with requestCode. Nothing is caught, so
        // ActivityNotFoundException reaches the caller.
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        context.startActivityForResult(intent, requestCode)
    }
    
    /**
     * True only when strictly more than one day, 86,400,000 ms, has passed since the stored
     * "promo_apps_last_fetch" time. A fetch 86,400,001 ms ago gives true, and one 1,000 ms ago
     * gives false.
     */
    @JvmStatic
    public fun shouldFetchPromoApps(
        context: Context,
    ): Boolean = System.currentTimeMillis() - PrefUtils.getLong(
        context,
        "promo_apps_last_fetch"
    ) > TimeUnit.DAYS.toMillis(1)
    
    /**
     * Below API 22 this always returns false. On newer versions it depends on whether any usage
     * stats come back for the past year.
     */
    @JvmStatic
    @Suppress("KotlinConstantConditions")
    public fun canReadUsageStats(
        context: Context,
    ): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        hasRecentUsageStats(context)
    } else false
    
    
    /**
     * Ads are shown only to non-VIP users whose application also passes AdUtils.canShowAds.
     */
    @JvmStatic
    public fun shouldShowAds(): Boolean = !isVip() && AdUtils.canShowAds(ApplicationContextHolder.application!!)

    /**
     * Returns exactly what shouldShowAds returns.
     */
    @JvmStatic
    public fun canShowAds(): Boolean = shouldShowAds()

    /**
     * Passes application without !!, so a null value from before init reaches
     * AdUtils.buildAdRequest unchanged.
     */
    @JvmStatic
    public fun getAdRequestData(): AdRequest = AdUtils.buildAdRequest(ApplicationContextHolder.application)

    /**
     * The ad unit of the content native ads in the lists.
     */
    @JvmStatic
    public fun getNativeAdId(): String = AdsManager.getAdUnitId("contentNativePlacementId")

    /**
     * The answer that ConsentFragment stored; false until the user allows personalised ads.
     */
    @JvmStatic
    public fun userConsentGiven(): Boolean = PrefUtils.getBoolean(ApplicationContextHolder.application!!, "is_consent_given", false)

    /**
     * Asks the ad network for ads that are not personalised.
     */
    @JvmStatic
    public fun putNonPersonalizedData(builder: AdRequest.Builder, extras: Bundle?) {
        // The caller's own extras bundle is reused when one is given, so it is changed in place
        // and its existing keys go out along with npa.
        val bundle = extras ?: Bundle()
        bundle.putString("npa", "1")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
    }

    /**
     * Resolves the string through the Application context.
     */
    @JvmStatic
    public fun getString(@StringRes id: Int): String = ApplicationContextHolder.application!!.getString(id)
    
    /**
     * Splits the duration into hours modulo 24, minutes and seconds, and emits each non-zero part
     * as a plural string followed by a space. Whole days are dropped. For example, 3,725,000 ms
     * gives hours 1, minutes 2 and seconds 5, but only the hours and minutes strings are printed.
     * Input under one second gives an empty string.
     */
    @JvmStatic
    public fun formatDuration(
        context: Context,
        milliSeconds: Long,
    ): String {
        // Integer division truncates, so 1,999 ms counts as 1 second.
        val seconds = (milliSeconds / 1000).toInt() % 60
        val minutes = (milliSeconds / (1000 * 60) % 60).toInt()
        val hours = (milliSeconds / (1000 * 60 * 60) % 24).toInt()
        
        val timeBuilder = StringBuilder()
        
        if (hours > 0) {
            timeBuilder.append(context.resources.getQuantityString(R.plurals.duration_hours, hours, hours))
            timeBuilder.append(" ")
        }
        
        if (minutes > 0) {
            timeBuilder.append(context.resources.getQuantityString(R.plurals.duration_minutes, minutes, minutes))
            timeBuilder.append(" ")
        }
        
        // Seconds are left out whenever the hours part is present, so 1 h 0 min 30 s prints only
        // the hours string.
        if (hours <= 0 && seconds > 0) {
            timeBuilder.append(context.resources.getQuantityString(R.plurals.duration_seconds, seconds, seconds))
            timeBuilder.append(" ")
        }
        
        return timeBuilder.toString()
    }
    
    /**
     * Returns null after logging when the package manager cannot find the package.
     */
    @JvmStatic
    public fun getAppIcon(
        applicationContext: Context,
        packageName: String,
    ): Drawable? {
        val pm = applicationContext.packageManager
        var ret: Drawable? = null
        
        try {
            ret = pm.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("Utils", "getAppIconFromPackage", e)
        }
        
        return ret
    }
    
    @JvmStatic
    public fun getLaunchIntent(
        context: Context,
        packageName: String,
    ): Intent {
        val packageManager = context.packageManager
        var intent = packageManager.getLaunchIntentForPackage(packageName)
        // With no launch intent, a Play Store details page for the package is opened instead.
        if (intent == null) {
            // app not installed. go Play Store
            intent = getPlayStoreIntent(packageName)
        }
        // NEW_TASK lets callers start the intent from a non-activity Context. The Play Store
        // intent already carries this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
    
    @JvmStatic
    public fun getPlayStoreIntent(packageName: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        return intent
    }
    
    /**
     * Calls queryUsageStats, which returns an empty list when the app lacks usage access. An empty
     * list here is therefore read as access not granted.
     */
    private fun hasRecentUsageStats(context: Context): Boolean {
        val mUsageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
        
        val calendar = Calendar.getInstance()
        // The query covers daily buckets from one year ago up to now.
        calendar.add(Calendar.YEAR, -1)
        val statsList = mUsageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            calendar.timeInMillis, System.currentTimeMillis()
        )
        return statsList.size != 0
    }
    
    /**
     * Trims characters with code at most 0x20 from both ends, the same rule as String.trim, and
     * reports whether anything is left. Null and "" count as blank; " \t " gives true and " a "
     * gives false.
     */
    @JvmStatic
    public fun isBlank(string: String?): Boolean {
        if (string != null) {
            var startIndex = 0
            var endIndex = string.length - 1
            var startFound = false
            
            while (startIndex <= endIndex) {
                // Scans forward until the first non-matching character, then scans backward from
                // the end until the last one.
                val index = if (startFound) endIndex else startIndex
                val match = string[index].code <= 0x20
                
                if (!startFound) {
                    if (!match) startFound = true else startIndex += 1
                } else {
                    if (!match) break else endIndex -= 1
                }
            }
            
            // If every character matched, startIndex ends past endIndex and the slice is empty;
            // for "  ", startIndex becomes 2 and the slice is subSequence(2, 2).
            return string.subSequence(startIndex, endIndex + 1).toString().isEmpty()
        }else
            return true
    }
    
    /**
     * A null list counts as empty, as does a list with no elements.
     */
    @JvmStatic
    public fun <T> isEmpty(list: List<T>?): Boolean {
        return list == null || list.isEmpty()
    }
    
    // endregion
    @JvmStatic
    public fun openUrl(context: Context, urlRaw: String) {
        val url: String = urlRaw.run {
            if (!startsWith("http://") && !startsWith("https://") && !startsWith("market://"))
                "http://$this"
            else
                this
        }
        
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            context.showDefaultErrorToast()
        }
    }
    
    /**
     * Logs message in Log.e and FireBase Crashlytics
     *
     * @param message String message will be sent to Crashlytics
     */
    @JvmStatic
    public fun logErrorMessage(message: String) {
        // Crashlytics keeps log lines and sends them with the next crash or non-fatal report, not
        // on their own.
        FirebaseCrashlytics.getInstance()
            .log(message)
        Log.e("Utils", MessageFormat.format("logErrorMessage - {0}", message))
    }
    
    /**
     * Logs exception in Log.e and FireBase Crashlytics
     *
     * @param exception Throwable exception
     */
    @JvmStatic
    public fun logException(exception: Throwable) {
        // Records a non-fatal report in Crashlytics, whereas logErrorMessage only adds a log line.
        FirebaseCrashlytics.getInstance()
            .recordException(exception)
        Log.e("Utils", "logException", exception)
    }
    
    
    /**
     * Calculates percentage from input value
     *
     * @param value      Amount of data we want to calculate the percentage for.
     * @param totalValue Maximum amount of data in whole set.
     * @return the value which represent percentage of value in totalValue
     */
    @JvmStatic
    public fun getPercentage(value: Long, totalValue: Long): Float {
        // If either input is zero the result is 0 rather than a division by zero. Otherwise the
        // division is done in float: value 25 and total 200 give 12.5, and a value above the total
        // gives more than 100.
        return if (value != 0L && totalValue != 0L)
            value.toFloat() /
                    totalValue * 100
        else 0f
    }
    
    /**
     * Reads asset file from the assets folder
     *
     * @param fileName The string representation of the file name.
     * @return The lines of the file joined together.
     */
    @JvmStatic
    @Throws(IOException::class)
    public fun readAssetFile(fileName: String): String {
        // Opens the file through the application's AssetManager, so init must have run first.
        val buf = BufferedReader(
            InputStreamReader(
                BufferedInputStream(
                    assets.open(fileName)
                )
            )
        )
        val resultBuilder = StringBuilder()
        var line = buf.readLine()
        // readLine strips line endings and they are not added back, so a file holding "a" and "b"
        // on two lines returns "ab".
        while (line != null) {
            resultBuilder.append(line)
            line = buf.readLine()
        }
        return resultBuilder.toString()
    }
    
    /**
     * Throws NullPointerException if read before init.
     */
    public val assets: AssetManager
        get() = ApplicationContextHolder.application!!.assets
    
    // region vip
    public fun isVip(): Boolean = PrefUtils.getLong(ApplicationContextHolder.application!!, "user.vip") > System.currentTimeMillis()
    
    // endregion
    
    /**
     * run action on main thread with fires and forgot
     *
     * @param action action that will be run on main thread
     */
    @JvmStatic
    public fun runOnMainThread(
        action: Runnable,
    ) {
        val mainLooper = Looper.getMainLooper()
        // Runs the action inline when already on the main thread. Otherwise it posts the action to
        // the main looper and returns without waiting.
        if (Thread.currentThread() === mainLooper.thread) {
            runActionSafely(action)
        } else {
            Handler(mainLooper).post { runActionSafely(action) }
        }
    }
    
    
    /**
     * Catches Exception but not Error and only prints the stack trace, so a failing action neither
     * reaches the caller nor stops the main loop.
     */
    private fun runActionSafely(action: Runnable) {
        try {
            action.run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
}
