/*
 * Wraps one private SharedPreferences file holding the signed-in user's profile, auth tokens and
 * assorted app flags behind typed getters and setters keyed by the public string constants. Most
 * writes go through the put helpers, which commit synchronously and report success, while most
 * reads pass straight through with a per-key default. Several readers derive values instead of
 * just returning them: the access token is assembled from its type and raw token, and expiry and
 * VIP state compare stored times with the clock. The selected location is checked against a
 * Gson-encoded region list, and WebRTC messages build up as one JSON array string.
 */
package com.zalnobex.core.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.util.ArraySet;
import android.util.Log;
import android.util.Patterns;

import com.zalnobex.core.dagger.inject.PerApplication;
import com.zalnobex.core.dagger.qualifiers.ApplicationContext;
import com.zalnobex.core.pojo.response.ResponseBody.UserData;
import com.zalnobex.core.utility.Utilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

/**
 This is the source of preferences which changes if the user logs in / out of the app. Change it
 with care
 */
@PerApplication
public class Database {

  /**
   * Preference keys for the single file opened in the constructor; the string values, not the
   * field names, are what is stored, so changing a value strands data saved under the old key.
   */
  public static final String user_id = "user.id";
  public static final String access_token = "app.token.access";
  public static final String refresh_token = "app.token.refresh";
  public static final String access_token_type = "app.token.access.type";
  public static final String access_token_last_fetched_at =
      "app.token.access.last.fetched.at";
  public static final String expire_in_secs = "app.token.access.expires.in";

  public static final String username = "user.username";
  public static final String phone_number = "user.phone.number";
  public static final String name_of_user = "user.name";
  public static final String current_gcm_id = "app.current.gcm.id";
  public static final String server_informed_gcm = "app.server.informed.gcm";
  public static final String imageVersion = "user.profile.pic.version";
  public static final String email = "user.email";
  public static final String about = "user.about.me";
  public static final String tutorial_shown = "app.tutorial.shown";
  public static final String update_username = "update_username";
  public static final String facebook_uid = "user.facebook.id";
  public static final String facebook_token = "user.facebook.access.token";
  public static final String score = "user.score";
  public static final String gender = "user.gender";
  public static final String birthday = "user.birthday";
  public static final String location = "user.location";
  public static final String gummy_bears = "user.gummy.bears";
  public static final String VIP = "user.vip";
  public static final String debugUrl = "app.debug.url";
  public static final String filter_guide_shown = "app.filter.guide.shown";
  public static final String recent_base_domains = "app.debug.recent.base.domains";
  public static final String app_open_count = "app.open.countser.location";
  public static final String selected_location = "app.search.selected.location";
  public static final String REGION = "user.region";
  public static final String userType = "user.type";
  public static final String lastNotifProcessedAt = "app.last.notif.process.at";
  public static final String STICKY_NOTIFICATION = "sticky_notification";
  public static final String country_code = "user.country.code";

  public static final String isMVerified = "user.is.mobile.verified";
  public static final String selected_gender = "app.search.selected.gender";
  /**
   * Instance-level key for the login flow, reachable only through setLoginFlow and getLoginFlow.
   */
  private final String login_flow = "login_flow";
  private SharedPreferences sharedpreferences;

  @Inject
  public Database(@ApplicationContext Context context) {

    // Every accessor in this class reads and writes this one private preferences file.
    sharedpreferences = context.getSharedPreferences("userId", Context.MODE_PRIVATE);
  }

  /**
   * Each put helper opens its own editor and commits synchronously, returning false if the write
   * fails; a null Boolean or Long passed in is unboxed here and throws NullPointerException.
   */
  public boolean putBoolean(String key, Boolean value) {
    return sharedpreferences.edit()
        .putBoolean(key, value)
        .commit();
  }

  public boolean putLong(String key, Long value) {
    return sharedpreferences.edit()
        .putLong(key, value)
        .commit();
  }

  public boolean putString(String key, String value) {

    return sharedpreferences.edit()
        .putString(key, value)
        .commit();
  }

  public boolean putInt(String key, int value) {

    return sharedpreferences.edit()
        .putInt(key, value)
        .commit();
  }

  public String getDebugUrl() {

    // An unset, empty or non-URL stored value falls back to the built-in default, which is also
    // written back so later reads find a valid value.
    String url = sharedpreferences.getString(debugUrl, "https://app.example");

    if (!url.isEmpty() && Patterns.WEB_URL.matcher(url).matches()) {
      return url;
    } else {
      setDebugUrl("https://app.example");
      return "https://app.example";
    }

  }

  public void setDebugUrl(String debugUrl) {

    putString(Database.debugUrl, debugUrl);
  }

  public void reset() {

    // Removes every key in the file, tokens and profile included; apply writes asynchronously, so
    // this returns before the change reaches disk.
    sharedpreferences.edit().clear().apply();
  }

  /**
   * Builds the authorization value as type, a space, then token: type "Bearer" with token "abc"
   * gives "Bearer abc". If either part is null or only whitespace the result is an empty string,
   * never null.
   */
  public String getAccessToken() {

    String type = getAccessTokenType();
    String token = getAccessTokenRaw();
    if (token != null
        && !token.trim().isEmpty()
        && type != null
        && !type.trim().isEmpty()) {
      return type + " " + token;
    } else {
      return "";
    }
  }

  public void setFilterGuideShown(boolean bool) {
    putBoolean(filter_guide_shown, bool);
  }

  public boolean isFilterGuideShown() {
    return sharedpreferences.getBoolean(filter_guide_shown, false);
  }

  public boolean setTokens(String accessToken, String refreshToken) {

    // The refresh token is written first and && short-circuits, so if that commit fails the access
    // token is left as it was and false is returned.
    return putString(refresh_token, refreshToken)
        && putString(access_token, accessToken);
  }

  public void updateAppOpenCount() {
    // Read, increment, write with no locking: a stored 4 becomes 5, and the first call with
    // nothing stored writes 1.
    int x = sharedpreferences.getInt(app_open_count, 0);
    x = x + 1;
    putInt(app_open_count, x);
  }

  public String getAccessTokenRaw() {

    return sharedpreferences.getString(access_token, null);
  }

  public String getUserId() {

    return sharedpreferences.getString(user_id, "");
  }

  public String getRefreshToken() {

    return sharedpreferences.getString(refresh_token, null);
  }

  public String getPhoneNumber() {

    return sharedpreferences.getString(phone_number, "");
  }

  public String getUsername() {

    return sharedpreferences.getString(username, "");
  }

  public void setUsername(String result) {
    putString(username, result.trim());
  }

  public String getName() {

    return sharedpreferences.getString(name_of_user, "");
  }

  public boolean isTutorialShown() {

    return sharedpreferences.getBoolean(tutorial_shown, false);
  }

  public void setTutorialShown(boolean val) {

    putBoolean(tutorial_shown, val);
  }

  public void setMobileVerified(boolean val) {

    putBoolean(isMVerified, val);
  }

  public boolean isMobileVerified() {

    return sharedpreferences.getBoolean(isMVerified, false);
  }

  public boolean accessTokenIsExpired() {

    // Adds the stored expiry to the last-fetch timestamp and compares the sum with the clock in
    // milliseconds; expiry 3600000 and fetch time 1000 count as expired once the clock passes
    // 3601000. With neither value stored both default to 0, so this reports expired.
    if (getAccessTokenExpiry() + getAccessTokenLastFetchedAt() < System.currentTimeMillis()) {
      return true;
    } else {
      return false;
    }
  }

  public Integer getAccessTokenExpiry() {

    return sharedpreferences.getInt(expire_in_secs, 0);
  }

  public void setUserId(String userId) {
    putString(user_id, userId);
  }

  public void setAccessTokenExpiry(int expiry) {

    putInt(expire_in_secs, expiry);
  }

  public void setPhoneNumber(String number) {

    putString(phone_number, number);
  }

  public void setName(String name) {

    putString(name_of_user, name);

  }

  public void setAccessTokenType(String type) {

    putString(access_token_type, type);

  }

  public String getAccessTokenType() {
    return sharedpreferences.getString(access_token_type, null);

  }

  public void setAccessTokenLastFetchedAt(Long fetchedAt) {

    putLong(access_token_last_fetched_at, fetchedAt);

  }

  /**
   * getLong with a 0 default is boxed on return, so this never yields null.
   */
  public Long getAccessTokenLastFetchedAt() {

    return sharedpreferences.getLong(access_token_last_fetched_at, 0);

  }

  public void setServerGCMUpdated(boolean updated) {

    putBoolean(server_informed_gcm, updated);
  }

  public boolean serverGCMUpdated() {

    return sharedpreferences.getBoolean(server_informed_gcm, false);
  }

  public void setCurrentGCMID(String gcmId) {

    putString(current_gcm_id, gcmId);
  }

  public String getCurrentGCMID() {

    return sharedpreferences.getString(current_gcm_id, null);
  }

  public void setFacebookToken(String token) {

    putString(facebook_token, token);
  }

  public String getFacebookToken() {
    return sharedpreferences.getString(facebook_token, null);
  }

  public void setFacebookUId(String uid) {

    putString(facebook_uid, uid);
  }

  public String getFacebookUId() {
    return sharedpreferences.getString(facebook_uid, null);
  }

  public void setImageVersion() {

    // Using the current time as the value gives each call a new, increasing version, so image URLs
    // built with it change after every update.
    String imageVersion = System.currentTimeMillis() + "";
    putString(Database.imageVersion, imageVersion);
  }

  /**
   * Returns the profile image version to be appended to image url.
   *
   * @return Version of profile image
   */
  public String getImageVersion() {
    return sharedpreferences.getString(imageVersion, "aa");

  }

  public String getEmail() {

    return sharedpreferences.getString(Database.email, "");
  }

  public void setEmail(String email) {

    putString(Database.email, email);
  }

  public String getAbout() {

    return sharedpreferences.getString(about, "");
  }

  public void setAbout(String about) {

    putString(Database.about, about);
  }

  public boolean isTokenDetailsNotEmpty() {

    // getAccessToken returns an empty string rather than null, so this result turns only on
    // whether a refresh token is stored.
    return getAccessToken() != null
        && getRefreshToken() != null;
  }

  public UserData getUser() {
    // Only id, name and username are filled from storage; other UserData fields keep whatever its
    // constructor gives them.
    UserData user = new UserData();
    user.setUserId(getUserId());
    user.setName(getName());
    user.setUsername(getUsername());
    return user;
  }

  public Set<String> getRecentBaseDomains() {
    Set<String> set = getRecentBaseDomainsInternal();
    // The returned set gains an empty-string entry on top of the stored or default domains.
    set.add("");
    return set;
  }

  public Set<String> getRecentBaseDomainsInternal() {
    // Used only when nothing is stored under the key yet, so a fresh install sees just
    // Constants.ServerURL.
    Set<String> set = new ArraySet<>();
    set.add(Constants.ServerURL);
    return sharedpreferences.getStringSet(recent_base_domains, set);
  }

  public boolean addRecentBaseDomains(String url) {
    // Copies into a new HashSet before adding so the set from getStringSet is left untouched and a
    // distinct instance is saved; adding a URL already present leaves the contents the same.
    Set<String> set = new HashSet<>(getRecentBaseDomainsInternal());
    set.add(url);
    return sharedpreferences.edit()
        .putStringSet(recent_base_domains, set)
        .commit();
  }

  public long getScore() {
    return sharedpreferences.getLong(score, 0l);
  }

  public String getLocation() {
    return sharedpreferences.getString(location, "Unknown");
  }

  public int getGender() {

    // -1 means no gender has been stored.
    return sharedpreferences.getInt(gender, -1);
  }

  public long getBirthday() {

    return sharedpreferences.getLong(birthday, 0l);
  }

  public int getGummyBears() {
    int gummyBears = sharedpreferences.getInt(gummy_bears, 0);
    return gummyBears;
  }

  public long getVipExpiryTime() {
    // The VIP key holds an expiry timestamp rather than a flag; isVip compares it with the current
    // time.
    long vipExpiry = sharedpreferences.getLong(VIP, 0);
    return vipExpiry;
  }

  public boolean setScore(long val) {
    return putLong(score, val);
  }

  public boolean setLocation(String val) {
    return putString(location, val);
  }

  public boolean setGender(int val) {
    return putInt(gender, val);
  }

  public boolean setBirthday(long val) {
    return putLong(birthday, val);
  }

  public boolean setGummyBears(int val) {
    return putInt(gummy_bears, val);
  }

  public boolean setVip(long val) {
    return putLong(VIP, val);
  }

  public boolean setRegion(List<String> regions) {
    // Stored as a JSON array string, e.g. ["us","uk"], which isRegionAvailable parses back into a
    // list.
    return putString(REGION, new Gson().toJson(regions));
  }

  public String getRegion() {
    return sharedpreferences.getString(REGION, null);
  }

  public boolean setLastNotifProcessedAt(long t) {
    return putLong(lastNotifProcessedAt, t);
  }

  public long getLastNotifProcessedAt() {
    return sharedpreferences.getLong(lastNotifProcessedAt, 0);
  }

  public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    // SharedPreferences holds registered listeners weakly, so callers must keep their own
    // reference or callbacks stop once the listener is collected.
    sharedpreferences.registerOnSharedPreferenceChangeListener(listener);
  }

  public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    sharedpreferences.unregisterOnSharedPreferenceChangeListener(listener);
  }

  public String getString(String key, String value) {
    return sharedpreferences.getString(key, value);
  }

  public int getInt(String key, int val) {
    return sharedpreferences.getInt(key, val);
  }

  public String getSelectedGender() {
    return sharedpreferences.getString(selected_gender, "Balanced");
  }

  public String getSelectedLocation() {
    // Keeps "Global", "India" (any case) or a region that passes isRegionAvailable; anything else,
    // such as a stored "Brazil" for a non-VIP user whose list lacks it, is overwritten with
    // "Global", which is then returned.
    String country = sharedpreferences.getString(selected_location, "Global");
    if (!country.equalsIgnoreCase("Global") && !country.equalsIgnoreCase("India") &&
        !isRegionAvailable(country)) {
      setSelectedLocation("Global");
      return "Global";
    } else
      return country;
  }

  public boolean setSelectedLocation(String location) {
    return putString(selected_location, location);
  }

  public boolean setSelectedGender(String gender) {
    return putString(selected_gender, gender);
  }

  public boolean isAutoStartEnabled() {
    return sharedpreferences.getBoolean("autostart", false);
  }

  public void setAutoStartEnabled() {
    putBoolean("autostart", true);
  }

  public boolean setLoginFlow(String flow) {
    return putString(login_flow, flow);
  }

  public String getLoginFlow() {
    // When no flow has been saved, a fixed default flow name is returned.
    return sharedpreferences.getString(login_flow, "facebook");
  }

  public boolean isVip() {
    // True only while the stored expiry lies in the future; the default 0 leaves a user with no
    // VIP record non-VIP.
    if (getVipExpiryTime() > System.currentTimeMillis())
      return true;
    else
      return false;
  }

  public boolean isRegionAvailable(String region) {
    // VIP users get every region without the stored list being consulted.
    if (isVip())
      return true;
    String allRegions = getRegion();
    // With no stored region list, no region counts as available.
    if (Utilities.isEmpty(allRegions)) {
      return false;
    }
    Type type = new TypeToken<List<String>>() {
    }.getType();
    List<String> list = new Gson().fromJson(allRegions, type);
    // Only the argument is normalised: "New York" becomes "newyork" and matches a stored "NewYork"
    // or "newyork" case-insensitively, but a stored "New York" with its space never matches.
    region = region.toLowerCase();
    region = region.replaceAll("\\s+", "");
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i)
          .equalsIgnoreCase(region)) {
        return true;
      }
    }
    return false;
  }

  public boolean isDebugMode() {
    return sharedpreferences.getBoolean("debug_mode", false);
  }

  public boolean setDebugMode(boolean val) {
    return putBoolean("debug_mode", val);
  }

  public boolean isGuest() {
    return sharedpreferences.getBoolean("guest", false);
  }

  public void setGuest(boolean val) {
    putBoolean("guest", val);
  }

  /**
   * Returns true exactly when isTokenDetailsNotEmpty does.
   */
  public boolean isUserLoggedIn() {
    boolean bool = false;
    if (isTokenDetailsNotEmpty()) {
      String phone = getPhoneNumber();
      if (!phone.isEmpty()) {
        isMobileVerified();
      }
      bool = true;
    }
    return bool;
  }

  public void saveWebRTCMessage(String message) {
    // Messages build up as one JSON array string under "messagesRTC"; each call parses it, appends
    // the message and rewrites the whole array.
    String josnStr = getString("messagesRTC", null);
    try {
      JSONArray objects;
      // Nothing stored yet starts a fresh empty array.
      if (Utilities.isEmpty(josnStr)) {
        objects = new JSONArray();
      } else {
        objects = new JSONArray(josnStr);
      }
      objects.put(message);
      String finalStr = objects.toString();
      putString("messagesRTC", finalStr);
    } catch (JSONException e) {
      // If the stored text is not a valid JSON array the error is logged and nothing is written,
      // so this message is dropped and the old text stays.
      Log.e(getClass().getSimpleName(), "", e);
    }
  }

  public JSONArray getSavedRTCMessages() {
    String josnStr = getString("messagesRTC", null);
    // Returns null both when nothing is stored and when the stored text cannot be parsed, so
    // callers must handle null.
    if (Utilities.isEmpty(josnStr)) {
      return null;
    } else {
      try {
        return new JSONArray(josnStr);
      } catch (JSONException e) {
        Log.e(getClass().getSimpleName(), "", e);
      }
    }
    return null;
  }

  public void clearWebRTCMessages() {
    // Passing null to the editor removes the key, so the next save starts a new array.
    putString("messagesRTC", null);
  }

  public void setUserType(int type) {
    putInt(userType, type);
  }

  public int getUserType() {
    return getInt(userType, 0);
  }

  public boolean isLiveUser() {
    // Type 1 marks a live user; the default 0 when unset means not live.
    return getUserType() == 1;
  }

  public boolean isStickyNotifEnabled() {
    // Defaults to enabled when never set.
    return sharedpreferences.getBoolean(STICKY_NOTIFICATION, true);
  }

  public void setStickyNotifiEnabled(boolean value) {
    putBoolean(STICKY_NOTIFICATION, value);
  }

  /**
   * Whether VideousNavigator may show system notifications; on until set otherwise.
   */
  public boolean isNotificationsEnabled() {
    return sharedpreferences.getBoolean("app.notifications.enabled", true);
  }

  public void showAdOnResume(boolean val) {
    putBoolean("home_resume_ad", val);
  }

  public boolean shouldShowAdOnResume() {
    // Defaults to off when never set, unlike canShowCdoOnOpen, which defaults to on.
    return sharedpreferences.getBoolean("home_resume_ad", false);
  }

  public void showCdoOnOpen(boolean val) {
    putBoolean("showCdoOnOpen", val);
  }

  public boolean canShowCdoOnOpen() {
    return sharedpreferences.getBoolean("showCdoOnOpen", true);
  }
}
