package app.common.models.iap;

/**
 * A product as the store describes it.
 */
public class ItemDetails {
    public final String productId;
    public final String title;
    public final String description;
    public final String priceText;
    public final String currency;

    public ItemDetails(String productId, String title, String description, String priceText, String currency) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.priceText = priceText;
        this.currency = currency;
    }

    public String getPriceText() {
        return priceText;
    }
}
