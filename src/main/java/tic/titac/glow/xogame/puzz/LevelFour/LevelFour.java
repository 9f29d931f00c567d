/*
 * Holds a 4x4 tic-tac-toe board as 16 chars indexed row*4+column, plays the computer's '0' moves
 * and judges results. Only cells listed in GameLevelFour.Numberofvisible count: the computer
 * probes and draws only those, and only those decide a tie. The map field is a draw pool of those
 * indices. It is emptied as random picks are taken, and refilled from the list when empty or on
 * clearBoard. getComputerMove probes with checkForThreeInRow, while checkForWinner reports four in
 * a row. Both return 2 for X, 3 for '0', 0 while a visible cell is free and 1 otherwise, and on a
 * win both store a line id through PreferenceManager.putWinLine.
 */
package tic.titac.glow.xogame.puzz.LevelFour;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Random;

import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

public class LevelFour extends View {
    /**
     * Index of the last random draw. It persists between calls, and the final loop of
     * getComputerMove can test it after a refill before any new draw, so a value left from an
     * earlier turn (0 at first) can be played.
     */
    int move;
    /**
     * Line ids 1 to 10 that checkForWinner stores through PreferenceManager.putWinLine. X and '0'
     * completing the same line store the same id.
     */
    int rowOneLine = 1;
    int rowTwoLine = 2;
    int rowThreeLine = 3;
    int rowFourLine = 4;
    int columnOneLine = 5;
    int columnTwoLine = 6;
    int columnThreeLine = 7;
    int columnFourLine = 8;
    int diagonalLine = 9;
    int antiDiagonalLine = 10;
    /**
     * Sixteen cells for the 4x4 grid; row r, column c is index r*4+c, so the second row spans
     * indices 4 to 7.
     */
    private static final int BOARD_SIZE = 16;
    /**
     * '0' is the digit zero, not the letter O; setMove, the probes and both checks compare against
     * these two chars.
     */
    public static final char PLAYER_ONE = 'X';
    public static final char PLAYER_TWO = '0';
    public static final char EMPTY_SPACE = ' ';
    /**
     * Each cell holds PLAYER_ONE, PLAYER_TWO or EMPTY_SPACE; the methods test for "neither X nor
     * 0" rather than for EMPTY_SPACE.
     */
    private char[] mBoard;
    private Random mRand;
    /**
     * Draw pool of visible cell indices, each stored as both key and value, so duplicates in the
     * source list collapse to one entry. getComputerMove picks among the values and removes the
     * pick by key.
     */
    HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();

    /**
     * InitMap runs here, so GameLevelFour.Numberofvisible must already hold the visible cells; an
     * empty list leaves an empty pool until a later refill re-reads it.
     */
    public LevelFour(Context context) {
        super(context);
        mBoard = new char[BOARD_SIZE];
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        mRand = new Random();
        InitMap();
    }

    /**
     * Adds without clearing first, so a fresh pool needs a new map before this call, as clearBoard
     * and getComputerMove do.
     */
    public void InitMap() {
        for (int i = 0; i < GameLevelFour.Numberofvisible.size(); i++) {
            map.put(GameLevelFour.Numberofvisible.get(i), GameLevelFour.Numberofvisible.get(i));
        }
    }
    /**
     * Removing a key that is not in the pool changes nothing, so drawing the same index twice is
     * harmless.
     */
    public void RemoveMapList(int key) {
        if (map != null && map.size() > 0) {
            map.remove(key);
        }
    }

    /**
     * The map is refilled too, so every visible cell is back in the random pool.
     */
    public void clearBoard() {
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        map = new HashMap<Integer, Integer>();
        InitMap();
    }

    /**
     * Writes without range or occupancy checks: location must be 0 to 15, and an occupied cell is
     * overwritten.
     */
    public void setMove(char player, int location) {
        mBoard[location] = player;
    }

    /**
     * Plays '0' in three stages: a visible cell where '0' would complete three in a row, then a
     * visible cell where X would, otherwise a random visible cell held by neither
     * side. Taking a line is tried before blocking one. Every checkForThreeInRow call here also
     * overwrites the stored line id.
     */
    public int getComputerMove() {
        // First pass, taking a line: each cell held by neither side is probed as '0'. Hidden cells
        // keep their content but still run through the check below.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if ((mBoard[i] != PLAYER_ONE) && (mBoard[i] != PLAYER_TWO)) {


                char curr = mBoard[i];
                // Probe step: '0' goes on visible cell i so checkForThreeInRow can show whether it
                // completes three in a row there.
                if (GameLevelFour.Numberofvisible.contains(i)) {
                    mBoard[i] = PLAYER_TWO;
                }
                // checkForThreeInRow scans the whole board, not only lines through i. A '0' triple
                // already on the board therefore passes at the first free cell reached. A match
                // earlier in its order wins, so an X row triple returns 2 and hides a '0' triple
                // the probe made.
                if (checkForThreeInRow() == 3) {
                    if (GameLevelFour.Numberofvisible.contains(i)) {
                        setMove(PLAYER_TWO, i);
                        return i;
                    } else {
                        // Reached only for a hidden cell while a '0' triple already exists: one
                        // random index leaves the pool and is stored in move, but nothing is
                        // played and the loop goes on.
                        if (map.size() > 0) {

                            Random generator = new Random();
                            Object[] values = map.values().toArray();
                            Object randomValue = values[generator.nextInt(values.length)];

                            move = (int) randomValue;
                            RemoveMapList(move);
                        } else {
                            // With the pool empty it is refilled, and this pass ends early, going
                            // straight to the blocking pass.
                            map = new HashMap<Integer, Integer>();
                            InitMap();
                            break;
                        }

                    }

                } else {
                    // Undoes the probe so the next cell is tested against the real board.
                    mBoard[i] = curr;
                }
            }
        }

        // Second pass, blocking: reached when the first pass found no winning visible cell or
        // ended on an empty pool; each free visible cell is probed as X.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if ((mBoard[i] != PLAYER_ONE) && (mBoard[i] != PLAYER_TWO)) {

                char curr = mBoard[i];
                // Probe step: X goes on visible cell i so checkForThreeInRow can show whether X would
                // complete three in a row there.
                if (GameLevelFour.Numberofvisible.contains(i)) {
                    mBoard[i] = PLAYER_ONE;
                }
                // Only 2 counts here, so a '0' triple giving 3 is ignored. If an X triple already
                // stands anywhere, the first free visible cell passes even when it blocks nothing.
                if (checkForThreeInRow() == 2) {
                    if (GameLevelFour.Numberofvisible.contains(i)) {
                        // The block puts '0' on the cell X would have used, overwriting the X
                        // probe in the same write.
                        setMove(PLAYER_TWO, i);
                        return i;
                    } else {
                        // Hidden cell with an X triple already present: the draw only shrinks the
                        // pool and updates move.
                        if (map.size() > 0) {
                            Random generator = new Random();
                            Object[] values = map.values().toArray();
                            Object randomValue = values[generator.nextInt(values.length)];

                            move = (int) randomValue;
                            RemoveMapList(move);
                        } else {
                            map = new HashMap<Integer, Integer>();
                            InitMap();
                            break;

                        }

                    }

                } else {
                    // Restores the cell so later probes see no leftover X.
                    mBoard[i] = curr;
                }
            }
        }

        // Keeps drawing until the pick is held by neither side. Each draw leaves the pool, and an
        // empty pool is refilled.
        do {
            // Example: with visible cells {2, 5, 9} and 5 held by X, drawing 5 removes it and the
            // loop repeats; drawing 2 or 9 then ends it.
            if (map.size() > 0) {

                Random generator = new Random();
                Object[] values = map.values().toArray();
                Object randomValue = values[generator.nextInt(values.length)];

                move = (int) randomValue;
                RemoveMapList(move);
            } else {
                // After a refill, move is played if that cell is free; else drawing goes on from
                // the full pool.
                map = new HashMap<Integer, Integer>();
                InitMap();
                continue;

            }
        } while ((mBoard[move] == PLAYER_ONE) || (mBoard[move] == PLAYER_TWO));

        // Writes only a cell the loop test found held by neither side.
        setMove(PLAYER_TWO, move);
        return move;

    }

    /**
     * Judges four in a row. Rows are tested before columns and columns before diagonals, with X
     * before '0' within each group. The first match stores its id from 1 to 10 and returns.
     * Example: X on 3, 6, 9 and 12 stores 10 and returns 2.
     */
    public int checkForWinner() {
        // Check horizontal wins

        // checks for the first row
        if (mBoard[0] == PLAYER_ONE && mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE) {
            PreferenceManager.putWinLine(rowOneLine);
            return 2;
        }
        // checks for the second row
        else if (mBoard[4] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[7] == PLAYER_ONE) {
            PreferenceManager.putWinLine(rowTwoLine);
            return 2;
        }
        // checks for the third row
        else if (mBoard[8] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[11] == PLAYER_ONE) {
            PreferenceManager.putWinLine(rowThreeLine);
            return 2;
        } else if (mBoard[12] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[15] == PLAYER_ONE) {
            PreferenceManager.putWinLine(rowFourLine);
            return 2;
        } else if (mBoard[0] == PLAYER_TWO && mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO) {
            PreferenceManager.putWinLine(rowOneLine);
            return 3;
        }
        // checks for the second row
        else if (mBoard[4] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[7] == PLAYER_TWO) {
            PreferenceManager.putWinLine(rowTwoLine);
            return 3;
        }
        // checks for the third row
        else if (mBoard[8] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[11] == PLAYER_TWO) {
            PreferenceManager.putWinLine(rowThreeLine);
            return 3;
        } else if (mBoard[12] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[15] == PLAYER_TWO) {
            PreferenceManager.putWinLine(rowFourLine);
            return 3;
        }



        // Check vertical wins
        // checks for the first column
        if (mBoard[0] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[12] == PLAYER_ONE) {
            PreferenceManager.putWinLine(columnOneLine);
            return 2;
        }
        // checks for the second column
        else if (mBoard[1] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[13] == PLAYER_ONE) {
            PreferenceManager.putWinLine(columnTwoLine);
            return 2;
        }
        // checks for the third column
        else if (mBoard[2] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[14] == PLAYER_ONE) {
            PreferenceManager.putWinLine(columnThreeLine);
            return 2;
        } else if (mBoard[3] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[15] == PLAYER_ONE) {
            PreferenceManager.putWinLine(columnFourLine);
            return 2;
        }

        else if (mBoard[0] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[12] == PLAYER_TWO) {
            PreferenceManager.putWinLine(columnOneLine);
            return 3;
        }
        // checks for the second column
        else if (mBoard[1] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[13] == PLAYER_TWO) {
            PreferenceManager.putWinLine(columnTwoLine);
            return 3;
        }
        // checks for the third column
        else if (mBoard[2] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[14] == PLAYER_TWO) {
            PreferenceManager.putWinLine(columnThreeLine);
            return 3;
        } else if (mBoard[3] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[15] == PLAYER_TWO) {
            PreferenceManager.putWinLine(columnFourLine);
            return 3;
        }


        // check for diagonal wins
        // checks for left to right diagonal
        if (mBoard[0] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[15] == PLAYER_ONE) {
            PreferenceManager.putWinLine(diagonalLine);
            return 2;
        }
        // checks for right to left diagonal
        else if (mBoard[3] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[12] == PLAYER_ONE) {
            PreferenceManager.putWinLine(antiDiagonalLine);
            return 2;
        } else if (mBoard[0] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[15] == PLAYER_TWO) {
            PreferenceManager.putWinLine(diagonalLine);
            return 3;
        }
        // checks for right to left diagonal
        else if (mBoard[3] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[12] == PLAYER_TWO) {
            PreferenceManager.putWinLine(antiDiagonalLine);
            return 3;
        }



        // check for tie game
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (GameLevelFour.Numberofvisible.contains(i)) {
                if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                    return 0;
                }
            }

        }

        // If there are no winners and no blank visible cells then the game is a tie.
        return 1;
    }





    /**
     * Same result codes as checkForWinner, but for each of the 24 three-cell windows. It stores
     * ids 1 to 8 for rows, 9 to 16 for columns, 17 to 20 for down-right diagonals and 21 to 24 for
     * down-left ones. These reuse numbers checkForWinner gives other lines: 5 is the third row's
     * left window here but the first column there, so a reader of the stored id must know which
     * method wrote it.
     */
    public int checkForThreeInRow() {

          /*-----------------------FOR ROWS-----------------------------------------*/

        // checks for row 1
        if (mBoard[0] == PLAYER_ONE && mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE) {
            PreferenceManager.putWinLine(1);
            return 2;
        } else if (mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE) {
            PreferenceManager.putWinLine(2);
            return 2;
        }
        // checks for row 2
        else if (mBoard[4] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[6] == PLAYER_ONE) {
            PreferenceManager.putWinLine(3);
            return 2;
        } else if (mBoard[5] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[7] == PLAYER_ONE) {
            PreferenceManager.putWinLine(4);
            return 2;
        }
        // checks for row 3
        else if (mBoard[8] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[10] == PLAYER_ONE) {
            PreferenceManager.putWinLine(5);
            return 2;
        } else if (mBoard[9] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[11] == PLAYER_ONE) {
            PreferenceManager.putWinLine(6);
            return 2;
        }
        // checks for row 4
        else if (mBoard[12] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[14] == PLAYER_ONE) {
            PreferenceManager.putWinLine(7);
            return 2;
        } else if (mBoard[13] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[15] == PLAYER_ONE) {
            PreferenceManager.putWinLine(8);
            return 2;
        }

        else if (mBoard[0] == PLAYER_TWO && mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO) {
            PreferenceManager.putWinLine(1);
            return 3;
        } else if (mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO) {
            PreferenceManager.putWinLine(2);
            return 3;
        }
        // checks for row 2
        else if (mBoard[4] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[6] == PLAYER_TWO) {
            PreferenceManager.putWinLine(3);
            return 3;
        } else if (mBoard[5] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[7] == PLAYER_TWO) {
            PreferenceManager.putWinLine(4);
            return 3;
        }
        // checks for row 3
        else if (mBoard[8] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[10] == PLAYER_TWO) {
            PreferenceManager.putWinLine(5);
            return 3;
        } else if (mBoard[9] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[11] == PLAYER_TWO) {
            PreferenceManager.putWinLine(6);
            return 3;
        }
        // checks for row 4
        else if (mBoard[12] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[14] == PLAYER_TWO) {
            PreferenceManager.putWinLine(7);
            return 3;
        } else if (mBoard[13] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[15] == PLAYER_TWO) {
            PreferenceManager.putWinLine(8);
            return 3;
        }

         /*--------------------FOR COLUMNS---------------------------------------------*/

        // checks for column 1
        if (mBoard[0] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[8] == PLAYER_ONE) {
            PreferenceManager.putWinLine(9);
            return 2;
        } else if (mBoard[4] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[12] == PLAYER_ONE) {
            PreferenceManager.putWinLine(10);
            return 2;
        }
        // checks for column 2
        else if (mBoard[1] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[9] == PLAYER_ONE) {
            PreferenceManager.putWinLine(11);
            return 2;
        } else if (mBoard[5] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[13] == PLAYER_ONE) {
            PreferenceManager.putWinLine(12);
            return 2;
        }

        // checks for column 3
        else if (mBoard[2] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[10] == PLAYER_ONE) {
            PreferenceManager.putWinLine(13);
            return 2;
        } else if (mBoard[6] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[14] == PLAYER_ONE) {
            PreferenceManager.putWinLine(14);
            return 2;
        }

        // checks for column 4
        else if (mBoard[3] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[11] == PLAYER_ONE) {
            PreferenceManager.putWinLine(15);
            return 2;
        } else if (mBoard[7] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[15] == PLAYER_ONE) {
            PreferenceManager.putWinLine(16);
            return 2;
        }
        // checks for column 1
        else if (mBoard[0] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[8] == PLAYER_TWO) {
            PreferenceManager.putWinLine(9);
            return 3;
        } else if (mBoard[4] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[12] == PLAYER_TWO) {
            PreferenceManager.putWinLine(10);
            return 3;
        }
        // checks for column 2
        else if (mBoard[1] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[9] == PLAYER_TWO) {
            PreferenceManager.putWinLine(11);
            return 3;
        } else if (mBoard[5] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[13] == PLAYER_TWO) {
            PreferenceManager.putWinLine(12);
            return 3;
        }

        // checks for column 3
        else if (mBoard[2] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[10] == PLAYER_TWO) {
            PreferenceManager.putWinLine(13);
            return 3;
        } else if (mBoard[6] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[14] == PLAYER_TWO) {
            PreferenceManager.putWinLine(14);
            return 3;
        }

        // checks for column 4
        else if (mBoard[3] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[11] == PLAYER_TWO) {
            PreferenceManager.putWinLine(15);
            return 3;
        } else if (mBoard[7] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[15] == PLAYER_TWO) {
            PreferenceManager.putWinLine(16);
            return 3;
        }

/*--------------------------------------DIAGONAL LINES-------------------------------------------*/

        // checks for diagonal 1
        if (mBoard[4] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[14] == PLAYER_ONE) {
            PreferenceManager.putWinLine(17);
            return 2;
        }

        // checks for diagonal 2
        else if (mBoard[0] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[10] == PLAYER_ONE) {
            PreferenceManager.putWinLine(18);
            return 2;
        } else if (mBoard[5] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[15] == PLAYER_ONE) {
            PreferenceManager.putWinLine(19);
            return 2;
        }

        // checks for diagonal 3
        else if (mBoard[1] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[11] == PLAYER_ONE) {
            PreferenceManager.putWinLine(20);
            return 2;
        }

        // checks for diagonal 1
        else if (mBoard[4] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[14] == PLAYER_TWO) {
            PreferenceManager.putWinLine(17);
            return 3;
        }

        // checks for diagonal 2
        else if (mBoard[0] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[10] == PLAYER_TWO) {
            PreferenceManager.putWinLine(18);
            return 3;
        } else if (mBoard[5] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[15] == PLAYER_TWO) {
            PreferenceManager.putWinLine(19);
            return 3;
        }

        // checks for diagonal 3
        else if (mBoard[1] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[11] == PLAYER_TWO) {
            PreferenceManager.putWinLine(20);
            return 3;
        }
/*--------------------------------------ANTI-DIAGONAL LINES-------------------------------------------*/

        // checks for anti-diagonal 1

        else if (mBoard[2] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[8] == PLAYER_ONE) {
            PreferenceManager.putWinLine(21);
            return 2;
        }

        // checks for anti-diagonal 2
        else if (mBoard[3] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[9] == PLAYER_ONE) {
            PreferenceManager.putWinLine(22);
            return 2;
        } else if (mBoard[6] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[12] == PLAYER_ONE) {
            PreferenceManager.putWinLine(23);
            return 2;
        }

        // checks for anti-diagonal 3
        else if (mBoard[7] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[13] == PLAYER_ONE) {
            PreferenceManager.putWinLine(24);
            return 2;
        }

        // checks for anti-diagonal 1

        else if (mBoard[2] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[8] == PLAYER_TWO) {
            PreferenceManager.putWinLine(21);
            return 3;
        }

        // checks for anti-diagonal 2
        else if (mBoard[3] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[9] == PLAYER_TWO) {
            PreferenceManager.putWinLine(22);
            return 3;
        } else if (mBoard[6] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[12] == PLAYER_TWO) {
            PreferenceManager.putWinLine(23);
            return 3;
        }

        // checks for anti-diagonal 3
        else if (mBoard[7] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[13] == PLAYER_TWO) {
            PreferenceManager.putWinLine(24);
            return 3;
        }



        // check for tie game
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (GameLevelFour.Numberofvisible.contains(i)) {
                if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                    return 0;
                }
            }

        }

        // If there are no winners and no blank visible cells then the game is a tie.
        return 1;
    }

    /**
     * Static, so it gives 16 without an instance; getComputerMove and both checks loop up to it.
     */
    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }
}
