package tic.titac.glow.xogame.puzz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Test helper: starts the app from the manifest's launcher entry and follows the screens it opens. */
public final class AppStart {
    private AppStart() {
    }

    /** Starts the launcher activity, as the device's launcher does. */
    public static Activity launcher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** Starts the app and lets the splash pass: returns the home screen. */
    public static Activity home() throws ClassNotFoundException {
        launcher();
        idle(2000);
        return next();
    }

    /** Runs the main looper's work that falls due within the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent of the next activity the app started. */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for last. */
    public static Activity next() throws ClassNotFoundException {
        return start(nextIntent());
    }

    /** Starts the activity the app asked for last, checking its class. */
    public static <T extends Activity> T next(Class<T> expected) throws ClassNotFoundException {
        Intent intent = nextIntent();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(start(intent));
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(0);
        return activity;
    }
}
