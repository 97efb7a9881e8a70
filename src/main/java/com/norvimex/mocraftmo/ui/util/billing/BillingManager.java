package com.norvimex.mocraftmo.ui.util.billing;

import android.content.SharedPreferences;

import androidx.appcompat.app.c_2;
import androidx.lifecycle.m;

import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k;

import h.p;
import h.v.c.l;
import h.v.d.g_2;

import java.util.List;

public final class BillingManager implements i_2 {

    private final c_2 activity;
    private SharedPreferences prefs;

    private l<? super Boolean, p> resultCallback;
    private l<? super Boolean, p> purchaseListener;

    private com.android.billingclient.api.c_2 billingClient;

    private String productId;

    private boolean billingConnected;

    private static boolean purchased = false;

    static {
        new Companion(null);
    }

    public BillingManager(c_2 activity, l<? super Boolean, p> callback) {
        h.v.d.i_2.b(activity, "activity");
        this.activity = activity;
        this.resultCallback = callback;

        com.android.billingclient.api.c_2.a builder = com.android.billingclient.api.c_2.a(activity);
        builder.b();
        builder.a(this);
        com.android.billingclient.api.c_2 client = builder.a();
        h.v.d.i_2.a(client, "BillingClient.newBuilder\u2026setListener(this).build()");
        billingClient = client;
        productId = "";

        prefs = androidx.preference.b.a(this.activity);
        executeWhenReady(new Runnable() {
            @Override
            public final void run() {
                updatePurchaseState();
            }
        });
        this.activity.a().a(new androidx.lifecycle.c_2() {

            @Override
            public void a(m owner) {
                androidx.lifecycle.b.c(this, owner);
            }

            @Override
            public void b(m owner) {
                h.v.d.i_2.b(owner, "owner");
                endConnection();
            }

            @Override
            public void c(m owner) {
                androidx.lifecycle.b.a(this, owner);
            }

            @Override
            public void d(m owner) {
                androidx.lifecycle.b.b(this, owner);
            }

            @Override
            public void e(m owner) {
                androidx.lifecycle.b.e(this, owner);
            }

            @Override
            public void f(m owner) {
                androidx.lifecycle.b.d(this, owner);
            }
        });
    }

    // Bit 2 of the mask means the callback was omitted and defaults to null.
    public BillingManager(c_2 activity, l callback, int defaultsMask, g_2 marker) {
        this(activity, (defaultsMask & 2) != 0 ? null : callback);
    }

    private final void acknowledgePurchase(h_2 purchase) {
        if (purchase.b() == 1 && !purchase.f()) {
            com.android.billingclient.api.a.a_2 builder = com.android.billingclient.api.a.c();
            builder.a(purchase.c());
            com.android.billingclient.api.a params = builder.a();
            h.v.d.i_2.a(params, "AcknowledgePurchaseParam\u2026                 .build()");
            billingClient.a(params, AcknowledgeCallback.INSTANCE);
        }
    }

    private final void connect(Runnable onConnected) {
        billingClient.a(new e_2() {
            @Override
            public void a() {
                billingConnected = false;
            }

            @Override
            public void a(com.android.billingclient.api.g_2 billingResult) {
                if (billingResult != null && billingResult.a() == 0) {
                    billingConnected = true;
                    Runnable runnable = onConnected;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }
        });
    }

    private final void endConnection() {
        if (billingClient.b()) {
            billingClient.a();
        }
    }

    // Runs at once when already connected or on an emulator, otherwise after connecting.
    private final void executeWhenReady(Runnable runnable) {
        if (billingConnected || EmulatorDetector.isEmulator()) {
            runnable.run();
        } else {
            connect(runnable);
        }
    }

    private final boolean isPurchasedInResult(h_2.a result, String sku) {
        if (result.c() != 0) {
            return false;
        }
        List<h_2> purchases = result.b();
        for (h_2 pu : purchases) {
            h.v.d.i_2.a(pu, "purchase");
            acknowledgePurchase(pu);
            if (h.v.d.i_2.a((Object) pu.e(), (Object) sku)) {
                return true;
            }
        }
        return false;
    }

    private final boolean isPurchasedInList(List<h_2> list, String sku) {
        if (list == null) {
            return false;
        }
        for (h_2 pu : list) {
            acknowledgePurchase(pu);
            if (h.v.d.i_2.a((Object) pu.e(), (Object) sku)) {
                return true;
            }
        }
        return false;
    }

    private final void updatePurchaseState() {
        com.android.billingclient.api.g_2 supportsCode = billingClient.a("subscriptions");
        h.v.d.i_2.a(supportsCode, "mBillingClient.isFeature\u2026eatureType.SUBSCRIPTIONS)");
        boolean b = supportsCode.a() == 0 ? isPurchasedInResult(billingClient.b("subs"), "com.crazysubcraf") : false;
        purchased = b;
        prefs.edit().putBoolean("purchased", purchased).apply();
        l<? super Boolean, p> callback = resultCallback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(purchased));
        }
    }

    @Override
    public void a(com.android.billingclient.api.g_2 billingResult, List<h_2> list) {
        boolean purchasedInList = false;
        if (billingResult != null && billingResult.a() == 0 && isPurchasedInList(list, productId)) {
            purchasedInList = true;
        }
        purchased = purchasedInList;
        l<? super Boolean, p> listener = purchaseListener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(purchased));
            prefs.edit().putBoolean("purchased", purchased).apply();
            return;
        }
        h.v.d.i_2.d("purchaseListener");
        throw null;
    }

    public final boolean isPurchased() {
        return purchased;
    }

    public final void purchaseProduct(String productId, l<? super Boolean, p> purchaseListener) {
        h.v.d.i_2.b(productId, "productId");
        h.v.d.i_2.b(purchaseListener, "purchaseListener");
        this.productId = productId;
        this.purchaseListener = purchaseListener;

        com.android.billingclient.api.k.a builder = k.d();
        builder.a(h.q.h_2.a(new String[]{this.productId}));
        builder.a("subs");
        h.v.d.i_2.a(builder, "SkuDetailsParams.newBuil\u2026t)).setType(PRODUCT_TYPE)");

        billingClient.a(builder.a(), new com.android.billingclient.api.l() {
            @Override
            public final void a(com.android.billingclient.api.g_2 billingResult, List<j_2> skuDetailsList) {
                h.v.d.i_2.a(billingResult, "billingResult");
                if (billingResult.a() == 0 && skuDetailsList.size() > 0) {
                    com.android.billingclient.api.c_2 client = billingClient;
                    c_2 hostActivity = activity;
                    f_2.a flowBuilder = f_2.l();
                    h.v.d.i_2.a(skuDetailsList, "skuDetailsList");
                    flowBuilder.a(h.q.h_2.b(skuDetailsList));
                    client.a(hostActivity, flowBuilder.a());
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
