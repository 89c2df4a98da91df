/*
 * Hosts the opt-in page, a local HTML asset loaded into a WebView with a JavaScript bridge, and
 * turns the user's choices into stored state, stats events and permission callbacks. onCreate
 * picks the asset and wires the WebView, and its chrome client handles the first complete page
 * load once per instance. Back presses and handleOptinCompletion both mark the opt-in events as
 * sent and then lead to a permission callback, either directly or through
 * CalldoradoPermissionHandler. Runtime permission results become status codes 0, 1 or 2, which are
 * written into a per-permission digit string in default preferences, sent back to the page and
 * broadcast as stats. The conversion_prefs flags are shared by the load handler, the stats code
 * and markOptinEventSent.
 */
package com.calldorado.permissions;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calldorado.Calldorado;
import com.calldorado.analytics.StatsReceiver;
import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.CalldoradoLog;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.R;
import com.calldorado.util.PermissionUtil;
import com.calldorado.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DynamicOptIn extends Activity {

	private static final String TAG = DynamicOptIn.class.getSimpleName();
	private TextView progressText;
	private LinearLayout loadingLayout;
	private LinearLayout tryAgainLayout;
	/**
	 * Guards the one-time load handling, because onProgressChanged can report 100 more than once
	 * for the same page.
	 */
	private boolean pageLoaded = false;
	/**
	 * Package-private so the runnables in this package can run script in the page through it.
	 */
	WebView webView;
	private String cdoUrl;
	private int origin;
	/**
	 * Together with lastBackPressed, back presses within blockBackDelay milliseconds of
	 * lastBackPressed are ignored. With the default of 0, the check never blocks, because the
	 * elapsed time is never below 0. Example: lastBackPressed = 10000 and delay = 2000 block a
	 * press at 11500, since 1500 < 2000.
	 */
	private int blockBackDelay = 0;
	private long lastBackPressed = 0;
	private ClientConfig clientConfig;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		clientConfig = CalldoradoApplication.getInstance(this).getClientConfig();
		// The creation time is stored in the shared ClientConfig, and its difference from the
		// start time is logged for timing.
		clientConfig.setOptinCreateTime(System.currentTimeMillis());
		CalldoradoLog.d("timing", "optin create activity "
				+ (clientConfig.getOptinCreateTime() - clientConfig.getStartTime()));
		if (getIntent() != null) {
			// The default is the APP_OPEN ordinal. onEulaResult compares origin against
			// OptinSource ordinals to choose which accepted event to send.
			origin = getIntent().getIntExtra("origin", Calldorado.OptinSource.APP_OPEN.ordinal());
			CalldoradoLog.d(TAG, "Started from " + getIntent().getStringExtra("from"));
		}

		cdoUrl = "file:///android_asset/optin16-cdo50/index.html";

		if (CalldoradoApplication.getInstance(this).isEea()) {
			// Only the file name changes, so both variants come from the same asset folder.
			cdoUrl = cdoUrl.replace("index.html", "index_eea.html");
		}

		CalldoradoLog.d(TAG, "cdoUrl = " + cdoUrl);

		FrameLayout layout = (FrameLayout) View
				.inflate(this, R.layout.cdo_activity_dynamic_optin, null);

		// The background uses Calldorado.isEEAMode, which is a separate check from the isEea()
		// call that chose the asset.
		if (Calldorado.isEEAMode(this)) {
			layout.setBackgroundColor(Color.WHITE);
		} else {
			layout.setBackgroundColor(Color.parseColor("#e3dcd8"));
		}

		loadingLayout = layout.findViewById(R.id.activity_dynamic_optin_loading_ll);
		tryAgainLayout = layout.findViewById(R.id.activity_dynamic_optin_tryagain_ll);

		progressText = layout.findViewById(R.id.spinner_progress_tv);

		try {

			webView = layout.findViewById(R.id.activity_dynamic_optin_wv);

			webView.loadUrl(cdoUrl);
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.setVerticalScrollBarEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);
			webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
			webView.getSettings().setAppCacheEnabled(true);
			webView.getSettings().setJavaScriptEnabled(true);
			// Script in the page reaches this object as the global named Android.
			webView.addJavascriptInterface(new OptinJavascriptInterface(this), "Android");
			webView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					// Runs only the first time the page reaches 100% in this activity instance. It
					// hides the spinner and retry views and marks the opt-in as showing until
					// onStop clears the flag.
					if (newProgress == 100 && !pageLoaded) {
						tryAgainLayout.setVisibility(View.GONE);
						loadingLayout.setVisibility(View.GONE);
						pageLoaded = true;
						clientConfig.setOptinShowing(true);
						clientConfig.setPageLoadedTime(System.currentTimeMillis());
						CalldoradoLog.d("timing", "web page loaded "
								+ (clientConfig.getPageLoadedTime() - clientConfig.getStartTime()));
						SharedPreferences sharedPreferences = getSharedPreferences(
								"conversion_prefs", Context.MODE_PRIVATE);
						// first_optin_shown is sent once per install for new users, because this
						// code sets its own flag right after sending.
						if ((!sharedPreferences.getBoolean("firstTimeOptinShownSent", false))
								&& clientConfig.isNewUser()) {
							StatsReceiver.broadcastStats(DynamicOptIn.this, "first_optin_shown", null);
							sharedPreferences.edit().putBoolean("firstTimeOptinShownSent", true).commit();
						}
						StatsReceiver.broadcastStats(DynamicOptIn.this, "optin_web_shown", null);
						// This flag is set only by markOptinEventSent, not here. So
						// first_optin_web_shown is sent on every load for a new user until a back
						// press or completion has run.
						if ((!sharedPreferences.getBoolean("firstTimeOptinEventAlreadySent", false)) &&
								clientConfig.isNewUser()) {
							StatsReceiver.broadcastStats(DynamicOptIn.this, "first_optin_web_shown", null);
						}
						// Without a EULA, the campaign variants are sent as well, and the
						// first-time one is limited by the flag that markOptinEventSent writes.
						if (!ViewUtils.hasEula(DynamicOptIn.this)) {
							StatsReceiver.broadcastStats(DynamicOptIn.this, "optin_shown_campaign", null);
							if ((!sharedPreferences.getBoolean("firstTimeOptinWithoutEula", false))
									&& clientConfig.isNewUser()) {
								StatsReceiver.broadcastStats(DynamicOptIn.this, "first_optin_shown_campaign", null);
							}
						}
					}
					// Updated on every progress callback, including those after the first full
					// load.
					progressText.setText(newProgress + "%");
				}
			});

			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onReceivedError(WebView view, int errorCode,
											String description, String failingUrl) {
					// Load errors are only shown as a toast. Loading state and the pageLoaded flag
					// are left as they are.
					Toast.makeText(DynamicOptIn.this, "Webview errorcode="
							+ errorCode + ", error message=" + description, Toast.LENGTH_LONG).show();
				}
			});

			// The spinner stays visible until the chrome client sees 100%.
			loadingLayout.setVisibility(View.VISIBLE);

		} catch (Exception ex) {
			ex.printStackTrace();
			finish();
		}
		setContentView(layout);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		// Clears the showing flag that the load handler set, so ClientConfig reflects that the
		// page is no longer in front.
		clientConfig.setOptinShowing(false);
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		// Runs before the block check, so a blocked back press still marks the first-time events
		// as sent.
		markOptinEventSent();
		if (System.currentTimeMillis() - lastBackPressed < blockBackDelay) {
			CalldoradoLog.d(TAG, "Back blocked!");
			return;
		}

		// A back press before the EULA is accepted is recorded as a decline and flags the opt-in
		// as dismissed. Only the third argument differs between EEA and other users.
		if (!ViewUtils.isEulaAccepted(this)) {
			if (CalldoradoApplication.getInstance(this).isEea()) {
				ViewUtils.setEulaAccepted(this, false, true);
			} else {
				ViewUtils.setEulaAccepted(this, false, false);
			}

			CalldoradoApplication.getInstance(this).getClientConfig().setOptinDismissed(true);
		}
		StatsReceiver.broadcastStats(DynamicOptIn.this, "optin_web_click_back", null);

		// Empty arrays are sent, so the handler receives no permission results for a back press.
		CalldoradoPermissionHandler.sendCallback(DynamicOptIn.this, new String[]{}, new int[]{});
		super.onBackPressed();
	}

	/**
	 * When either array is null, this builds the results itself from the current grant state. It
	 * reports 0 for granted and 1 otherwise, which are not the PackageManager constants. The
	 * overlay entry uses the settings action string as its permission name and is checked with
	 * canDrawOverlays. Example: on API 29 with overlay needed, five names are listed before
	 * filtering. Arrays passed in are forwarded unchanged.
	 */
	public static void sendPermissionCallback(Context context, String[] permissions, int[] grantResults) {
		CalldoradoLog.d(TAG, "sendCallBack()");

		if (permissions == null || grantResults == null) {
			List<String> fullPermissionList = new ArrayList<>();
			fullPermissionList.add(Manifest.permission.READ_PHONE_STATE);
			fullPermissionList.add(Manifest.permission.READ_CONTACTS);
			fullPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
			if (ViewUtils.shouldRequestOverlay(context)) {
				fullPermissionList.add(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
			}
			// READ_CALL_LOG is added only above API 27 (O_MR1), the same condition
			// handlePermissionResult uses to store its separate status.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
				fullPermissionList.add(Manifest.permission.READ_CALL_LOG);
			}

			PermissionUtil.filterPermissions(fullPermissionList);

			// Both arrays are sized after filterPermissions runs, so they match whatever entries
			// it leaves in the list.
			permissions = new String[fullPermissionList.size()];
			grantResults = new int[fullPermissionList.size()];
			CalldoradoLog.d(TAG, "fullPermissionList.size() = " + fullPermissionList.size());

			for (int i = 0; i < fullPermissionList.size(); i++) {
				switch (fullPermissionList.get(i)) {
					case Settings.ACTION_MANAGE_OVERLAY_PERMISSION:
						CalldoradoLog.d(TAG, "case: android.settings.action.MANAGE_OVERLAY_PERMISSION");
						permissions[i] = fullPermissionList.get(i);
						if (PermissionUtil.canDrawOverlays(context)) {
							grantResults[i] = 0;
						} else {
							grantResults[i] = 1;
						}
						break;
					default:
						CalldoradoLog.d(TAG, "case: " + fullPermissionList.get(i));
						permissions[i] = fullPermissionList.get(i);
						if (PermissionUtil.isPermissionGranted(context, fullPermissionList.get(i))) {
							grantResults[i] = 0;
						} else {
							grantResults[i] = 1;
						}
						break;
				}
			}
		}
		CalldoradoPermissionHandler.sendCallback(context, permissions, grantResults);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only request code 0 is handled, and ANSWER_PHONE_CALLS results are skipped entirely.
		if (requestCode == 0) {
			if (grantResults != null && grantResults.length > 0) {
				for (int i = 0; i < grantResults.length; i++) {
					if (!Manifest.permission.ANSWER_PHONE_CALLS.equals(permissions[i])) {
						if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
							if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i])) {
								ViewUtils.logEvent(this, "cdo_phone_accepted", ViewUtils.AnalyticsTarget.firebase, "phone permission accepted in cdo");
							}

							handlePermissionResult(permissions[i], 0);
						} else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
							// Status 1 means denied but askable again. Status 2 means denied, with
							// no rationale to show, after an earlier request, which is treated as
							// never-ask. A denial with no rationale and no earlier request is
							// still 1, because that combination also occurs on a first denial.
							if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
								handlePermissionResult(permissions[i], 1);
							} else if (ViewUtils.wasPermissionRequested(getApplicationContext(), permissions[i])) {
								handlePermissionResult(permissions[i], 2);
							} else {
								handlePermissionResult(permissions[i], 1);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The preference string holds one digit per permission index and defaults to "000". Example:
	 * statuses "000", index 1 and status 2 give "0" + "2" + "0" = "020". At the last index,
	 * nothing follows the new digit. An index of -1 or one past the string skips the store, the
	 * page callback and the stats in that block.
	 */
	private void handlePermissionResult(String permission, int status) {
		String statuses = PreferenceManager.getDefaultSharedPreferences(DynamicOptIn.this)
				.getString("permissionDeniedDoNotAskAgainStatus", "000");

		int permissionIndex = CalldoradoPermissionHandler.getPermissionIndex(permission);

		if (permissionIndex != -1 && permissionIndex < statuses.length()) {
			String newStatuses = statuses.substring(0, permissionIndex) + String.valueOf(status);

			if (permissionIndex < statuses.length() - 1) {
				newStatuses += statuses.substring(permissionIndex + 1);
			}

			// The page is told the new status before the string is saved. commit() writes
			// synchronously, so the saved value can be read right after.
			evaluatePermissionCallback(permission, status);

			PreferenceManager.getDefaultSharedPreferences(DynamicOptIn.this).edit()
					.putString("permissionDeniedDoNotAskAgainStatus", newStatuses).commit();

			broadcastPermissionStats(permission, status);
		}

		// On API 28 and above, the call log status is also kept under its own key as a single
		// digit, with its stats broadcast here.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 && permission.equals(Manifest.permission.READ_CALL_LOG)) {
			PreferenceManager.getDefaultSharedPreferences(DynamicOptIn.this).edit()
					.putString("newCallLogPermissionStatus", String.valueOf(status)).commit();

			broadcastPermissionStats(permission, status);
		}

		// Any location result, granted or not, triggers an update of the Cuebiq component.
		if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
			CalldoradoLog.d(TAG, "updatePermissionStatusString: cuebiq updated");
			CalldoradoApplication.getInstance(getApplicationContext()).getCuebiq().update();
		}
	}

	/**
	 * The event name is "optin_web_" plus a permission part and a status word. Example:
	 * READ_CONTACTS with status 2 gives "optin_web_contacts_neverask". A permission outside the
	 * four leaves just "optin_web_". A status outside 0–2 leaves statusName null, which is
	 * appended as "null".
	 */
	private void broadcastPermissionStats(String permission, int status) {
		String statusName = null;
		String preferanceName = "optin_web_";

		if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
			if (status == 0) {
				statusName = "accept";
			} else if (status == 1) {
				statusName = "deny";
			} else if (status == 2) {
				statusName = "neverask";
			}
			preferanceName = preferanceName + "phone_" + statusName;
		}

		if (permission.equals(Manifest.permission.READ_CONTACTS)) {
			if (status == 0) {
				statusName = "accept";
			} else if (status == 1) {
				statusName = "deny";
			} else if (status == 2) {
				statusName = "neverask";
			}
			preferanceName = preferanceName + "contacts_" + statusName;
		}

		if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
			if (status == 0) {
				statusName = "accept";
			} else if (status == 1) {
				statusName = "deny";
			} else if (status == 2) {
				statusName = "neverask";
			}
			preferanceName = preferanceName + "location_" + statusName;
		}

		if (permission.equals(Manifest.permission.READ_CALL_LOG)) {
			if (status == 0) {
				statusName = "accept";
			} else if (status == 1) {
				statusName = "deny";
			} else if (status == 2) {
				statusName = "neverask";
			}
			preferanceName = preferanceName + "calllog_" + statusName;
		}

		StatsReceiver.broadcastStats(DynamicOptIn.this, preferanceName, "");

		if (!ViewUtils.hasEula(this)) {
			StatsReceiver.broadcastStats(DynamicOptIn.this, preferanceName + "_campaign", "");
		}

		// For a new user whose first-time flag is still false, an accept also sends a first_
		// variant. Example: "optin_web_phone_accept" becomes "first_phone_accept", plus
		// "_campaign" when there is no EULA.
		if (
				(!getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE).
						getBoolean("firstTimeOptinEventAlreadySent", false))
						&&
						clientConfig.isNewUser()
		) {
			if (status == 0) {
				statusName = "accept";
			} else if (status == 1) {
				statusName = "deny";
			} else if (status == 2) {
				statusName = "neverask";
			}

			if ("accept".equals(statusName)) {
				preferanceName = "first_" + preferanceName.replace("optin_web_", "");

				StatsReceiver.broadcastStats(DynamicOptIn.this, preferanceName, "");

				if (!ViewUtils.hasEula(this)) {
					StatsReceiver.broadcastStats(DynamicOptIn.this, preferanceName + "_campaign", "");
				}
			}
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	private void evaluatePermissionCallback(String permission, int status) {
		// The status is sent quoted, as a string. Example:
		// permissionCallback('android.permission.READ_CONTACTS', '0').
		webView.evaluateJavascript("permissionCallback('" + permission + "', '" + status + "')", null);
	}

	/**
	 * Builds a query string with the language and device info.
	 *
	 * @return the device info query string
	 */
	public final String getDeviceInfo() {
		CalldoradoLog.d(TAG, "getDeviceInfo");
		// The locale string is split on "_" and its first two characters are kept. Example:
		// "en_US" gives "en".
		String lang = Locale.getDefault().toString().split("_")[0].substring(0, 2);

		String lang2 = "lang=" + lang + "&sdkInt=" + android.os.Build.VERSION.SDK_INT +
				"&targetSdk=" + ViewUtils.getTargetSdk(this) +
				"&cdoVersion=" + CalldoradoApplication.getInstance(this).getSdkVersion() +
				"&newUser=" + CalldoradoApplication.getInstance(this).getClientConfig().isNewUser();

		// If reading the display fails, the query is returned without width and height.
		String finalString = lang2;
		try {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

			Rect rectangle = new Rect();
			Window window = getWindow();
			window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
			// The top of the visible frame is taken as the status bar height. Example:
			// heightPixels 1920 and top 63 report height=1857.
			int statusBarHeight = rectangle.top;
			int screenHeight = displayMetrics.heightPixels - statusBarHeight;

			finalString = lang2 + "&width=" + displayMetrics.widthPixels
					+ "&height=" + screenHeight;
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return finalString;
	}

	public final boolean isCuebiqEnabled() {
		CalldoradoLog.d(TAG, "cuebiqShouldBeEnabled: starts");
		CalldoradoLog.d(TAG, "cuebiqShouldBeEnabled: " +
				CalldoradoApplication.getInstance(this).getCuebiq().shouldBeEnabled());

		// Returns the Cuebiq component's shouldBeEnabled result, the same value logged just above.
		return CalldoradoApplication.getInstance(this).getCuebiq().shouldBeEnabled();
	}

	public final void setLastBackPressed(long backPressed) {

		lastBackPressed = backPressed;
	}

	public final void setBackBlockDelay(int delay) {
		blockBackDelay = delay;
	}


	/**
	 * finish() only schedules the close, so the marking and permission routing below still run in
	 * this call.
	 */
	public final void handleOptinCompletion() {

		finish();
		markOptinEventSent();

		// With the EULA accepted and permissions not yet handled, the dismissed flag set by a back
		// press is cleared.
		if (ViewUtils.isEulaAccepted(this) && !CalldoradoPermissionHandler.permissionsWereHandled(this)) {
			clientConfig.setOptinDismissed(false);
		}

		if (CalldoradoPermissionHandler.shouldRequestPermissions(this)) {
			ViewUtils.startPermissionRequest(this, TAG);
		}

		// If an overlay is needed, READ_PHONE_STATE alone decides the route. Otherwise
		// hasRequiredPermissions does. Failing the check sends the self-built permission callback
		// instead of handling permissions.
		if (ViewUtils.shouldRequestOverlay(this)) {
			if (getApplicationContext().checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
					== PackageManager.PERMISSION_GRANTED) {
				CalldoradoPermissionHandler.handlePermissions(this, true);
			} else {
				CalldoradoLog.d(TAG, "sending callback11");
				sendPermissionCallback(getApplicationContext(), null, null);
			}
		} else {
			if (PermissionStatus.hasRequiredPermissions(this)) {
				CalldoradoPermissionHandler.handlePermissions(this, true);
			} else {
				CalldoradoLog.d(TAG, "sending callback12");
				sendPermissionCallback(getApplicationContext(), null, null);
			}
		}
	}

	/**
	 * Both flags use commit(), so they are on disk before the stats checks that read them run
	 * again.
	 */
	private void markOptinEventSent() {
		SharedPreferences sharedPreferences = getSharedPreferences("conversion_prefs", Context.MODE_PRIVATE);
		sharedPreferences.edit().putBoolean("firstTimeOptinEventAlreadySent", true).commit();
		if (!ViewUtils.hasEula(this)) {
			sharedPreferences.edit().putBoolean("firstTimeOptinWithoutEula", true).commit();
		}
	}

	public final void onEulaResult(boolean eulaAccepted) {
		ClientConfig config = CalldoradoApplication.getInstance(this).getClientConfig();

		// The answer is always stored with the third argument true, unlike onBackPressed, which
		// passes false outside the EEA.
		ViewUtils.setEulaAccepted(this, eulaAccepted, true);

		if (eulaAccepted) {
			String status = null;
			// An origin matching no listed source sends no origin event, but the install or update
			// event below is still sent.
			if (origin == Calldorado.OptinSource.APP_OPEN.ordinal()) {
				status = "eula_accepted_from_app_open";
			} else if (origin == Calldorado.OptinSource.RE_OPTIN_DIALOG.ordinal()) {
				status = "eula_accepted_from_dialog";
			} else if (origin == Calldorado.OptinSource.RE_OPTIN_NOTIFICATION.ordinal()) {
				status = "eula_accepted_from_notification";
			} else if (origin == Calldorado.OptinSource.SETTINGS.ordinal()) {
				status = "eula_accepted_from_settings";
			}
			if (status != null) {
				StatsReceiver.broadcastStats(DynamicOptIn.this, status, "uitest");
			}

			if (clientConfig.isNewUser()) {
				StatsReceiver.broadcastStats(DynamicOptIn.this, "eula_accepted_after_install", "uitest");
			} else {
				StatsReceiver.broadcastStats(DynamicOptIn.this, "eula_accepted_after_update", "uitest");
			}

		}

		CalldoradoLog.d(TAG, "isCountryInEEA " + ViewUtils.isCountryInEea(this));
		CalldoradoLog.d(TAG, "isEEAModeEnabled " + ViewUtils.isEeaModeEnabled(this));
		CalldoradoLog.d(TAG, "isEEATermsAccepted " + config.isEeaTermsAccepted());

	}

	/**
	 * Takes a View so it has the form an android:onClick handler needs. Without a network it only
	 * shows a toast and leaves the layouts unchanged.
	 */
	public void onTryAgain(View v) {
		if (ViewUtils.isNetworkAvailable(this)) {
			loadingLayout.setVisibility(View.VISIBLE);
			tryAgainLayout.setVisibility(View.GONE);
			webView.loadUrl(cdoUrl);
		} else {
			Toast.makeText(DynamicOptIn.this, "No network available", Toast.LENGTH_SHORT).show();
		}
	}
}
