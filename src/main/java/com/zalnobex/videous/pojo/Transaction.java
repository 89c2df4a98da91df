/*
 * Only ever written out, as it has no getters. The constructors fill the purchase fields, with
 * extra as an optional fourth argument. The no-argument form is used with setTransactionType and
 * setRegion for a region bought with gems.
 */
package com.zalnobex.videous.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the transaction routes: a paid product with its store purchase token, or a region bought
 * with gems.
 */
public class Transaction {

    @SerializedName("transaction_type")
    @Expose
    private String transactionType;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("purchase_token")
    @Expose
    private String purchaseToken;
    @SerializedName("extra")
    @Expose
    private String extra;
    @SerializedName("region")
    @Expose
    private String region;

    /**
     * Leaves every field null until the setters fill the ones that are needed.
     */
    public Transaction() {
    }

    public Transaction(String transactionType, String productId, String purchaseToken) {
        this.transactionType = transactionType;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public Transaction(String transactionType, String productId, String purchaseToken, String extra) {
        this(transactionType, productId, purchaseToken);
        this.extra = extra;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
