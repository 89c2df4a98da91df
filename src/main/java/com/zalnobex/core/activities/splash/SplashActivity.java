/*
 * Decides where the app goes after launch. For a logged-in user it bumps the app-open count and
 * leaves nextIntent null, so navigation goes through openLanding; otherwise nextIntent points to
 * LoginOrRegisterLandingActivity. When Constants.debug is set, a dialog that cannot be cancelled
 * first lets the tester pick or type a server base url. It writes the choice into the static
 * Constants fields and the database, and only then navigates. Without debug the same navigation
 * runs after a 300 ms delay.
 */
package com.zalnobex.core.activities.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.zalnobex.core.R;
import com.zalnobex.core.activities.base.BaseActivityView;
import com.zalnobex.core.activities.loginOrRegisterLanding.LoginOrRegisterLandingActivity;
import com.zalnobex.core.data.Constants;
import com.zalnobex.core.data.Database;

import java.util.ArrayList;

import javax.inject.Inject;

public class SplashActivity extends BaseActivityView<SplashContract.Presenter>
        implements SplashContract.View {

    @Inject
    Database db;

    /**
     * Null means the user is logged in and openLanding is used. A non-null intent is started
     * directly with a slide-up transition, and then this activity finishes.
     */
    Intent nextIntent;

    AppCompatSpinner baseDomainSpinner;
    /**
     * Read from Constants.ServerBaseURL when the instance is built, so it holds the value in place
     * before this dialog changes the static field.
     */
    String defaultBaseUrl = Constants.ServerBaseURL;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Used only as the parent when the popup is inflated. Because attach is false, the
        // inflated view gets layout params from it but is not added to it.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().getRootView();

        if (db.isUserLoggedIn()) {
            if (!db.getPhoneNumber().isEmpty()) {
                db.isMobileVerified();
            }
            nextIntent = null;

            db.updateAppOpenCount();
        } else {
            nextIntent = new Intent(this, LoginOrRegisterLandingActivity.class);
        }

        if(Constants.debug) {
            View popupLayout = LayoutInflater.from(activityContext)
                    .inflate(R.layout.report_popup_layout, viewGroup, false);
            EditText reasonEditText = popupLayout.findViewById(R.id.reason_et);
            // Prefilled with the url saved by setDebugUrl on the last confirmed choice; that value
            // is empty when the last entry was blank or not a valid url.
            reasonEditText.setText(db.getDebugUrl());

            baseDomainSpinner = popupLayout.findViewById(R.id.base_domain_spinner);

            // Kept as its own list so the listener can index the same entries the adapter shows;
            // pos from onItemSelected maps straight into it.
            ArrayList<String> recentDomains = new ArrayList<>(db.getRecentBaseDomains());
            ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, recentDomains);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            baseDomainSpinner.setAdapter(dataAdapter);

            baseDomainSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                    // Replaces the field's text with the chosen domain, with surrounding spaces
                    // trimmed.
                    reasonEditText.setText("");
                    reasonEditText.append(recentDomains.get(pos).trim());
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    reasonEditText.setText("");
                }
            });

            AlertDialog.Builder alertDialogBuilderUserInput =
                    new AlertDialog.Builder(new ContextThemeWrapper(activityContext, android
                            .R.style.Theme_DeviceDefault_Dialog));

            alertDialogBuilderUserInput
                    .setView(popupLayout)
                    .setTitle("Base ip/domain")
                    .setMessage("defaults to " + defaultBaseUrl)
                    .setCancelable(false)
                    .setPositiveButton("Use", (dialogBox, id) -> {
                        // Both server fields are reset to the default first, so an empty or
                        // invalid entry leaves the app on defaultBaseUrl. For example, "abc def"
                        // fails Patterns.WEB_URL, so the debug url is stored as "" and the default
                        // stays.
                        Constants.ServerBaseURL = defaultBaseUrl;
                        Constants.ServerURL = Constants.ServerBaseURL;

                        String reason = reasonEditText.getText().toString().trim();
                        // Only text that matches Patterns.WEB_URL replaces the base url and is
                        // saved both to the recent-domain list and as the debug url.
                        if (!reason.isEmpty() && Patterns.WEB_URL.matcher(reason).matches()) {
                            Constants.ServerBaseURL = reason;
                            Constants.ServerURL = Constants.ServerBaseURL;

                            db.addRecentBaseDomains(reason);
                            db.setDebugUrl(reason);
                        } else {
                            db.setDebugUrl("");
                        }
                        // Same navigation as the non-debug branch below, but it runs only after
                        // the tester presses Use.
                        if (nextIntent != null) {
                            startActivity(nextIntent);
                            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                            finish();
                        } else {
                            openLanding();
                        }
                    });

            AlertDialog alertDialog = alertDialogBuilderUserInput.create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.show();
        } else {
            // The Handler is tied to the looper of the thread running onCreate, so the navigation
            // runs on that thread 300 ms later.
            new Handler().postDelayed(() -> {
                if (nextIntent != null) {
                    startActivity(nextIntent);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                    finish();
                } else {
                    openLanding();
                }
            }, 300);
        }
    }
}
