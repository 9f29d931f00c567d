/*
 * Robolectric tests for the 3x3 and 4x4 rule classes and for Constant's 4x4 boards. Each test
 * builds a game on the application context, places marks with setMove and reads a result code from
 * checkForWinner or checkForThreeInRow: 0 to play on, 1 for a tie, 2 for X's line and 3 for 0's
 * line. LevelFour reads the static list GameLevelFour.Numberofvisible, so each test fills that
 * list before it creates a game.
 */
package tic.titac.glow.xogame.puzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import tic.titac.glow.xogame.puzz.LevelFour.GameLevelFour;
import tic.titac.glow.xogame.puzz.LevelFour.LevelFour;
import tic.titac.glow.xogame.puzz.LevelThree.LevelThree;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/** The rules levels 1 to 9 rest on: the line checks of LevelThree and LevelFour, Constant's boards. */
@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void levelThreeLinesAndTie() {
        // The eight lines run rows first, then columns, then diagonals, and getWinLine must report
        // the line's position plus one; for example, column {1, 4, 7} at k = 4 gives 5.
        int[][] lines = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};
        for (int k = 0; k < lines.length; k++) {
            for (char p : new char[]{'X', '0'}) {
                LevelThree game = new LevelThree(context);
                for (int i : lines[k]) {
                    game.setMove(p, i);
                }
                assertEquals(p == 'X' ? 2 : 3, game.checkForWinner());
                assertEquals(k + 1, PreferenceManager.getWinLine());
            }
        }
        LevelThree game = new LevelThree(context);
        // No row, column or diagonal of this board is all one mark. With eight marks one cell
        // stays empty, so the result is 0; the ninth mark fills the board and gives 1.
        String tie = "X0XX000XX";
        for (int i = 0; i < 8; i++) {
            game.setMove(tie.charAt(i), i);
        }
        assertEquals(0, game.checkForWinner());
        game.setMove(tie.charAt(8), 8);
        assertEquals(1, game.checkForWinner());
    }

    @Test
    public void levelFourLinesOfThreeAndTie() {
        GameLevelFour.Numberofvisible.clear();
        for (int i = 0; i < 16; i++) {
            GameLevelFour.Numberofvisible.add(i);
        }
        int found = 0;
        // The steps are right, down, down-right and down-left, and the guard keeps a run only if
        // its third cell is on the board. That gives 8 row runs, 8 column runs and 4 runs on each
        // diagonal, 24 in all.
        int[][] steps = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++) {
                for (int[] s : steps) {
                    if (r + 2 * s[0] < 4 && c + 2 * s[1] >= 0 && c + 2 * s[1] < 4) {
                        found++;
                        for (char p : new char[]{'X', '0'}) {
                            LevelFour game = new LevelFour(context);
                            for (int k = 0; k < 3; k++) {
                                game.setMove(p, (r + k * s[0]) * 4 + c + k * s[1]);
                            }
                            assertEquals("line at " + (r * 4 + c), p == 'X' ? 2 : 3, game.checkForThreeInRow());
                        }
                    }
                }
            }
        }
        assertEquals(24, found);

        // Level 2's board: cells 12 to 15 take no mark, so a full top 3x4 with no line is a tie.
        GameLevelFour.Numberofvisible.removeAll(Arrays.asList(12, 13, 14, 15));
        LevelFour game = new LevelFour(context);
        String tie = "XX00" + "00XX" + "XX00";
        for (int i = 0; i < 11; i++) {
            game.setMove(tie.charAt(i), i);
        }
        assertEquals(0, game.checkForThreeInRow());
        game.setMove(tie.charAt(11), 11);
        assertEquals(1, game.checkForThreeInRow());
    }

    @Test
    public void levelFourComputerTakesItsLineAndPlaysOnlyFreeCells() {
        // Two playable cells: after a round, the next round draws from both again.
        GameLevelFour.Numberofvisible.clear();
        GameLevelFour.Numberofvisible.addAll(Arrays.asList(0, 15));
        // With only cells 0 and 15 playable, removing X's cell from the computer's pool leaves it
        // 15. After clearBoard, cell 0 is drawn again.
        LevelFour game = new LevelFour(context);
        game.RemoveMapList(0);
        game.setMove('X', 0);
        assertEquals(15, game.getComputerMove());
        game.clearBoard();
        game.RemoveMapList(15);
        game.setMove('X', 15);
        assertEquals(0, game.getComputerMove());

        // A pool left with only taken cells is refilled, and the free cell is played.
        game.clearBoard();
        // Cell 0 stays in the pool though it holds a mark, so after 15 is removed the pool holds
        // only a taken cell.
        game.setMove('0', 0);
        game.RemoveMapList(15);
        assertEquals(15, game.getComputerMove());

        // The computer completes its three in a row, though that cell has left its pool.
        GameLevelFour.Numberofvisible.addAll(Arrays.asList(1, 2));
        // A new game is built after cells 1 and 2 are added, so it sees the four-cell list.
        game = new LevelFour(context);
        game.setMove('0', 0);
        game.setMove('0', 1);
        game.RemoveMapList(2);
        assertEquals(2, game.getComputerMove());
    }

    @Test
    public void constantBoardsForLevelsTwoToNine() {
        // PUTLEVEL comes before Constant.Level_1() on each pass. Level 1 yields an empty board,
        // and levels 2 to 9 yield 16 entries of 0 or 1.
        for (int level = 1; level <= 9; level++) {
            PreferenceManager.PUTLEVEL(level);
            Constant.Level_1();
            assertEquals(level == 1 ? 0 : 16, Constant.Level_1.size());
            for (int cell : Constant.Level_1) {
                assertTrue(cell == 0 || cell == 1);
            }
        }
    }
}
