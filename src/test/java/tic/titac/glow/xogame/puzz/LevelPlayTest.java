/*
 * Plays the level mode from the app's start: the map is opened from home, a level is chosen by
 * clicking its grid cell and then a one- or two-player button in a dialog, and the game screen is
 * driven by tapping cell views. Boards are read back from the views alone: a cell that is not
 * clickable is outside the level, an enabled cell is empty, and the test remembers its own taps to
 * tell X from the computer's 0. Level 1 runs on the nine-cell GameLevelThree and levels 2 to 9 on
 * GameLevelFour's 16 cells, and winning level 9 leads to GameLevelFive.
 */
package tic.titac.glow.xogame.puzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tic.titac.glow.xogame.puzz.Activityviews.HomeActivity;
import tic.titac.glow.xogame.puzz.Activityviews.LevelActivity;
import tic.titac.glow.xogame.puzz.LevelFive.GameLevelFive;
import tic.titac.glow.xogame.puzz.LevelFour.GameLevelFour;
import tic.titac.glow.xogame.puzz.LevelThree.GameLevelThree;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/** From the app's start: the level map, level 1 and levels 2 to 9. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
    /**
     * Cell ids row by row, so index r * n + c matches the numbering made by lines(n).
     */
    private static final int[] THREE = {R.id.top_left1, R.id.top_center1, R.id.top_right1,
            R.id.mid_left1, R.id.mid_center1, R.id.mid_right1,
            R.id.bottom_left1, R.id.bottom_center1, R.id.bottom_right1};
    private static final int[] FOUR = {R.id.top_left1, R.id.top_center1, R.id.top_right1, R.id.top_right2,
            R.id.mid_left1, R.id.mid_center1, R.id.mid_right1, R.id.mid_right1t2,
            R.id.bottom_left1, R.id.bottom_center1, R.id.bottom_right1, R.id.bottom_right2,
            R.id.bottom_to_left1, R.id.bottom_to_center1, R.id.bottom_to_right1, R.id.bottom_to_right2};
    /**
     * Tie-break order for pick(): corners, then centre, then edges on 3x3; the four centre cells
     * first and corners last on 4x4.
     */
    private static final int[] ORDER_THREE = {0, 2, 6, 8, 4, 1, 3, 5, 7};
    private static final int[] ORDER_FOUR = {5, 6, 9, 10, 1, 2, 4, 7, 8, 11, 0, 3, 12, 13, 14, 15};

    @Test
    public void levelMapOpensUnlockedLevels() throws Exception {
        // Three levels won: positions 0 to 3 (levels 1 to 4) are open, the first three show a
        // filled third star, and level 5 onward stays locked.
        PreferenceManager.SetLevelWin(3);
        LevelActivity map = openMap();
        GridView grid = map.findViewById(R.id.levelgrid);
        assertEquals(140, grid.getCount());
        for (int p : new int[]{0, 2, 3, 4, 139}) {
            View cell = grid.getAdapter().getView(p, null, grid);
            boolean open = p <= 3;
            assertEquals("" + (p + 1), text(cell, R.id.textView1));
            assertEquals(open ? R.drawable.ivselectdlvl : R.drawable.ivlocklvl,
                    resId(((ImageView) cell.findViewById(R.id.back_level)).getDrawable()));
            assertEquals(open ? View.VISIBLE : View.GONE, cell.findViewById(R.id.textView1).getVisibility());
            assertEquals(open ? View.GONE : View.VISIBLE, cell.findViewById(R.id.lvl_lock).getVisibility());
            assertEquals(p <= 2 ? R.drawable.ivstarfill : R.drawable.ivstar,
                    resId(cell.findViewById(R.id.thirdstar).getBackground()));
        }

        // Position 4 is level 5, still locked: only a toast, no level dialog and no screen start.
        grid.performItemClick(null, 4, 4);
        assertEquals("Please Unlock Level First !", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(AppStart.nextIntent());

        Activity one = pickLevel(map, 1, R.id.btn_oneplayer, GameLevelThree.class);
        // The chosen button travels as the gameType extra: true for one player, false for two.
        assertTrue(one.getIntent().getBooleanExtra("gameType", false));
        Activity two = pickLevel(map, 4, R.id.btn_twoplayer, GameLevelFour.class);
        assertFalse(two.getIntent().getBooleanExtra("gameType", true));
        assertEquals("Level : 4", text(two, R.id.lvl_no));

        map.findViewById(R.id.back).performClick();
        AppStart.next(HomeActivity.class);
        // Both the screen's back button and the system back return to home.
        map.onBackPressed();
        AppStart.next(HomeActivity.class);
    }

    @Test
    public void levelOneAgainstComputerAndTwoPlayers() throws Exception {
        LevelActivity map = openMap();
        Activity game = pickLevel(map, 1, R.id.btn_oneplayer, GameLevelThree.class);
        assertEquals("Level : 1", text(game, R.id.lvl_no));
        // One X mark starts a round, so the restart begins the next one, which the computer opens.
        tap(game, THREE, 4);
        restartOpensWithComputer(game, THREE);
        winAgainstComputer(game, THREE, 3, ORDER_THREE);
        // Winning level 1 records one level won; the next button then moves the saved level to 2
        // and opens it on the 4x4 screen.
        assertEquals(1, PreferenceManager.GetLevelWin());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_btnnext).performClick();
        assertEquals(2, PreferenceManager.GETLEVEL());
        assertEquals("Level : 2", text(AppStart.next(GameLevelFour.class), R.id.lvl_no));

        // Two players: marks alternate, each vibrates until the settings turn vibration off.
        game = pickLevel(map, 1, R.id.btn_twoplayer, GameLevelThree.class);
        ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication()
                .getSystemService(Context.VIBRATOR_SERVICE));
        game.findViewById(THREE[0]).performClick();
        assertTrue(vibrator.isVibrating());
        assertEquals(100, vibrator.getMilliseconds());
        AppStart.idle(400);
        flipSettingsOff(game);
        game.findViewById(THREE[3]).performClick();
        assertFalse(vibrator.isVibrating());
        AppStart.idle(400);
        assertEquals(R.drawable.star04, resId(game.findViewById(THREE[0]).getBackground()));
        assertEquals(R.drawable.heart04, resId(game.findViewById(THREE[3]).getBackground()));
        // So far X is at 0 and 0 at 3; these taps add X at 1 and 8 and 0 at 4 and 5, giving 0 the
        // middle row 3-4-5 while X has no line.
        tap(game, THREE, 1, 4, 8, 5);
        assertEquals("Try Again", result(R.id.iv_btnrestarts));
        assertEquals("Level : 1", text(AppStart.next(GameLevelThree.class), R.id.lvl_no));
        // Retry reopens level 1 and leaves the saved level at 1.
        assertEquals(1, PreferenceManager.GETLEVEL());
    }

    @Test
    public void levelsTwoToNineUnlockInTurn() throws Exception {
        PreferenceManager.SetLevelWin(1);
        LevelActivity map = openMap();
        Activity game = pickLevel(map, 2, R.id.btn_oneplayer, GameLevelFour.class);
        assertEquals("Level : 2", text(game, R.id.lvl_no));
        // Level 2's cells are clickable exactly where Constant.Level_1 holds 1; the rest read as
        // '#' in board().
        for (int i = 0; i < 16; i++) {
            assertEquals(Constant.Level_1.get(i) == 1, game.findViewById(FOUR[i]).isClickable());
        }
        // A tap on index 12 must leave every cell unmarked and give it no picture, so that cell is
        // one level 2 leaves out.
        tap(game, FOUR, 12);
        assertEquals(0, marks(game));
        assertNull(game.findViewById(FOUR[12]).getBackground());
        flipSettingsOff(game);
        tap(game, FOUR, 5);
        restartOpensWithComputer(game, FOUR);
        winAgainstComputer(game, FOUR, 4, ORDER_FOUR);
        assertEquals(2, PreferenceManager.GetLevelWin());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_btnnext).performClick();
        assertTrue(game.isFinishing());
        assertEquals("Level : 3", text(AppStart.next(GameLevelFour.class), R.id.lvl_no));

        // Two players on level 3: a column of 0 loses, and retry reopens level 3.
        game = pickLevel(map, 3, R.id.btn_twoplayer, GameLevelFour.class);
        // Taps alternate X then 0: X takes 3, 12 and 14, while 0 takes 1, 5 and 9, the top three
        // cells of the second column.
        tap(game, FOUR, 3, 1, 12, 5, 14, 9);
        assertEquals("Try Again", result(R.id.iv_btnrestarts));
        assertTrue(game.isFinishing());
        game = AppStart.next(GameLevelFour.class);
        // Levels 3 to 9 are won in two-player mode: X takes the first line whose three cells are
        // all open, and 0 is sent to two other open cells, so X's fifth tap completes the line.
        for (int level = 3; level <= 9; level++) {
            assertEquals("Level : " + level, text(game, R.id.lvl_no));
            List<Integer> open = new ArrayList<>();
            for (int i = 0; i < 16; i++) {
                if (game.findViewById(FOUR[i]).isClickable()) {
                    open.add(i);
                }
            }
            int[] line = null;
            for (int[] l : lines(4)) {
                if (line == null && open.contains(l[0]) && open.contains(l[1]) && open.contains(l[2])) {
                    line = l;
                }
            }
            for (int l : line) {
                // The cast makes this remove the value from the list rather than the element at
                // that index.
                open.remove((Integer) l);
            }
            tap(game, FOUR, line[0], open.get(0), line[1], open.get(1), line[2]);
            assertEquals("Congratulation", result(R.id.iv_btnnext));
            assertEquals(level, PreferenceManager.GetLevelWin());
            // After level 9 the started screen is not taken here; it is read below and must be
            // GameLevelFive, with the saved level at 10.
            if (level < 9) {
                game = AppStart.next(GameLevelFour.class);
            }
        }
        assertEquals(GameLevelFive.class.getName(), AppStart.nextIntent().getComponent().getClassName());
        assertEquals(10, PreferenceManager.GETLEVEL());
    }

    private static LevelActivity openMap() throws Exception {
        AppStart.home().findViewById(R.id.bt_level).performClick();
        return AppStart.next(LevelActivity.class);
    }

    private static <T extends Activity> T pickLevel(LevelActivity map, int level, int button, Class<T> screen)
            throws Exception {
        GridView grid = map.findViewById(R.id.levelgrid);
        // Grid position is level minus one; the click opens the dialog that holds the one- and
        // two-player buttons.
        grid.performItemClick(null, level - 1, level - 1);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return AppStart.next(screen);
    }

    /** Opens the level screen's settings, turns music, sound and vibration off and closes it. */
    private static void flipSettingsOff(Activity game) {
        game.findViewById(R.id.btn_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.switch_music, R.id.switch_sound, R.id.switch_vibration}) {
            // Each switch must show on before its tap and off after it.
            assertEquals(R.drawable.switchon, resId(dialog.findViewById(id).getBackground()));
            dialog.findViewById(id).performClick();
            assertEquals(R.drawable.switchoff, resId(dialog.findViewById(id).getBackground()));
        }
        assertFalse(PreferenceManager.GetMusic() || PreferenceManager.GetSound() || PreferenceManager.GetVibration());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Restarts the round: the computer, which opens every second round, puts its mark first. */
    private static void restartOpensWithComputer(Activity game, int[] ids) {
        game.findViewById(R.id.btn_restarts).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        // 400 ms of looper time lets the computer put its opening mark; with no own taps recorded,
        // every mark reads as 0.
        AppStart.idle(400);
        char[] b = board(game, ids, new HashSet<>());
        assertEquals(1, count(b, '0'));
        assertEquals(R.drawable.heart04, resId(game.findViewById(ids[new String(b).indexOf('0')]).getBackground()));
    }

    /**
     * Plays X against the computer, reading the board it leaves, until X makes a line: a tie goes
     * on with the next round, a loss retries the level. Leaves the result dialog showing.
     */
    private static void winAgainstComputer(Activity game, int[] ids, int n, int[] order) throws Exception {
        List<int[]> lines = lines(n);
        // At most 40 rounds; X's cells are tracked afresh each round because a tie starts a new
        // board and a loss a new screen.
        for (int round = 0; round < 40; round++) {
            Set<Integer> mine = new HashSet<>();
            String end = null;
            while (end == null) {
                char[] before = board(game, ids, mine);
                int move = pick(before, lines, order);
                tap(game, ids, move);
                mine.add(move);
                char[] after = board(game, ids, mine);
                // Free cells left after X's mark: with 5 empty before, free is 4, and if the
                // computer answered the board must show 3 empty and one more 0.
                int free = count(before, ' ') - 1;
                if (count(after, lines, 'X', 3) > 0) {
                    end = "Congratulation";
                } else if (free > 0) {
                    assertEquals(free - 1, count(after, ' '));
                    assertEquals(count(before, '0') + 1, count(after, '0'));
                    end = count(after, lines, '0', 3) > 0 ? "Try Again" : count(after, ' ') == 0 ? "Game Tie !" : null;
                } else {
                    end = "Game Tie !";
                }
            }
            // 2600 ms lets the delayed result dialog appear before its message is read.
            AppStart.idle(2600);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(end, text(dialog.findViewById(R.id.layout_main), R.id.txt_playagain));
            if (end.equals("Congratulation")) {
                return;
            } else if (end.equals("Try Again")) {
                dialog.findViewById(R.id.iv_btnrestarts).performClick();
                // The retry button finishes the level screen and starts it again, so play goes on
                // in the new activity.
                game = AppStart.next(game.getClass());
            } else {
                // After a tie this button starts another round in the same screen.
                dialog.findViewById(R.id.iv_btnrestart).performClick();
            }
        }
        fail("no win in 40 rounds");
    }

    /** X wins, else X blocks 0, else X makes two threats, else the first free cell in order. */
    private static int pick(char[] b, List<int[]> lines, int[] order) {
        // Winning cells for X are looked for before cells that would complete a 0 line; putting X
        // there blocks 0.
        for (char p : new char[]{'X', '0'}) {
            for (int i : order) {
                if (b[i] == ' ' && countAfter(b, i, p, lines, 3) > 0) {
                    return i;
                }
            }
        }
        for (int i : order) {
            // A fork: a cell after which X holds two or more lines with two X and one free cell,
            // so 0 can block only one.
            if (b[i] == ' ' && countAfter(b, i, 'X', lines, 2) >= 2) {
                return i;
            }
        }
        for (int i : order) {
            if (b[i] == ' ') {
                return i;
            }
        }
        // Reached only if no cell is free, as pick is called while the round goes on.
        throw new AssertionError("board full");
    }

    private static int countAfter(char[] b, int i, char p, List<int[]> lines, int marks) {
        // Trial mark, always undone before returning, so the caller's board is unchanged.
        b[i] = p;
        int k = count(b, lines, p, marks);
        b[i] = ' ';
        return k;
    }

    /** Lines holding the given number of p's and free cells elsewhere. */
    private static int count(char[] b, List<int[]> lines, char p, int marks) {
        int k = 0;
        for (int[] l : lines) {
            int mine = 0;
            int free = 0;
            for (int i : l) {
                mine += b[i] == p ? 1 : 0;
                free += b[i] == ' ' ? 1 : 0;
            }
            // A line with the other player's mark or a '#' cell never counts; with marks 3 only
            // full lines of p count.
            k += mine == marks && free == 3 - marks ? 1 : 0;
        }
        return k;
    }

    private static int count(char[] b, char c) {
        int k = 0;
        for (char x : b) {
            k += x == c ? 1 : 0;
        }
        return k;
    }

    /** All lines of three cells on an n x n board. */
    private static List<int[]> lines(int n) {
        List<int[]> out = new ArrayList<>();
        // Steps right, down, down-right and down-left; as no step goes up, only the end cell's row
        // below n and its column range need checks.
        int[][] steps = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int r = 0; r < n; r++) {
            for (int c = 0; c < n; c++) {
                for (int[] s : steps) {
                    int r2 = r + 2 * s[0];
                    int c2 = c + 2 * s[1];
                    if (r2 < n && c2 >= 0 && c2 < n) {
                        // Cells as start, middle and end; a 3x3 board yields 8 lines and a 4x4
                        // board 24.
                        out.add(new int[]{r * n + c, (r + s[0]) * n + c + s[1], r2 * n + c2});
                    }
                }
            }
        }
        return out;
    }

    /** The board as shown: '#' a cell that takes no mark, X the cells tapped, 0 the other marks. */
    private static char[] board(Activity game, int[] ids, Set<Integer> mine) {
        char[] b = new char[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View cell = game.findViewById(ids[i]);
            // A tapped cell is disabled; only the set of X's own cells separates X from 0.
            b[i] = !cell.isClickable() ? '#' : cell.isEnabled() ? ' ' : mine.contains(i) ? 'X' : '0';
        }
        return b;
    }

    private static int marks(Activity game) {
        int k = 0;
        for (int id : FOUR) {
            // A marked cell is disabled, so disabled cells count as marks.
            k += game.findViewById(id).isEnabled() ? 0 : 1;
        }
        return k;
    }

    private static void tap(Activity game, int[] ids, int... cells) {
        for (int i : cells) {
            game.findViewById(ids[i]).performClick();
            // 400 ms after each tap lets the computer's answer or the two-player turn settle
            // before the next tap.
            AppStart.idle(400);
        }
    }

    /** Waits for the result dialog, taps the given button and returns the dialog's message. */
    private static String result(int button) {
        AppStart.idle(2600);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is read before the button tap, which may close the dialog or finish the
        // screen.
        String message = text(dialog.findViewById(R.id.layout_main), R.id.txt_playagain);
        dialog.findViewById(button).performClick();
        return message;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int resId(Drawable drawable) {
        // The resource id Robolectric records for a drawable built from a resource.
        return shadowOf(drawable).getCreatedFromResId();
    }
}
