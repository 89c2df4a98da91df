/*
 * Connects PlayBillingClient to the app's BillingHandler contract: the constructor creates and
 * initializes the client, and onBillingInitialized then sets billingReady, which buyProduct and
 * subscribeProduct require before starting a flow. Finished purchases come back through
 * onProductPurchased, which branches on the product id, updates AppSettings and notifies the
 * current PurchaseListener. Product detail lookups are asynchronous: they report only through the
 * ProductInfoCallback, and their return values carry no data. The context must be an Activity,
 * because purchases, snackbars and toasts all cast it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import app.common.models.iap.BillingHandler;
import app.common.models.iap.ItemDetails;
import app.common.models.iap.ProductInfoCallback;
import app.common.models.iap.ProductInfoResult;
import app.common.models.iap.TransactionDetails;

import com.anjlab.android.iab.v3.PurchaseInfo;
import com.anjlab.android.iab.v3.SkuDetails;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingController implements BillingHandler, PlayBillingClient.EventHandler {
    private final Context context;
    private final AppSettings preferences;
    private final AnalyticsEvents adController;
    /**
     * Not final: buyProduct and subscribeProduct replace it, and it may be null, so every use
     * checks it first.
     */
    private PurchaseListener listener;
    private final PlayBillingClient billingProcessor;
    /**
     * Set to true only in onBillingInitialized; until then both buy methods stop at their first
     * check.
     */
    private boolean billingReady;

    public BillingController(Context context, AppSettings preferences, AnalyticsEvents adController, PurchaseListener listener) {
        this.context = context;
        this.preferences = preferences;
        this.adController = adController;
        this.listener = listener;
        this.billingProcessor = PlayBillingClient.newInstance(
                context,
                "YOUR_PLAY_LICENSE_KEY",
                this);
        // Initialization is asynchronous: readiness is signalled later through
        // onBillingInitialized on this handler.
        this.billingProcessor.initialize();
    }


    private void purchaseItem(String productId) {
        // Throws ClassCastException if the controller was built with a non-Activity context.
        billingProcessor.purchase((Activity) context, productId);
    }

    private void subscribeItem(String productId) {
        billingProcessor.subscribe((Activity) context, productId);
    }

    private void displaySnackBar(String text) {
        Activity activity = (Activity) context;
        Snackbar snackBar = Snackbar.make(activity.findViewById(android.R.id.content),
                text,
                Snackbar.LENGTH_LONG);
        snackBar.Q();
    }

    private void displayToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Null details return at once, so no listener is notified and no settings change.
     */
    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {

        if (details == null) {
            return;
        }
        // The purchase state is mapped by enum constant name, so valueOf throws
        // IllegalArgumentException if the two enums ever differ in their names.
        app.common.models.iap.PurchaseData purcahseDetails = new app.common.models.iap.PurchaseData(
                details.d.a,
                details.d.b,
                details.d.c,
                details.d.d,
                app.common.models.iap.PurchaseData.PurchaseState.valueOf(details.d.e.name()),
                details.d.f,
                details.d.g,
                details.d.h);
        TransactionDetails tx = new TransactionDetails(purcahseDetails);

        // Ids match case-insensitively; this branch turns ads off and shows a toast but does not
        // notify the listener.
        if (productId.equalsIgnoreCase("premium_purchase")) {
            adController.logPremiumPurchase();
            preferences.putBoolean("can_show_ads", Boolean.FALSE);
            showToast("Restart App to see changes");
        } else if (productId.equalsIgnoreCase("vip_managed")) {
            // Expiry is the current time plus a fixed 24192000000 ms; a purchase at time 1,000,000
            // stores 24,193,000,000.
            long expiry = System.currentTimeMillis() + 24192000000L;
            preferences.setVipExpiryTime(expiry);
            if (listener != null) {
                listener.onPurchaseCompleted(productId, tx);
            }
            showToast("Restart App to see changes");
        } else {
            // Any other product is confirmed first; only a successful confirmation reaches the
            // listener, with both completion callbacks, and a failure is dropped silently.
            billingProcessor.confirmPurchase(productId, new PlayBillingClient.ActionCallback() {
                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onPurchaseCompleted(productId, tx);
                        listener.onSubscriptionCompleted(productId, tx);
                    }
                }
            });
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        if (listener != null) {
            listener.onBillingError(errorCode, error);
        }
    }

    @Override
    public void onBillingDisconnected() {
        if (listener != null) {
            listener.onBillingDisconnected();
        }
    }

    @Override
    public void onBillingInitialized() {
        billingReady = true;
        if (listener != null) {
            listener.onBillingInitialized();
        }
    }

    /**
     * Releases the billing client; the controller keeps its reference to it afterwards.
     */
    @Override
    public void endConnection() {
        billingProcessor.release();
    }

    /**
     * Always returns null; only the first loaded product is reported, and an empty list, a null
     * list or an error leaves the callback uncalled.
     */
    @Override
    public ItemDetails getProductInfoById(String ItemId, int subscriptionPeriod, ProductInfoCallback productInfoCallback) {
        if (billingProcessor != null) {
            Log.d("purchase_item_info", ItemId);
            billingProcessor.loadProductDetails(ItemId, new PlayBillingClient.DetailsCallback() {

                @Override
                public void onError(String errorMessage) {
                }

                @Override
                public void onDetailsLoaded(List<SkuDetails> products) {
                    if (products == null || products.isEmpty()) {
                        return;
                    }
                    SkuDetails product = products.get(0);
                    ItemDetails itemDetails = new ItemDetails(product.a,
                            product.b,
                            product.c,
                            product.o,
                            product.e);

                    productInfoCallback.onSuccess(new ProductInfoResult(0, "Success", Collections.singletonList(itemDetails)));
                }
            });
        }
        return null;
    }


    /**
     * Returns an empty list at once; the loaded details arrive later through the callback, one
     * ItemDetails per product in load order, with a null message.
     */
    @Override
    public List<ItemDetails> getProductInfoByIds(ArrayList<String> itemId, int subscriptionPeriod, ProductInfoCallback productInfoCallback) {
        if (billingProcessor != null) {
            billingProcessor.loadProductDetailsList(itemId, new PlayBillingClient.DetailsCallback() {
                @Override
                public void onError(String s) {
                }

                @Override
                public void onDetailsLoaded(List<SkuDetails> products) {
                    List<ItemDetails> itemDetailsList = new ArrayList<>();
                    for (SkuDetails product : products) {
                        Log.d("purchase_items_info", product.a);
                        itemDetailsList.add(new ItemDetails(product.a,
                                product.b,
                                product.c,
                                product.o,
                                product.e));
                    }
                    productInfoCallback.onSuccess(new ProductInfoResult(0, null, itemDetailsList));
                }
            });
        }
        // Returned before the details load, so it never holds the results.
        return new ArrayList<>();
    }

    /**
     * Same flow as getProductInfoById, but it loads subscription details and reports "success"; it
     * also always returns null.
     */
    @Override
    public ItemDetails getSubscriptionInfoById(String productId, int subscriptionPeriod, ProductInfoCallback productInfoCallback) {
        if (billingProcessor != null) {
            billingProcessor.loadSubscriptionDetails(productId,
                    new PlayBillingClient.DetailsCallback() {
                        @Override
                        public void onError(String s) {

                        }

                        @Override
                        public void onDetailsLoaded(List<SkuDetails> products) {
                            if (products == null || products.isEmpty()) {
                                return;
                            }
                            SkuDetails product = products.get(0);
                            ItemDetails itemDetails = new ItemDetails(product.a,
                                    product.b,
                                    product.c,
                                    product.o,
                                    product.e);

                            productInfoCallback.onSuccess(new ProductInfoResult(0, "success", Collections.singletonList(itemDetails)));
                        }
                    });

        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    /**
     * Posts to the UI thread so billing callbacks or background threads may call it.
     */
    @Override
    public void showSnackBar(String message) {
        Activity activity = (Activity) context;
        activity.runOnUiThread(() -> {
            displaySnackBar(message);
        });

    }

    /**
     * Same UI-thread hand-off as showSnackBar, for a long toast.
     */
    @Override
    public void showToast(String message) {
        Activity activity = (Activity) context;
        activity.runOnUiThread(() -> {
            displayToast(message);
        });
    }

    /**
     * Checks run in order and the first failure shows a snackbar and returns; the listener is
     * replaced only after every check passes.
     */
    public void buyProduct(Activity activity, String productId, int price, PurchaseListener listener) {
        Log.d("buy_product", productId);
        if (!billingReady) {
            showSnackBar("Something is not right, we'll fix this shortly");
            return;
        }
        if (!PlayBillingClient.isPlayServiceAvailable(context)) {
            showSnackBar("Android Play Market app isnt installed on this phone.");
            return;
        }
        if (billingProcessor == null) {
            showSnackBar("Try again");
            return;
        }
        if (!billingProcessor.isInitialized()) {
            showSnackBar("Please Try again");
            return;
        }
        if (!billingProcessor.isOneTimePurchaseSupported()) {
            showSnackBar("One time purchases aren't supported on this device.");
            return;
        }
        this.listener = listener;
        // The purchase flow is started off the calling thread through AsyncTask's shared executor.
        AsyncTask.execute(
                () -> {
                    purchaseItem(productId);
                }
        );
    }

    /**
     * Passes a null listener, which clears any listener set earlier, so later billing events are
     * not forwarded.
     */
    public void buySubscription(Activity activity, String productId) {
        subscribeProduct(activity, productId, null);
    }

    /**
     * The listener is replaced before any check, so it changes even when a check fails; both
     * one-time purchase and subscription support are required.
     */
    public void subscribeProduct(Activity activity, String productId, PurchaseListener listener) {
        this.listener = listener;
        if (!billingReady) {
            showSnackBar("Something is not right, we'll fix this shortly");
            return;
        }
        if (!PlayBillingClient.isPlayServiceAvailable(context)) {
            showSnackBar("Android Play Market app isnt installed on this phone.");
            return;
        }
        if (billingProcessor == null) {
            showSnackBar("Try again");
            return;
        }
        if (!billingProcessor.isInitialized()) {
            showSnackBar("Please Try again");
            return;
        }
        if (!billingProcessor.isOneTimePurchaseSupported()) {
            showSnackBar("One time purchases aren't supported on this device.");
            return;
        }
        if (!billingProcessor.isSubscriptionSupported()) {
            showSnackBar("Subscription aren't supported on this device.");
            return;
        }
        AsyncTask.execute(
                () -> {
                    subscribeItem(productId);
                }
        );

    }

    /**
     * Reloads owned purchases without waiting: the isPurchased checks below run right after the
     * request is issued, not in its callback.
     */
    public void refreshPurchaseState(AppSettings appSettings) {
        billingProcessor.loadOwnedPurchases(new PlayBillingClient.ActionCallback() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess() {
            }
        });
        // The premium price is fetched as subscription details and, when present, stored under
        // "premium_price" once the callback fires.
        getSubscriptionInfoById("premium_purchase", 0, new ProductInfoCallback() {
            @Override
            public void onSuccess(ProductInfoResult productInfoResult) {
                if (productInfoResult.getProductInfoList().isEmpty()) {
                    return;
                }
                appSettings.putString("premium_price", ((ItemDetails) productInfoResult.getProductInfoList().get(0)).getPriceText());
            }

            @Override
            public void onFail(Exception e) {
            }
        });
        // Settings change only for owned products: a missing PurchaseInfo sets can_show_ads to
        // true, otherwise it stores the negation of a flag read from the purchase data.
        if (billingProcessor.isPurchased("premium_purchase")) {
            PurchaseInfo purchaseInfo = billingProcessor.getPurchaseInfo("premium_purchase");
            if (purchaseInfo == null)
                appSettings.putBoolean("can_show_ads", Boolean.TRUE);
            else
                appSettings.putBoolean("can_show_ads", !purchaseInfo.d.h);
        }
        // An owned VIP product gets a fresh expiry only when its state is PurchasedSuccessfully; a
        // missing record or any other state sets the expiry to now.
        if (billingProcessor.isPurchased("vip_managed")) {
            PurchaseInfo purchaseInfo = billingProcessor.getPurchaseInfo("vip_managed");
            if (purchaseInfo == null) {
                appSettings.setVipExpiryTime(System.currentTimeMillis());
            } else {
                if (purchaseInfo.d.e.equals(BillingPurchaseState.PurchasedSuccessfully)) {
                    long expiry = System.currentTimeMillis() + 24192000000L;
                    appSettings.setVipExpiryTime(expiry);
                } else {
                    appSettings.setVipExpiryTime(System.currentTimeMillis());
                }
            }
        }

    }

    /**
     * Receives billing events forwarded by the controller; whichever listener was set last gets
     * them.
     */
    public interface PurchaseListener {
        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();

        void onBillingDisconnected();

        void onPurchaseCompleted(String productId, TransactionDetails details);

        void onProductUpdate(String productId);

        void onSubscriptionCompleted(String productId, TransactionDetails details);

        void onPurchasesUpdated();
    }
}
