/*
 * Base activity that runs Play in-app billing for its subclasses. It opens a billing processor on
 * create and puts every purchase behind a chain of readiness checks. It then routes the
 * processor's callbacks: a finished purchase is either applied locally (ad-free) or consumed and
 * passed to the presenter. After that it is passed on to the listener given to buyProduct. Long
 * presses of volume-up are also posted on the default event bus.
 */
package com.zalnobex.videous.activities.base;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalnobex.core.activities.base.BaseActivityView;
import com.zalnobex.core.data.Database;
import com.zalnobex.videous.SocketConnection;
import com.zalnobex.videous.events.OnVolumeKeyLongPressed;
import com.crashlytics.android.Crashlytics;
import com.shorts.news.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class VideousActivityView<T extends VideousActivityContract.Presenter> extends BaseActivityView<T>
        implements BillingProcessor.IBillingHandler,VideousActivityContract.View {

    @Inject
    protected Database database3;
    @Inject
    protected SocketConnection socketConnection;
    protected BillingProcessor billingProcessor;
    /**
     * Set only by onBillingInitialized, and nothing here sets it back to false. The purchase
     * methods refuse to start until it is true.
     */
    boolean billingInitialized;
    /**
     * Starts at 0, so an error with code 0 is not reported until a different code has been seen
     * first.
     */
    private int lastErrorCode;

    /**
     * Set by buyProduct only after all its checks pass. A rejected attempt keeps the previous
     * listener, and buySubscription never changes it.
     */
    IBillingListener billingListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is registered as the handler, so the billing callbacks below arrive here.
        billingProcessor = BillingProcessor.newBillingProcessor(activityContext,   "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
        billingProcessor.initialize();
        billingProcessor.loadOwnedPurchasesFromGoogle();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Only long presses of volume-up are posted and consumed; every other key gets the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            EventBus.getDefault().post(new OnVolumeKeyLongPressed());
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }


    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails tDetails) {
        // Without transaction details nothing is recorded, consumed or reported.
        if (tDetails==null) return;

        // The ad-free product is never consumed. It only clears the can_show_ads flag, which takes
        // effect after a restart, and the listener is not told.
        if (productId.equalsIgnoreCase("premium_purchase")){
            mAnalyticsManager.logAdFreePurchase();
            database3.putBoolean("can_show_ads",false);
            showToast("Restart App to see changes");
            return;
        }
        // Other products are consumed first. If consumption fails, neither the presenter nor the
        // listener hears about the purchase.
        if (getBillingProcessor().consumePurchase(productId)) {
            // Routing is by substring: gems_100 goes to updateGems and an id containing vip goes
            // to updateVIP. An id with neither word is consumed with no server report, and one
            // containing both counts as gems.
            if (productId.contains("gems")) {
                presenter.updateGems(productId,tDetails);
            }else if (productId.contains("vip")){
                presenter.updateVIP(tDetails);
            }
            // Posting through a main-looper handler makes the listener run on the main thread,
            // whatever thread delivered this callback.
            new Handler(getMainLooper()).post(() -> {
                if (billingListener != null)
                    billingListener.onPurchased(productId, tDetails);
            });
        }
    }



    @Override
    public void onPurchaseHistoryRestored() {
        if (billingListener!=null) billingListener.onPurchaseHistoryRestored();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Report an error code only when it differs from the last one reported
        if (billingListener!=null && lastErrorCode!=errorCode){
            // The code is stored only when a listener exists, so errors seen without a listener do
            // not affect the filtering. For codes 1, 1, 3 the listener gets 1 and 3.
            lastErrorCode=errorCode;
            billingListener.onBillingError(errorCode,error);
            mAnalyticsManager.logPurchase("error",String.valueOf(errorCode),"item_purchase_cancel");
        }
    }

    @Override
    public void onBillingInitialized() {
        billingInitialized=true;
    }

    @Override
    public void onDestroy() {
        // Releases the processor before the base teardown. The null check covers a destroy with no
        // processor created.
        if (billingProcessor != null)
            billingProcessor.release();
        super.onDestroy();
    }

    public void buyProduct(String productId,IBillingListener listener) {
        // A user already marked VIP who asks for vip_managed is stopped before any billing check
        // runs.
        if (productId.equalsIgnoreCase("vip_managed")){
            if (database3.isVip()){
                showSnackBar("You are already a VIP user");
                return;
            }
        }
        if (!billingInitialized) {
            showSnackBar(getString(R.string.error_generic));
            return;
        }
        if (!BillingProcessor.isIabServiceAvailable(activityContext)) {
            showSnackBar("Android Play Market app isnt installed on this phone.");
            return;
        }
        // The service check above is static and does not need the processor, so this null check
        // can come after it.
        if (billingProcessor == null) {
            showSnackBar("Try again");
            return;
        }
        if (!billingProcessor.isInitialized()) {
            showSnackBar("Please Try again");
            Crashlytics.logException(new Exception("Billing service not connected"));
            return;
        }
        if (!billingProcessor.isOneTimePurchaseSupported()) {
            showSnackBar("One time purchases aren't supported on this device.");
            return;
        }

        billingListener=listener;

        // The purchase flow is started from a background thread. Its outcome returns through
        // onActivityResult and the billing callbacks above.
        AsyncTask.execute(() ->
                billingProcessor.purchase(this, productId));


    }

    /**
     * Runs the same checks as buyProduct, except the VIP check, plus a subscription support check.
     * It sets no listener, so results go to whichever listener the last buyProduct left.
     */
    public void buySubscription(String productId) {
        if (!billingInitialized) {
            showSnackBar(getString(R.string.error_generic));
            return;
        }
        if (!BillingProcessor.isIabServiceAvailable(activityContext)) {
            showSnackBar("Android Play Market app isnt installed on this phone.");
            return;
        }
        if (billingProcessor == null) {
            showSnackBar("Billing Processor not initiallized");
            return;
        }
        if (!billingProcessor.isInitialized()) {
            showSnackBar("Please Try again");
            Crashlytics.logException(new Exception("Billing service not connected"));
            return;
        }

        if (!billingProcessor.isOneTimePurchaseSupported()) {
            showSnackBar("One time purchases aren't supported on this device.");
            return;
        }

        if (!billingProcessor.isSubscriptionUpdateSupported()) {
            showSnackBar("Subscription aren't supported on this device.");
            return;
        }

        AsyncTask.execute(() ->
                billingProcessor.subscribe(this, productId));


    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees every result first, and super only gets results it did not
        // handle. This assumes onCreate has created the processor.
        if (!billingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These lookups return null when no processor exists, instead of failing.
     */
    public SkuDetails getProductInfoById(String productId) {
        if (billingProcessor != null)
            return billingProcessor.getPurchaseListingDetails(productId);
        else return null;
    }

    public SkuDetails getSubscriptionInfoById(String productId) {
        if (billingProcessor != null)
            return billingProcessor.getSubscriptionListingDetails(productId);
        else return null;
    }

    public List<SkuDetails> getProductInfoByIds(ArrayList<String> prodList) {
        if (billingProcessor != null)
            return billingProcessor.getPurchaseListingDetails(prodList);
        else return null;
    }

    public BillingProcessor getBillingProcessor() {
        return billingProcessor;
    }

    /**
     * Callbacks for the caller of buyProduct. onPurchased arrives on the main thread after
     * consumption, and an error arrives only when its code differs from the last one reported.
     */
    public interface IBillingListener{
        void onPurchased(String productId, TransactionDetails tDetails);
        void onPurchaseHistoryRestored();
        void onBillingError(int errorCode, Throwable error);
    }
}
