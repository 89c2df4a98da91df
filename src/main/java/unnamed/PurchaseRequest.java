/*
 * Gson request body that pairs a product id with a purchase token, serialized as product_id and
 * purchase_token. The empty constructor lets Gson create instances.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {

  @SerializedName("product_id")
  @Expose
  private String productId;
  @SerializedName("purchase_token")
  @Expose
  private String purchaseToken;

  public PurchaseRequest() {
  }

  public PurchaseRequest(String productId, String purchaseToken) {
    this.productId = productId;
    this.purchaseToken = purchaseToken;
  }

}
