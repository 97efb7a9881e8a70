// Stand-in for the Play Billing library, which no registry here serves: only the members the app
// calls. It plays a store where nothing is bought unless a test calls BillingClient.setPurchasesForTest.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final String sku;
    boolean acknowledged;

    Purchase(String sku) {
        this.sku = sku;
    }

    /** 1 is PURCHASED. */
    public int getPurchaseState() {
        // Always PURCHASED; a real purchase can also be PENDING.
        return 1;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return "token-" + sku;
    }

    public String getSku() {
        return sku;
    }

    public static final class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return 0;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
