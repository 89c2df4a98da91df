/* Stand-in for the ad-consent SDK (Google's User Messaging Platform, which the registry does not serve),
 * under the names AdUtils gives it. No consent form can be had here: loading one fails. */
package unnamed

import android.app.Activity

interface ConsentInfo {
    val consentStatus: Int
    val isConsentFormAvailable: Boolean
}

interface ConsentDialog {
    fun show(activity: Activity, onDismissed: (ConsentFormError?) -> Unit)
}

class ConsentFormError(val message: String?)

interface ConsentSettings {
    fun setPersonalization(personalized: Boolean)
}

object ConsentFormLoader {
    fun load(activity: Activity, onLoaded: (ConsentDialog?) -> Unit, onError: (ConsentFormError) -> Unit) {
        // onError runs at once, inside load, unlike the real SDK, which answers later, once
        // loading ends.
        onError(ConsentFormError("No consent form is served here"))
    }
}
