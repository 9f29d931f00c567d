/*
 * Holds a 5x5 board for a four-in-a-row game between X and 0 and chooses the cells for 0. Only
 * cells listed in GameLevelFive.Numberofvisible get trial marks or count toward the full-board
 * result. map keeps those cells as a pool of random candidates: draws never repeat, and the pool
 * is rebuilt through InitMap when it runs out. getComputerMove tries to complete a line for 0,
 * then to block one for X, then falls back to a random free pool cell. It relies on
 * checkForWinner, which returns a result code and passes the id of any line it finds to
 * PreferenceManager.putWinLine.
 */
package tic.titac.glow.xogame.puzz.LevelFive;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Random;

import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

public class LevelFive extends View {
    private static final int BOARD_SIZE = 25;
    public static final char EMPTY_SPACE = ' ';
    public static final char PLAYER_ONE = 'X';
    /**
     * The digit zero, not the letter O; every comparison and trial move uses this constant.
     */
    public static final char PLAYER_TWO = '0';
    /**
     * Last cell drawn from map; as a field it keeps its value across calls, which matters when the
     * final loop continues after a pool rebuild without drawing.
     */
    int move;
    /**
     * Line ids given to PreferenceManager.putWinLine when a line is found. Ids 1-10 are rows, 11-20
     * columns, 21-24 down-right diagonals (step 6) and 25-28 down-left diagonals (step 4).
     */
    int winLine1 = 1;
    int winLine27 = 27;
    int winLine28 = 28;
    int winLine2 = 2;
    int winLine3 = 3;
    int winLine4 = 4;
    int winLine5 = 5;
    int winLine6 = 6;
    int winLine7 = 7;
    int winLine8 = 8;
    int winLine9 = 9;
    int winLine10 = 10;
    int winLine11 = 11;
    int winLine12 = 12;
    int winLine13 = 13;

    /**
     * Row-major 5x5 grid: index = row * 5 + column, so cells 0-4 are the top row and 12 is the
     * centre. Empty cells hold EMPTY_SPACE.
     */
    private char[] mBoard = new char[BOARD_SIZE];
    /**
     * Pool of visible cells still open to random draws, keyed and valued by cell index so each
     * cell appears once; draws remove entries, and an exhausted pool is replaced with a new map
     * and refilled.
     */
    HashMap<Integer, Integer> map = new HashMap<>();


    int winLine14 = 14;
    int winLine15 = 15;
    int winLine16 = 16;
    int winLine17 = 17;
    int winLine18 = 18;
    int winLine19 = 19;
    int winLine20 = 20;
    int winLine21 = 21;
    int winLine22 = 22;
    int winLine23 = 23;
    int winLine24 = 24;
    int winLine25 = 25;
    int winLine26 = 26;
    private Random mRand;

    public LevelFive(Context context) {
        super(context);
        // A new char array starts filled with the zero char, so this loop makes every empty cell
        // equal EMPTY_SPACE; the emptiness tests only compare against X and 0.
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }

        mRand = new Random();
        // Fills the pool from the visible list so the first computer move has candidates.
        InitMap();
    }

    /**
     * Adds each visible cell without clearing map first, so callers that want a fresh pool assign
     * a new HashMap before calling; a cell listed twice still yields one entry.
     */
    public void InitMap() {
        for (int i = 0; i < GameLevelFive.Numberofvisible.size(); i++) {
            int number_of_Position = GameLevelFive.Numberofvisible.get(i);
            map.put(number_of_Position, number_of_Position);

        }

    }

    /**
     * Drops a cell from the pool; removing a cell that is not present leaves the map unchanged.
     */
    public void RemoveMapList(int number) {
        if (map != null) {
            if (map.size() > 0) {
                map.remove(number);
            }
        }
    }

    /**
     * Resets for a new game: every cell goes back to EMPTY_SPACE and the pool is rebuilt from the
     * visible list.
     */
    public void clearBoard() {
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        map = new HashMap<>();
        InitMap();
    }

    /**
     * Writes player at location without checking the cell, so it overwrites an occupied one; a
     * location outside 0-24 throws ArrayIndexOutOfBoundsException.
     */
    public void setMove(char player, int location) {
        mBoard[location] = player;
    }

    /**
     * Runs three passes and returns the cell given to 0. The first pass puts a trial 0 in each
     * empty visible cell and plays it there if that gives 0 a line. The second puts a trial X in each empty
     * visible cell and plays 0 there if that gives X a line. The third draws random candidates
     * until one is empty.
     */
    public int getComputerMove() {

        // Pass one, winning move: scans cells in index order and takes the first visible empty
        // cell where checkForWinner returns 3 with a trial 0 in place.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                // Saved so the cell can be restored when the trial does not win.
                char curr = mBoard[i];

                // Only visible cells get a trial 0, so a hidden cell is checked on the board as it
                // stands.
                if (GameLevelFive.Numberofvisible.contains(i)) {
                    mBoard[i] = PLAYER_TWO;
                }
                // Code 3 means some 0 line exists with the trial in place.
                if (checkForWinner() == 3) {
                    // A hidden cell never got a trial, so reaching the else branch means 0 already
                    // had a line; a pool cell is then drawn instead of playing i.
                    if (GameLevelFive.Numberofvisible.contains(i)) {

                        setMove(PLAYER_TWO, i);
                        return i;
                    } else {

                        // The drawn cell leaves the pool but is not played here; the scan goes on
                        // with the next i.
                        if (map.size() > 0) {
                            Random random = new Random();
                            Object[] values = map.values().toArray();
                            Object randomValue = values[random.nextInt(values.length)];
                            move = (int) randomValue;
                            RemoveMapList(move);
                        } else {
                            // With the pool exhausted, a fresh one is built and pass one stops
                            // early, moving on to pass two.
                            map = new HashMap<>();
                            InitMap();
                            break;
                        }
                    }
                } else {
                    // Undoes the trial so later checks see the real board.
                    mBoard[i] = curr;
                }
            }
        }

        // Pass two, blocking: if a trial X in a visible empty cell completes a line for X, 0 takes
        // that cell. Example: with X on 0, 1 and 2 and cell 3 empty and visible, checkForWinner
        // returns 2 at i = 3, so 0 is written to cell 3 and 3 is returned.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                char curr = mBoard[i];

                if (GameLevelFive.Numberofvisible.contains(i)) {
                    mBoard[i] = PLAYER_ONE;
                }
                // Only code 2 counts here. A winning trial X has already made checkForWinner call
                // putWinLine with its line id, even though 0 then takes the cell.
                if (checkForWinner() == 2) {

                    if (GameLevelFive.Numberofvisible.contains(i)) {
                        // setMove replaces the trial X with 0 in the same cell.
                        setMove(PLAYER_TWO, i);
                        return i;
                    } else {

                        if (map.size() > 0) {
                            Random random = new Random();
                            Object[] values = map.values().toArray();
                            Object randomValue = values[random.nextInt(values.length)];
                            move = (int) randomValue;
                            RemoveMapList(move);
                        } else {
                            map = new HashMap<>();
                            InitMap();
                            break;
                        }
                    }
                } else {
                    // Restores the cell so the trial X does not stay on the board.
                    mBoard[i] = curr;
                }
            }
        }
        // Pass three, random move: draws pool cells until one holds neither mark; each draw
        // removes its cell, so no cell is drawn twice before the pool is rebuilt.
        do {
            if (map.size() > 0) {
                Random random = new Random();
                // Copies the pool values to an array so one can be picked by a uniform random
                // index; with three entries, nextInt(3) gives index 0, 1 or 2.
                Object[] values = map.values().toArray();
                Object randomValue = values[random.nextInt(values.length)];
                move = (int) randomValue;
                RemoveMapList(move);

            } else {
                // After a rebuild, move is played if that cell is free; else drawing goes on.
                map = new HashMap<>();
                InitMap();
                continue;
            }
        } while (mBoard[move] == PLAYER_ONE || mBoard[move] == PLAYER_TWO);


        // The loop condition lets control reach this point only when move holds neither X nor 0.
        setMove(PLAYER_TWO, move);
        return move;
    }


    // Returns 2 when X has four in a line, 3 when 0 has, 1 when every visible cell is taken, else 0.
    public int checkForWinner() {


// Player One

        if (mBoard[0] == PLAYER_ONE && mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE) {
            // Each five-cell row holds two windows of four, columns 0-3 and 1-4, so row 0 gives id
            // 1 for cells 0-3 and id 2 for cells 1-4.
            PreferenceManager.putWinLine(winLine1);
            return 2;
        } else if (mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine2);
            return 2;
        } else if (mBoard[5] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[8] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine3);
            return 2;
        } else if (mBoard[6] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[9] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine4);
            return 2;
        } else if (mBoard[10] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[13] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine5);
            return 2;
        } else if (mBoard[11] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[14] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine6);
            return 2;
        } else if (mBoard[15] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[18] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine7);
            return 2;
        } else if (mBoard[16] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[19] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine8);
            return 2;
        } else if (mBoard[20] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[23] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine9);
            return 2;
        } else if (mBoard[21] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[24] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine10);
            return 2;
        }

        //player Two

        else if (mBoard[0] == PLAYER_TWO && mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO) {
            // All X rows are tested before any 0 row, and likewise for each later group, and the
            // first match returns. When both marks have lines, the group tested first decides the
            // code and the line id.
            PreferenceManager.putWinLine(winLine1);
            return 3;
        } else if (mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine2);
            return 3;
        } else if (mBoard[5] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[8] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine3);
            return 3;
        } else if (mBoard[6] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[9] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine4);
            return 3;
        } else if (mBoard[10] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[13] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine5);
            return 3;
        } else if (mBoard[11] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[14] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine6);
            return 3;
        } else if (mBoard[15] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[18] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine7);
            return 3;
        } else if (mBoard[16] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[19] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine8);
            return 3;
        } else if (mBoard[20] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[23] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine9);
            return 3;
        } else if (mBoard[21] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[24] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine10);
            return 3;
        }


        // Player One //
        else if (mBoard[0] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[15] == PLAYER_ONE) {
            // Columns step by 5: id 11 is cells 0, 5, 10, 15, and id 12 shifts that window down a
            // row to 5, 10, 15, 20.
            PreferenceManager.putWinLine(winLine11);
            return 2;
        } else if (mBoard[5] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[20] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine12);
            return 2;
        } else if (mBoard[1] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[16] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine13);
            return 2;
        } else if (mBoard[6] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[21] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine14);
            return 2;
        } else if (mBoard[2] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[17] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine15);
            return 2;
        } else if (mBoard[7] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[22] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine16);
            return 2;
        } else if (mBoard[3] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[18] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine17);
            return 2;
        } else if (mBoard[8] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[23] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine18);
            return 2;
        } else if (mBoard[4] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[19] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine19);
            return 2;
        } else if (mBoard[9] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[24] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine20);
            return 2;
        }


        //PLayer Two //

        else if (mBoard[0] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[15] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine11);
            return 3;
        } else if (mBoard[5] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[20] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine12);
            return 3;
        } else if (mBoard[1] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[16] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine13);
            return 3;
        } else if (mBoard[6] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[21] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine14);
            return 3;
        } else if (mBoard[2] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[17] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine15);
            return 3;
        } else if (mBoard[7] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[22] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine16);
            return 3;
        } else if (mBoard[3] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[18] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine17);
            return 3;
        } else if (mBoard[8] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[23] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine18);
            return 3;
        } else if (mBoard[4] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[19] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine19);
            return 3;
        } else if (mBoard[9] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[24] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine20);
            return 3;
        }


        //Player One ; Digonal//
        else if (mBoard[5] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[23] == PLAYER_ONE) {
            // Down-right diagonals step by 6, and only four windows of four fit on the grid; for
            // example, id 22 runs 0, 6, 12, 18 from the top-left corner.
            PreferenceManager.putWinLine(winLine21);
            return 2;
        } else if (mBoard[0] == PLAYER_ONE && mBoard[6] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[18] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine22);
            return 2;
        } else if (mBoard[6] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[24] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine23);
            return 2;
        } else if (mBoard[1] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[19] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine24);
            return 2;
        }


        //Player Two Diagonal

        else if (mBoard[5] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[23] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine21);
            return 3;
        } else if (mBoard[0] == PLAYER_TWO && mBoard[6] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[18] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine22);
            return 3;
        } else if (mBoard[6] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[24] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine23);
            return 3;
        } else if (mBoard[1] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[19] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine24);
            return 3;
        }

        ////// Middle Diagonal
        else if (mBoard[3] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[15] == PLAYER_ONE) {
            // Down-left diagonals step by 4, moving one row down and one column left: id 26 runs
            // 4, 8, 12, 16 from the top-right corner.
            PreferenceManager.putWinLine(winLine25);
            return 2;
        } else if (mBoard[4] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[16] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine26);
            return 2;
        } else if (mBoard[8] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[20] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine27);
            return 2;
        } else if (mBoard[9] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[21] == PLAYER_ONE) {
            PreferenceManager.putWinLine(winLine28);
            return 2;
        }

        else if (mBoard[3] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[15] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine25);
            return 3;
        } else if (mBoard[4] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[16] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine26);
            return 3;
        } else if (mBoard[8] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[20] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine27);
            return 3;
        } else if (mBoard[9] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[21] == PLAYER_TWO) {
            PreferenceManager.putWinLine(winLine28);
            return 3;
        }





        // Reached only when no line was found. Only visible cells are counted, so hidden cells
        // never need a mark for code 1.
        boolean full = true;
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (GameLevelFive.Numberofvisible.contains(i)) {
                if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                    full = false;
                }
            }
        }

        if (full == true) {
            return 1;
        }

        // No line and at least one visible cell still free.
        return 0;
    }

    /**
     * Static, so the board size of 25 can be read without an instance.
     */
    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }
}//class
