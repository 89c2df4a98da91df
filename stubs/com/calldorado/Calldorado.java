/* Stand-in for the Calldorado caller-id SDK (vendor repository, not served). It keeps the accepted
 * conditions and, once the user has accepted its EULA, shows the app's after-call card on its own
 * after-call screen (AftercallActivity). Its other screens (opt-in, settings) can't be had here. */
package com.calldorado;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.calldorado.android.ui.views.custom.CalldoradoCustomView;
import com.calldorado.ui.AftercallActivity;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {
    private static CalldoradoCustomView aftercallCustomView;

    public enum Condition { EULA, PRIVACY_POLICY }

    public enum ColorElement { InfoBottomLeftBgColor, InfoBottomRightBgColor, InfoBottomTextIconColor }

    public interface OverlayCallback {
        void onPermissionFeedback(boolean granted);
    }

    private static SharedPreferences conditions(Context context) {
        return context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE);
    }

    public static Map<Condition, Boolean> getAcceptedConditions(Context context) {
        Map<Condition, Boolean> accepted = new HashMap<>();
        for (Condition condition : Condition.values()) {
            if (conditions(context).contains(condition.name())) {
                accepted.put(condition, conditions(context).getBoolean(condition.name(), false));
            }
        }
        return accepted;
    }

    public static void acceptConditions(Context context, Map<Condition, Boolean> accepted) {
        SharedPreferences.Editor editor = conditions(context).edit();
        for (Map.Entry<Condition, Boolean> entry : accepted.entrySet()) {
            editor.putBoolean(entry.getKey().name(), entry.getValue());
        }
        editor.apply();
    }

    /** Started after the user opted in, the SDK counts its EULA and privacy policy as accepted. */
    public static void startCalldorado(Context context) {
        Map<Condition, Boolean> accepted = new HashMap<>();
        accepted.put(Condition.EULA, true);
        accepted.put(Condition.PRIVACY_POLICY, true);
        acceptConditions(context, accepted);
    }

    /** The card for the call; shown on the after-call screen once the EULA is accepted and the call has ended. */
    public static void setAftercallCustomView(CalldoradoCustomView customView) {
        Context context = customView.getContext();
        if (!Boolean.TRUE.equals(getAcceptedConditions(context).get(Condition.EULA))) return;
        aftercallCustomView = customView;
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (phone.getCallState() != TelephonyManager.CALL_STATE_IDLE) return;
        context.startActivity(new Intent(context, AftercallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static CalldoradoCustomView getAftercallCustomView() {
        return aftercallCustomView;
    }

    public static void requestOverlayPermission(Activity activity, OverlayCallback callback) {
        callback.onPermissionFeedback(Settings.canDrawOverlays(activity));
    }

    public static void setCustomColors(Context context, Map<ColorElement, Integer> colors) {
    }

    public static void resetCalldoradoColors(Context context) {
    }

    public static void showOptIn(Activity activity) {
    }

    public static void openSettings(Activity activity) {
    }
}
