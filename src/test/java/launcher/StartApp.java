/*
 * Launches the app the way a launcher would and follows it screen by screen under Robolectric.
 * show() builds and sets up each activity from its intent. The loop in start() steps the main
 * looper along with real time and picks up each newly started activity. Intents that leave the
 * app's package are printed but never built, and save() renders the final screen to a PNG.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of starting the app, as a device's launcher does it: Robolectric creates App from
 * the manifest, the launcher intent starts, and the main looper (with real time for the Rx timers)
 * runs the flow. Each screen reached is printed; the last one is saved as target/last-screen.png.
 * Not a test (surefire doesn't pick it up by name): README gives the command. -Dreturning=true
 * starts as a returning user (language chosen, tutorial accepted).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The loop polls every 100 ms and stops after 8 s with no new screen or after 30 s in total.
     */
    private static final long QUIET_MILLIS = 8_000, STEP_MILLIS = 100, LIMIT_MILLIS = 30_000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The flags are written before the launch intent starts, so the first screen already sees
        // them.
        if (Boolean.getBoolean("returning")) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putBoolean("isConfigLanguage", true).putBoolean("isTutorialAccepted", true).commit();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = show(launch);
        long quiet = 0, total = 0;
        while (quiet < QUIET_MILLIS && total < LIMIT_MILLIS) {
            // Both steps are needed: the sleep lets wall-clock timers fire, and idleFor advances
            // the looper's own clock by the same step.
            Thread.sleep(STEP_MILLIS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            total += STEP_MILLIS;
            quiet += STEP_MILLIS;
            // Only one started intent is taken per step; any others wait for later steps.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) continue;
            // Any new start, even one that leaves the app, resets the quiet period.
            quiet = 0;
            // An intent with no component, or with another package's component, is only printed by
            // its action.
            if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                System.out.println("-> (system) " + next.getAction());
            } else {
                // The previous activity is not finished; current only tracks which activity is
                // saved at the end.
                current = show(next);
            }
        }
        save(current, new File("target/last-screen.png"));
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException or ClassCastException if the component does not name an
        // Activity class.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        System.out.println("-> " + screen.getSimpleName());
        return controller.get();
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at exactly 1080 by 1920 pixels, matching the bitmap
        // so the whole view is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and opening the file fails if target does
        // not exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getPath());
    }
}
