package com.norvimex.mocraftmo.ui.util.billing;

import com.android.billingclient.api.b;
import com.android.billingclient.api.g_2;

final class AcknowledgeCallback implements b {
    public static final AcknowledgeCallback INSTANCE = new AcknowledgeCallback();

    @Override
    public final void a(g_2 billingResult) {
    }
}
