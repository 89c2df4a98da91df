package app.common.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.s
import com.google.firebase.crashlytics.a
import unnamed.dj2
import unnamed.kr0
import unnamed.my0
import unnamed.oo1
import unnamed.vz

public object ApplicationContextHolder: vz {
    
    public var application: Application? = null
        private set
    
    public var viewModelFactory: s.b? = null
        private set
    
    /**
     * Only logs the consent value; it changes no tracking state.
     */
    override fun R(isConsentGiven: Boolean) {
        Log.d("AdUtils", "isConsentGiven-$isConsentGiven")
    }
    
    @SuppressLint("MissingPermission")
    public fun setTrackingEnabled(
        context: Context,
        enabled: Boolean,
    ) {
        oo1.a(kr0.a).t(enabled)
        Log.d("AdUtils", "Tracking-$enabled")
        a.a().e(enabled)
    }
    
    /**
     * Must run before anything that reads application with !!, such as Utils.isVip, Utils.assets
     * and shouldShowAds.
     */
    public fun init(app: Application) {
        this.application = app
        viewModelFactory = s.a(app)
        dj2.x(my0.b())
    }
    
    
}
