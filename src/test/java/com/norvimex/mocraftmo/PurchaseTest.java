/*
 * Exercises PurchaseActivity against the catalog saved by AppRunner.saveCatalog. Purchases are set
 * through BillingClient.setPurchasesForTest before each screen opens, and setUp clears them to
 * none. open builds and resumes the activity, then waits until its data binding has nothing
 * pending, so the catalog texts are in place. tapAccess clicks the access button, checks that it
 * is disabled while the purchase runs, and returns whether it is enabled again within 5 s of app
 * time.
 */
package com.norvimex.mocraftmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;
import com.norvimex.mocraftmo.databinding.ActivityPurchaseBinding;
import com.norvimex.mocraftmo.ui.activities.main.MainActivity;
import com.norvimex.mocraftmo.ui.activities.purchase.PurchaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The purchase screen: catalog and legal texts, close, and subscribing through the billing
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void setUp() throws Exception {
        BillingClient.setPurchasesForTest();
        AppRunner.saveCatalog();
    }

    private PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Returns as soon as the binding has flushed, or after a second of app time if it never
        // does.
        AppRunner.runUntil(() -> !binding(activity).hasPendingBindings(), 1_000);
        return activity;
    }

    private static ActivityPurchaseBinding binding(PurchaseActivity activity) {
        // Reaches the binding through the activity's static accessor, so the tests can read its
        // views by field.
        return PurchaseActivity.getBinding(activity);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static boolean tapAccess(PurchaseActivity activity) {
        View access = activity.findViewById(R.id.bt_access);
        access.performClick();
        assertFalse(access.isEnabled());
        // The button coming back enabled marks the end of the purchase flow, whatever the outcome.
        // False means the flow never finished within the wait.
        return AppRunner.runUntil(access::isEnabled, 5_000);
    }

    @Test
    public void showsTheSavedCatalogAndTheLegalTextOfEachRadio() {
        PurchaseActivity activity = open();
        ActivityPurchaseBinding binding = binding(activity);

        assertEquals("All lucky block packs in one subscription", text(binding.tvInfo));
        assertEquals("Start free trial", text(binding.tvAccess));
        assertEquals("then weekly, cancel any time", text(binding.tvAccessSub));
        // The legal text area starts on the subscription text, and each radio button swaps in its
        // own text.
        assertTrue(text(binding.textInfo).startsWith("Subscription."));

        binding.radioPrivacy.performClick();
        assertTrue(text(binding.textInfo).startsWith("Privacy policy."));
        binding.radioTerms.performClick();
        assertTrue(text(binding.textInfo).startsWith("Terms of use."));

        binding.ibClose.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpaidPurchaseKeepsTheScreenAndOnlyTheProductCounts() {
        // Owning a product other than the subscription must not unlock anything.
        BillingClient.setPurchasesForTest("some.other.product");
        PurchaseActivity activity = open();

        assertTrue(tapAccess(activity));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // The other product's purchase, read back through the same billing client, has been
        // acknowledged even though it did not unlock the screen.
        Purchase other = BillingClient.newBuilder(activity).build().queryPurchases("subs").getPurchasesList().get(0);
        assertTrue("purchases found are acknowledged", other.isAcknowledged());
    }

    @Test
    public void paidPurchaseOpensTheListOrReturnsOkToTheCaller() {
        BillingClient.setPurchasesForTest("com.crazysubcraf");
        // Opened without a caller, a paid purchase finishes the screen and starts MainActivity.
        PurchaseActivity plain = open();

        assertTrue(tapAccess(plain));
        assertTrue(plain.isFinishing());
        Intent started = shadowOf(plain).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // Only create() is called, and a calling activity is set, so the screen answers RESULT_OK
        // to its caller instead of opening the list.
        PurchaseActivity forResult = Robolectric.buildActivity(PurchaseActivity.class).create().get();
        shadowOf(forResult).setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Half a second of app time lets the work posted by create run before the tap.
        AppRunner.runUntil(() -> false, 500);
        assertTrue(tapAccess(forResult));
        assertTrue(forResult.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(forResult).getResultCode());
    }
}
