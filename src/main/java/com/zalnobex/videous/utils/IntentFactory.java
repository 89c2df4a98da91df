/*
 * Builds the Intents that open the app's call, live, login, settings and web screens, so callers
 * supply only a context and the data each screen reads back. Data travels under fixed extra keys
 * ("username", "CALL", "live_user", "url"), which the target activities must read with the same
 * strings. The call and live intents add NEW_TASK and CLEAR_TOP, while the login, settings and web
 * intents carry no flags.
 */
package com.zalnobex.videous.utils;

import android.content.Context;
import android.content.Intent;

import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.activities.web.WebActivity;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.pojo.response.ResponseBody.Call;
import com.zalnobex.videous.activities.call.dialing.DialingCallActivity;
import com.zalnobex.videous.activities.call.matching.MatchingCallActivity;
import com.zalnobex.videous.activities.call.receiving.LiveReceivingActivity;
import com.zalnobex.videous.activities.call.receiving.ReceivingCallActivity;
import com.zalnobex.videous.activities.livePreview.LivePreviewActivity;
import com.zalnobex.videous.pojo.LiveUser;
import com.google.gson.Gson;

public class IntentFactory {

    /**
     * NEW_TASK lets this intent be started from a non-activity context such as a service or
     * receiver. CLEAR_TOP reuses an existing DialingCallActivity by finishing the activities above
     * it, rather than stacking a second copy.
     */
    public static Intent openCallDialActivity(Context context, String username) {
        Intent intent = new Intent(context, DialingCallActivity.class);
        intent.putExtra("username", username);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Delegates to the one-argument overload, so the result carries the same flags and "username"
     * extra plus the URL parameters string.
     */
    public static Intent openCallDialActivity(Context context, String username, String urlParameters) {
        Intent intent = openCallDialActivity(context, username);
        intent.putExtra("com.sample.videous.webrtc.URLPARAMETERS", urlParameters);
        return intent;
    }

    public static Intent openCallMatchActivity(Context context, Call call) {
        Intent intent = new Intent(context, MatchingCallActivity.class);
        intent.putExtra("CALL", call);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent openCallReceiveActivity(Context context, Call call) {
        Intent incomingCallScreenIntent = new Intent(context, ReceivingCallActivity.class);
        incomingCallScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both incoming-call intents use this same action, so ReceivingCallActivity and
        // LiveReceivingActivity are told apart only by their target class.
        incomingCallScreenIntent.setAction("com.videous.calling");
        incomingCallScreenIntent.putExtra("CALL", call);
        return incomingCallScreenIntent;
    }

    public static Intent getLoginActivity(Context activity) {
        return new Intent(activity, LoginOrRegisterLandingActivity.class);
    }

    public static Intent getSettingsIntent(Context context) {
        // The target class comes from Constants.Settings rather than being named here.
        return new Intent(context, Constants.Settings);
    }

    public static Intent openLiveDemoActivity(Context context, LiveUser liveUser) {
        Intent intent = new Intent(context, LivePreviewActivity.class);
        // LiveUser travels as a JSON string, so LivePreviewActivity must parse "live_user" back
        // with Gson into the same type.
        intent.putExtra("live_user", new Gson().toJson(liveUser));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent openLiveReceiveActivity(Context context, Call call) {
        Intent incomingCallScreenIntent = new Intent(context, LiveReceivingActivity.class);
        incomingCallScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        incomingCallScreenIntent.setAction("com.videous.calling");
        incomingCallScreenIntent.putExtra("CALL", call);
        return incomingCallScreenIntent;
    }

    public static Intent getWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        return intent;
    }
}
