/*
 * Holds a nine-cell tic-tac-toe board and chooses the computer's moves on it. checkForWinner scans
 * the eight lines and returns 0 while play goes on, 1 for a full board with no line, 2 when
 * PLAYER_ONE has a line and 3 when PLAYER_TWO has one. getComputerMove tries cells by writing a
 * mark, calling checkForWinner and undoing the mark. The difficulty flags in PreferenceManager
 * decide which of these trials run, and when none succeeds it falls back to a random empty cell.
 * Each line checkForWinner finds is saved through PreferenceManager.putWinLine, so
 * PreferenceManager must be created first.
 */
package tic.titac.glow.xogame.puzz.Utils;

import java.util.Random;

import tic.titac.glow.xogame.puzz.Activityviews.GameActivity;

public class TicTacToeGame {


    public static final char PLAYER_ONE = 'X';
    /**
     * This is the digit zero, not the letter O.
     */
    public static final char PLAYER_TWO = '0';
    public static final char EMPTY_SPACE = ' ';


    /**
     * Row-major board: index = row * 3 + column, so 0 to 2 is the top row, 4 is the centre and 2,
     * 4, 6 form the anti-diagonal.
     */
    private char[] mBoard;
    private static final int BOARD_SIZE = 9;

    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

    /**
     * Used only by the random fallback; the medium-mode coin flip makes its own Random.
     */
    private Random mRand;
    /**
     * Ids stored through PreferenceManager.putWinLine to say which of the 8 lines won.
     */
    int topRowLine = 1;
    int middleRowLine = 2;
    int bottomRowLine = 3;
    int leftColumnLine = 4;
    int centerColumnLine = 5;
    int rightColumnLine = 6;
    int mainDiagonalLine = 7;
    int antiDiagonalLine = 8;

    public TicTacToeGame() {
        mBoard = new char[BOARD_SIZE];
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        mRand = new Random();
    }

    public void clearBoard() {
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
    }

    /**
     * No range or occupancy check: a location outside 0 to 8 throws ArrayIndexOutOfBoundsException
     * and an occupied cell is overwritten, so callers must pass an empty cell.
     */
    public void setMove(char player, int location) {
        mBoard[location] = player;
    }

    /**
     * Scans cells 0 to 8 in order, so when two cells would both win or both block, the lower index
     * is taken. The board must have at least one empty cell, or the final random loop never ends.
     */
    public int getComputerMove() {
        /*--------------- take a winning move --------------*/
        int Check_win;


        for (int i = 0; i < getBOARD_SIZE(); i++) {
            char curr;

            // In easy mode the trial mark is undone at once with no check, so neither pass changes
            // anything and the move always comes from the random fallback.
            if (PreferenceManager.GETEASYMODE()) {

                if ((mBoard[i] != PLAYER_ONE) && (mBoard[i] != PLAYER_TWO)) {
                    curr = mBoard[i];
                    mBoard[i] = PLAYER_TWO;
                    mBoard[i] = curr;
                }

            } else if (PreferenceManager.GETMEDIUMMODE()) {
                if ((mBoard[i] != PLAYER_ONE) && (mBoard[i] != PLAYER_TWO)) {
                    curr = mBoard[i];
                    mBoard[i] = PLAYER_TWO;
                    boolean rand = false;
                    // While GameActivity.rndval is true, each empty cell gets a coin flip that can
                    // skip its win check. The first cell that is actually checked without a win
                    // clears rndval, so later cells are always checked until rndval is set again.
                    // Example: rndval is true, cell 4 would win and the flip skips it, so the move
                    // can come from a later cell or the random fallback.
                    if (GameActivity.rndval) {
                        rand = new Random().nextInt(2) != 0;
                    }
                    if (rand) {
                        mBoard[i] = curr;
                    } else {
                        Check_win = checkForWinner();
                        // 3 means the trial completed a PLAYER_TWO line, so the mark is kept and
                        // that cell is returned.
                        if (Check_win == 3) {
                            setMove(PLAYER_TWO, i);
                            return i;
                        } else {
                            mBoard[i] = curr;
                            GameActivity.rndval = false;
                        }
                    }
                }
            } else if (PreferenceManager.GETHARDMODE()) {
                if ((mBoard[i] != PLAYER_ONE) && (mBoard[i] != PLAYER_TWO)) {
                    curr = mBoard[i];
                    mBoard[i] = PLAYER_TWO;

                    Check_win = checkForWinner();
                    if (Check_win == 3) {
                        setMove(PLAYER_TWO, i);
                        return i;
                    } else {
                        mBoard[i] = curr;

                    }
                }
            }


        }

        /*--------------- block the player's winning move --------------*/
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            char curr;
            if (PreferenceManager.GETEASYMODE()) {

                if ((mBoard[i] != PLAYER_ONE) && (mBoard[i] != PLAYER_TWO)) {
                    curr = mBoard[i];
                    mBoard[i] = PLAYER_ONE;
                    mBoard[i] = curr;
                }

            } else if (PreferenceManager.GETMEDIUMMODE()) {

            } else if (PreferenceManager.GETHARDMODE()) {
                // Only hard mode blocks: the medium branch above is empty, so a medium computer
                // that cannot win plays a random cell instead of checking for a block.
                if ((mBoard[i] != PLAYER_ONE) && (mBoard[i] != PLAYER_TWO)) {
                    curr = mBoard[i];
                    mBoard[i] = PLAYER_ONE;

                    Check_win = checkForWinner();
                    // A probe where PLAYER_ONE would win gets taken by PLAYER_TWO. The probe's
                    // checkForWinner call has already stored that line's id through putWinLine.
                    if (Check_win == 2) {
                        setMove(PLAYER_TWO, i);
                        return i;
                    } else {
                        mBoard[i] = curr;

                    }
                }
            }
        }

        /*------------- random move ---------------*/
        int move;
        // Draws until it hits an empty cell; with k empty cells each draw succeeds with
        // probability k/9, so a board with one empty cell takes nine draws on average.
        do {
            move = mRand.nextInt(getBOARD_SIZE());
        } while ((mBoard[move] == PLAYER_ONE) || (mBoard[move] == PLAYER_TWO));
        return move;

    }

    /**
     * Checks rows, then columns, then diagonals, testing PLAYER_ONE before PLAYER_TWO within each
     * group, and returns on the first line found, so only that line's id is stored. Each hit
     * commits to storage through putWinLine, including hits found during getComputerMove's trials.
     */
    public int checkForWinner() {
        // check for horizontal wins
        if ((mBoard[0] == PLAYER_ONE) && (mBoard[1] == PLAYER_ONE) && (mBoard[2] == PLAYER_ONE)) {
            PreferenceManager.putWinLine(topRowLine);
            return 2;
        }
        if ((mBoard[3] == PLAYER_ONE) && (mBoard[4] == PLAYER_ONE) && (mBoard[5] == PLAYER_ONE)) {
            PreferenceManager.putWinLine(middleRowLine);
            return 2;
        }
        if ((mBoard[6] == PLAYER_ONE) && (mBoard[7] == PLAYER_ONE) && (mBoard[8] == PLAYER_ONE)) {
            PreferenceManager.putWinLine(bottomRowLine);
            return 2;
        }
        if ((mBoard[0] == PLAYER_TWO) && (mBoard[1] == PLAYER_TWO) && (mBoard[2] == PLAYER_TWO)) {
            PreferenceManager.putWinLine(topRowLine);
            return 3;
        }
        if ((mBoard[3] == PLAYER_TWO) && (mBoard[4] == PLAYER_TWO) && (mBoard[5] == PLAYER_TWO)) {
            PreferenceManager.putWinLine(middleRowLine);
            return 3;
        }
        if ((mBoard[6] == PLAYER_TWO) && (mBoard[7] == PLAYER_TWO) && (mBoard[8] == PLAYER_TWO)) {
            PreferenceManager.putWinLine(bottomRowLine);
            return 3;
        }

        // check for vertical wins
        if ((mBoard[0] == PLAYER_ONE) && (mBoard[3] == PLAYER_ONE) && (mBoard[6] == PLAYER_ONE)) {
            PreferenceManager.putWinLine(leftColumnLine);
            return 2;
        }
        if ((mBoard[1] == PLAYER_ONE) && (mBoard[4] == PLAYER_ONE) && (mBoard[7] == PLAYER_ONE)) {
            PreferenceManager.putWinLine(centerColumnLine);
            return 2;
        }
        if ((mBoard[2] == PLAYER_ONE) && (mBoard[5] == PLAYER_ONE) && (mBoard[8] == PLAYER_ONE)) {
            PreferenceManager.putWinLine(rightColumnLine);
            return 2;
        }
        if ((mBoard[0] == PLAYER_TWO) && (mBoard[3] == PLAYER_TWO) && (mBoard[6] == PLAYER_TWO)) {
            PreferenceManager.putWinLine(leftColumnLine);
            return 3;
        }
        if ((mBoard[1] == PLAYER_TWO) && (mBoard[4] == PLAYER_TWO) && (mBoard[7] == PLAYER_TWO)) {
            PreferenceManager.putWinLine(centerColumnLine);
            return 3;
        }
        if ((mBoard[2] == PLAYER_TWO) && (mBoard[5] == PLAYER_TWO) && (mBoard[8] == PLAYER_TWO)) {
            PreferenceManager.putWinLine(rightColumnLine);
            return 3;
        }


        // check for diagonal wins
        if (((mBoard[0] == PLAYER_ONE) && (mBoard[4] == PLAYER_ONE) && (mBoard[8] == PLAYER_ONE))) {
            PreferenceManager.putWinLine(mainDiagonalLine);

            return 2;
        }
        if (((mBoard[2] == PLAYER_ONE) && (mBoard[4] == PLAYER_ONE) && (mBoard[6] == PLAYER_ONE))) {
            PreferenceManager.putWinLine(antiDiagonalLine);
            return 2;
        }
        if (((mBoard[0] == PLAYER_TWO) && (mBoard[4] == PLAYER_TWO) && (mBoard[8] == PLAYER_TWO))) {
            PreferenceManager.putWinLine(mainDiagonalLine);

            return 3;
        }
        if (((mBoard[2] == PLAYER_TWO) && (mBoard[4] == PLAYER_TWO) && (mBoard[6] == PLAYER_TWO))) {
            PreferenceManager.putWinLine(antiDiagonalLine);
            return 3;
        }

        // check for tie game
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if ((mBoard[i] != PLAYER_ONE) && (mBoard[i] != PLAYER_TWO)) {
                return 0; // no one has won
            }
        }
        return 1;               // game is a tie
    }


}
