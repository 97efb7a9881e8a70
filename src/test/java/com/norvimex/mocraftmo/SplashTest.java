/*
 * Robolectric tests of the start-up flow, driven through AppRunner.runSplash, which returns the
 * activity the splash opens next. Each test starts with an empty billing store, a fresh
 * ContentServer and the application's own DataHelperImpl. The checks cover which screen follows,
 * whether the local cache fills from the server or the bundled catalog, and whether the session
 * token decides if main.json is fetched again.
 */
package com.norvimex.mocraftmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.norvimex.mocraftmo.model.DataHelperImpl;
import com.norvimex.mocraftmo.model.data.AppUpdate;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.ui.activities.main.MainActivity;
import com.norvimex.mocraftmo.ui.activities.purchase.PurchaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the splash syncs the catalog, then opens the purchase screen (unpaid) or the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private ContentServer server;
    private DataHelperImpl dataHelper;

    @Before
    public void setUp() throws Exception {
        // With no arguments this empties the stub's static store, which outlives each test, so
        // every test starts unpaid unless it adds purchases itself.
        BillingClient.setPurchasesForTest();
        server = new ContentServer();
        dataHelper = ((MapsApplication) RuntimeEnvironment.getApplication()).dataHelper;
    }

    @After
    public void tearDown() throws Exception {
        // Closing the server after each test lets the next setUp create a fresh one.
        server.close();
    }

    @Test
    public void firstStartFillsTheCacheFromTheServerAndOffersThePurchase() {
        Activity next = AppRunner.runSplash();

        assertEquals(PurchaseActivity.class, next.getClass());
        // The served catalog holds three maps and two addons, while the bundled one holds a single
        // map.
        assertEquals(3, AppRunner.io(dataHelper.getLocalMaps()).size());
        assertEquals("Rainbow Lucky Block", AppRunner.io(dataHelper.getLocalMaps()).get(1).getTitle());
        assertEquals(2, AppRunner.io(dataHelper.getLocalAddons()).size());
        assertEquals("Lucky Block Craft", dataHelper.getTitle());
        assertEquals("Start free trial", AppRunner.io(dataHelper.getCatalog()).getButtonTitle());
        assertEquals("server-1", dataHelper.getSessionToken());
        assertTrue(server.requested.contains("main.json"));
    }

    @Test
    public void serverDownFallsBackToTheBundledCatalog() {
        // Once server.failAll() has run, the splash is expected to use the bundled catalog, whose
        // token is "bundled-1".
        server.failAll();

        assertEquals(PurchaseActivity.class, AppRunner.runSplash().getClass());
        assertEquals("bundled-1", dataHelper.getSessionToken());
        assertEquals(1, AppRunner.io(dataHelper.getLocalMaps()).size());
        assertEquals("Lucky Block", AppRunner.io(dataHelper.getLocalMaps()).get(0).getTitle());
    }

    @Test
    public void cachedCatalogIsDownloadedAgainOnlyWhenTheTokenChanges() throws Exception {
        // The cache is seeded with the bundled content, and the token is set to the server's own,
        // so the splash should read only version.json and keep the one-map cache.
        MainConfig bundled = AppRunner.io(dataHelper.getContent());
        AppRunner.io(dataHelper.saveAppData(bundled).toSingleDefault(true));
        dataHelper.setSessionToken("server-1");

        AppRunner.runSplash();
        assertTrue(server.requested.contains("version.json"));
        assertFalse(server.requested.contains("main.json"));
        assertEquals(1, AppRunner.io(dataHelper.getLocalMaps()).size());

        // A stale token plus a bought "com.crazysubcraf" product should send the splash to
        // MainActivity, fetch main.json and pass the new token in the "update" extra.
        dataHelper.setSessionToken("old");
        server.requested.clear();
        BillingClient.setPurchasesForTest("com.crazysubcraf");

        Activity next = AppRunner.runSplash();
        assertEquals(MainActivity.class, next.getClass());
        AppUpdate update = next.getIntent().getParcelableExtra("update");
        assertEquals("server-1", update.getToken());
        assertTrue(server.requested.contains("main.json"));
        assertEquals("server-1", dataHelper.getSessionToken());
        // The three-map reload can finish after MainActivity opens, so this waits up to 5_000 for
        // it before the final check.
        AppRunner.runUntil(() -> AppRunner.io(dataHelper.getLocalMaps()).size() == 3, 5_000);
        assertEquals(3, AppRunner.io(dataHelper.getLocalMaps()).size());
    }
}
