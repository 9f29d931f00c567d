package tic.titac.glow.xogame.puzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

import tic.titac.glow.xogame.puzz.Activityviews.GameActivity;
import tic.titac.glow.xogame.puzz.Activityviews.HomeActivity;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/** The classic 3x3 game against the computer and for two players, and its sounds. */
@RunWith(RobolectricTestRunner.class)
public class ClassicGameTest {
    private static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8},
            {0, 4, 8}, {2, 4, 6}};
    /** The overlay of each line above, in the same order. */
    private static final int[] OVERLAYS = {R.id.forth_line, R.id.fifth_line, R.id.sixth_line, R.id.first_line,
            R.id.second_line, R.id.third_line, R.id.ss, R.id.right_ss};
    /** Chances already worked out by chance(), by board and goal. */
    private static final Map<String, Double> KNOWN = new HashMap<>();
    private int blocks;

    @Test
    public void singlePlayerAgainstTheHardComputer() throws Exception {
        GameActivity game = start(R.id.bt_singleplayer);
        int losses = PreferenceManager.GETLOSS_FOR_HARD();
        assertEquals('0', playRound(game, '0'));
        assertEquals(losses + 1, PreferenceManager.GETLOSS_FOR_HARD());
        assertEquals(' ', playRound(game, ' '));
        // The computer's random moves let X win most rounds when it plays for a fork.
        int wins = PreferenceManager.GETWIN_FOR_HARD();
        for (int round = 0; playRound(game, 'X') != 'X'; round++) {
            assertTrue(round < 20);
        }
        assertEquals(wins + 1, PreferenceManager.GETWIN_FOR_HARD());
        // X can only win through two open lines, so the computer has blocked one of them.
        assertTrue(blocks > 0);

        game.mBoardButtons[4].performClick();
        AppStart.idle(1000);
        game.findViewById(R.id.btn_restarts).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        assertEquals("         ", new String(board(game)));
    }

    @Test
    public void twoPlayersAlternateMarks() throws Exception {
        GameActivity game = start(R.id.bt_multiplayer);
        int[] taps = {0, 0, 3, 1, 4, 2};
        String[] boards = {"X        ", "X        ", "X  0     ", "XX 0     ", "XX 00    ", "XXX00    "};
        for (int i = 0; i < taps.length; i++) {
            game.mBoardButtons[taps[i]].performClick();
            AppStart.idle(400);
            assertEquals(boards[i], new String(board(game)));
        }
        AppStart.idle(600);
        roundEnds(game, board(game), 'X', ": 0");
    }

    @Test
    public void marksPlaySoundsOnlyWhileSoundIsOn() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://tic.titac.glow.xogame.puzz/"
                + R.raw.o), new ShadowMediaPlayer.MediaInfo(100, 0));
        GameActivity game = start(R.id.bt_multiplayer);
        MediaPlayer before = MusicManager.clicksound;
        game.mBoardButtons[0].performClick();
        MediaPlayer sound = MusicManager.clicksound;
        assertNotSame(before, sound);
        assertTrue(sound.isPlaying());
        AppStart.idle(400);

        game.findViewById(R.id.bt_settings).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.switch_sound).performClick();
        settings.findViewById(R.id.btn_close).performClick();
        assertFalse(PreferenceManager.GetSound());
        game.mBoardButtons[1].performClick();
        AppStart.idle(400);
        assertEquals('0', board(game)[1]);
        assertSame(sound, MusicManager.clicksound);
    }

    /** Starts the app and taps the given home button: returns the game it opens. */
    private static GameActivity start(int homeButton) throws Exception {
        Activity home = AppStart.home();
        home.findViewById(homeButton).performClick();
        return AppStart.next(GameActivity.class);
    }

    /**
     * Plays one round against the computer aiming at the given end ('X', '0' or ' ' for a tie),
     * checking each answer of the computer. Returns how the round ended, once the board is reset.
     */
    private char playRound(GameActivity game, char goal) {
        while (true) {
            char[] before = board(game);
            int[] move = new int[1];
            chance(before, goal, move);
            before[move[0]] = 'X';
            String scoreX = text(game, R.id.f_player_score);
            String score0 = text(game, R.id.s_player_score);
            game.mBoardButtons[move[0]].performClick();
            AppStart.idle(1000);
            char[] after = board(game);
            if (end(before, 'X', 'X') >= 0) {
                assertEquals(new String(before), new String(after));
                return roundEnds(game, after, lineOf(after, 'X') >= 0 ? 'X' : ' ', scoreX);
            }
            int answer = -1;
            for (int c = 0; c < 9; c++) {
                if (after[c] != before[c]) {
                    assertEquals(-1, answer);
                    assertEquals(' ', before[c]);
                    assertEquals('0', after[c]);
                    answer = c;
                }
            }
            assertTrue(answer >= 0);
            if (finishing(before, '0') < 0 && finishing(before, 'X') >= 0) {
                before[answer] = 'X';
                assertTrue("the computer blocks X", lineOf(before, 'X') >= 0);
                blocks++;
            }
            if (end(after, '0', '0') >= 0) {
                return roundEnds(game, after, lineOf(after, '0') >= 0 ? '0' : ' ', score0);
            }
        }
    }

    /** Checks the end of a round (overlay, score, dialog) and the empty board after it. */
    private static char roundEnds(GameActivity game, char[] board, char winner, String score) {
        int line = lineOf(board, winner);
        if (winner != ' ') {
            assertEquals(View.VISIBLE, game.findViewById(OVERLAYS[line]).getVisibility());
            int was = Integer.parseInt(score.substring(2));
            assertEquals(": " + (was + 1), text(game, winner == 'X' ? R.id.f_player_score : R.id.s_player_score));
        }
        AppStart.idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String expected = winner == 'X' ? "Congratulation" : winner == '0' ? "Try Again" : "Game Tie !";
        assertEquals(expected, text(dialog, R.id.txt_playagain));
        // Each total beside its player, as on the screen: X (You / One Player) first.
        assertEquals(HomeActivity.IsSinglePlayer ? "You" : "One Player", text(dialog, R.id.txt_playerone));
        assertEquals(" " + text(game, R.id.f_player_score), text(dialog, R.id.lvl_f_score));
        assertEquals(" " + text(game, R.id.s_player_score), text(dialog, R.id.lvl_S_score));
        dialog.dismiss();
        // The board is reset 3 s after the last mark (1.5 s after a tie), and play goes on at once.
        AppStart.idle(1000);
        assertEquals("         ", new String(board(game)));
        for (int id : OVERLAYS) {
            assertEquals(View.INVISIBLE, game.findViewById(id).getVisibility());
        }
        return winner;
    }

    /** The board as shown: X for a star, 0 for a heart, blank for an empty cell that takes a tap. */
    private static char[] board(GameActivity game) {
        char[] board = new char[9];
        for (int i = 0; i < 9; i++) {
            View cell = game.mBoardButtons[i];
            int picture = shadowOf(cell.getBackground()).getCreatedFromResId();
            board[i] = picture == R.drawable.star04 ? 'X' : picture == R.drawable.heart04 ? '0' : ' ';
            assertEquals(board[i] == ' ' ? R.drawable.borders : picture, picture);
            assertEquals(board[i] == ' ', cell.isEnabled());
        }
        return board;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The index of a line of p on the board, or -1. */
    private static int lineOf(char[] b, char p) {
        for (int i = 0; i < LINES.length; i++) {
            if (b[LINES[i][0]] == p && b[LINES[i][1]] == p && b[LINES[i][2]] == p) {
                return i;
            }
        }
        return -1;
    }

    /** The first free cell that gives p a line, or -1. */
    private static int finishing(char[] b, char p) {
        for (int c = 0; c < 9; c++) {
            if (b[c] == ' ') {
                b[c] = p;
                boolean line = lineOf(b, p) >= 0;
                b[c] = ' ';
                if (line) {
                    return c;
                }
            }
        }
        return -1;
    }

    /** After p's mark: 1 if the round ended as goal, 0 if it ended otherwise, -1 if it goes on. */
    private static int end(char[] b, char p, char goal) {
        if (lineOf(b, p) >= 0) {
            return goal == p ? 1 : 0;
        }
        return new String(b).indexOf(' ') >= 0 ? -1 : goal == ' ' ? 1 : 0;
    }

    private static double known(char[] b, char goal) {
        String key = new String(b) + goal;
        if (!KNOWN.containsKey(key)) {
            KNOWN.put(key, chance(b, goal, new int[1]));
        }
        return KNOWN.get(key);
    }

    /**
     * The chance of ending as goal with X to move and best play, against a computer that takes a
     * win, else blocks, else picks any free cell; the best move goes into move[0].
     */
    private static double chance(char[] b, char goal, int[] move) {
        double best = -1;
        for (int m = 0; m < 9; m++) {
            if (b[m] != ' ') {
                continue;
            }
            b[m] = 'X';
            double value = end(b, 'X', goal);
            if (value < 0) {
                int forced = finishing(b, '0') >= 0 ? finishing(b, '0') : finishing(b, 'X');
                double sum = 0;
                int n = 0;
                for (int c = 0; c < 9; c++) {
                    if (b[c] == ' ' && (forced < 0 || c == forced)) {
                        b[c] = '0';
                        double e = end(b, '0', goal);
                        sum += e >= 0 ? e : known(b, goal);
                        n++;
                        b[c] = ' ';
                    }
                }
                value = sum / n;
            }
            b[m] = ' ';
            if (value > best) {
                best = value;
                move[0] = m;
            }
        }
        return best;
    }
}
