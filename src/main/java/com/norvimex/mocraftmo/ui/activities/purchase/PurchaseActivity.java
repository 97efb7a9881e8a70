/*
 * Runs a full-screen purchase page: onCreate prepares the data-bound layout, loads the catalog
 * into it, wires listeners and creates the BillingManager. Tapping the access button disables it
 * and requests a purchase. The callback re-enables it and, on success, returns RESULT_OK to a
 * caller that started it for a result or otherwise opens the main screen. Radio buttons swap the
 * info text among three raw resources, and the catalog subscription is disposed in onDestroy.
 */
package com.norvimex.mocraftmo.ui.activities.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvimex.mocraftmo.ui.base.ViewExtensionsKt;
import com.norvimex.mocraftmo.utils.ui.RawResourceReader;
import com.norvimex.mocraftmo.databinding.ActivityPurchaseBinding;
import com.norvimex.mocraftmo.model.DataHelper;
import com.norvimex.mocraftmo.model.data.PurchaseDialog;
import com.norvimex.mocraftmo.ui.activities.main.MainActivity;
import com.norvimex.mocraftmo.ui.util.billing.BillingManager;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseActivity extends DaggerAppCompatActivity {
    /**
     * Read by loadProducts during onCreate, so it must be assigned before then;
     * PurchaseDataInjector is the setter.
     */
    public DataHelper dataHelper;

    public static final Companion Companion = new Companion(null);
    /**
     * Created last in onCreate; only startPurchase uses it, and that runs from a click afterwards.
     */
    private BillingManager billingManager;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityPurchaseBinding binding;

    private final void startPurchase(String productId) {
        LinearLayout accessButton = this.binding.btAccess;
        Intrinsics.checkExpressionValueIsNotNull(accessButton, "binding.btAccess");
        // Disabled first so further taps cannot request another purchase while one is pending;
        // CallbackIml re-enables it for either result.
        accessButton.setEnabled(false);

        this.billingManager.purchaseProduct(productId, new PurchaseActivity.CallbackIml());
    }

    private final void loadProducts() {
        // The catalog is fetched on an IO thread and set as the binding's info on the main thread,
        // where the layout picks up its values; errors are dropped, so nothing is set.
        this.disposables.add(this.dataHelper.getCatalog().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PurchaseDialog>() {
            @Override
            public final void accept(PurchaseDialog data) {
                PurchaseActivity.this.binding.setInfo(data);
            }
        }, IgnoreErrorConsumer.INSTANCE));
    }

    private final void bindListeners() {
        // Each of the three radio buttons replaces textInfo with one raw text resource, read again
        // on every tap.
        this.binding.radioPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView textInfo = PurchaseActivity.this.binding.textInfo;
                Intrinsics.checkExpressionValueIsNotNull(textInfo, "binding.textInfo");
                textInfo.setText(RawResourceReader.readRawResource(PurchaseActivity.this, R.raw.privacy_policy));
            }
        });
        this.binding.radioTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView textInfo = PurchaseActivity.this.binding.textInfo;
                Intrinsics.checkExpressionValueIsNotNull(textInfo, "binding.textInfo");
                textInfo.setText(RawResourceReader.readRawResource(PurchaseActivity.this, R.raw.terms_of_use));
            }
        });
        this.binding.radioSubs.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView textInfo = PurchaseActivity.this.binding.textInfo;
                Intrinsics.checkExpressionValueIsNotNull(textInfo, "binding.textInfo");
                textInfo.setText(RawResourceReader.readRawResource(PurchaseActivity.this, R.raw.subscription_info));
            }
        });
        // Finishing without setResult leaves the default RESULT_CANCELED for a caller.
        this.binding.ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PurchaseActivity.this.finish();
            }
        });
        this.binding.btAccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PurchaseActivity.this.startPurchase("com.crazysubcraf");
            }
        });
    }

    private final void setResultAndFinish() {
        // -1 is RESULT_OK, which a caller that used launchForResult receives.
        this.setResult(-1);
        this.finish();
    }

    private final void setupViews() {
        TextView infoText = this.binding.textInfo;
        Intrinsics.checkExpressionValueIsNotNull(infoText, "binding.textInfo");
        infoText.setText(RawResourceReader.readRawResource(this, R.raw.subscription_info));

        RadioButton radioPrivacy = this.binding.radioPrivacy;
        Intrinsics.checkExpressionValueIsNotNull(radioPrivacy, "binding.radioPrivacy");
        radioPrivacy.setPaintFlags(radioPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        RadioButton radioSubs = this.binding.radioSubs;
        Intrinsics.checkExpressionValueIsNotNull(radioSubs, "binding.radioSubs");
        radioSubs.setPaintFlags(radioSubs.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        RadioButton radioTerms = this.binding.radioTerms;
        Intrinsics.checkExpressionValueIsNotNull(radioTerms, "binding.radioTerms");
        radioTerms.setPaintFlags(radioTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        LinearLayout accessLayout = this.binding.btAccess;
        accessLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        accessLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_subs));
    }

    private final void openMainAndFinish() {
        MainActivity.start((Activity) this, null);
        // Passing R.anim.none for both sides replaces the default transition to the main screen;
        // finishing means back does not return here.
        this.overridePendingTransition(R.anim.none, R.anim.none);
        this.finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = this.findViewById(android.R.id.content);
        Intrinsics.checkExpressionValueIsNotNull(content, "findViewById<View>(android.R.id.content)");

        View root = content.getRootView();
        Intrinsics.checkExpressionValueIsNotNull(root, "findViewById<View>(android.R.id.content).rootView");
        // Full screen is applied to the window's root view before the layout is set.
        ViewExtensionsKt.setFullScreen(root, true);
        // setContentView both sets the activity_purchase layout and returns its binding, cast to
        // that layout's binding class.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_purchase);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.setConte\u2026layout.activity_purchase)");
        this.binding = (ActivityPurchaseBinding)viewDataBinding;
        // Views are prepared before the catalog load and listeners; the billing manager comes
        // last, since listeners only reach it on a click.
        this.setupViews();
        this.loadProducts();
        this.bindListeners();
        this.billingManager = new BillingManager(this, null, 2, null);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a pending catalog result from reaching setInfo after the screen is
        // destroyed.
        this.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Returns binding, throwing UninitializedPropertyAccessException while it is still null, that
     * is before onCreate assigns it.
     */
    public static final ActivityPurchaseBinding getBinding(PurchaseActivity $this) {
        ActivityPurchaseBinding binding = $this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    /**
     * Static bridges: purchaseProduct, finishWithResult and openMain each call one private method
     * on the given activity.
     */
    public static final void purchaseProduct(PurchaseActivity $this, String productId) {
        $this.startPurchase(productId);
    }

    public static final void finishWithResult(PurchaseActivity $this) {
        $this.setResultAndFinish();
    }

    public static final void openMain(PurchaseActivity $this) {
        $this.openMainAndFinish();
    }

    public static final class Companion {
        /**
         * Uses request code 111, the same value as MoreActivity.REQUEST_CODE; the screen then has
         * a calling activity, so a successful purchase finishes with RESULT_OK.
         */
        public final void launchForResult(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            activity.startActivityForResult(new Intent((Context) activity, PurchaseActivity.class), 111);
        }

        /**
         * Plain start with no result expected; getCallingActivity is then null, so a successful
         * purchase opens the main screen.
         */
        public final void launch(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, PurchaseActivity.class));
        }

        private Companion() {
        }

        public Companion(Object $constructor_marker) {
            this();
        }
    }

    /**
     * Billing callback taking a Boolean result: invoke unboxes it, so a null value throws, and
     * hands it to handleResult.
     */
    private final class CallbackIml extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public CallbackIml() {
            super(1);
        }

        public final void handleResult(boolean result) {
            if (result) {
                // getCallingActivity is non-null only when this screen was started for a result.
                if (PurchaseActivity.this.getCallingActivity() == null) {
                    openMain(PurchaseActivity.this);
                } else {
                    finishWithResult(PurchaseActivity.this);
                }
            }

            // Re-enabled for both outcomes so a failed purchase can be tried again.
            LinearLayout overlay = PurchaseActivity.this.binding.btAccess;
            Intrinsics.checkExpressionValueIsNotNull(overlay, "binding.btAccess");
            overlay.setEnabled(true);
        }

        @Override
        public Unit invoke(Boolean value) {
            handleResult(value.booleanValue());
            return Unit.INSTANCE;
        }
    }
}
