package tic.titac.glow.xogame.puzz.LevelThree;

import android.content.Context;
import android.view.View;

import java.util.Random;

import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * Game logic for the third level, stored as nine chars on a 3x3 board. The computer plays
 * PLAYER_TWO, which is the digit '0' and not the letter 'O', so compare cells only against the
 * constants.
 */
public class LevelThree extends View {
    // Represents the running X player.
    public static final char PLAYER_ONE = 'X';
    // Represents the running O player.
    public static final char PLAYER_TWO = '0';

    // Represents an empty space
    // in the 3x3 game board.
    public static final char EMPTY_SPACE = ' ';
    // Board size of 3x3
    private static final int BOARD_SIZE = 9;

    int move;
    /**
     * Line codes 1 to 8 are passed to PreferenceManager.putWinLine to name the completed line: rows,
     * then columns, then the two diagonals.
     */
    int row0Line = 1;
    int row1Line = 2;
    int row2Line = 3;
    int column0Line = 4;
    int column1Line = 5;
    int column2Line = 6;
    int diagonalLine = 7;
    int antiDiagonalLine = 8;

    /**
     * Cells are stored row by row, index = row * 3 + column, so the middle row's right cell is 1 *
     * 3 + 2 = 5.
     */
    private char mBoard[] = new char[BOARD_SIZE];
    private Random mRand;

    public LevelThree(Context context) {
        super(context);
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        mRand = new Random();
    }

    // Sets all of the spaces on the board back to empty
    public void clearBoard() {
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
    }



    // Sets the space on the board for the player

    public void setMove(char player, int location) {
        // There is no range or occupancy check here: location must be 0 to 8, and an occupied cell
        // is simply overwritten.
        mBoard[location] = player;

    }

    // Picks the computer's move: a winning spot first, then a spot that blocks X, otherwise a random free spot.
    public int getComputerMove() {

        // Pass one tries O in each free cell and keeps the first that wins. checkForWinner also
        // records a line code, so a winning trial stores its line.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                char curr = mBoard[i];
                mBoard[i] = PLAYER_TWO;
                if (checkForWinner() == 3) {
                    setMove(PLAYER_TWO, i);
                    return i;
                } else {
                    // Put the cell back so a failed trial leaves the board unchanged.
                    mBoard[i] = curr;
                }
            }
        }
        // Pass two runs only when no winning move exists: it places O where X would otherwise
        // complete a line.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                char curr = mBoard[i];
                mBoard[i] = PLAYER_ONE;
                if (checkForWinner() == 2) {
                    setMove(PLAYER_TWO, i);
                    return i;
                } else {
                    mBoard[i] = curr;
                }
            }
        }

        // This needs at least one free cell; on a full board the loop never ends, so call it only
        // while checkForWinner returns 0.
        do {
            //generate a random spot
            move = mRand.nextInt(getBOARD_SIZE());

            //if the spot is filled generate a new spot
        } while (mBoard[move] == PLAYER_ONE || mBoard[move] == PLAYER_TWO);

        setMove(PLAYER_TWO, move);//free spot

        //return the spot
        return move;
    }


    // Checks for a winner. Returns 0 if no winner or tie yet, 1 if it's a tie, 2 if X won, and 3 if O won.

    public int checkForWinner() {
        // Checks run in groups: X rows, O rows, X columns, O columns, then diagonals. The first
        // completed line found decides both the result and the line code recorded.
        if (mBoard[0] == PLAYER_ONE && mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE) {
            PreferenceManager.putWinLine(row0Line);
            return 2;
        }
        if (mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[5] == PLAYER_ONE) {
            PreferenceManager.putWinLine(row1Line);
            return 2;
        }
        if (mBoard[6] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[8] == PLAYER_ONE) {
            PreferenceManager.putWinLine(row2Line);
            return 2;
        }

        if (mBoard[0] == PLAYER_TWO && mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO) {
            PreferenceManager.putWinLine(row0Line);
            return 3;
        }
        if (mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[5] == PLAYER_TWO) {
            PreferenceManager.putWinLine(row1Line);
            return 3;
        }
        if (mBoard[6] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[8] == PLAYER_TWO) {
            PreferenceManager.putWinLine(row2Line);
            return 3;
        }

        if (mBoard[0] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[6] == PLAYER_ONE) {
            PreferenceManager.putWinLine(column0Line);
            return 2;
        }
        if (mBoard[1] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[7] == PLAYER_ONE) {
            PreferenceManager.putWinLine(column1Line);
            return 2;
        }
        if (mBoard[2] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[8] == PLAYER_ONE) {
            PreferenceManager.putWinLine(column2Line);
            return 2;
        }
        if (mBoard[0] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[6] == PLAYER_TWO) {
            PreferenceManager.putWinLine(column0Line);
            return 3;
        }
        if (mBoard[1] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[7] == PLAYER_TWO) {
            PreferenceManager.putWinLine(column1Line);
            return 3;
        }
        if (mBoard[2] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[8] == PLAYER_TWO) {
            PreferenceManager.putWinLine(column2Line);
            return 3;
        }


        if (mBoard[0] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[8] == PLAYER_ONE) {
            PreferenceManager.putWinLine(diagonalLine);
            return 2;
        }

        if (mBoard[2] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[6] == PLAYER_ONE) {
            PreferenceManager.putWinLine(antiDiagonalLine);
            return 2;
        }
        if (mBoard[0] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[8] == PLAYER_TWO) {
            PreferenceManager.putWinLine(diagonalLine);
            return 3;
        }
        if (mBoard[2] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[6] == PLAYER_TWO) {
            PreferenceManager.putWinLine(antiDiagonalLine);
            return 3;
        }

        // Check to see if all of the spaces in the board are filled. Return a tie.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            // Any free cell means the game goes on (0); only a full board with no line is a tie
            // (1).
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                return 0;
            }
        }
        return 1;
    }

    // Getter Methods
    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

}
