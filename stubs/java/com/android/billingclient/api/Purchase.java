// Stand-in for Google Play Billing (not served here): a purchase the user owns (only tests in this package can make one).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Purchase {
    final String productType;
    private final String productId;
    private final String purchaseToken = UUID.randomUUID().toString();
    private boolean acknowledged;

    Purchase(String productId, String productType, boolean acknowledged) {
        this.productId = productId;
        this.productType = productType;
        this.acknowledged = acknowledged;
    }

    public int getPurchaseState() {
        // Always PURCHASED, whereas a Play Billing purchase can also be PENDING.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    @Override
    public String toString() {
        return "Purchase{productId=" + productId + ", type=" + productType + ", acknowledged=" + acknowledged + "}";
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
