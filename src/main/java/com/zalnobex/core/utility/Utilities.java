/*
 * Provides static helpers for emptiness checks, input validation, Picasso image loading, device
 * and network queries, and RxJava wrappers that unwrap server replies. The three Rx wrappers share
 * one shape. Each flatMaps the result through a private check that turns a missing or failed reply
 * into an error, subscribes on the io scheduler and delivers on the Android main thread. Image
 * loading funnels through loadImageInternal, which the circle, titled and profile-picture variants
 * call with different flags. The only field is a constant Picasso tag shared by those requests, so
 * no mutable state is kept.
 */
package com.zalnobex.core.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import app.common.utils.CircleTransform;
import app.common.utils.Utils;

import com.gallalin.networksdk.response.StandardResponse;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.pojo.VideousError;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utilities {

    /**
     * Placed on every request built in loadImageInternal, so those loads can be paused or
     * cancelled as a group through Picasso.
     */
    private static final String PROFILE_PICTURE = "profile_picture";

    /**
     * Versions must be "a.b.c". Fewer parts throw ArrayIndexOutOfBoundsException, and non-numeric
     * parts throw NumberFormatException. An empty current version, or the text "null", counts as
     * below. For example, "1.2.3" weighs 1002003.
     */
    public static boolean isOtherVersionSmaller(String currentVersion, String receivedVersion) {
        if (isNullOrEmpty(currentVersion)) {
            return true;
        }

        String s[] = currentVersion.split("\\.");
        String s1[] = receivedVersion.split("\\.");
        int current = Integer.parseInt(s[0]) * 1000000 + Integer.parseInt(s[1]) * 1000 + Integer.parseInt(s[2]);
        int receivedAndroid = Integer.parseInt(s1[0]) * 1000000 + Integer.parseInt(s1[1]) * 1000 + Integer.parseInt(s1[2]);
        Log.d("SDP_UPDATE", current + " " + receivedAndroid);
        // True only when the received version is strictly greater. For example, "1.2.3" against
        // "1.2.4" compares 1002003 with 1002004 and gives true, while equal versions give false.
        return !(current >= receivedAndroid);
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty text is rejected before the whole text is matched against Android's email
        // pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isLongEnough(String s) {
        // Needs at least four characters. The text "null" in any casing counts as empty and fails.
        return !isNullOrEmpty(s) && s.length() > 3;
    }

    public static boolean isValidUsername(String s) {
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Rejects every character outside 0-9, A-Z and a-z, so only ASCII letters and digits
            // pass. An empty string passes and a null one throws.
            if (ch < '0' || ch >= ':' && ch <= '@' || ch > 'Z' && ch <= '`' || ch > 'z'
                    || ch == '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * Ignores both arguments, so a call has no effect.
     */
    public static void noOp(String sourceName, String message) {
    }

    private static SingleSource wrapNullable(Object body) throws Exception {
        // A null body becomes an error carrying a bare Error, and any other value passes through
        // unchanged.
        if (body == null) {
            return Single.error(new Error());
        } else {
            return Single.just(body);
        }
    }

    /**
     * A missing body gives -999. A nonzero code gives an error with code, message and
     * data. Zero yields the data.
     */
    private static SingleSource wrapResponse(StandardResponse body) throws Exception {
        if (body == null) {
            return Single.error(new VideousError(-999, "Are you online?"));
        } else if (body.getCode() != 0) {
            return Single.error(new VideousError(body.getCode(), body.getMessage(), body.getData()));
        } else {
            return Single.just(body.getData());
        }
    }

    private static SingleSource wrapBody(ResponseBody body) throws Exception {
        // string() reads the whole body into memory and consumes it. An IOException here reaches
        // the subscriber as an error through flatMap, and an empty body or the text "null" becomes
        // the -999 error.
        String jsonString = body.string();
        if (isNullOrEmpty(jsonString)) {
            return Single.error(new VideousError(-999, "Are you online?"));
        } else {
            return Single.just(jsonString);
        }
    }

    private static void loadInto(RequestCreator creator, ImageView target) {
        creator.into(target);
    }

    public static void loadRandomImage(ImageView target, int i) {
        int imgsize = Constants.DEFAULT_IMAGE_URLS.length;
        // Math.abs folds negative values onto the same slots. With five URLs, both i = -7 and i =
        // 7 pick index 2.
        String url = Constants.DEFAULT_IMAGE_URLS[Math.abs(i) % imgsize];
        Picasso.get()
                .load(url)
                .fit()
                .centerCrop()
                .into(target);
    }

    public static void loadCircleImage(String url, ImageView target) {
        loadImage(url, target, true);
    }

    public static void loadImageWithTitle(String url, ImageView target, String title) {
        loadImageInternal(url, target, false, title);
    }

    public static void loadImage(String url, ImageView target, boolean circle) {
        loadImageInternal(url, target, circle, null);
    }

    public static void loadImageInternal(String url, ImageView target, boolean circle, String title) {
        Log.d("dp_loaded", isNullOrEmpty(url) ? "empty or null" : url);
        // Empty or "null" URLs are handed to Picasso as a real null rather than as text, so the
        // literal string is never requested. fit() and centerCrop() size the image to the view.
        RequestCreator creator = Picasso.get()
                .load(isNullOrEmpty(url) ? null : url)
                .fit()
                .centerCrop()
                .tag(PROFILE_PICTURE);

        // The title becomes Picasso's stable key and replaces the URL in the cache key, so two
        // URLs given the same title share one cached image.
        if (title != null) {
            creator.stableKey(title);
        }

        if (circle) {
            // Picasso applies this custom transform after the fit and center crop.
            creator.transform(new CircleTransform());
        }

        // The request is issued from the view's message queue, after the current UI work, rather
        // than inside this call.
        target.post(() -> loadInto(creator, target));
    }

    public static String encodeSdpCandidate(String candidateSdp) {
        // Removes only the exact text "network-cost 10". Other cost values and the spaces around
        // the removed text stay.
        return candidateSdp.replace("network-cost 10", "");
    }

    public static <T> Single<T> dbFillet(Single<T> single) {
        // Nothing is checked besides null, so any non-null value is passed through as data.
        return single.flatMap(result -> wrapNullable(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static int dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        // Scales by the screen's horizontal dpi over the 160 baseline. With xdpi 320, 10 dp
        // becomes 20 px, and round() gives the nearest whole pixel.
        float density = r.getDisplayMetrics().xdpi;
        return Math.round(dp * (density / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static <T> Single<T> fillet(Single<StandardResponse<T>> single) {
        // Unlike dbFillet, a server code other than 0 also fails the Single, so subscribers only
        // receive data from successful replies.
        return single.flatMap(result -> wrapResponse(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<String> filletWebRTC(Single<ResponseBody> single) {
        // Emits the body's raw text, so parsing is left to the subscriber.
        return single.flatMap(result -> wrapBody(result))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static String gZipCompress(String aFile) throws IOException {
        // URL_SAFE swaps '+' and '/' for '-' and '_'. gZipDecompress decodes with the same flag,
        // so the two calls round-trip.
        return Base64.encodeToString(GZIPCompression.compress(aFile), Base64.URL_SAFE);
    }

    public static String gZipDecompress(String data) throws IOException {
        return GZIPCompression.decompress(Base64.decode(data, Base64.URL_SAFE));
    }

    public static boolean isJsonArrayEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmpty(JSONObject object) {
        return object == null || object.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        } else {
            // Any casing of "null" counts as empty; for example, "NULL" returns true.
            return text.toString().equalsIgnoreCase("null");
        }
    }

    public static <T extends List> boolean isListEmpty(T list) {
        return list == null || list.size() == 0;
    }

    public static <T extends Map> boolean isEmpty(T map) {
        return map == null || map.size() == 0;
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static String generateInCallMessage(String key, String param) {
        // Starts as the raw key, which is returned if building the JSON fails. On success the
        // result is an object whose type is "call_status", whose event is the key and whose
        // event_param is the param.
        String message = key;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "call_status");
            jsonObject.put("event", key);
            jsonObject.put("event_param", param);
            message = jsonObject.toString();
        } catch (JSONException e) {
            Log.e("Utilities", "getCallStatusTypeMessage", e);
        }
        return message;
    }

    public static String randomAlphanumeric(int size) {
        StringBuilder builder = new StringBuilder();
        String possibleChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        Random rand = new Random();
        // Draws only from uppercase letters and digits. nextFloat stays below 1, so the index
        // stays within the 36 characters. A size of 0 or below gives an empty string.
        while (builder.length() < size) {
            builder.append(possibleChars.charAt((int) (rand.nextFloat() * possibleChars.length())));
        }

        return builder.toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager == null ? null
                : connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as available. A missing ConnectivityManager
        // counts as offline.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Utilities", "getAppIconFromPackage", e);
        }
        // Null when no package with that name is installed.
        return icon;
    }

    public static boolean isAndroidOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static int getOrderIndex() {
        try {
            // Returns the element count of this fixed array, 13. The catch returns 0 only if
            // parsing fails.
            String s = "{\"order\" : [0,1,2,5,3,4,6,7,11,12,13,14,15]}";
            JSONObject jsonObject = new JSONObject(s);
            JSONArray array = jsonObject.getJSONArray("order");
            return array.length();
        } catch (Exception e) {
            Log.e("Utilities", "", e);
        }
        return 0;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getProfilePicUrl(String uid) {
        if (uid == null) {
            // A null uid becomes empty, so the path ends in "/profile//pic".
            uid = "";
        }
        return Constants.ServerBaseURL + "/api/user/profile/" + uid + "/pic";
    }

    public static String validateMinLength(EditText edit) {
        String errorMsg = null;
        // Returns null when the text is valid. A null field, null text, empty text or "null" gives
        // "Required", and one or two characters give the length message.
        if (edit == null || edit.getText() == null || isNullOrEmpty(edit.getText().toString())) {
            errorMsg = "Required";
        } else {
            if (edit.getText().toString().length() < 3) {
                errorMsg = "Should be atleast 3 letters";
            }
        }
        return errorMsg;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a fresh view that is not attached to any window stands in, so the
        // call still has a view to take a window token from.
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            // The hide call is skipped when the input method service is unavailable.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isEmpty(CharSequence text) {
        // Same result as isNullOrEmpty, so the text "null" also counts as empty here.
        return isNullOrEmpty(text);
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static String getProfilePic(String username) {
        return getProfilePicUrl(username);
    }

    public static void loadProfilePic(String url, ImageView target) {
        loadCircleImage(url, target);
    }

    public static void loadProfilePic(Context context, String url, ImageView target, boolean circle) {
        // The context is not used; the call only forwards to loadImage.
        loadImage(url, target, circle);
    }

    /**
     * The version joins the cache key, so a new picture under the same URL is fetched again.
     */
    public static void loadProfilePic(Context context, String url, ImageView target, String version) {
        // A null version gives a key ending in "?v=null".
        loadImageInternal(url, target, false, url + "?v=" + version);
    }

    public static AdRequest getAdRequest() {
        return Utils.getAdRequestData();
    }

    public static void logDebugSdp(String sdp, String tag) {
        // The log tag is "SDP_" plus the given tag, and a null sdp logs the text "null".
        Log.d("SDP_" + tag, sdp == null ? "null" : sdp);
    }

    public static String generateString(int size) {
        return randomAlphanumeric(size);
    }

    public static int convertDipToPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static boolean isNougatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * The guest account's password is derived from the device id, so the same device signs in
     * again.
     */
    public static String getGuestPassword(String deviceId) {
        return deviceId;
    }

    /**
     * "gems_500" and the rewarded "gems_9" are gem purchases, "vip_managed" is VIP; "username" and
     * "region" name their own type.
     */
    public static String getTransactionTypeFromProductId(String productId) {
        // Only the prefix is checked, so any id starting with "gems" or "vip" maps to that type
        // and every other id comes back unchanged. A null id throws.
        if (productId.startsWith("gems")) {
            return "gems";
        } else if (productId.startsWith("vip")) {
            return "vip";
        }
        return productId;
    }

    /**
     * With ads on and able to show, every fourth row (3, 7, 11 ...) is an ad slot, so row 5 shows
     * item 4; a list whose ads can't show (VIP, ad-free) has no slots, as UserListAdapter counts them.
     */
    public static int getRealPosition(boolean shouldShowAds, int position) {
        // Integer division subtracts one for each full group of four: position 9 gives 9 - 2 = 7.
        return shouldShowAds && Utils.canShowAds() ? position - position / 4 : position;
    }

    public static String getTimeUnitBySeconds(long seconds) {
        // Values are truncated, not rounded: 59 gives "59 sec", 3599 gives "59 min" and 7199 gives
        // "1 hr". Negative input falls into the seconds branch.
        if (seconds < 60) {
            return seconds + " sec";
        } else if (seconds < 3600) {
            return seconds / 60 + " min";
        }
        return seconds / 3600 + " hr";
    }

    /**
     * Returns null when the geocoder finds nothing or fails.
     */
    public static Address getAddress(Context context, double latitude, double longitude) {
        try {
            // Asks for at most one result in the default locale. The lookup blocks the calling
            // thread.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            return isEmpty(addresses) ? null : addresses.get(0);
        } catch (Exception e) {
            Log.e("Utilities", "getAddress", e);
            return null;
        }
    }
}
