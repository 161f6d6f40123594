// Stand-in for Google Play Billing (not served here): the store behind the client: its catalogue (catalogue.properties beside this file) and what the user owns.
package com.android.billingclient.api;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

final class BillingStore {
    /** Purchases the user owns: none. Only a test in this package may add one. */
    static final List<Purchase> owned = new ArrayList<>();

    /** How a purchase flow ends: with no way to pay here it buys nothing (null). Only a test in this package replaces it. */
    static PurchaseFlow purchaseFlow = product -> null;

    interface PurchaseFlow {
        Purchase buy(ProductDetails product);
    }

    private static Map<String, ProductDetails> catalogue;

    private BillingStore() {
    }

    static synchronized Map<String, ProductDetails> catalogue() {
        if (catalogue == null) {
            Properties properties = new Properties();
            try (InputStream in = BillingStore.class.getResourceAsStream("catalogue.properties")) {
                properties.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("Billing stand-in: catalogue.properties is missing from the class path", e);
            }
            Map<String, ProductDetails> products = new LinkedHashMap<>();
            for (String productId : properties.stringPropertyNames()) {
                String[] fields = properties.getProperty(productId).split(",");
                products.put(productId, new ProductDetails(productId, fields[0].trim(),
                        Long.parseLong(fields[1].trim()), fields[2].trim()));
            }
            catalogue = products;
        }
        return catalogue;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.productType.equals(productType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    static synchronized Purchase ownedWithToken(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    static synchronized Purchase ownedProduct(String productId) {
        for (Purchase purchase : owned) {
            if (purchase.getProducts().contains(productId)) {
                return purchase;
            }
        }
        return null;
    }
}
