package com.norvimex.mocraftmo;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start (start.sh): runs the app from the manifest's launcher activity and prints each screen
 * it reaches, until a screen starts no other within 30 s of app time. Not part of the test
 * run; the content server must be up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() {
        // The media provider is registered before launch, so screens that query the media store
        // get a provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", launcher);
        ActivityController<Activity> screen = AppRunner.launch(launcher);
        while (screen != null) {
            // One second of app time lets the screen finish binding before its texts are printed.
            AppRunner.runUntil(() -> false, 1000);
            System.out.println("== " + AppRunner.describe(screen.get()));
            // Null ends the loop: the screen started nothing within 30 s.
            ActivityController<Activity> next = AppRunner.follow(screen.get(), 30_000);
            if (next != null) {
                // The old screen is stopped as Android would stop it. Only one that finished
                // itself is destroyed, so screens left behind stay alive.
                screen.pause().stop();
                if (screen.get().isFinishing()) {
                    screen.destroy();
                }
            }
            screen = next;
        }
    }
}
