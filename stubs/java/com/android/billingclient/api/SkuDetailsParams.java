// Stand-in for the Play Billing library, which no registry here serves: only the members the app
// calls. It plays a store where nothing is bought unless a test calls BillingClient.setPurchasesForTest.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    List<String> skus;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            // Ignored; the real library filters by it.
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
