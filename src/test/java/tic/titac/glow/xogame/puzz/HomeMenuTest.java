/*
 * Drives the home screen through AppStart: each test starts the app past its splash, taps a
 * button, idles the main looper and then reads the next started intent to see which screen opened,
 * what the tap stored in PreferenceManager and whether the old screen is finishing. The second
 * test opens the settings dialog on the home screen and then in a single-player game, flipping
 * each switch twice and checking both the stored setting and the switch picture.
 */
package tic.titac.glow.xogame.puzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tic.titac.glow.xogame.puzz.Activityviews.GameActivity;
import tic.titac.glow.xogame.puzz.Activityviews.HomeActivity;
import tic.titac.glow.xogame.puzz.Activityviews.LevelActivity;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/** The home menu's buttons, and the settings dialog on the home and game screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * Switch ids walked in this order by flipEverySwitch; setting() maps each one to its stored
     * preference.
     */
    private static final int[] SWITCHES = {R.id.switch_music, R.id.switch_sound, R.id.switch_vibration};

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        // Easy and medium are set on first so the single-player tap below can be seen to turn them
        // off and leave hard on.
        PreferenceManager.PUTEASYMODE(true);
        PreferenceManager.PUTMEDIUMMODE(true);
        Activity home = AppStart.home();
        tap(home, R.id.bt_multiplayer);
        assertTrue(home.isFinishing());
        GameActivity game = AppStart.next(GameActivity.class);
        assertFalse(PreferenceManager.GetGameType());
        assertFalse(game.mIsSinglePlayer);
        // The game's back button goes home.
        tap(game, R.id.bt_backs);
        assertTrue(game.isFinishing());
        home = AppStart.next(HomeActivity.class);

        tap(home, R.id.bt_singleplayer);
        assertTrue(home.isFinishing());
        game = AppStart.next(GameActivity.class);
        assertTrue(PreferenceManager.GetGameType());
        assertTrue(PreferenceManager.GETHARDMODE());
        assertFalse(PreferenceManager.GETEASYMODE());
        assertFalse(PreferenceManager.GETMEDIUMMODE());
        assertTrue(game.mIsSinglePlayer);
        // Back asks first: "no" stays in the game, "yes" goes home.
        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_no).performClick();
        // Null means tapping "no" started no activity.
        assertNull(AppStart.nextIntent());
        game.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        home = AppStart.next(HomeActivity.class);

        tap(home, R.id.bt_level);
        assertEquals(LevelActivity.class.getName(), AppStart.nextIntent().getComponent().getClassName());
        // The rate tap leaves home open and only asks to view the store page through a market
        // link.
        tap(home, R.id.icm_rate);
        Intent store = AppStart.nextIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=tic.titac.glow.xogame.puzz", store.getDataString());
        assertFalse(home.isFinishing());

        // Back on home hands over to the device's home screen and finishes this activity.
        home.onBackPressed();
        Intent device = AppStart.nextIntent();
        assertEquals(Intent.ACTION_MAIN, device.getAction());
        assertTrue(device.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    @Test
    public void settingsSwitchesFlipOnHomeAndInTheGame() throws Exception {
        Activity home = AppStart.home();
        // The home screen and the game reach the same dialog through different button ids.
        flipEverySwitch(home, R.id.bt_setting);
        tap(home, R.id.bt_singleplayer);
        flipEverySwitch(AppStart.next(GameActivity.class), R.id.bt_settings);
    }

    /** Opens the settings dialog, taps each switch twice and closes it. */
    private static void flipEverySwitch(Activity screen, int settingsButton) {
        tap(screen, settingsButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int id : SWITCHES) {
            for (int i = 0; i < 2; i++) {
                // Two taps per switch check both directions and leave each setting as it started;
                // the picture shows the new state, so switchoff after turning a setting off.
                boolean was = setting(id);
                View view = dialog.findViewById(id);
                view.performClick();
                assertEquals(!was, setting(id));
                assertEquals(was ? R.drawable.switchoff : R.drawable.switchon,
                        shadowOf(view.getBackground()).getCreatedFromResId());
            }
        }
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Any id other than music or sound reads the vibration setting.
     */
    private static boolean setting(int id) {
        if (id == R.id.switch_music) {
            return PreferenceManager.GetMusic();
        }
        return id == R.id.switch_sound ? PreferenceManager.GetSound() : PreferenceManager.GetVibration();
    }

    private static void tap(Activity screen, int id) {
        // Idling for zero runs the main-looper work the click posted, so checks that follow see
        // its effects.
        screen.findViewById(id).performClick();
        AppStart.idle(0);
    }
}
