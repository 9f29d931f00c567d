package tic.titac.glow.xogame.puzz.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the classic game rests on: lines, tie and play-on, and the hard computer's choice. */
@RunWith(RobolectricTestRunner.class)
public class TicTacToeGameTest {
    /** Line ids 1 to 8: rows, columns, then the diagonals from top left and from top right. */
    private static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8},
            {0, 4, 8}, {2, 4, 6}};

    @Test
    public void checkForWinnerFindsEachLineATieAndPlayOn() {
        for (int id = 1; id <= 8; id++) {
            for (char player : new char[]{'X', '0'}) {
                TicTacToeGame game = new TicTacToeGame();
                for (int cell : LINES[id - 1]) {
                    game.setMove(player, cell);
                }
                PreferenceManager.putWinLine(0);
                assertEquals(player == 'X' ? 2 : 3, game.checkForWinner());
                assertEquals(id, PreferenceManager.getWinLine());
            }
        }
        assertEquals(1, game("X0XX000XX").checkForWinner());
        assertEquals(0, game("X0XX00 XX").checkForWinner());
    }

    @Test
    public void hardComputerWinsBeforeItBlocksAndPlaysOnlyFreeCells() {
        PreferenceManager.PUTHARDMODE(true);
        // Repeated, as a cell chosen at random could hide a missing win or block.
        for (int i = 0; i < 30; i++) {
            // X could finish the top row at 2; the computer finishes the middle row at 5 instead.
            assertEquals(5, game("XX 00 X  ").getComputerMove());
            // X would finish the diagonal at 8, and the computer has no line to finish.
            assertEquals(8, game("X0  X    ").getComputerMove());
            int move = game("X0X0   X ").getComputerMove();
            assertTrue(move == 4 || move == 5 || move == 6 || move == 8);
        }
    }

    private static TicTacToeGame game(String cells) {
        TicTacToeGame game = new TicTacToeGame();
        for (int i = 0; i < cells.length(); i++) {
            if (cells.charAt(i) != ' ') {
                game.setMove(cells.charAt(i), i);
            }
        }
        return game;
    }
}
