/*
 * Sends named analytics events to Firebase Analytics, each with a Bundle of parameters built per
 * call. The fixed-name methods attach either the session's username and a call id, the session's
 * login flow, or nothing. logEventWithParams builds the event name from its arguments and adds
 * only the parameters that are present. Every method goes through the private logEvent, and the
 * Database session is read at the moment each event is logged.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnobex.core.data.Database;
import com.zalnobex.core.utility.Utilities;

public class AnalyticsEvents {

    /**
     * Read on each call for the current username or login flow, so events carry the session state
     * at logging time.
     */
    private final Database userSession;
    private final FirebaseAnalytics analytics;

    public AnalyticsEvents(FirebaseAnalytics analytics, Database userSession) {
        this.userSession = userSession;
        this.analytics = analytics;
    }

    /**
     * Single point where events reach Firebase; the public methods only choose the name and fill
     * the Bundle.
     */
    private void logEvent(String event, Bundle params) {
        this.analytics.logEvent(event, params);
    }

    public void logPremiumPurchase() {
        // No parameters are attached, but an empty Bundle is still passed.
        logEvent("premium_purchase", new Bundle());
    }

    public void logCallAnswerCreated(String callId) {
        Bundle params = new Bundle();
        params.putString("user", this.userSession.getUsername());
        params.putString("call_id", callId);
        logEvent("call_answer_created", params);
    }

    // The event name joins the non-empty parts as id_method_eventType.
    public void logEventWithParams(String eventType, String method, String id, String status, String error, String source, Long duration, Boolean paymentSuccess) {
        // Example: id "p1", method "google", eventType "open" gives "p1_google_open". With id null
        // the result is "_google_open", because the separator is added before each later part
        // whether or not an earlier part was present. If all three are empty the name stays empty.
        String event = "";
        if (!Utilities.isNullOrEmpty(id)) {
            event = event + id;
        }
        if (!Utilities.isNullOrEmpty(method)) {
            event = event + "_" + method;
        }
        if (!Utilities.isNullOrEmpty(eventType)) {
            event = event + "_" + eventType;
        }
        // Bundle keys differ from some argument names: status goes to "value", error to "status",
        // paymentSuccess to "payment_success". Null or empty arguments are left out.
        Bundle params = new Bundle();
        if (!Utilities.isNullOrEmpty(status)) {
            params.putString("value", status);
        }
        if (!Utilities.isNullOrEmpty(error)) {
            params.putString("status", error);
        }
        if (!Utilities.isNullOrEmpty(source)) {
            params.putString("source", source);
        }
        // The boxed types let a null argument leave the key out; otherwise the unboxed value is
        // stored.
        if (duration != null) {
            params.putLong("duration", duration.longValue());
        }
        if (paymentSuccess != null) {
            params.putBoolean("payment_success", paymentSuccess.booleanValue());
        }
        logEvent(event, params);
    }

    public void logGameRetry() {
        logEvent("game_retry", new Bundle());
    }


    public void logLoginClicked() {
        Bundle params = new Bundle();
        // login_method comes from the session's stored login flow, the same source used by the
        // other login and register events.
        params.putString("login_method", this.userSession.getLoginFlow());
        logEvent("login_clicked", params);
    }

    public void logStrangerMatchFound(String callId) {
        Bundle params = new Bundle();
        params.putString("user", this.userSession.getUsername());
        params.putString("call_id", callId);
        logEvent("stranger_match_found", params);
    }

    public void logCallOfferCreated(String callId) {
        Bundle params = new Bundle();
        params.putString("user", this.userSession.getUsername());
        params.putString("call_id", callId);
        logEvent("call_offer_created", params);
    }

    public void logRegisterSuccess() {
        Bundle params = new Bundle();
        params.putString("login_method", this.userSession.getLoginFlow());
        logEvent("register_success", params);
    }

    public void logRegisterOpen() {
        Bundle params = new Bundle();
        params.putString("login_method", this.userSession.getLoginFlow());
        logEvent("register_open", params);
    }

    public void logSuccessfulLanding() {
        Bundle params = new Bundle();
        params.putString("login_method", this.userSession.getLoginFlow());
        logEvent("successful_landing", params);
    }

    public void noOp() {
    }
}
