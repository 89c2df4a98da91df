package app.common.models.iap;

/**
 * Receives the answer to a product details query.
 */
public interface ProductInfoCallback {
    void onSuccess(ProductInfoResult productInfoResult);

    void onFail(Exception e);
}
