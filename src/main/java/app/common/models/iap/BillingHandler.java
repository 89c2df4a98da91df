package app.common.models.iap;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * What the screens ask of the billing client.
 */
public interface BillingHandler {
    void endConnection();

    ItemDetails getProductInfoById(String itemId, int subscriptionPeriod, ProductInfoCallback productInfoCallback);

    List<ItemDetails> getProductInfoByIds(ArrayList<String> itemIds, int subscriptionPeriod, ProductInfoCallback productInfoCallback);

    ItemDetails getSubscriptionInfoById(String productId, int subscriptionPeriod, ProductInfoCallback productInfoCallback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void showSnackBar(String message);

    void showToast(String message);
}
