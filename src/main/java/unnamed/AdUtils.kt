/*
 * Builds AdMob ad requests with privacy extras and runs a consent form flow from state held in the
 * object's three nullable fields. buildAdRequest passes a fresh builder to addConsentExtras. That
 * method adds "npa" from the stored consent status and "rdp" from the DNSMPI sale check, then
 * attaches the bundle for the AdMob adapter. requestConsentIfNeeded returns false early unless the
 * status is 2. Otherwise it shows the held form or loads one, sets personalization from status 3,
 * and returns true while the "is_consent_given" preference is false.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.common.utils.PrefUtils
import com.zalnobex.dalia.ccpa.ccpa_sdk.DNSMPI
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdUtils {

    /**
     * While this is null, every status comparison in the object evaluates to false, so no consent
     * form is requested and no "npa" extra is added.
     */
    private var consentInformation: ConsentInfo? = null
    private var consentForm: ConsentDialog? = null
    private var consentSettings: ConsentSettings? = null


    // Consent status 2 means consent is required.
    private fun isConsentRequired(context: Context): Boolean {
        return consentInformation?.consentStatus == 2;
    }

    private fun addConsentExtras(
        context: Context?, builder: AdRequest.Builder, bundle: Bundle = Bundle()
    ) {
        if (consentInformation?.consentStatus == 2) {
            bundle.putString("npa", "1")
        }


        val dnsmpi = DNSMPI.INSTANCE
        // The context is force-unwrapped, so a null context throws here even though the parameter
        // accepts null. "rdp" is added only when isSaleAllowed returns false.
        if (!dnsmpi.isSaleAllowed(context!!)) {
            bundle.putInt("rdp", 1)
        }

        // The bundle is attached even when neither key was added, so an empty extras bundle still
        // reaches the adapter.
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
    }


    private fun onConsentFormLoaded(
        context: Activity,
        form: ConsentDialog?
    ) {
        consentForm = form
        consentForm?.show(context) { error ->
            logShowError(error)
        }
    }


    private fun logShowError(error: ConsentFormError?) {
        Log.e("AdUtils", "consent form show error ${error?.message} 1 ")
    }


    private fun logLoadError(error: ConsentFormError) {
        Log.e("AdUtils", "consent form load error ${error.message} 2 ")
    }


    fun canShowAds(context: Context): Boolean {
        // Returns true when the "can_show_ads" preference has never been stored.
        return PrefUtils.getBoolean(context, "can_show_ads", true)
    }

    fun buildAdRequest(context: Context?):AdRequest{
        val builder = AdRequest.Builder()
        addConsentExtras(context,builder)
        return builder.build()
    }

    fun openUrl(context: Context, url: String) {
        // Any exception from starting the activity, such as no app handling the URI, is swallowed,
        // so callers get no signal of failure.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (_: Exception) {
        }
    }

    fun requestConsentIfNeeded(context: Activity): Boolean {

        val consentRequired = isConsentRequired(context)

        if(!consentRequired){
            return false
        }

        if (consentInformation?.isConsentFormAvailable == true) {
            consentForm?.show(context) { error ->
                logShowErrorAfterLoad(error)
            }
        } else {
            // onConsentFormLoaded stores the loaded form in consentForm, so a later call that
            // finds a form available shows that same instance.
            ConsentFormLoader.load(
                context,
                { form -> onConsentFormLoaded(context, form) },
                { error -> logLoadError(error) })
        }

        // Consent status 3 means consent was obtained.
        consentSettings?.let {
            it.setPersonalization(consentInformation?.consentStatus == 3)
        }

        // consentRequired is always true at this point, so the result depends only on the
        // preference: a missing or false value returns true.
        if (consentRequired && !PrefUtils.getBoolean(context, "is_consent_given", false)) {
            return true
        }

        return false
    }

    private fun logShowErrorAfterLoad(error: ConsentFormError?) {
        Log.e("AdUtils", "consent form show error ${error?.message} 3 ")
    }
}
