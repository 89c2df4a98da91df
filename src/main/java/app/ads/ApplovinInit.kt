/*
 * Initializes the AppLovin SDK with MAX mediation if it is not yet initialized, then calls the
 * optional callback. Privacy flags and the Facebook data processing options are set on the main
 * thread before initialization starts. Test mode and the advertising id are read from the
 * Calldorado configs up front and applied only once the SDK reports ready.
 */
package app.ads

import android.content.Context
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.calldorado.CalldoradoApplication
import com.facebook.ads.AdSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun initializeApplovin(mContext: Context, onInitialized: (() -> Unit)?) {
    val settings = CalldoradoApplication.getInstance(mContext).getConfigs()
    val cdoSdkTestMode = settings.getDebugConfig().isTestMode()
    val advertisingId = settings.getDeviceConfig().getAdvertisingId()
    if (!AppLovinSdk.getInstance(mContext).isInitialized) {
        CoroutineScope(Dispatchers.Main).launch {
            AppLovinSdk.getInstance(mContext).mediationProvider =
                AppLovinMediationProvider.MAX

            // Do-not-sell is the inverse of the data-sale flag, so a config that allows data sale
            // passes false.
            AppLovinPrivacySettings.setDoNotSell(
                !CalldoradoApplication.getInstance(mContext).getConfigs().getPrivacyConfig().isDataSaleAllowed(),
                mContext
            )
            AppLovinPrivacySettings.setHasUserConsent(true, mContext)
            AppLovinPrivacySettings.setIsAgeRestrictedUser(false, mContext)

            AdSettings.setDataProcessingOptions(arrayOf())

            AppLovinSdk.initializeSdk(mContext) { configuration ->
                if (cdoSdkTestMode) {
                    val settingsApplovin: AppLovinSdkSettings =
                        AppLovinSdk.getInstance(mContext).settings
                    settingsApplovin.testDeviceAdvertisingIds = mutableListOf(advertisingId)
                    settingsApplovin.setVerboseLogging(true)
                }

                AppLovinSdk.getInstance(mContext).settings
                    .setExtraParameter("disable_auto_retry_ad_formats", MaxAdFormat.MREC.label)

                // The callback runs on an IO thread here, but on the caller's thread in the
                // already-initialized branch.
                CoroutineScope(Dispatchers.IO).launch {
                    onInitialized?.invoke()
                }
            }
        }
    } else {
        onInitialized?.invoke()
    }
}
