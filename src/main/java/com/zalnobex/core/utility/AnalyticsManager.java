/*
 * Sends the app's analytics events to Firebase Analytics and to CleverTap. Most log methods build
 * a Bundle, often with the username or login flow read from Database, and hand it to
 * pushFirebaseEvent. The CleverTap path goes through pushCleverTapEvent, which stamps every event
 * with the app version and username. logEvent assembles a CleverTap event name and properties from
 * optional parts, and saveUserProperties pushes a profile instead of an event. The three
 * collaborators are supplied once through the constructor and shared by all methods.
 */
package com.zalnobex.core.utility;

import android.os.Bundle;

import com.zalnobex.core.dagger.inject.PerApplication;
import com.zalnobex.core.data.Database;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@PerApplication
public class AnalyticsManager {

    FirebaseAnalytics firebaseAnalytics;
    CleverTapAPI cleverTapApi;
    Database database;

    /**
     * Dagger builds this through AnalyticsManager_Factory, passing the three services in this
     * order.
     */
    @Inject
    public AnalyticsManager(FirebaseAnalytics firebaseAnalytics, CleverTapAPI cleverTapAPI, Database database) {
        this.database = database;
        this.firebaseAnalytics = firebaseAnalytics;
        this.cleverTapApi = cleverTapAPI;
    }

    /**
     * Every Firebase event in this class goes through here; params may be null or an empty Bundle,
     * depending on the caller.
     */
    private void pushFirebaseEvent(String event, Bundle params) {
        firebaseAnalytics.logEvent(event, params);
    }

    /**
     * Passes a null Bundle rather than an empty one, unlike the guest and tab events below.
     */
    public void logCalldoradoAccepted() {
        pushFirebaseEvent("calldorado_accepted", null);
    }

    public void logCalldoradoRejected() {
        pushFirebaseEvent("calldorado_rejected", null);
    }

    public void pushCleverTapEvent(String eventName) {
        pushCleverTapEvent(eventName, null);
    }

    /**
     * When Utilities.isEmpty reports the map empty, a fresh HashMap replaces it. Otherwise the
     * caller's own map is written to, so it comes back holding the two extra keys.
     */
    public void pushCleverTapEvent(String eventName, Map<String, Object> properties) {

        if (Utilities.isEmpty(properties))
            properties = new HashMap<>();
        // These two keys are added after the caller's entries, so they overwrite any caller values
        // under "appVersion" or "username".
        properties.put("appVersion", "2.2.16");
        properties.put("username", database.getUsername());
        cleverTapApi.pushEvent(eventName, properties);
    }

    public void logGuestLoginAttempt() {
        pushFirebaseEvent("guest_login_attempt", new Bundle());
    }

    public void logGuestLoginSuccess() {
        pushFirebaseEvent("guest_login_success", new Bundle());
    }

    public void logGuestLoginFailure() {
        pushFirebaseEvent("guest_login_failure", new Bundle());
    }

    public void logMatchFound(String streamId) {
        Bundle params = new Bundle();
        params.putString("user", database.getUsername());
        params.putString("call_id", streamId);
        pushFirebaseEvent("stranger_match_found", params);
    }

    /**
     * tab is zero-based, so tab 0 logs "Tab1_Landed" and tab 2 logs "Tab3_Landed".
     */
    public void logTabOpen(int tab) {
        pushFirebaseEvent("Tab" + (tab + 1) + "_Landed", new Bundle());
    }

    public void logLoginClicked() {
        Bundle b = new Bundle();
        // getLoginFlow is read at call time, so the method recorded is whatever flow Database
        // holds when the event fires.
        b.putString("login_method", database.getLoginFlow());
        pushFirebaseEvent("login_clicked", b);
    }

    public void logLoginSuccess() {
        Bundle b = new Bundle();
        b.putString("login_method", database.getLoginFlow());
        pushFirebaseEvent("login_success", b);
    }

    public void logLoginCancelled() {
        Bundle b = new Bundle();
        b.putString("login_method", database.getLoginFlow());
        pushFirebaseEvent("login_cancelled", b);
    }

    public void logRegistrationStart() {
        Bundle b = new Bundle();
        b.putString("login_method", database.getLoginFlow());
        pushFirebaseEvent("register_open", b);
    }

    public void logRegisterSuccess() {
        Bundle b = new Bundle();
        b.putString("login_method", database.getLoginFlow());
        pushFirebaseEvent("register_success", b);
    }

    public void logSuccessfulLanding() {
        Bundle b = new Bundle();
        b.putString("login_method", database.getLoginFlow());
        pushFirebaseEvent("successful_landing", b);
    }

    public void logItemPurchaseClick(String itemCode, String origin) {
        Bundle b = new Bundle();
        b.putString("source", origin);
        b.putString("item_id", itemCode);
        pushFirebaseEvent("item_purchase_click", b);
    }

    /**
     * Unlike logItemPurchaseClick, origin becomes the event name itself rather than a "source"
     * parameter.
     */
    public void logPurchase(String itemCode, String orderId, String origin) {
        Bundle b = new Bundle();
        b.putString("transaction_id", orderId);
        b.putString("item_id", itemCode);
        pushFirebaseEvent(origin, b);
    }

    public void logOfferCreated(String streamId) {
        Bundle params = new Bundle();
        params.putString("user", database.getUsername());
        params.putString("call_id", streamId);
        pushFirebaseEvent("call_offer_created", params);
    }

    public void logAnswerCreated(String streamId) {
        Bundle params = new Bundle();
        params.putString("user", database.getUsername());
        params.putString("call_id", streamId);
        pushFirebaseEvent("call_answer_created", params);
    }

    public void logGameRetry() {
        pushFirebaseEvent("game_retry", new Bundle());
    }
    public void logOpenLivePreview(String username) {
        Bundle params = new Bundle();
        params.putString("user", username);
        pushFirebaseEvent("live_user_preview", params);
    }

    public void logPurchaseOnPreview() {
        pushFirebaseEvent("live_preview_purchase", new Bundle());
    }

    public void logAppUpdateClick() {
        pushFirebaseEvent("app_update_click", new Bundle());
    }

    public void logEvent(String event, String section, String prefix, String value,
                          String reason, String source, Long duration, Boolean payment_success) {
        // Event name is built as prefix_section_event, skipping empty parts
        String event_action = "";
        // With prefix "btn", section "home" and event "click" the name is "btn_home_click". An
        // empty prefix leaves a leading underscore, giving "_home_click".
        if( !Utilities.isEmpty(prefix)) event_action += prefix;
        if( !Utilities.isEmpty(section)) event_action += "_" + section;
        if( !Utilities.isEmpty(event)) event_action += "_" + event;

        HashMap<String, Object> properties = new HashMap<>();
        if( !Utilities.isEmpty(value)) properties.put("value", value);
        // The reason argument is stored under the key "status", not "reason".
        if( !Utilities.isEmpty(reason)) properties.put("status", reason);
        if( !Utilities.isEmpty(source)) properties.put("source", source);
        if( duration != null)           properties.put("duration", duration);
        if( payment_success != null)    properties.put("payment_success", payment_success);

        // Both branches end in the two-argument overload, so appVersion and username are added
        // either way. The empty case only skips passing the map.
        if( Utilities.isEmpty(properties)) {
            pushCleverTapEvent(event_action);
        } else {
            pushCleverTapEvent(event_action, properties);
        }
    }

    /**
     * Pushes to the CleverTap user profile rather than logging an event. Username, Country,
     * Language and Gender are always put, even when Database returns null for them.
     */
    public void saveUserProperties() {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("Username", database.getUsername());
        properties.put("Country", database.getLocation());
        // Language comes from the device's default locale, for example "en", not from Database.
        properties.put("Language", Locale.getDefault().getLanguage());
        properties.put("Gender", database.getGender());

        // Email and phone are added only when non-empty, so a blank value never overwrites a
        // stored one on the profile.
        if( !Utilities.isEmpty(database.getEmail()) )
            properties.put("Email Id", database.getEmail());
        if( !Utilities.isEmpty(database.getPhoneNumber()) )
            properties.put("Phone", database.getPhoneNumber());
        cleverTapApi.pushProfile(properties);
    }

    public void logAdFreePurchase() {
        pushFirebaseEvent("premium_purchase", new Bundle());
    }
}
