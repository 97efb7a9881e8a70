// Stand-in for the Play Billing library, which no registry here serves: only the members the app
// calls. It plays a store where nothing is bought unless a test calls BillingClient.setPurchasesForTest.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
