package app.common.models.iap;

import java.util.Date;

/**
 * A purchase as the store reported it.
 */
public class PurchaseData {
    public enum PurchaseState {
        PurchasedSuccessfully, Canceled, Refunded, SubscriptionExpired
    }

    public final String orderId;
    public final String packageName;
    public final String productId;
    public final Date purchaseTime;
    public final PurchaseState purchaseState;
    public final String developerPayload;
    public final String purchaseToken;
    public final boolean autoRenewing;

    public PurchaseData(String orderId, String packageName, String productId, Date purchaseTime,
                        PurchaseState purchaseState, String developerPayload, String purchaseToken,
                        boolean autoRenewing) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }
}
