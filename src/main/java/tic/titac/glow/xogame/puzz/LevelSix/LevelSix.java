/*
 * Keeps a 36-cell board for a five-in-a-row game and chooses moves for PLAYER_TWO against
 * PLAYER_ONE. A cell is playable only if its index is in GameLevelSix.Numberofvisible. That list
 * feeds both the random-move pool in map and the tie test in checkForWinner. getComputerMove tests
 * each free cell by writing a trial mark into mBoard, calling checkForWinner and restoring the
 * cell unless the trial wins, so during a call mBoard doubles as scratch space. Each
 * checkForWinner call that finds a line also stores that line's number through PreferenceManager,
 * replacing the number a previous call stored. clearBoard resets the cells and the pool together
 * for a new game.
 */
package tic.titac.glow.xogame.puzz.LevelSix;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Random;

import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * Takes a Context only to pass to the View superclass. The game state is the board array, the pool
 * in map and the last drawn index in move.
 */
public class LevelSix extends View {

    /**
     * Fixed at 36. It is the array length and, through getBOARD_SIZE, the bound of every scan; the
     * line tables in checkForWinner are written for exactly this size.
     */
    private static final int BOARD_SIZE = 36;
    public static final char PLAYER_ONE = 'X';
    public static final char PLAYER_TWO = '0';
    /**
     * The scans treat any cell holding neither player mark as free, so they compare against the
     * two marks rather than against EMPTY_SPACE.
     */
    public static final char EMPTY_SPACE = ' ';
    /**
     * Holds the last index drawn from map. The random phase of getComputerMove returns it, and the
     * probe phases overwrite it whenever they draw.
     */
    int move;
    /**
     * Public, so callers may read or set cells directly. setMove and the probe loops index it
     * without a range check, so an index outside 0 to 35 throws ArrayIndexOutOfBoundsException.
     */
    public char[] mBoard = new char[BOARD_SIZE];
    /**
     * Pool of visible cell indices still open for random moves, with key and value equal. Entries
     * are removed as they are drawn, and the pool is rebuilt from GameLevelSix.Numberofvisible
     * once it is empty and on clearBoard.
     */
    HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
    private Random mRand;

    /**
     * Fills every cell with EMPTY_SPACE and then builds the pool. If GameLevelSix.Numberofvisible
     * is still empty at this point, the pool starts empty and is first filled when a draw finds it
     * empty.
     */
    public LevelSix(Context context) {
        super(context);
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        mRand = new Random();
        InitMap();
    }

    /**
     * Puts each listed index in as both key and value. A repeated index yields one entry, and
     * entries already present stay, so this only adds to the current map. Example: the list [2, 7,
     * 7] gives {2=2, 7=7}.
     */
    public void InitMap() {
        for (int i = 0; i < GameLevelSix.Numberofvisible.size(); i++) {
            int TapNumVal = GameLevelSix.Numberofvisible.get(i);
            map.put(TapNumVal, TapNumVal);
        }
    }

    /**
     * num is boxed to an Integer key, so this removes by key, not by position. Removing an index
     * that is absent, or removing from an empty pool, leaves map unchanged.
     */
    public void RemoveMapList(int num) {
        if (map != null && map.size() > 0) {
            map.remove(num);
        }
    }

    /**
     * Also refills map, so every playable cell is back in the pool for the new game.
     */
    public void clearBoard() {
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        // A fresh map drops any index the list no longer holds; calling InitMap on the old map
        // would only add entries.
        map = new HashMap<>();
        InitMap();
    }

    public void setMove(char player, int location) {
        // Overwrites whatever is in the cell, including a trial mark left by a probe. location
        // must lie in 0 to 35.
        mBoard[location] = player;// set at location
    }

    /**
     * Picks a cell for PLAYER_TWO, places it and returns its index, in three phases: a win probe,
     * a block of PLAYER_ONE, then a random draw from map. Every probe calls checkForWinner, so any
     * probe that finds a line also writes that line number through PreferenceManager.putWinLine.
     */
    public int getComputerMove() {
        // check for me win
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                // Only visible cells get a trial PLAYER_TWO; curr is written back when it wins
                // nothing.
                char curr = mBoard[i];// rem the curent player
                // A cell outside the list keeps its value, so its probe only tests the board as it
                // already stands.
                if (GameLevelSix.Numberofvisible.contains(i))
                    mBoard[i] = PLAYER_TWO;
                if (checkForWinner() == 3) {
                    // If i is not listed, no trial mark was placed, so a result of 3 means
                    // PLAYER_TWO already held a line before this probe.
                    if (GameLevelSix.Numberofvisible.contains(i)) {
                        setMove(PLAYER_TWO, i);
                        return i;
                    } else {
                        // In that case a pooled index is drawn and dropped from map, and the scan
                        // moves on to the next cell. The cell needs no restore because it was
                        // never written.
                        if (map.size() > 0) {
                            Random rand = new Random();
                            // values holds the pooled indices in the map's iteration order, and
                            // nextInt(length) picks one uniformly. With the pool {3, 8, 15},
                            // nextInt(3) returning 2 picks whichever of the three comes third.
                            Object[] values = map.values().toArray();
                            Object randomValue = values[rand.nextInt(values.length)];
                            move = (Integer) randomValue;
                            RemoveMapList(move);
                        } else {
                            // An empty pool is refilled, and the break ends the win phase so
                            // control moves to the block phase.
                            map = new HashMap<>();
                            InitMap();
                            break;
                        }
                    }
                } else {
                    // Restoring the cell before the next trial keeps at most one trial mark on the
                    // board at a time, so each probe tests exactly one added cell.
                    mBoard[i] = curr; // go back to the real val
                }
            }
        }
        // block the other player's winning move
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                char curr = mBoard[i];// rem the curent player
                    if (GameLevelSix.Numberofvisible.contains(i))
                        mBoard[i] = PLAYER_ONE;

                if (checkForWinner() == 2) {
                    // If i is not listed, no trial mark was placed, so a 2 here means PLAYER_ONE
                    // already holds a line. That case draws and drops a pooled index, as the win
                    // phase does.
                    if (GameLevelSix.Numberofvisible.contains(i)) {
                        // setMove replaces the trial PLAYER_ONE mark with PLAYER_TWO, so the
                        // blocking mark is the one left on the board.
                        setMove(PLAYER_TWO, i);
                        return i;
                    } else {
                        if (map.size() > 0) {
                            Random rand = new Random();
                            Object[] values = map.values().toArray();
                            Object randomValue = values[rand.nextInt(values.length)];
                            move = (Integer) randomValue;
                            RemoveMapList(move);
                        } else {
                            // An empty pool is refilled, and the break ends the block phase so
                            // control moves to the random phase.
                            map = new HashMap<>();
                            InitMap();
                            break;
                        }
                    }
                } else {
                    mBoard[i] = curr; // go back to the real val
                }
            }
        }
        // Draws visible cells without replacement until one is free. Occupied draws are dropped
        // from map, and an empty pool is refilled, so the loop ends once a free visible cell is
        // drawn.
        while (true) {
            if (map.size() > 0) {
                Random rand = new Random();
                Object[] values = map.values().toArray();
                Object randomValue = values[rand.nextInt(values.length)];
                move = (Integer) randomValue;
                RemoveMapList(move);
            } else {
                // On an empty pool the loop refills map and draws again from it.
                map = new HashMap<>();
                InitMap();
                continue;
            }
            // Only the two player marks count as taken. The loop exits only on a free listed cell,
            // so callers must leave at least one listed cell free before asking for a move.
            if (mBoard[move] != PLAYER_ONE && mBoard[move] != PLAYER_TWO) {
                break;
            }
        }
        if (move != -1)
            setMove(PLAYER_TWO, move);
        // Returns the index that now holds PLAYER_TWO.
        return move;
    }


    /**
     * Returns 2 when PLAYER_ONE holds five in a line, 3 when PLAYER_TWO does, 1 when every cell
     * listed in GameLevelSix.Numberofvisible is taken with no line, and 0 otherwise. The board is
     * read as 6 rows of 6 with index = row * 6 + column, so row 2 column 3 is 15. Each winning
     * line also stores its own number, 1 to 32, through PreferenceManager.putWinLine, and both
     * players share that numbering.
     */
    public int checkForWinner() {
        // Check horizontal wins

        if (mBoard[0] == PLAYER_ONE && mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE) {
            // Checks run in a fixed order and the first match returns: PLAYER_ONE rows, PLAYER_TWO
            // rows, then columns, down-right diagonals and down-left diagonals, each group testing
            // PLAYER_ONE first. When both players have lines, this order decides the result, and
            // each call stores at most one line number.
            PreferenceManager.putWinLine(1);
            return 2;
        }
        if (mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[5] == PLAYER_ONE) {
            PreferenceManager.putWinLine(2);
            return 2;
        }
        if (mBoard[6] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[10] == PLAYER_ONE) {
            PreferenceManager.putWinLine(3);
            return 2;
        }
        if (mBoard[7] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[11] == PLAYER_ONE) {
            PreferenceManager.putWinLine(4);
            return 2;
        }
        //Third row
        if (mBoard[12] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[16] == PLAYER_ONE) {
            PreferenceManager.putWinLine(5);
            return 2;
        }
        if (mBoard[13] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[17] == PLAYER_ONE) {
            PreferenceManager.putWinLine(6);
            return 2;
        }
        //Fourth row
        if (mBoard[18] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[22] == PLAYER_ONE) {
            PreferenceManager.putWinLine(7);
            return 2;
        }
        if (mBoard[19] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[23] == PLAYER_ONE) {
            PreferenceManager.putWinLine(8);
            return 2;
        }
        //Fifth row
        if (mBoard[24] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[27] == PLAYER_ONE && mBoard[28] == PLAYER_ONE) {
            PreferenceManager.putWinLine(9);
            return 2;
        }
        if (mBoard[25] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[27] == PLAYER_ONE && mBoard[28] == PLAYER_ONE && mBoard[29] == PLAYER_ONE) {
            PreferenceManager.putWinLine(10);
            return 2;
        }
        //Sixth row
        if (mBoard[30] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[33] == PLAYER_ONE && mBoard[34] == PLAYER_ONE) {
            PreferenceManager.putWinLine(11);
            return 2;
        }
        if (mBoard[31] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[33] == PLAYER_ONE && mBoard[34] == PLAYER_ONE && mBoard[35] == PLAYER_ONE) {
            PreferenceManager.putWinLine(12);
            return 2;
        }

        // Check horizontal wins same for PLAYER_TWO
        if (mBoard[0] == PLAYER_TWO && mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO) {
            PreferenceManager.putWinLine(1);
            return 3;
        }
        if (mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[5] == PLAYER_TWO) {
            PreferenceManager.putWinLine(2);
            return 3;
        }

        if (mBoard[6] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[10] == PLAYER_TWO) {
            PreferenceManager.putWinLine(3);
            return 3;
        }
        if (mBoard[7] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[11] == PLAYER_TWO) {
            PreferenceManager.putWinLine(4);
            return 3;
        }
        if (mBoard[12] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[16] == PLAYER_TWO) {
            PreferenceManager.putWinLine(5);
            return 3;
        }
        if (mBoard[13] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[17] == PLAYER_TWO) {
            PreferenceManager.putWinLine(6);
            return 3;
        }

        if (mBoard[18] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[22] == PLAYER_TWO) {
            PreferenceManager.putWinLine(7);
            return 3;
        }
        if (mBoard[19] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[23] == PLAYER_TWO) {
            PreferenceManager.putWinLine(8);
            return 3;
        }

        if (mBoard[24] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[27] == PLAYER_TWO && mBoard[28] == PLAYER_TWO) {
            PreferenceManager.putWinLine(9);
            return 3;
        }
        if (mBoard[25] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[27] == PLAYER_TWO && mBoard[28] == PLAYER_TWO && mBoard[29] == PLAYER_TWO) {
            PreferenceManager.putWinLine(10);
            return 3;
        }

        if (mBoard[30] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[33] == PLAYER_TWO && mBoard[34] == PLAYER_TWO) {
            PreferenceManager.putWinLine(11);
            return 3;
        }
        if (mBoard[31] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[33] == PLAYER_TWO && mBoard[34] == PLAYER_TWO && mBoard[35] == PLAYER_TWO) {
            PreferenceManager.putWinLine(12);
            return 3;
        }

        // Check vertical wins
        if (mBoard[0] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[24] == PLAYER_ONE) {
            PreferenceManager.putWinLine(13);
            return 2;
        }
        if (mBoard[6] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[30] == PLAYER_ONE) {
            PreferenceManager.putWinLine(14);
            return 2;
        }
        if (mBoard[1] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[25] == PLAYER_ONE) {
            PreferenceManager.putWinLine(15);
            return 2;
        }
        if (mBoard[7] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[31] == PLAYER_ONE) {
            PreferenceManager.putWinLine(16);
            return 2;
        }
        if (mBoard[2] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[26] == PLAYER_ONE) {
            PreferenceManager.putWinLine(17);
            return 2;
        }
        if (mBoard[8] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[32] == PLAYER_ONE) {
            PreferenceManager.putWinLine(18);
            return 2;
        }
        //4th column
        if (mBoard[3] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[27] == PLAYER_ONE) {
            PreferenceManager.putWinLine(19);
            return 2;
        }
        if (mBoard[9] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[27] == PLAYER_ONE && mBoard[33] == PLAYER_ONE) {
            PreferenceManager.putWinLine(20);
            return 2;
        }
        //5th column
        if (mBoard[4] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[28] == PLAYER_ONE) {
            PreferenceManager.putWinLine(21);
            return 2;
        }
        if (mBoard[10] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[28] == PLAYER_ONE && mBoard[34] == PLAYER_ONE) {
            PreferenceManager.putWinLine(22);
            return 2;
        }
        //6th column
        if (mBoard[5] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[29] == PLAYER_ONE) {
            PreferenceManager.putWinLine(23);
            return 2;
        }
        if (mBoard[11] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[29] == PLAYER_ONE && mBoard[35] == PLAYER_ONE) {
            PreferenceManager.putWinLine(24);
            return 2;
        }

        // Check vertical wins same for PLAYER_TWO
        if (mBoard[0] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[24] == PLAYER_TWO) {
            PreferenceManager.putWinLine(13);
            return 3;
        }
        if (mBoard[6] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[30] == PLAYER_TWO) {
            PreferenceManager.putWinLine(14);
            return 3;
        }
        if (mBoard[1] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[25] == PLAYER_TWO) {
            PreferenceManager.putWinLine(15);
            return 3;
        }
        if (mBoard[7] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[31] == PLAYER_TWO) {
            PreferenceManager.putWinLine(16);
            return 3;
        }
        if (mBoard[2] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[26] == PLAYER_TWO) {
            PreferenceManager.putWinLine(17);
            return 3;
        }
        if (mBoard[8] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[32] == PLAYER_TWO) {
            PreferenceManager.putWinLine(18);
            return 3;
        }

        if (mBoard[3] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[27] == PLAYER_TWO) {
            PreferenceManager.putWinLine(19);
            return 3;
        }
        if (mBoard[9] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[27] == PLAYER_TWO && mBoard[33] == PLAYER_TWO) {
            PreferenceManager.putWinLine(20);
            return 3;
        }

        if (mBoard[4] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[28] == PLAYER_TWO) {
            PreferenceManager.putWinLine(21);
            return 3;
        }
        if (mBoard[10] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[28] == PLAYER_TWO && mBoard[34] == PLAYER_TWO) {
            PreferenceManager.putWinLine(22);
            return 3;
        }

        if (mBoard[5] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[29] == PLAYER_TWO) {
            PreferenceManager.putWinLine(23);
            return 3;
        }
        if (mBoard[11] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[29] == PLAYER_TWO && mBoard[35] == PLAYER_TWO) {
            PreferenceManager.putWinLine(24);
            return 3;
        }
        // Check diagonal wins (top-left to bottom-right)
        if (mBoard[6] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[27] == PLAYER_ONE && mBoard[34] == PLAYER_ONE) {
            // Down-right diagonals step by 7. Only the main diagonal and its two neighbours are
            // five cells or longer, which gives four windows: 6 to 34, 0 to 28, 7 to 35 and 1 to
            // 29.
            PreferenceManager.putWinLine(25);
            return 2;
        }
        if (mBoard[0] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[28] == PLAYER_ONE) {
            PreferenceManager.putWinLine(26);
            return 2;
        }
        if (mBoard[7] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[28] == PLAYER_ONE && mBoard[35] == PLAYER_ONE) {
            PreferenceManager.putWinLine(27);
            return 2;
        }
        if (mBoard[1] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[29] == PLAYER_ONE) {
            PreferenceManager.putWinLine(28);
            return 2;
        }

        if (mBoard[6] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[27] == PLAYER_TWO && mBoard[34] == PLAYER_TWO) {
            PreferenceManager.putWinLine(25);
            return 3;
        }
        if (mBoard[0] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[28] == PLAYER_TWO) {
            PreferenceManager.putWinLine(26);
            return 3;
        }
        if (mBoard[7] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[28] == PLAYER_TWO && mBoard[35] == PLAYER_TWO) {
            PreferenceManager.putWinLine(27);
            return 3;
        }

        if (mBoard[1] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[29] == PLAYER_TWO) {
            PreferenceManager.putWinLine(28);
            return 3;
        }
        // Check diagonal wins (top-right to bottom-left)
        if (mBoard[4] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[24] == PLAYER_ONE) {
            // Down-left diagonals step by 5, again in four windows: 4 to 24, 5 to 25, 10 to 30 and
            // 11 to 31. With 12 row and 12 column windows, these make the 32 line numbers.
            PreferenceManager.putWinLine(29);
            return 2;
        }
        if (mBoard[5] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[25] == PLAYER_ONE) {
            PreferenceManager.putWinLine(30);
            return 2;
        }
        if (mBoard[10] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[30] == PLAYER_ONE) {
            PreferenceManager.putWinLine(31);
            return 2;
        }
        if (mBoard[11] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[31] == PLAYER_ONE) {
            PreferenceManager.putWinLine(32);
            return 2;
        }

        if (mBoard[4] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[24] == PLAYER_TWO) {
            PreferenceManager.putWinLine(29);
            return 3;
        }
        if (mBoard[5] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[25] == PLAYER_TWO) {
            PreferenceManager.putWinLine(30);
            return 3;
        }

        if (mBoard[10] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[30] == PLAYER_TWO) {
            PreferenceManager.putWinLine(31);
            return 3;
        }
        if (mBoard[11] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[31] == PLAYER_TWO) {
            PreferenceManager.putWinLine(32);
            return 3;
        }
        // no winner: 0 while a visible cell is still free, otherwise 1 (tie)
        boolean playerWon = true;
        // Only listed cells are examined, so a free cell that is not listed never prevents a tie.
        // With an empty list the flag stays true and the result is 1, even on an empty board.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (GameLevelSix.Numberofvisible.contains(i)) {
                // Only the two player marks count as filled; EMPTY_SPACE or any other char leaves
                // the cell free and makes the result 0.
                if (mBoard[i] == PLAYER_ONE || mBoard[i] == PLAYER_TWO) {
                } else {
                    playerWon = false;
                    break;
                }
            }
        }
        return playerWon ? 1 : 0;
    }

    /**
     * Static, returning the fixed 36 that bounds the probe loops and the tie scan.
     */
    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

}
