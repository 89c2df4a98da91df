/*
 * Screen shown while the device signs in as a guest: it shows a status line and a bouncing loader,
 * and the presenter drives it through setText, showLoader and moveToLanding until it hands off to
 * HomeActivity. Once billing is ready it also stores the price text of the "premium_purchase"
 * subscription under "premium_price" in database3.
 */
package com.zalnobex.videous.activities.guest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.anjlab.android.iab.v3.SkuDetails;
import com.zalnobex.videous.activities.base.VideousActivityView;
import com.zalnobex.videous.activities.homeActivity.HomeActivity;
import com.github.ybq.android.spinkit.style.ThreeBounce;

import messenger.messenger.messanger.messenger.MessengerApplication;
import messenger.messenger.videocall.messenger.R;

public class GuestLoginActivity extends VideousActivityView<GuestLoginContract.Presenter> implements GuestLoginContract.View {

    TextView statusText;
    private ProgressBar progressBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        statusText = findViewById(R.id.text);
        progressBar = findViewById(R.id.progress);

        // ThreeBounce replaces the bar's default indeterminate drawable; progressBar must already
        // be found above, or this call throws.
        progressBar.setIndeterminateDrawable(new ThreeBounce());
    }

    @Override
    public void moveToLanding() {
        // HomeActivity becomes the app's entry point and the socket connection is initialised
        // before the intent is built, so both are set by the time the landing screen starts.
        MessengerApplication.getInstance().setEntryPoint(HomeActivity.class);
        socketConnection.init();
        Intent landingIntent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with NEW_TASK, plus the finish() below, removes this screen from the stack, so
        // Back from the landing screen does not return to the guest flow.
        landingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(landingIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public void setText(String text) {
        // alphaBy adds 0.5 to whatever alpha the view has when the call is made, rather than
        // animating to a fixed target.
        statusText.animate().alphaBy(0.5f).start();
        statusText.setText(text);
    }

    @Override
    public void showLoader(boolean flag) {
        if (flag) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            // Hiding fades alpha to 0 and only sets GONE when the fade ends; the VISIBLE branch
            // above sets visibility alone and leaves alpha as it is.
            progressBar.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onBillingInitialized() {
        super.onBillingInitialized();
        SkuDetails premiumDetails = getSubscriptionInfoById("premium_purchase");
        // When the lookup gives no details, nothing is written and any earlier stored price stays.
        if (premiumDetails == null) return;
        database3.putString("premium_price", premiumDetails.priceText);
    }
}
