package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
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

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import org.json.JSONException;

public class Utilities {

    /**
     * Versions must be "a.b.c". Fewer parts throw ArrayIndexOutOfBoundsException, and non-numeric
     * parts throw NumberFormatException. An empty current version, or the text "null", counts as
     * below. For example, "1.2.3" weighs 1203.
     */
    public static boolean isVersionBelow(String currentVersion, String receivedVersion) {
        if (isNullOrEmpty(currentVersion)) {
            return true;
        }

        String s[] = currentVersion.split("\\.");
        String s1[] = receivedVersion.split("\\.");
        int current = Integer.parseInt(s[0]) * 1000 + Integer.parseInt(s[1]) * 100 + Integer.parseInt(s[2]);
        int receivedAndroid = Integer.parseInt(s1[0]) * 1000 + Integer.parseInt(s1[1]) * 100 + Integer.parseInt(s1[2]);
        Log.d("SDP_UPDATE", current + " " + receivedAndroid);
        return !(current >= receivedAndroid);
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Requires at least 4 characters.
     */
    public static boolean isLongEnough(String s) {
        return !isNullOrEmpty(s) && s.length() > 3;
    }

    /**
     * Only ASCII digits and letters pass. An empty string returns true, and null throws.
     */
    public static boolean isAlphanumericNoDot(String s) {
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch < '0' || ch >= ':' && ch <= '@' || ch > 'Z' && ch <= '`' || ch > 'z'
                    || ch == '.') {
                return false;
            }
        }
        return true;
    }

    public static void noOp(String sourceName, String message) {
    }

    /**
     * Null becomes an error, so downstream code only sees non-null values.
     */
    private static SingleTaskSource wrapNullable(Object body) throws Exception {
        if (body == null) {
            return SingleTask.error(new Error());
        } else {
            return SingleTask.just(body);
        }
    }

    /**
     * A missing body or code gives -999. A nonzero code gives an error with code, message and
     * data. Zero yields the data.
     */
    private static SingleTaskSource wrapResponse(ApiResponse body) throws Exception {
        if (body == null || body.getCode() == null) {
            return SingleTask.error(new ApiException(-999, "Are you online?"));
        } else if (body.getCode() != 0) {
            return SingleTask.error(new ApiException(body.getCode(), body.getMessage(), body.getData()));
        } else {
            return SingleTask.just(body.getData());
        }
    }

    /**
     * Empty text, or the text "null", becomes an error.
     */
    private static SingleTaskSource wrapBody(ResponseBody body) throws Exception {
        String jsonString = body.string();
        if (isNullOrEmpty(jsonString)) {
            return SingleTask.error(new ApiException(-999, "Are you online?"));
        } else {
            return SingleTask.just(jsonString);
        }
    }

    private static void loadInto(com.squareup.picasso.u creator, ImageView target) {
        creator.g(target);
    }

    /**
     * Math.abs keeps the index non-negative, for example -7 with 5 URLs gives 2. Integer.MIN_VALUE
     * stays negative, and an empty array divides by zero.
     */
    public static void loadRandomImage(ImageView target, int i) {
        int imgsize = AppConfig.DEFAULT_IMAGE_URLS.length;
        String url = AppConfig.DEFAULT_IMAGE_URLS[Math.abs(i) % imgsize];
        com.squareup.picasso.q.g()
                .k(url)
                .e()
                .a()
                .g(target);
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
        com.squareup.picasso.u creator = com.squareup.picasso.q.g()
                .k(url)
                .e()
                .a()
                .j(ImageLoadPolicy.PROFILE_PICTURE);

        if (title != null) {
            creator.m(title);
        }

        if (circle) {
            creator.o(new CircleTransform());
        }

        // Loading is deferred to the view's message queue.
        target.post(() -> loadInto(creator, target));
    }

    /**
     * Removes every occurrence of the exact text "network-cost 10".
     */
    public static String stripNetworkCost(String file) {
        return file.replace("network-cost 10", "");
    }

    /**
     * Null results turn into errors. Work subscribes on io and delivers on the main thread.
     */
    public static <T> SingleTask<T> applySchedulers(SingleTask<T> single) {
        return single.flatMap(result -> wrapNullable(result))
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread());
    }

    /**
     * Scales by xdpi over 160. For example, 10 dp at an xdpi of 320 gives 20 pixels.
     */
    public static int dpToPixels(Context context, int dp) {
        Resources r = context.getResources();
        float density = r.getDisplayMetrics().xdpi;
        return Math.round(dp * (density / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static <T> SingleTask<T> unwrapResponse(SingleTask<ApiResponse<T>> single) {
        return single.flatMap(result -> wrapResponse(result))
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread());
    }

    public static SingleTask<String> unwrapBody(SingleTask<ResponseBody> single) {
        return single.flatMap(result -> wrapBody(result))
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread());
    }

    /**
     * Decoding must use the same URL_SAFE flag, as decodeBase64 does.
     */
    public static String encodeBase64(String aFile) throws IOException {
        return Base64.encodeToString(ByteCodec.encode(aFile), Base64.URL_SAFE);
    }

    public static String decodeBase64(String data) throws IOException {
        return ByteCodec.decode(Base64.decode(data, Base64.URL_SAFE));
    }

    public static boolean isJsonArrayEmpty(SafeJsonArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isJsonObjectEmpty(SafeJsonObject object) {
        return object == null || object.length() == 0;
    }

    /**
     * The literal "null", in any letter case, counts as empty.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        } else {
            return text.toString().equalsIgnoreCase("null");
        }
    }

    /**
     * A null argument counts as empty in these checks.
     */
    public static <T extends List> boolean isListEmpty(T list) {
        return list == null || list.size() == 0;
    }

    public static <T extends Map> boolean isMapEmpty(T map) {
        return map == null || map.size() == 0;
    }

    public static <T> boolean isObjectArrayEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * If JSON building fails, the raw key is returned.
     */
    public static String getCallStatusMessage(String key, String param) {
        String message = key;
        try {
            SafeJsonObject jsonObject = new SafeJsonObject();
            jsonObject.put("type", "call_status");
            jsonObject.put("event", key);
            jsonObject.put("event_param", param);
            message = jsonObject.toString();
        } catch (JSONException e) {
            Log.e("Utilities", "getCallStatusTypeMessage", e);
        }
        return message;
    }

    /**
     * nextFloat lies in [0, 1), so the index stays below 36. A size of 0 or less returns an empty
     * string.
     */
    public static String randomAlphanumeric(int size) {
        StringBuilder builder = new StringBuilder();
        String possibleChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        Random rand = new Random();
        while (builder.length() < size) {
            builder.append(possibleChars.charAt((int) (rand.nextFloat() * possibleChars.length())));
        }

        return builder.toString();
    }

    /**
     * A null manager or no active network gives false. A connecting network counts as available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager == null ? null
                : connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Returns null when the package is not found.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("Utilities", "getAppIconFromPackage", e);
        }
        return icon;
    }

    public static boolean isAndroidOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Returns the length of the fixed list, which is 13, or 0 if parsing fails.
     */
    public static int getOrderIndex() {
        try {
            String s = "{\"order\" : [0,1,2,5,3,4,6,7,11,12,13,14,15]}";
            SafeJsonObject jsonObject = new SafeJsonObject(s);
            SafeJsonArray array = jsonObject.getArray("order");
            return array.length();
        } catch (Exception e) {
            Log.e("Utilities", "", e);
        }
        return 0;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getProfilePicUrl(String uid) {
        // A null uid leaves an empty path segment.
        if (uid == null) {
            uid = "";
        }
        return AppConfig.BASE_URL + "/api/user/profile/" + uid + "/pic";
    }

    /**
     * Returns null when the text is valid. The minimum here is 3 characters, while isLongEnough
     * needs 4.
     */
    public static String validateMinLength(EditText edit) {
        String errorMsg = null;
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
        // With nothing focused, an unattached View provides the window token.
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
