package com.norvimex.mocraftmo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvimex.mocraftmo.model.DataHelperImpl;
import com.norvimex.mocraftmo.model.data.MainConfig;
import com.norvimex.mocraftmo.ui.activities.splash.SplashActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the app the way Android would under Robolectric: activities are started from their
 * intents, and the main looper and the background work are let run.
 */
public final class AppRunner {

    /** Lets the main looper and background threads run until done holds or maxMillis of app time pass. */
    public static boolean runUntil(BooleanSupplier done, long maxMillis) {
        // Time moves in steps of 100 ms of app time and the bound is inclusive. A maxMillis of
        // 1000 gives 11 checks and 1100 ms idled.
        for (long waited = 0; waited <= maxMillis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                // The real sleep gives the io threads wall-clock time, which idling the looper
                // does not advance.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The flag is restored and the wait gives up, rather than swallowing the
                // interrupt.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The value, read off the main thread as the app reads it (Room refuses the main thread). */
    public static <T> T io(Single<T> single) {
        // blockingGet waits on the calling thread; only the subscription moves to io.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Starts the app at its splash and returns the screen the splash opens once it has synced. */
    public static Activity runSplash() {
        ActivityController<Activity> splash = launch(
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // The splash gets 20 s of app time to sync and move on.
        ActivityController<Activity> next = follow(splash.get(), 20_000);
        assertNotNull("the splash opened no screen", next);
        assertTrue(splash.get().isFinishing());
        // Four more seconds, so that a late second start shows up before the check below.
        runUntil(() -> false, 4_000);
        assertNull("the splash opened a second screen", shadowOf(splash.get()).peekNextStartedActivity());
        return next.get();
    }

    /** Saves the content-server stand-in's main.json through the app's DataHelper, as the splash does. */
    public static DataHelperImpl saveCatalog() throws IOException {
        DataHelperImpl dataHelper = ((MapsApplication) RuntimeEnvironment.getApplication()).dataHelper;
        // The file is parsed the way the app parses it, so callers can compare against the same
        // object.
        MainConfig config = new Gson().fromJson(ContentServer.read("main.json"), MainConfig.class);
        // toSingleDefault turns the Completable into a Single, so io can wait for the save to
        // finish.
        io(dataHelper.saveAppData(config).toSingleDefault(true));
        return dataHelper;
    }

    /** Creates, starts and resumes the activity that the intent names, with that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) {
        try {
            // The class comes from the intent's component, so an intent without one throws
            // NullPointerException here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, as a launch would.
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Waits for the activity to start another one and launches it, or returns null. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, long maxMillis) {
        // Peek leaves the started intent queued until it is taken below.
        if (!runUntil(() -> shadowOf(from).peekNextStartedActivity() != null, maxMillis)) {
            return null;
        }
        // get removes the intent, so the same start is never followed twice.
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /** The activity's name and the texts it shows. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        appendTexts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void appendTexts(View view, StringBuilder out) {
        // Hidden subtrees are skipped, so only texts the user could see are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
