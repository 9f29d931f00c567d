package tic.titac.glow.xogame.puzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import tic.titac.glow.xogame.puzz.Activityviews.GameActivity;
import tic.titac.glow.xogame.puzz.Activityviews.HomeActivity;
import tic.titac.glow.xogame.puzz.Activityviews.LevelActivity;
import tic.titac.glow.xogame.puzz.LevelFive.GameLevelFive;
import tic.titac.glow.xogame.puzz.LevelFive.LevelFive;
import tic.titac.glow.xogame.puzz.LevelSeven.GameLevelSeven;
import tic.titac.glow.xogame.puzz.LevelSeven.LevelSeven;
import tic.titac.glow.xogame.puzz.LevelSix.GameLevelSix;
import tic.titac.glow.xogame.puzz.LevelSix.LevelSix;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * The 5x5, 6x6 and 7x7 level screens (levels 10 to 140), played from the app's
 * start, and the rules they rest on. One helper drives any of the three screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelScreensTest {

    /** Levels 10 to 20 on GameLevelFive (four in a line); the level after 20 is 6x6. */
    @Test
    public void levelsTenToTwenty() throws Exception {
        assertLevel(nextAfterWin(playScreen(10, GameLevelFive.class, GameLevelFive.class, 20), GameLevelSix.class), 21);
    }

    /** Levels 21 to 33 on GameLevelSix (five in a line); the level after 33 is 7x7. */
    @Test
    public void levelsTwentyOneToThirtyThree() throws Exception {
        assertLevel(nextAfterWin(playScreen(33, GameLevelSix.class, GameLevelSeven.class, 21), GameLevelSix.class), 22);
    }

    /** Levels 34 to 140 on GameLevelSeven; Next after 140 asks about new levels. */
    @Test
    public void levelsThirtyFourToHundredForty() throws Exception {
        playScreen(34, GameLevelSeven.class, GameLevelSeven.class, 140).findViewById(R.id.iv_btnnext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_no).performClick();
        Activity game = AppStart.next(GameLevelSeven.class);
        assertLevel(game, 140);
        twoPlayers(game, 'X', "Congratulation").findViewById(R.id.iv_btnnext).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        AppStart.next(HomeActivity.class);
        assertEquals(140, PreferenceManager.GETLEVEL());
    }

    /** At the default screen the classic board's last cell, and a 7x7 level's with its restart button, show whole. */
    @Test
    public void gameScreensFitTheWindow() throws Exception {
        AppStart.home().findViewById(R.id.bt_singleplayer).performClick();
        GameActivity classic = AppStart.next(GameActivity.class);
        Activity level = open(34, true, GameLevelSeven.class);
        for (View view : new View[]{classic.mBoardButtons[8], cells(level)[48], level.findViewById(R.id.btn_restarts)}) {
            Rect shown = new Rect();
            assertTrue(view.getGlobalVisibleRect(shown));
            assertEquals(view.getWidth() + "x" + view.getHeight(), shown.width() + "x" + shown.height());
        }
    }

    /**
     * Plays one screen: one player restarts level `one`, wins it and Next opens the screen `after`; then
     * two players lose level `two` (0's line), retry it and win it. Returns that win's dialog.
     */
    private static Dialog playScreen(int one, Class<? extends Activity> screen, Class<? extends Activity> after, int two)
            throws Exception {
        Activity game = open(one, true, screen);
        char[] b = board(game, new ArrayList<>());
        cells(game)[new String(b).indexOf(' ')].performClick();
        game.findViewById(R.id.btn_restarts).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        AppStart.idle(600);
        // A cleared board; on the 5x5 and 7x7 screens the computer opens the new game.
        String cleared = new String(board(game, new ArrayList<>()));
        assertEquals(new String(b), cleared.replace('0', ' '));
        assertEquals(game instanceof GameLevelSix ? 0 : 1, b.length - cleared.replace("0", "").length());
        assertLevel(nextAfterWin(onePlayerWin(game, one), after), one + 1);
        game = retry(twoPlayers(open(two, false, screen), '0', "Try Again"), screen, two);
        Dialog won = twoPlayers(game, 'X', "Congratulation");
        assertEquals(two, PreferenceManager.GetLevelWin());
        return won;
    }

    // ---- rules ----

    /** checkForWinner of each board: every line of the rule's length for X and 0, and play-on. */
    @Test
    public void checkForWinnerFindsEveryLine() throws Exception {
        Object[] games = rules(49);
        int[] lineCounts = {28, 32, 60};
        for (int n = 5; n <= 7; n++) {
            List<int[]> lines = lines(n, n == 5 ? 4 : 5);
            assertEquals(lineCounts[n - 5], lines.size());
            for (int[] line : lines) {
                for (char p : new char[]{'X', '0'}) {
                    char[] b = empty(n);
                    for (int i = 0; i < line.length - 1; i++) {
                        b[line[i]] = p;
                    }
                    assertEquals(0, check(games[n - 5], b));
                    b[line[line.length - 1]] = p;
                    assertEquals(p == 'X' ? 2 : 3, check(games[n - 5], b));
                }
            }
        }
    }

    /** A new game gives the computer every playable cell again, so it never takes X's cell. */
    @Test
    public void computerPlaysAFreeCellAfterClearBoard() throws Exception {
        for (Object game : rules(3)) {
            Method move = game.getClass().getMethod("getComputerMove");
            int first = (Integer) move.invoke(game);
            int second = (Integer) move.invoke(game);
            game.getClass().getMethod("clearBoard").invoke(game);
            int x = 3 - first - second;
            game.getClass().getMethod("setMove", char.class, int.class).invoke(game, 'X', x);
            assertNotEquals(x, move.invoke(game));
        }
    }

    /**
     * The computer completes its own line even when that cell has left its random pool, and a pool
     * that runs out on taken cells never makes it play over a mark.
     */
    @Test
    public void computerTakesItsWinAndNeverOverwritesAMark() throws Exception {
        Object[] games = rules(49);
        for (int n = 5; n <= 7; n++) {
            Object game = games[n - 5];
            Method set = game.getClass().getMethod("setMove", char.class, int.class);
            Method drop = game.getClass().getMethod("RemoveMapList", int.class);
            Method move = game.getClass().getMethod("getComputerMove");
            int win = n == 5 ? 3 : 4;
            for (int i = 0; i < win; i++) {
                set.invoke(game, '0', i);
            }
            drop.invoke(game, win);
            assertEquals(win, move.invoke(game));
        }
        for (Object game : rules(2)) {
            game.getClass().getMethod("setMove", char.class, int.class).invoke(game, '0', 0);
            game.getClass().getMethod("RemoveMapList", int.class).invoke(game, 1);
            assertEquals(1, game.getClass().getMethod("getComputerMove").invoke(game));
        }
    }

    /**
     * The boards of 0 and 1: 25 entries for levels 10-20, 36 for 21-33, 49 for 34-140 (Constant_two),
     * each with a run of playable cells that the screen's checkForWinner takes as a line; none for
     * a level outside 34-140 in Constant_two.
     */
    @Test
    public void levelBoardsHaveTheirSizeAndAPlayableLine() throws Exception {
        Object[] games = rules(49);
        for (int level = 10; level <= 140; level++) {
            List<Integer> board;
            if (level <= 33) {
                Constant.MakeLevelBoard(level);
                board = Constant.Level_1;
            } else {
                PreferenceManager.PUTLEVEL(level);
                Constant_two.Level_1();
                board = Constant_two.Level_1;
            }
            int n = level <= 20 ? 5 : level <= 33 ? 6 : 7;
            assertEquals("level " + level, n * n, board.size());
            char[] b = empty(n);
            for (int[] line : lines(n, n == 5 ? 4 : 5)) {
                boolean open = !new String(b).contains("X");
                for (int cell : line) {
                    open &= board.get(cell) == 1;
                }
                for (int cell : open ? line : new int[0]) {
                    b[cell] = 'X';
                }
            }
            assertEquals("level " + level, 2, check(games[n - 5], b));
            for (int cell : board) {
                assertTrue(cell == 0 || cell == 1);
            }
        }
        for (int level : new int[]{33, 141}) {
            PreferenceManager.PUTLEVEL(level);
            Constant_two.Level_1();
            assertTrue(Constant_two.Level_1.isEmpty());
        }
    }

    // ---- driving a level screen ----

    /** Opens level N from the launcher: home, level map, the player dialog, the level's screen. */
    private static Activity open(int level, boolean onePlayer, Class<? extends Activity> screen)
            throws Exception {
        PreferenceManager.SetLevelWin(level - 1);
        AppStart.home().findViewById(R.id.bt_level).performClick();
        GridView grid = AppStart.next(LevelActivity.class).findViewById(R.id.levelgrid);
        grid.performItemClick(null, level - 1, level - 1);
        ShadowDialog.getLatestDialog()
                .findViewById(onePlayer ? R.id.btn_oneplayer : R.id.btn_twoplayer).performClick();
        Activity game = AppStart.next(screen);
        assertLevel(game, level);
        return game;
    }

    /** Checks the level label, and that a dead cell takes no tap while a playable one is open. */
    private static void assertLevel(Activity game, int level) throws Exception {
        assertEquals("Level : " + level, ((TextView) game.findViewById(R.id.lvl_no)).getText().toString());
        char[] b = board(game, new ArrayList<>());
        for (int i = 0; i < b.length; i++) {
            if (b[i] == '#') {
                cells(game)[i].performClick();
                assertEquals(new String(b), new String(board(game, new ArrayList<>())));
            }
        }
        assertTrue(new String(b).contains(" "));
    }

    /**
     * One player: X follows the board until it has a line; each X gets one 0 on an open cell.
     * After a tie the board resets (the computer may open) and play goes on; after the computer's
     * line (its marks are partly random) retry reopens the level.
     */
    private static Dialog onePlayerWin(Activity game, int level) throws Exception {
        List<Integer> xs = new ArrayList<>();
        char[] b = board(game, xs);
        int n = (int) Math.sqrt(b.length);
        List<int[]> lines = lines(n, n == 5 ? 4 : 5);
        while (true) {
            int move = pick(b, lines);
            xs.add(move);
            cells(game)[move].performClick();
            AppStart.idle(600);
            char[] after = board(game, xs);
            b[move] = 'X';
            int zeros = 0;
            for (int i = 0; i < b.length; i++) {
                if (after[i] != b[i]) {
                    assertEquals(' ', b[i]);
                    assertEquals('0', after[i]);
                    zeros++;
                }
            }
            assertEquals(lineOf(b, 'X', lines) || !new String(b).contains(" ") ? 0 : 1, zeros);
            if (lineOf(b, 'X', lines)) {
                break;
            }
            b = after;
            if (lineOf(b, '0', lines)) {
                game = retry(result("Try Again"), game.getClass(), level);
            } else if (!new String(b).contains(" ")) {
                result("Game Tie !").findViewById(R.id.iv_btnrestart).performClick();
            } else {
                continue;
            }
            xs.clear();
            b = board(game, xs);
        }
        Dialog dialog = result("Congratulation");
        assertEquals(level, PreferenceManager.GetLevelWin());
        return dialog;
    }

    /** Next on a won level: stores N + 1 and opens its screen. */
    private static Activity nextAfterWin(Dialog dialog, Class<? extends Activity> screen) throws Exception {
        int level = PreferenceManager.GETLEVEL();
        dialog.findViewById(R.id.iv_btnnext).performClick();
        assertEquals(level + 1, PreferenceManager.GETLEVEL());
        return AppStart.next(screen);
    }

    /**
     * Two players: marks alternate X, 0, X, ...; the winner fills the first open line and the
     * other plays elsewhere. Marks vibrate only while vibration is on; the settings dialog flips
     * it before the third mark.
     */
    private static Dialog twoPlayers(Activity game, char winner, String text) throws Exception {
        char[] b = board(game, new ArrayList<>());
        int n = (int) Math.sqrt(b.length);
        List<int[]> lines = lines(n, n == 5 ? 4 : 5);
        int[] line = null;
        for (int[] l : lines) {
            if (line == null && open(b, l)) {
                line = l;
            }
        }
        List<Integer> mine = new ArrayList<>();
        for (int cell : line) {
            mine.add(cell);
        }
        Vibrator vibrator = (Vibrator) game.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        int placed = 0;
        for (int turn = 0; placed < line.length; turn++) {
            char mark = turn % 2 == 0 ? 'X' : '0';
            int cell = -1;
            if (mark == winner) {
                cell = line[placed++];
            } else {
                for (int i = 0; i < b.length && cell < 0; i++) {
                    if (b[i] == ' ' && !mine.contains(i)) {
                        b[i] = mark;
                        cell = lineOf(b, mark, lines) ? -1 : i;
                        b[i] = ' ';
                    }
                }
            }
            boolean vibration = PreferenceManager.GetVibration();
            if (turn == 2) {
                game.findViewById(R.id.btn_setting).performClick();
                Dialog settings = ShadowDialog.getLatestDialog();
                settings.findViewById(R.id.switch_vibration).performClick();
                settings.findViewById(R.id.btn_close).performClick();
                assertEquals(!vibration, PreferenceManager.GetVibration());
                vibration = !vibration;
            }
            cells(game)[cell].performClick();
            assertEquals(vibration, shadowOf(vibrator).isVibrating());
            AppStart.idle(600);
            b[cell] = mark;
            assertEquals(new String(b), new String(board(game, marks(b, 'X'))));
            assertEquals(mark == 'X' ? R.drawable.star04 : R.drawable.heart04,
                    shadowOf(cells(game)[cell].getBackground()).getCreatedFromResId());
        }
        return result(text);
    }

    /** Retry on a lost level: reopens the same level on the same screen. */
    private static Activity retry(Dialog dialog, Class<? extends Activity> screen, int level) throws Exception {
        dialog.findViewById(R.id.iv_btnrestarts).performClick();
        Activity game = AppStart.next(screen);
        assertLevel(game, level);
        return game;
    }

    /** The result dialog shown 2.5 s after the deciding mark, with its text. */
    private static Dialog result(String text) {
        AppStart.idle(2600);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.txt_playagain)).getText().toString());
        return dialog;
    }

    private static ImageView[] cells(Activity game) throws Exception {
        return (ImageView[]) game.getClass().getField("mBoardButtons").get(game);
    }

    /**
     * The board as a user sees it: '#' a dead cell (the level's board has 0; '!' if it took a
     * mark), ' ' an open cell, 'X' a marked cell in xs, '0' any other marked cell.
     */
    private static char[] board(Activity game, List<Integer> xs) throws Exception {
        ImageView[] cells = cells(game);
        List<Integer> level = cells.length == 49 ? Constant_two.Level_1 : Constant.Level_1;
        assertEquals(cells.length, level.size());
        char[] b = new char[cells.length];
        for (int i = 0; i < b.length; i++) {
            b[i] = level.get(i) == 0 ? cells[i].isEnabled() ? '#' : '!'
                    : cells[i].isEnabled() ? ' ' : xs.contains(i) ? 'X' : '0';
        }
        return b;
    }

    private static List<Integer> marks(char[] b, char p) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < b.length; i++) {
            if (b[i] == p) {
                out.add(i);
            }
        }
        return out;
    }

    // ---- X's choice against the computer, which blocks X's first winning cell or plays at random ----

    /**
     * X's next cell: a win; else a run of threats (each block is known: the first winning cell)
     * ending in two threats at once; else a block of 0's winning cell; else the cell on the most
     * open lines, weighted by the X marks already on them.
     */
    private static int pick(char[] b, List<int[]> lines) {
        List<Integer> w = wins(b, 'X', lines);
        if (!w.isEmpty()) {
            return w.get(0);
        }
        int forced = force(b, lines, 4);
        if (forced >= 0) {
            return forced;
        }
        w = wins(b, '0', lines);
        if (!w.isEmpty()) {
            return w.get(0);
        }
        int best = -1;
        long bestScore = -1;
        for (int m = 0; m < b.length; m++) {
            if (b[m] != ' ') {
                continue;
            }
            long score = 0;
            for (int[] line : lines) {
                int x = 0;
                boolean on = false;
                for (int cell : line) {
                    on |= cell == m;
                    x += b[cell] == 'X' ? 1 : b[cell] == ' ' ? 0 : 100;
                }
                if (on && x < 100) {
                    score += 1L << (4 * x);
                }
            }
            b[m] = 'X';
            for (int r = 0; r < b.length; r++) {
                if (b[r] == ' ') {
                    b[r] = '0';
                    score += force(b, lines, 3) >= 0 ? 1L << 40 : 0;
                    b[r] = ' ';
                }
            }
            b[m] = ' ';
            if (score > bestScore) {
                best = m;
                bestScore = score;
            }
        }
        return best;
    }

    private static int force(char[] b, List<int[]> lines, int depth) {
        for (int m = 0; m < b.length; m++) {
            if (b[m] != ' ') {
                continue;
            }
            b[m] = 'X';
            List<Integer> w = wins(b, 'X', lines);
            boolean found = false;
            if (!w.isEmpty()) {
                b[w.get(0)] = '0';
                found = !lineOf(b, '0', lines)
                        && (w.size() > 1 || depth > 0 && force(b, lines, depth - 1) >= 0);
                b[w.get(0)] = ' ';
            }
            b[m] = ' ';
            if (found) {
                return m;
            }
        }
        return -1;
    }

    /** Open cells that would complete a line of p, in cell order. */
    private static List<Integer> wins(char[] b, char p, List<int[]> lines) {
        List<Integer> out = new ArrayList<>();
        for (int[] line : lines) {
            int count = 0;
            int free = -1;
            for (int cell : line) {
                count += b[cell] == p ? 1 : 0;
                free = b[cell] == ' ' ? cell : free;
            }
            if (count == line.length - 1 && free >= 0 && !out.contains(free)) {
                out.add(free);
            }
        }
        out.sort(null);
        return out;
    }

    private static boolean lineOf(char[] b, char p, List<int[]> lines) {
        for (int[] line : lines) {
            boolean all = true;
            for (int cell : line) {
                all &= b[cell] == p;
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean open(char[] b, int[] line) {
        for (int cell : line) {
            if (b[cell] != ' ') {
                return false;
            }
        }
        return true;
    }

    /** All runs of k cells in a row, a column or a diagonal of an n x n board (index row * n + col). */
    private static List<int[]> lines(int n, int k) {
        List<int[]> out = new ArrayList<>();
        int[][] steps = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int[] s : steps) {
            for (int r = 0; r < n; r++) {
                for (int c = 0; c < n; c++) {
                    int er = r + s[0] * (k - 1);
                    int ec = c + s[1] * (k - 1);
                    if (er < n && ec >= 0 && ec < n) {
                        int[] line = new int[k];
                        for (int i = 0; i < k; i++) {
                            line[i] = (r + s[0] * i) * n + c + s[1] * i;
                        }
                        out.add(line);
                    }
                }
            }
        }
        return out;
    }

    private static char[] empty(int n) {
        char[] b = new char[n * n];
        java.util.Arrays.fill(b, ' ');
        return b;
    }

    /** The three rule classes, with the first cells playable (they read that list for a full board). */
    private static Object[] rules(int playable) {
        List<List<Integer>> visible = List.of(GameLevelFive.Numberofvisible,
                GameLevelSix.Numberofvisible, GameLevelSeven.Numberofvisible);
        for (int n = 5; n <= 7; n++) {
            visible.get(n - 5).clear();
            for (int i = 0; i < Math.min(playable, n * n); i++) {
                visible.get(n - 5).add(i);
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        return new Object[]{new LevelFive(context), new LevelSix(context), new LevelSeven(context)};
    }

    private static int check(Object game, char[] b) throws Exception {
        Method set = game.getClass().getMethod("setMove", char.class, int.class);
        game.getClass().getMethod("clearBoard").invoke(game);
        for (int i = 0; i < b.length; i++) {
            if (b[i] != ' ') {
                set.invoke(game, b[i], i);
            }
        }
        return (Integer) game.getClass().getMethod("checkForWinner").invoke(game);
    }
}
