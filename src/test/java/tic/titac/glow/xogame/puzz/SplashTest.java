/*
 * Drives the launcher splash through Robolectric; both tests expect no next activity partway
 * through the delay and the home screen by its end. The first test also checks what the splash
 * leaves in preferences: a rating count of 1, the map flag off, 140 stored levels and the ad flag
 * from the remote config defaults. The second stops the splash before idling, then restarts it.
 */
package tic.titac.glow.xogame.puzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import tic.titac.glow.xogame.puzz.Activityviews.HomeActivity;
import tic.titac.glow.xogame.puzz.Utils.LoginPreferenceManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/** The launcher's splash sets up the app and opens the home menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherSplashSetsUpAndOpensHome() throws Exception {
        Activity splash = AppStart.launcher();
        assertEquals(Screen_Splash.class, splash.getClass());
        AppStart.idle(1400);
        // At 1400 ms nothing has been started yet; 600 more make 2000, by which point home must
        // follow.
        assertEquals(null, AppStart.nextIntent());

        AppStart.idle(600);
        AppStart.next(HomeActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(1, PreferenceManager.GetRateingCount());
        assertFalse(PreferenceManager.GetHasMap());
        Context context = RuntimeEnvironment.getApplication();
        // The levels sit as one JSON object under "Level"; Gson reads it into a map, one key per
        // level.
        Map<?, ?> levels = new Gson().fromJson(
                LoginPreferenceManager.GetStringData(context, "Level"), Map.class);
        assertEquals(140, levels.size());
        // res/xml/remote_config_defaults.xml sets AdShow to true.
        assertTrue(PreferenceManager.GetAdShow());
    }

    @Test
    public void splashLeftDuringTheFetchStillOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Screen_Splash> splash = Robolectric.buildActivity(Screen_Splash.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The user leaves while the remote config fetch is pending, then comes back.
        splash.create().start().postCreate(null).resume().pause().stop();
        // Runs posted work while the splash is stopped, so any pending callback lands with it in
        // the background.
        AppStart.idle(0);
        splash.restart().resume();
        AppStart.idle(2000);
        AppStart.next(HomeActivity.class);
    }
}
