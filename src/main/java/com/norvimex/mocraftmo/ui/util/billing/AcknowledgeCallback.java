/*
 * Shared listener passed with purchase acknowledgement requests; its response method has an empty
 * body, so acknowledgement results are not acted on.
 */
package com.norvimex.mocraftmo.ui.util.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public static final AcknowledgeCallback INSTANCE = new AcknowledgeCallback();

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
