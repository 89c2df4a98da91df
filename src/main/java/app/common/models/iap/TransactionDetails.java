package app.common.models.iap;

/**
 * A completed purchase, handed to the purchase listeners.
 */
public class TransactionDetails {
    public final PurchaseData purchaseData;

    public TransactionDetails(PurchaseData purchaseData) {
        this.purchaseData = purchaseData;
    }
}
