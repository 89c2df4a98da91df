/*
 * Drives the app's start the way a device would and reports what it ends on, with no assertions.
 * It registers every content provider that the package declares, building each from its class name
 * under its authority. It then follows the chain of activities from the launcher: each screen is
 * built from the intent its predecessor started, until one starts nothing. The last screen's
 * visible texts go to standard output and its drawn window goes to target/start.png.
 */
package com.zalnobex.videous.application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.TestApp;

/**
 * The start's host (README, "Start"): Robolectric stands in for the device. It brings up the
 * Application that the manifest names, its content providers (Robolectric makes them only on
 * demand) and the launcher activity, opens each screen that the app starts in turn, then prints the
 * texts of the visible views and saves a screenshot to target/start.png. The replacement server
 * runs in this JVM.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideousHost {

    @BeforeClass
    public static void startServer() throws Exception {
        // pointAws before AppConstants loads, so the profile photo goes to this server too.
        TestApp.startServer().pointAws();
    }

    @Test
    public void start() throws Exception {
        // Provider classes and authorities come from the installed package info, so any provider
        // added to the manifest is set up without changing this code.
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        for (ProviderInfo provider : packages.getPackageInfo(app, PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // The launcher activity's intent starts the chain; each pass replaces it with the next
        // started intent, and a null ends the loop.
        Intent intent = packages.getLaunchIntentForPackage(app);
        Activity screen = null;
        while (intent != null) {
            screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // One second of simulated time lets delayed forwarding, like a splash timer, fire
            // before the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            intent = shadowOf(screen).getNextStartedActivity();
        }
        // The decor view is the whole window, so both the printed texts and the screenshot cover
        // everything on screen, not just the content layout.
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(root);
        // Sizes the bitmap to the root's laid-out size. The class's native graphics mode makes
        // drawing onto this canvas produce real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target directory must already exist; otherwise the stream throws and the test fails
        // after printing the texts.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Depth-first, parent before children, in child index order. A view that is not shown is
     * skipped with its whole subtree, and only TextViews with non-empty text are printed.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
