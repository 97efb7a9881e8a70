/*
 * Tracks whether the user holds a subscription through the Play Billing client, and lets the user
 * buy one. The constructor builds the client with this object as purchase listener. It then
 * connects and, once setup succeeds, queries owned subscriptions and acknowledges them. It stores
 * the result in a static flag and in default shared preferences under "purchased", and reports it
 * to the constructor callback. purchaseProduct records the product and listener, looks up its
 * details and launches the purchase flow; the outcome arrives in onPurchasesUpdated, which updates
 * the same flag and preference and reports to that listener. The client connection is ended when
 * the host activity is destroyed.
 */
package com.norvimex.mocraftmo.ui.util.billing;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener {

    private final AppCompatActivity activity;
    private SharedPreferences prefs;

    /**
     * Receives the result of the startup subscription query; may be null, in which case the result
     * is only stored.
     */
    private Function1<? super Boolean, Unit> resultCallback;
    /**
     * Set by purchaseProduct; onPurchasesUpdated throws if it is still unset when a purchase
     * update arrives.
     */
    private Function1<? super Boolean, Unit> purchaseListener;

    private BillingClient billingClient;

    /**
     * Product looked up and bought by purchaseProduct; purchase updates are matched against this
     * value.
     */
    private String productId;

    /**
     * Set true on successful setup and false on disconnect; while true, executeWhenReady runs
     * actions without connecting again.
     */
    private boolean billingConnected;

    /**
     * Static, so every BillingManager instance reads and overwrites the same value; whichever
     * query or purchase update runs last decides it.
     */
    private static boolean purchased = false;

    static {
        new Companion(null);
    }

    public BillingManager(AppCompatActivity activity, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
        this.resultCallback = callback;

        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        builder.enablePendingPurchases();
        // Purchase updates, including those from flows launched by purchaseProduct, are delivered
        // to onPurchasesUpdated.
        builder.setListener(this);
        BillingClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "BillingClient.newBuilder\u2026setListener(this).build()");
        billingClient = client;
        productId = "";

        prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
        // The first state query happens here: asynchronously after connection setup, or on an
        // emulator at once on this thread, inside the constructor.
        executeWhenReady(new Runnable() {
            @Override
            public final void run() {
                updatePurchaseState();
            }
        });
        // Only onDestroy does work; the other overrides keep the default behaviour.
        this.activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                Intrinsics.checkParameterIsNotNull(owner, "owner");
                // Ties the billing connection to the host activity's lifecycle by closing it on
                // destroy.
                endConnection();
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        });
    }

    // Bit 2 of the mask means the callback was omitted and defaults to null.
    public BillingManager(AppCompatActivity activity, Function1 callback, int defaultsMask, Object marker) {
        this(activity, (defaultsMask & 2) != 0 ? null : callback);
    }

    private final void acknowledgePurchase(Purchase purchase) {
        // Only purchases in state 1, the library's purchased state, that are not yet acknowledged
        // are sent; pending or already acknowledged purchases are left alone.
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
            builder.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams params = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(params, "AcknowledgePurchaseParam\u2026                 .build()");
            // No retry happens here; a purchase still unacknowledged is sent again on the next
            // scan that reaches it.
            billingClient.acknowledgePurchase(params, AcknowledgeCallback.INSTANCE);
        }
    }

    private final void connect(Runnable onConnected) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect only clears the flag; nothing reconnects here.
                billingConnected = false;
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only response code 0 (OK) marks the client connected and runs the pending
                // action; any other code leaves billingConnected false and drops the action.
                if (billingResult != null && billingResult.getResponseCode() == 0) {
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
        // Guarded by isReady so a client that never finished connecting is not ended.
        if (billingClient.isReady()) {
            billingClient.endConnection();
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

    /**
     * A non-zero response code returns false without touching any purchase. Otherwise every
     * purchase up to the first whose SKU equals sku is acknowledged, then the scan stops, so
     * purchases after that match are not acknowledged in this pass.
     */
    private final boolean isPurchasedInResult(Purchase.PurchasesResult result, String sku) {
        if (result.getResponseCode() != 0) {
            return false;
        }
        List<Purchase> purchases = result.getPurchasesList();
        for (Purchase pu : purchases) {
            Intrinsics.checkExpressionValueIsNotNull(pu, "purchase");
            acknowledgePurchase(pu);
            if (Intrinsics.areEqual((Object) pu.getSku(), (Object) sku)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isPurchasedInResult, for the list delivered to onPurchasesUpdated; a null list
     * counts as not purchased.
     */
    private final boolean isPurchasedInList(List<Purchase> list, String sku) {
        if (list == null) {
            return false;
        }
        for (Purchase pu : list) {
            acknowledgePurchase(pu);
            if (Intrinsics.areEqual((Object) pu.getSku(), (Object) sku)) {
                return true;
            }
        }
        return false;
    }

    private final void updatePurchaseState() {
        // Without subscription support the flag is set to false and no purchase query is made.
        BillingResult supportsCode = billingClient.isFeatureSupported("subscriptions");
        Intrinsics.checkExpressionValueIsNotNull(supportsCode, "mBillingClient.isFeature\u2026eatureType.SUBSCRIPTIONS)");
        // Checks owned subscriptions against a fixed SKU rather than productId, so this startup
        // check does not depend on any purchaseProduct call.
        boolean b = supportsCode.getResponseCode() == 0 ? isPurchasedInResult(billingClient.queryPurchases("subs"), "com.crazysubcraf") : false;
        purchased = b;
        // apply writes the preference in the background; isPurchased already sees the new static
        // value.
        prefs.edit().putBoolean("purchased", purchased).apply();
        Function1<? super Boolean, Unit> callback = resultCallback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(purchased));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        boolean purchasedInList = false;
        // Any failure, cancellation or null result leaves purchasedInList false, and the flag is
        // then overwritten with false even if an earlier query had set it true.
        if (billingResult != null && billingResult.getResponseCode() == 0 && isPurchasedInList(list, productId)) {
            purchasedInList = true;
        }
        purchased = purchasedInList;
        // The listener is invoked before the preference is written; an update arriving before any
        // purchaseProduct call reaches the throw below and writes nothing.
        Function1<? super Boolean, Unit> listener = purchaseListener;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(purchased));
            prefs.edit().putBoolean("purchased", purchased).apply();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseListener");
        throw null;
    }

    /**
     * Returns the static flag, which stays false until a query or purchase update has set it.
     */
    public final boolean isPurchased() {
        return purchased;
    }

    /**
     * The purchase outcome is not returned here; it arrives later through onPurchasesUpdated,
     * which passes it to purchaseListener.
     */
    public final void purchaseProduct(String productId, Function1<? super Boolean, Unit> purchaseListener) {
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        Intrinsics.checkParameterIsNotNull(purchaseListener, "purchaseListener");
        this.productId = productId;
        this.purchaseListener = purchaseListener;

        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        // Details are requested for exactly this one product, as a subscription.
        builder.setSkusList(CollectionsKt.listOf(new String[]{this.productId}));
        builder.setType("subs");
        Intrinsics.checkExpressionValueIsNotNull(builder, "SkuDetailsParams.newBuil\u2026t)).setType(PRODUCT_TYPE)");

        billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                Intrinsics.checkExpressionValueIsNotNull(billingResult, "billingResult");
                // If the lookup fails or returns nothing, no flow is launched and purchaseListener
                // is never called.
                if (billingResult.getResponseCode() == 0 && skuDetailsList.size() > 0) {
                    BillingClient client = billingClient;
                    AppCompatActivity hostActivity = activity;
                    BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                    Intrinsics.checkExpressionValueIsNotNull(skuDetailsList, "skuDetailsList");
                    // Only the first entry is used; since a single SKU was requested, it holds
                    // that product's details.
                    flowBuilder.setSkuDetails(CollectionsKt.first(skuDetailsList));
                    client.launchBillingFlow(hostActivity, flowBuilder.build());
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
