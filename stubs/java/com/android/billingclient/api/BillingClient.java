// Stand-in for Google Play Billing (not served here): connects (OK), sells the catalogue of BillingStore, owns nothing, and a purchase flow does not pay (USER_CANCELED; its screen, a toast, says why).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        // Always reports OK and never calls onBillingServiceDisconnected, whereas Play Billing
        // reports how the connection to the Play Store service really went.
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = BillingStore.owned(params.productType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails entry = BillingStore.catalogue().get(product.productId);
            if (entry != null && entry.productType.equals(product.productType)) {
                details.add(entry);
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** Opens the purchase flow; its outcome goes to the PurchasesUpdatedListener. The user cannot pay here, so it ends USER_CANCELED, telling the user why. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        final BillingResult outcome;
        final List<Purchase> purchases;
        Purchase purchase = BillingStore.purchaseFlow.buy(product);
        if (purchase == null) {
            outcome = result(BillingResponseCode.USER_CANCELED, "No payment method here: purchase not made.");
            purchases = null;
        } else if (BillingStore.ownedProduct(product.getProductId()) != null) {
            outcome = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item already owned.");
            purchases = null;
        } else {
            synchronized (BillingStore.class) {
                BillingStore.owned.add(purchase);
            }
            outcome = result(BillingResponseCode.OK, "");
            purchases = Collections.singletonList(purchase);
        }
        mainHandler.post(() -> {
            if (outcome.getResponseCode() != BillingResponseCode.OK) {
                // The store's purchase screen tells the user why nothing was bought.
                Toast.makeText(activity, outcome.getDebugMessage(), Toast.LENGTH_LONG).show();
            }
            purchasesUpdatedListener.onPurchasesUpdated(outcome, purchases);
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = BillingStore.ownedWithToken(params.purchaseToken);
        final BillingResult outcome;
        if (purchase == null) {
            outcome = result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        } else {
            purchase.acknowledge();
            outcome = result(BillingResponseCode.OK, "");
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * Does nothing here, whereas in Play Billing this flag is stored on the client.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds even with a null listener and ignores the Context, whereas the Play Billing
         * builder throws when no purchases-updated listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
