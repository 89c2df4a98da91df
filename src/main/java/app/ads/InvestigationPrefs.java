/*
 * Static helpers that record timestamps and an error text in the "investigation_prefs"
 * SharedPreferences file and format them back for display. Timestamps are epoch milliseconds, and
 * 0 means unset. setTimestampNow, resetTimestamp and putTimestamp write them;
 * getInvestigationValue and getDiffText read them back by the same keys. A separate file holds a
 * NetworkModelList as a string, a third holds dark-mode flags per trigger, and one helper builds a
 * padded ScrollView. Writes use apply(), which commits to disk asynchronously while in-memory
 * reads see the new value at once.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calldorado.ui.debug_dialog_items.model.NetworkModelList;
import com.calldorado.util.CustomizationUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class InvestigationPrefs {
    static {
        new AtomicInteger(1);
    }

    public static void setTimestampNow(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Writing 0 makes the key read back as "-" in getInvestigationValue and count as an earlier
     * time in getDiffText.
     */
    public static void resetTimestamp(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, 0);
        editor.apply();
    }

    /**
     * Stores any long as given. getInvestigationValue treats only 0 specially, and -1 as well for
     * the network-end key.
     */
    public static void putTimestamp(Context context, String key, long timestamp) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, timestamp);
        editor.apply();
    }

    /**
     * Stored as a string and returned unformatted by getInvestigationValue.
     */
    public static void putWaterfallError(Context context, String error) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("INVESTIGATION_KEY_WATERFALL_ERROR", error);
        editor.apply();
    }

    public static void registerCallback(Context context, InvestigationCallback callback) {
    }

    public static ScrollView createScrollContainer(Context context) {
        final ScrollView scrollView = new ScrollView(context);
        // A height of 0 with weight 2 lets a vertical LinearLayout parent share out its free
        // height, giving this view two parts to each weight-1 sibling's one.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2f);
        llParams.topMargin = CustomizationUtil.c(context, 20);
        llParams.bottomMargin = CustomizationUtil.c(context, 20);

        // Fill-viewport stretches short content to the scroll view's full height.
        scrollView.setFillViewport(true);
        scrollView.setLayoutParams(llParams);
        scrollView.setPadding(CustomizationUtil.c(context, 20), 0, CustomizationUtil.c(context, 20), 0);

        return scrollView;
    }

    public static void saveNetworkList(Context context, NetworkModelList list) {
        SharedPreferences prefs = context.getSharedPreferences("NETWORK_SHARED_PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Persists the list as its toString() text, which getNetworkModelList later hands to
        // NetworkModelList.b for parsing.
        editor.putString("NETWORK_STORED_LIST_AS_STRING", list.toString());
        editor.apply();
    }

    public static NetworkModelList getNetworkModelList(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("NETWORK_SHARED_PREFS", Context.MODE_PRIVATE);
        // This is null when nothing was saved, and that null is passed straight to b.
        String json = prefs.getString("NETWORK_STORED_LIST_AS_STRING", null);
        NetworkModelList networkModelList = new NetworkModelList().b(json);
        return networkModelList;
    }

    public static void saveDarkModeFlag(Context context, String trigger, boolean isDarkMode) {
        SharedPreferences prefs = context.getSharedPreferences("dark_mode_default_checked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Each trigger name is its own boolean key in this file.
        editor.putBoolean(trigger, isDarkMode);
        editor.apply();
    }

    /**
     * Looks the key up in a fixed set, and an unrecognised key returns an empty string. Time keys
     * read 0 when unset and show "-". Otherwise they show the local time as HH:mm:ss:SSS, for
     * example 13:04:09:005.
     */
    public static String getInvestigationValue(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        StringBuilder sb = new StringBuilder();
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
        if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(key)) {
            sb.append(prefs.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));
        } else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(key)) {
            long startTime = prefs.getLong("INVESTIGATION_KEY_TRIGGER_TIME_START", 0);
            sb.append(startTime == 0 ? "-" : fmt.format(startTime));
        } else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(key)) {
            long startTime = prefs.getLong("INVESTIGATION_KEY_LATEST_CALL_START", 0);
            sb.append(startTime == 0 ? "-" : fmt.format(startTime));
        } else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(key)) {
            long endTime = prefs.getLong("INVESTIGATION_KEY_LATEST_CALL_END", 0);
            sb.append(endTime == 0 ? "-" : fmt.format(endTime));
        } else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(key)) {
            sb.append(prefs.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));
        } else if ("INVESTIGATION_KEY_AFTERCALL_STARTED".equals(key)) {
            long startedTime = prefs.getLong("INVESTIGATION_KEY_AFTERCALL_STARTED", 0);
            sb.append(startedTime == 0 ? "-" : fmt.format(startedTime));
        } else if ("INVESTIGATION_KEY_AFTERCALL_CREATED".equals(key)) {
            long createdTime = prefs.getLong("INVESTIGATION_KEY_AFTERCALL_CREATED", 0);
            sb.append(createdTime == 0 ? "-" : fmt.format(createdTime));
        } else if ("INVESTIGATION_KEY_WIC_STARTED".equals(key)) {
            long startedTime = prefs.getLong("INVESTIGATION_KEY_WIC_STARTED", 0);
            sb.append(startedTime == 0 ? "-" : fmt.format(startedTime));
        } else if ("INVESTIGATION_KEY_WIC_CREATED".equals(key)) {
            long createdTime = prefs.getLong("INVESTIGATION_KEY_WIC_CREATED", 0);
            sb.append(createdTime == 0 ? "-" : fmt.format(createdTime));
        } else if ("INVESTIGATION_KEY_WIC_DESTROYED".equals(key)) {
            long destroyedTime = prefs.getLong("INVESTIGATION_KEY_WIC_DESTROYED", 0);
            sb.append(destroyedTime == 0 ? "-" : fmt.format(destroyedTime));
        } else if ("INVESTIGATION_KEY_NETWORK_COMM_END".equals(key)) {
            long communicationFinishTime = prefs.getLong("INVESTIGATION_KEY_NETWORK_COMM_END", 0);
            // This key alone has a third state: -1 is printed as "-1" instead of being formatted.
            if (communicationFinishTime == 0) sb.append("-");
            else if (communicationFinishTime == -1) sb.append("-1");
            else sb.append(fmt.format(communicationFinishTime));
        } else if ("INVESTIGATION_KEY_SERVER_RESULT".equals(key)) {
            long serverResultStartTime = prefs.getLong("INVESTIGATION_KEY_SERVER_RESULT", 0);
            sb.append(serverResultStartTime == 0 ? "-" : fmt.format(serverResultStartTime));
        }
        return sb.toString();
    }

    /**
     * Subtracts keyFirst's stored time from keySecond's, so keyFirst at 1000 and keySecond at 1250
     * gives " (diff = 250 ms)". A negative difference, including an unset keySecond against a set
     * keyFirst, gives "diff = - ". Equal times give " (diff = 0 ms)".
     */
    public static String getDiffText(Context context, String keyFirst, String keySecond) {
        SharedPreferences prefs = context.getSharedPreferences("investigation_prefs", Context.MODE_PRIVATE);
        StringBuilder sb = new StringBuilder();
        long firstTime = prefs.getLong(keySecond, 0);
        long secondTime = prefs.getLong(keyFirst, 0);
        long diff = firstTime - secondTime;
        if (diff < 0) return "diff = - ";
        return sb.append(" (diff = " + diff + " ms)").toString();
    }

    /**
     * Parses epoch milliseconds and renders the local time as HH:mm:ss followed by the
     * milliseconds, which are appended unpadded, so 5 ms ends in ".5". Empty input gives "", and a
     * non-numeric string is caught and also gives "". Null input throws before the try.
     */
    public static String formatTimestamp(String timestamp) {
        if(timestamp.isEmpty()) return "";
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(Long.parseLong(timestamp));

            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            int sec = cal.get(Calendar.SECOND);
            int mil = cal.get(Calendar.MILLISECOND);

            StringBuilder sb = new StringBuilder();
            sb.append(String.format("%02d", hour));
            sb.append(":");
            sb.append(String.format("%02d", min));
            sb.append(":");
            sb.append(String.format("%02d", sec));
            sb.append(".");
            sb.append(mil);

            return sb.toString();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public interface InvestigationCallback {
    }
}
