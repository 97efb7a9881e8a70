/*
 * Drives the pack screen end to end. setUp starts a fresh ContentServer, points external storage
 * at one fixed folder, empties its Downloads and registers the media provider. openMap runs the
 * splash so the catalog is synced, reads the saved item at an index, and launches MapActivity with
 * it as the "element" extra. The purchases set before openMap decide whether a tap downloads the
 * pack or ends at PurchaseActivity. packRequests counts the server requests under packs/, which
 * shows whether a download actually reached the network.
 */
package com.norvimex.mocraftmo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.providers.media.MediaProvider;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.ui.activities.map.MapActivity;
import com.norvimex.mocraftmo.ui.activities.purchase.PurchaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A pack's screen: preview, pack buttons, permission, download into Downloads through the media
 * store, opening the pack, errors and the purchase offer.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Both storage permissions, in the order the tests grant them and pass them back to
     * onRequestPermissionsResult.
     */
    private static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();
    private ContentServer server;
    private File downloads;
    private ActivityController<MapActivity> controller;

    @Before
    public void setUp() throws Exception {
        BillingClient.setPurchasesForTest();
        // Created before openMap, so its URL is already in the system property when the splash
        // syncs.
        server = new ContentServer();
        // One external storage for the whole run, as a device has, so DownloadPaths stays right.
        Path storage = Paths.get("target", "external-storage").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        downloads = new File(storage.toFile(), Environment.DIRECTORY_DOWNLOADS);
        // listFiles returns null while the folder does not exist yet, which the loop condition
        // covers. Any file left from an earlier test must be deletable, or setup fails.
        File[] old = downloads.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            assertTrue(old[i].delete());
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        // After the server is closed, gives queued main-looper work 100 ms of app time before the
        // next test.
        AppRunner.runUntil(() -> false, 100);
    }

    /** Syncs through the splash (which sets the content server), then opens the item's screen. */
    private MapActivity openMap(int index) {
        AppRunner.runSplash();
        ContentItem item = AppRunner.io(((MapsApplication) app).dataHelper.getLocalMaps()).get(index);
        controller = AppRunner.launch(new Intent(app, MapActivity.class).putExtra("element", item));
        // Half a second of app time lets work posted during setup run before the views are read.
        AppRunner.runUntil(() -> false, 500);
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A missing view reads as "", so the text conditions polled by runUntil stay false instead
        // of throwing.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    private static void finishVideo(MapActivity map) {
        // Fires the video's completion listener directly. The screen waits for it before opening
        // the pack or the purchase offer.
        shadowOf((VideoView) map.findViewById(R.id.videoViewMap)).getOnCompletionListener().onCompletion(null);
    }

    private long packRequests() {
        // Counts only pack fetches, leaving out the splash's catalog requests.
        return server.requested.stream().filter(path -> path.startsWith("packs/")).count();
    }

    @Test
    public void paidDownloadLandsInDownloadsAndTheOpenFileIntentFollows() throws Exception {
        // Owning this product makes the first item download without the purchase offer.
        BillingClient.setPurchasesForTest("com.crazysubcraf");
        MapActivity map = openMap(0);
        assertEquals("The classic lucky block: break it and see what comes out.", text(map, R.id.textViewInfoMessage));
        assertEquals(View.VISIBLE, map.findViewById(R.id.buttonSecond).getVisibility());
        assertEquals(2, ((ViewPager) map.findViewById(R.id.viewPagerPreview)).getAdapter().getCount());

        map.findViewById(R.id.buttonFirst).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        assertEquals(209, asked.requestCode);
        // Pops whatever the tap may have started, so the later peek sees only what follows the
        // download.
        shadowOf(map).getNextStartedActivity();
        shadowOf(app).grantPermissions(STORAGE);
        // The grant is made in the shadow first, then the result is delivered by hand with the
        // same code 209, as the system would after its dialog.
        map.onRequestPermissionsResult(209, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertTrue(AppRunner.runUntil(() -> "Done".equals(text(map, R.id.textViewDone)), 10_000));
        // The expected name follows CacheFileNames: the title with spaces as underscores, "be" for
        // the behavior pack, then the link's last segment. The saved bytes must equal the served
        // file.
        File pack = new File(downloads, "Lucky_Block_Classic_be_classic_behavior.mcpack");
        assertArrayEquals(Files.readAllBytes(ContentServer.FOLDER.resolve("packs/classic_behavior.mcpack")),
                Files.readAllBytes(pack.toPath()));

        finishVideo(map);
        assertTrue(AppRunner.runUntil(() -> shadowOf(map).peekNextStartedActivity() != null, 5_000));
        Intent open = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/mcaddon", open.getType());
        // The view intent points straight at the saved file in Downloads.
        assertEquals(pack.getAbsolutePath(), open.getData().getPath());

        // Back from the game: the pack is on disk, so it is not fetched again; nothing handles it now.
        controller.pause().resume();
        // With activity checking on, startActivity fails for an intent nothing resolves, which
        // leads to the "not installed" message below.
        shadowOf(app).checkActivities(true);
        map.findViewById(R.id.buttonFirst).performClick();
        AppRunner.runUntil(() -> false, 2_500);
        finishVideo(map);
        assertTrue(AppRunner.runUntil(() -> "The game is not installed".equals(text(map, R.id.textViewSnackMessage)), 5_000));
        // Still one pack request in total, because the second tap used the file already on disk.
        assertEquals(1, packRequests());
    }

    @Test
    public void failedDownloadsShowTheErrorAndLeaveNoFile() throws Exception {
        BillingClient.setPurchasesForTest("com.crazysubcraf");
        shadowOf(app).grantPermissions(STORAGE);
        MapActivity map = openMap(0);

        // From here every request answers 500, so the resource-pack download ends in "Error" and
        // the snack message, and no file is left behind.
        server.failAll();
        map.findViewById(R.id.buttonSecond).performClick();
        assertTrue(AppRunner.runUntil(() -> "Error".equals(text(map, R.id.textViewDone)), 10_000));
        assertTrue(AppRunner.runUntil(() -> "Something went wrong".equals(text(map, R.id.textViewSnackMessage)), 5_000));
        assertFalse(new File(downloads, "Lucky_Block_Classic_re_classic_resource.mcpack").exists());

        // With the server shut down the URL is unreachable, which the screen reports as no
        // network. The longer wait covers the failed connection.
        server.close();
        map.findViewById(R.id.buttonFirst).performClick();
        assertTrue(AppRunner.runUntil(() -> "No network connection".equals(text(map, R.id.textViewSnackMessage)), 20_000));
        assertFalse(new File(downloads, "Lucky_Block_Classic_be_classic_behavior.mcpack").exists());
    }

    @Test
    public void unpaidTapEndsAtThePurchaseOfferAndDownloadsOncePaid() {
        shadowOf(app).grantPermissions(STORAGE);
        MapActivity map = openMap(1);

        // Without a purchase the tap still reaches "Done" but fetches no pack. After the video,
        // the offer is started for result with code 111.
        map.findViewById(R.id.buttonFirst).performClick();
        assertTrue(AppRunner.runUntil(() -> "Done".equals(text(map, R.id.textViewDone)), 5_000));
        assertEquals(0, packRequests());
        finishVideo(map);
        assertTrue(AppRunner.runUntil(() -> shadowOf(map).peekNextStartedActivity() != null, 5_000));
        ShadowActivity.IntentForResult offer = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(111, offer.requestCode);
        assertEquals(PurchaseActivity.class.getName(), offer.intent.getComponent().getClassName());

        // A RESULT_OK from the offer makes the screen download the rainbow behavior pack, which is
        // the only pack request in the whole test.
        shadowOf(map).receiveResult(offer.intent, Activity.RESULT_OK, null);
        File pack = new File(downloads, "Rainbow_Lucky_Block_be_rainbow_behavior.mcpack");
        assertTrue(AppRunner.runUntil(pack::exists, 10_000));
        assertEquals(1, packRequests());
    }
}
