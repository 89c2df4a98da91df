/*
 * Holds the Application and a ViewModel factory built from it, both set by init. Utils reads
 * application with !!, so init must run before those helpers are used. The object also keeps the
 * advertising id and switches Firebase analytics and crash reporting on or off.
 */
package app.common.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.internal.functions.Functions
import io.reactivex.plugins.RxJavaPlugins

public object ApplicationContextHolder {
    
    /**
     * Stays null until init runs.
     */
    public var application: Application? = null
        private set
    
    public var viewModelFactory: ViewModelProvider.Factory? = null
        private set

    /**
     * The device's advertising id, once the home screen has read it.
     */
    public var adId: String? = null
        private set

    public fun saveAdID(adId: String) {
        this.adId = adId
    }
    
    /**
     * Only logs the consent flag; nothing is stored or applied.
     */
    public fun R(isConsentGiven: Boolean) {
        Log.d("AdUtils", "isConsentGiven-$isConsentGiven")
    }
    
    /**
     * One flag drives both Firebase Analytics collection and Crashlytics collection, so the two
     * are always switched together.
     */
    @SuppressLint("MissingPermission")
    public fun setTrackingEnabled(
        context: Context,
        enabled: Boolean,
    ) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
        Log.d("AdUtils", "Tracking-$enabled")
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
    }
    
    public fun init(app: Application) {
        this.application = app
        viewModelFactory = ViewModelProvider.AndroidViewModelFactory(app)
        // A no-op global handler means errors RxJava cannot deliver are dropped silently instead
        // of being passed to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer())
    }
    
    
}
