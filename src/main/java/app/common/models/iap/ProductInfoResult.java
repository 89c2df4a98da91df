package app.common.models.iap;

import java.util.List;

/**
 * The answer to a product details query.
 */
public class ProductInfoResult {
    public final int responseCode;
    public final String message;
    private final List<?> productInfoList;

    public ProductInfoResult(int responseCode, String message, List<?> productInfoList) {
        this.responseCode = responseCode;
        this.message = message;
        this.productInfoList = productInfoList;
    }

    public List<?> getProductInfoList() {
        return productInfoList;
    }
}
