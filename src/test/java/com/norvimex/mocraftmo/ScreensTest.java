/*
 * Opens the list, more-apps, settings and about screens directly, with the catalog saved and the
 * subscription owned beforehand, then clicks through them and checks their texts and the intents
 * they start. open sets each activity up and gives it a second of app time. started pops the next
 * started intent and returns its class name, so each call consumes exactly one started activity.
 * tearDown runs the main looper briefly so click handling is reset between tests.
 */
package com.norvimex.mocraftmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.crazycraft.mods.addons.crazy.craft.lucky.block.R;
import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.ui.activities.about.AboutActivity;
import com.norvimex.mocraftmo.ui.activities.main.MainActivity;
import com.norvimex.mocraftmo.ui.activities.map.MapActivity;
import com.norvimex.mocraftmo.ui.activities.map.adapter.ImagePagerAdapter;
import com.norvimex.mocraftmo.ui.activities.more.MoreActivity;
import com.norvimex.mocraftmo.ui.activities.settings.SettingsActivity;
import com.norvimex.mocraftmo.ui.util.widget.PageControl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screens behind the purchase check: the list, more apps, settings and about, with the
 * catalog saved as the splash saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() throws Exception {
        BillingClient.setPurchasesForTest("com.crazysubcraf");
        AppRunner.saveCatalog();
    }

    @After
    public void tearDown() {
        // ButterKnife's debounced clicks are enabled again by a message on the main looper.
        AppRunner.runUntil(() -> false, 100);
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() creates, starts and resumes the activity. The second of app time after it lets
        // posted work run before the views are read.
        T activity = Robolectric.buildActivity(type).setup().get();
        AppRunner.runUntil(() -> false, 1_000);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String started(Activity activity) {
        // Throws if nothing was started, so a missing navigation fails the test at once.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainListsTheSavedItemsAndOpensTheirScreens() {
        MainActivity main = open(MainActivity.class);
        assertEquals("Lucky Block Craft", text(main, R.id.textViewTitle));

        RecyclerView list = main.findViewById(R.id.recyclerViewItems);
        // Three rows, one for each saved item.
        assertEquals(3, list.getAdapter().getItemCount());
        // The list is measured and laid out by hand at 1080×1920 so it creates its view holders.
        // Without a layout pass, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Rainbow Lucky Block", ((TextView) second.findViewById(R.id.textViewElement)).getText().toString());

        second.findViewById(R.id.constraintLayoutItem).performClick();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The tapped item travels to MapActivity as the "element" parcelable extra, here the
        // second one.
        assertEquals("Rainbow Lucky Block", ((ContentItem) map.getParcelableExtra("element")).getTitle());

        main.findViewById(R.id.imageViewAction).performClick();
        assertEquals(SettingsActivity.class.getName(), started(main));
        // Lets the main looper re-enable clicks after the previous one, so the next tap is
        // handled.
        AppRunner.runUntil(() -> false, 100);
        main.findViewById(R.id.imageViewBack).performClick();
        assertEquals(MoreActivity.class.getName(), started(main));

        // Back shows an exit dialog. The negative button only dismisses it, and after the positive
        // one the activity finishes.
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // assertFalse on runUntil means 500 ms of app time pass without the activity finishing.
        assertFalse(AppRunner.runUntil(main::isFinishing, 500));
        assertFalse(exit.isShowing());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRunner.runUntil(main::isFinishing, 500));
    }

    @Test
    public void morePagesTheSavedAppsAndOpensTheirStoreListing() {
        MoreActivity more = open(MoreActivity.class);
        ViewPager pager = more.findViewById(R.id.viewPager);
        // Two pages for the two saved apps. The page control holds one dot per page, with the
        // current dot's inner view at scale 1 and the others at 0.
        assertEquals(2, pager.getAdapter().getCount());

        ViewGroup dots = (ViewGroup) ((ViewGroup) more.findViewById(R.id.pageControl)).getChildAt(0);
        assertEquals(2, dots.getChildCount());
        assertEquals(1f, ((ViewGroup) dots.getChildAt(0)).getChildAt(0).getScaleX(), 0f);
        pager.setCurrentItem(1);
        // After paging to the second app and a second of app time, the scales swap between the
        // first and second dots.
        AppRunner.runUntil(() -> false, 1_000);
        assertEquals(0f, ((ViewGroup) dots.getChildAt(0)).getChildAt(0).getScaleX(), 0f);
        assertEquals(1f, ((ViewGroup) dots.getChildAt(1)).getChildAt(0).getScaleX(), 0f);
        // Made in code with only a context, it pages the same way.
        PageControl inCode = new PageControl(more);
        ViewPager other = new ViewPager(more);
        // The control is attached before the pager has an adapter, yet it shows one dot for each
        // of the three images once the adapter is set.
        inCode.setupPageControlWithPager(other);
        other.setAdapter(new ImagePagerAdapter(new String[] {"a.png", "b.png", "c.png"}, more));
        assertEquals(3, ((ViewGroup) inCode.getChildAt(0)).getChildCount());

        // The pager's second child holds the second app's page.
        View page = pager.getChildAt(1);
        assertEquals("Craft Skins", ((TextView) page.findViewById(R.id.textViewAppTitle)).getText().toString());
        // With activity checking on, only intents that have a ResolveInfo registered can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.craftskins"));
        // When only the web listing resolves, the get-it button opens that address.
        shadowOf(more.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        page.findViewById(R.id.imageButtonGetIt).performClick();
        assertEquals(web.getData(), shadowOf(more).getNextStartedActivity().getData());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.craftskins"));
        // Once the market intent resolves too, the same button opens it instead, so the market
        // link wins when both are available.
        shadowOf(more.getPackageManager()).addResolveInfoForIntent(market, new ResolveInfo());
        page.findViewById(R.id.imageButtonGetIt).performClick();
        assertEquals(market.getData(), shadowOf(more).getNextStartedActivity().getData());

        more.findViewById(R.id.imageViewAction).performClick();
        assertEquals(SettingsActivity.class.getName(), started(more));
    }

    @Test
    public void settingsOpensAboutAndSharesTheStoreLink() {
        SettingsActivity settings = open(SettingsActivity.class);
        View about = settings.findViewById(R.id.imageViewAbout);
        long now = SystemClock.uptimeMillis();
        // The touch listener dims the view on ACTION_DOWN and restores full alpha on ACTION_UP. It
        // does not consume the events, so the click still fires and opens About.
        about.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue("pressed feedback", about.getAlpha() < 1f);
        about.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(1f, about.getAlpha(), 0f);
        AppRunner.runUntil(() -> shadowOf(settings).peekNextStartedActivity() != null, 1_000);
        assertEquals(AboutActivity.class.getName(), started(settings));

        AppRunner.runUntil(() -> false, 100);
        // Share wraps a text intent in a chooser. Its text is the share message, a newline and the
        // store listing address built from the package name.
        settings.findViewById(R.id.imageViewShare).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.share_message) + "\n"
                + "https://play.google.com/store/apps/details?id=" + settings.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheSavedAboutText() throws Exception {
        AboutActivity about = open(AboutActivity.class);
        // The about screen shows a fixed title and the about text saved from the catalog, and back
        // finishes it.
        assertEquals("About", text(about, R.id.textViewTitle));
        assertTrue(text(about, R.id.textViewAbout).startsWith("Lucky Block Craft brings lucky block add-ons"));
        about.findViewById(R.id.imageViewBack).performClick();
        assertTrue(about.isFinishing());
    }
}
