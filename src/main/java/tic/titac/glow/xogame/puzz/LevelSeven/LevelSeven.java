package tic.titac.glow.xogame.puzz.LevelSeven;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Random;

import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

public class LevelSeven extends View {

    public static final char PLAYER_ONE = 'X';
    public static final char PLAYER_TWO = '0';
    public static final char EMPTY_SPACE = ' ';
    private static final int BOARD_SIZE = 49;
    private char mBoard[] = new char[BOARD_SIZE];
    private Random mRand;
    int move;
    HashMap<Integer, Integer> map = new HashMap<>();

    public LevelSeven(Context context) {
        super(context);
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        mRand = new Random();
        InitMap();
    }

    public void InitMap() {
        for (int i = 0; i < GameLevelSeven.Numberofvisible.size(); i++)
        {
            int intt = GameLevelSeven.Numberofvisible.get(i);
            map.put(intt, intt);
        }
    }

    public void RemoveMapList(int key)
    {
        if (map != null && map.size() > 0)
        {
            map.remove(key);
        }
    }

    public void clearBoard() {
        for (int i = 0; i < BOARD_SIZE; i++) {
            mBoard[i] = EMPTY_SPACE;
        }
        map = new HashMap<>();
        InitMap();
    }

    public void setMove(char letter, int location) {
        mBoard[location] = letter;
    }

    public int getComputerMove() {
        // Take a visible free cell that completes the computer's line
        for (int i = 0; i < getBOARD_SIZE(); i++) {

            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                char curr = mBoard[i];
                if (GameLevelSeven.Numberofvisible.contains(i)) mBoard[i] = PLAYER_TWO;
                int result = checkForWinner();
                if (result == 3) {
                    setMove(PLAYER_TWO, i);
                    return i;
                } else mBoard[i] = curr;
            }
        }

        // Check if player could win on their next move, and block them.
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                char curr = mBoard[i];
                if (GameLevelSeven.Numberofvisible.contains(i)) mBoard[i] = PLAYER_ONE;
                int result = checkForWinner();
                if (result == 2) {
                    if (GameLevelSeven.Numberofvisible.contains(i)) {
                        setMove(PLAYER_TWO, i);
                        return i;
                    }
                    else
                    {
                        if (map.size() > 0)
                        {
                            Random rand = new Random();
                            Object[] les = map.values().toArray();
                            Object val = les[rand.nextInt(les.length)];
                            move = (Integer) val;
                            RemoveMapList(move);
                        }
                        else
                        {
                            map = new HashMap<>();
                            InitMap();
                            break;
                        }
                    }
                } else mBoard[i] = curr;
            }
        }

        do {
            //check if all Level elemeent used
            if (map.size() > 0)
            {
                Random rand = new Random();
                Object[] les = map.values().toArray();
                Object val = les[rand.nextInt(les.length)];
                move = (Integer) val;
                RemoveMapList(move);
            }
            else
            {
                map = new HashMap<>();
                InitMap();
                continue;
            }
        } while (mBoard[move] == PLAYER_ONE || mBoard[move] == PLAYER_TWO);

        int temp = move;
        setMove(PLAYER_TWO, temp);

        return temp;
    }

    public int checkForWinner() {

        // Check horizontal wins

        if (mBoard[0] == PLAYER_ONE && mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE) {PreferenceManager.putWinLine(1); return 2;}
        if (mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[5] == PLAYER_ONE) {PreferenceManager.putWinLine(2);return 2;}
        if (mBoard[2] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[6] == PLAYER_ONE) {PreferenceManager.putWinLine(3);return 2;}

        if (mBoard[7] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[11] == PLAYER_ONE) {PreferenceManager.putWinLine(4);return 2;}
        if (mBoard[8] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[12] == PLAYER_ONE) {PreferenceManager.putWinLine(5);return 2;}
        if (mBoard[9] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[13] == PLAYER_ONE) {PreferenceManager.putWinLine(6);return 2;}

        if (mBoard[14] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[18] == PLAYER_ONE) {PreferenceManager.putWinLine(7);return 2;}
        if (mBoard[15] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[19] == PLAYER_ONE) {PreferenceManager.putWinLine(8);return 2;}
        if (mBoard[16] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[20] == PLAYER_ONE) {PreferenceManager.putWinLine(9);return 2;}

        if (mBoard[21] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[25] == PLAYER_ONE) {PreferenceManager.putWinLine(10);return 2;}
        if (mBoard[22] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[26] == PLAYER_ONE) {PreferenceManager.putWinLine(11);return 2;}
        if (mBoard[23] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[27] == PLAYER_ONE) {PreferenceManager.putWinLine(12);return 2;}

        if (mBoard[28] == PLAYER_ONE && mBoard[29] == PLAYER_ONE && mBoard[30] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[32] == PLAYER_ONE) {PreferenceManager.putWinLine(13);return 2;}
        if (mBoard[29] == PLAYER_ONE && mBoard[30] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[33] == PLAYER_ONE) {PreferenceManager.putWinLine(14);return 2;}
        if (mBoard[30] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[33] == PLAYER_ONE && mBoard[34] == PLAYER_ONE) {PreferenceManager.putWinLine(15);return 2;}

        if (mBoard[35] == PLAYER_ONE && mBoard[36] == PLAYER_ONE && mBoard[37] == PLAYER_ONE && mBoard[38] == PLAYER_ONE && mBoard[39] == PLAYER_ONE) {PreferenceManager.putWinLine(16);return 2;}
        if (mBoard[36] == PLAYER_ONE && mBoard[37] == PLAYER_ONE && mBoard[38] == PLAYER_ONE && mBoard[39] == PLAYER_ONE && mBoard[40] == PLAYER_ONE) {PreferenceManager.putWinLine(17);return 2;}
        if (mBoard[37] == PLAYER_ONE && mBoard[38] == PLAYER_ONE && mBoard[39] == PLAYER_ONE && mBoard[40] == PLAYER_ONE && mBoard[41] == PLAYER_ONE) {PreferenceManager.putWinLine(18);return 2;}

        if (mBoard[42] == PLAYER_ONE && mBoard[43] == PLAYER_ONE && mBoard[44] == PLAYER_ONE && mBoard[45] == PLAYER_ONE && mBoard[46] == PLAYER_ONE) {PreferenceManager.putWinLine(19);return 2;}
        if (mBoard[43] == PLAYER_ONE && mBoard[44] == PLAYER_ONE && mBoard[45] == PLAYER_ONE && mBoard[46] == PLAYER_ONE && mBoard[47] == PLAYER_ONE) {PreferenceManager.putWinLine(20);return 2;}
        if (mBoard[44] == PLAYER_ONE && mBoard[45] == PLAYER_ONE && mBoard[46] == PLAYER_ONE && mBoard[47] == PLAYER_ONE && mBoard[48] == PLAYER_ONE) {PreferenceManager.putWinLine(21);return 2;}


        if (mBoard[0] == PLAYER_TWO && mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO) {PreferenceManager.putWinLine(1);return 3;}
        if (mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[5] == PLAYER_TWO) {PreferenceManager.putWinLine(2);return 3;}
        if (mBoard[2] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[6] == PLAYER_TWO) {PreferenceManager.putWinLine(3);return 3;}

        if (mBoard[7] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[11] == PLAYER_TWO) {PreferenceManager.putWinLine(4);return 3;}
        if (mBoard[8] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[12] == PLAYER_TWO) {PreferenceManager.putWinLine(5);return 3;}
        if (mBoard[9] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[13] == PLAYER_TWO) {PreferenceManager.putWinLine(6);return 3;}

        if (mBoard[14] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[18] == PLAYER_TWO) {PreferenceManager.putWinLine(7);return 3;}
        if (mBoard[15] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[19] == PLAYER_TWO) {PreferenceManager.putWinLine(8);return 3;}
        if (mBoard[16] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[20] == PLAYER_TWO) {PreferenceManager.putWinLine(9);return 3;}

        if (mBoard[21] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[25] == PLAYER_TWO) {PreferenceManager.putWinLine(10);return 3;}
        if (mBoard[22] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[26] == PLAYER_TWO) {PreferenceManager.putWinLine(11);return 3;}
        if (mBoard[23] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[27] == PLAYER_TWO) {PreferenceManager.putWinLine(12);return 3;}

        if (mBoard[28] == PLAYER_TWO && mBoard[29] == PLAYER_TWO && mBoard[30] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[32] == PLAYER_TWO) {PreferenceManager.putWinLine(13);return 3;}
        if (mBoard[29] == PLAYER_TWO && mBoard[30] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[33] == PLAYER_TWO) {PreferenceManager.putWinLine(14);return 3;}
        if (mBoard[30] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[33] == PLAYER_TWO && mBoard[34] == PLAYER_TWO) {PreferenceManager.putWinLine(15);return 3;}

        if (mBoard[35] == PLAYER_TWO && mBoard[36] == PLAYER_TWO && mBoard[37] == PLAYER_TWO && mBoard[38] == PLAYER_TWO && mBoard[39] == PLAYER_TWO) {PreferenceManager.putWinLine(16);return 3;}
        if (mBoard[36] == PLAYER_TWO && mBoard[37] == PLAYER_TWO && mBoard[38] == PLAYER_TWO && mBoard[39] == PLAYER_TWO && mBoard[40] == PLAYER_TWO) {PreferenceManager.putWinLine(17);return 3;}
        if (mBoard[37] == PLAYER_TWO && mBoard[38] == PLAYER_TWO && mBoard[39] == PLAYER_TWO && mBoard[40] == PLAYER_TWO && mBoard[41] == PLAYER_TWO) {PreferenceManager.putWinLine(18);return 3;}

        if (mBoard[42] == PLAYER_TWO && mBoard[43] == PLAYER_TWO && mBoard[44] == PLAYER_TWO && mBoard[45] == PLAYER_TWO && mBoard[46] == PLAYER_TWO) {PreferenceManager.putWinLine(19);return 3;}
        if (mBoard[43] == PLAYER_TWO && mBoard[44] == PLAYER_TWO && mBoard[45] == PLAYER_TWO && mBoard[46] == PLAYER_TWO && mBoard[47] == PLAYER_TWO) {PreferenceManager.putWinLine(20);return 3;}
        if (mBoard[44] == PLAYER_TWO && mBoard[45] == PLAYER_TWO && mBoard[46] == PLAYER_TWO && mBoard[47] == PLAYER_TWO && mBoard[48] == PLAYER_TWO) {PreferenceManager.putWinLine(21);return 3;}


        // Check vertical wins

        if (mBoard[0] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[28] == PLAYER_ONE) {PreferenceManager.putWinLine(22);return 2;}
        if (mBoard[7] == PLAYER_ONE && mBoard[14] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[28] == PLAYER_ONE && mBoard[35] == PLAYER_ONE) {PreferenceManager.putWinLine(23);return 2;}
        if (mBoard[14] == PLAYER_ONE && mBoard[21] == PLAYER_ONE && mBoard[28] == PLAYER_ONE && mBoard[35] == PLAYER_ONE && mBoard[42] == PLAYER_ONE) {PreferenceManager.putWinLine(24);return 2;}

        if (mBoard[1] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[29] == PLAYER_ONE) {PreferenceManager.putWinLine(25);return 2;}
        if (mBoard[8] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[29] == PLAYER_ONE && mBoard[36] == PLAYER_ONE) {PreferenceManager.putWinLine(26);return 2;}
        if (mBoard[15] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[29] == PLAYER_ONE && mBoard[36] == PLAYER_ONE && mBoard[43] == PLAYER_ONE) {PreferenceManager.putWinLine(27);return 2;}

        if (mBoard[2] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[30] == PLAYER_ONE) {PreferenceManager.putWinLine(28);return 2;}
        if (mBoard[9] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[30] == PLAYER_ONE && mBoard[37] == PLAYER_ONE) {PreferenceManager.putWinLine(29);return 2;}
        if (mBoard[16] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[30] == PLAYER_ONE && mBoard[37] == PLAYER_ONE && mBoard[44] == PLAYER_ONE) {PreferenceManager.putWinLine(30);return 2;}

        if (mBoard[3] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[31] == PLAYER_ONE) {PreferenceManager.putWinLine(31);return 2;}
        if (mBoard[10] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[38] == PLAYER_ONE) {PreferenceManager.putWinLine(32);return 2;}
        if (mBoard[17] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[38] == PLAYER_ONE && mBoard[45] == PLAYER_ONE) {PreferenceManager.putWinLine(33);return 2;}

        if (mBoard[4] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[32] == PLAYER_ONE) {PreferenceManager.putWinLine(34);return 2;}
        if (mBoard[11] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[39] == PLAYER_ONE) {PreferenceManager.putWinLine(35);return 2;}
        if (mBoard[18] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[39] == PLAYER_ONE && mBoard[46] == PLAYER_ONE) {PreferenceManager.putWinLine(36);return 2;}

        if (mBoard[5] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[33] == PLAYER_ONE) {PreferenceManager.putWinLine(37);return 2;}
        if (mBoard[12] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[33] == PLAYER_ONE && mBoard[40] == PLAYER_ONE) {PreferenceManager.putWinLine(38);return 2;}
        if (mBoard[19] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[33] == PLAYER_ONE && mBoard[40] == PLAYER_ONE && mBoard[47] == PLAYER_ONE) {PreferenceManager.putWinLine(39);return 2;}

        if (mBoard[6] == PLAYER_ONE && mBoard[13] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[27] == PLAYER_ONE && mBoard[34] == PLAYER_ONE) {PreferenceManager.putWinLine(40);return 2;}
        if (mBoard[13] == PLAYER_ONE && mBoard[20] == PLAYER_ONE && mBoard[27] == PLAYER_ONE && mBoard[34] == PLAYER_ONE && mBoard[41] == PLAYER_ONE) {PreferenceManager.putWinLine(41);return 2;}
        if (mBoard[20] == PLAYER_ONE && mBoard[27] == PLAYER_ONE && mBoard[34] == PLAYER_ONE && mBoard[41] == PLAYER_ONE && mBoard[48] == PLAYER_ONE) {PreferenceManager.putWinLine(42);return 2;}


        if (mBoard[0] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[28] == PLAYER_TWO) {PreferenceManager.putWinLine(22);return 3;}
        if (mBoard[7] == PLAYER_TWO && mBoard[14] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[28] == PLAYER_TWO && mBoard[35] == PLAYER_TWO) {PreferenceManager.putWinLine(23);return 3;}
        if (mBoard[14] == PLAYER_TWO && mBoard[21] == PLAYER_TWO && mBoard[28] == PLAYER_TWO && mBoard[35] == PLAYER_TWO && mBoard[42] == PLAYER_TWO) {PreferenceManager.putWinLine(24);return 3;}

        if (mBoard[1] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[29] == PLAYER_TWO) {PreferenceManager.putWinLine(25);return 3;}
        if (mBoard[8] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[29] == PLAYER_TWO && mBoard[36] == PLAYER_TWO) {PreferenceManager.putWinLine(26);return 3;}
        if (mBoard[15] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[29] == PLAYER_TWO && mBoard[36] == PLAYER_TWO && mBoard[43] == PLAYER_TWO) {PreferenceManager.putWinLine(27);return 3;}

        if (mBoard[2] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[30] == PLAYER_TWO) {PreferenceManager.putWinLine(28);return 3;}
        if (mBoard[9] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[30] == PLAYER_TWO && mBoard[37] == PLAYER_TWO) {PreferenceManager.putWinLine(29);return 3;}
        if (mBoard[16] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[30] == PLAYER_TWO && mBoard[37] == PLAYER_TWO && mBoard[44] == PLAYER_TWO) {PreferenceManager.putWinLine(30);return 3;}

        if (mBoard[3] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[31] == PLAYER_TWO) {PreferenceManager.putWinLine(31);return 3;}
        if (mBoard[10] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[38] == PLAYER_TWO) {PreferenceManager.putWinLine(32);return 3;}
        if (mBoard[17] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[38] == PLAYER_TWO && mBoard[45] == PLAYER_TWO) {PreferenceManager.putWinLine(33);return 3;}

        if (mBoard[4] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[32] == PLAYER_TWO) {PreferenceManager.putWinLine(34);return 3;}
        if (mBoard[11] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[39] == PLAYER_TWO) {PreferenceManager.putWinLine(35);return 3;}
        if (mBoard[18] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[39] == PLAYER_TWO && mBoard[46] == PLAYER_TWO) {PreferenceManager.putWinLine(36);return 3;}

        if (mBoard[5] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[33] == PLAYER_TWO) {PreferenceManager.putWinLine(37);return 3;}
        if (mBoard[12] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[33] == PLAYER_TWO && mBoard[40] == PLAYER_TWO) {PreferenceManager.putWinLine(38);return 3;}
        if (mBoard[19] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[33] == PLAYER_TWO && mBoard[40] == PLAYER_TWO && mBoard[47] == PLAYER_TWO) {PreferenceManager.putWinLine(39);return 3;}

        if (mBoard[6] == PLAYER_TWO && mBoard[13] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[27] == PLAYER_TWO && mBoard[34] == PLAYER_TWO) {PreferenceManager.putWinLine(40);return 3;}
        if (mBoard[13] == PLAYER_TWO && mBoard[20] == PLAYER_TWO && mBoard[27] == PLAYER_TWO && mBoard[34] == PLAYER_TWO && mBoard[41] == PLAYER_TWO) {PreferenceManager.putWinLine(41);return 3;}
        if (mBoard[20] == PLAYER_TWO && mBoard[27] == PLAYER_TWO && mBoard[34] == PLAYER_TWO && mBoard[41] == PLAYER_TWO && mBoard[48] == PLAYER_TWO) {PreferenceManager.putWinLine(42);return 3;}


        // Check descending diagonal wins
        if (mBoard[14] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[30] == PLAYER_ONE && mBoard[38] == PLAYER_ONE && mBoard[46] == PLAYER_ONE) {PreferenceManager.putWinLine(43);return 2;}

        if (mBoard[7] == PLAYER_ONE && mBoard[15] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[39] == PLAYER_ONE) {PreferenceManager.putWinLine(44);return 2;}
        if (mBoard[15] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[39] == PLAYER_ONE && mBoard[47] == PLAYER_ONE) {PreferenceManager.putWinLine(45);return 2;}

        if (mBoard[0] == PLAYER_ONE && mBoard[8] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[32] == PLAYER_ONE) {PreferenceManager.putWinLine(46);return 2;}
        if (mBoard[8] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[40] == PLAYER_ONE) {PreferenceManager.putWinLine(47);return 2;}
        if (mBoard[16] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[40] == PLAYER_ONE && mBoard[48] == PLAYER_ONE) {PreferenceManager.putWinLine(48);return 2;}

        if (mBoard[1] == PLAYER_ONE && mBoard[9] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[33] == PLAYER_ONE) {PreferenceManager.putWinLine(49);return 2;}
        if (mBoard[9] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[33] == PLAYER_ONE && mBoard[41] == PLAYER_ONE) {PreferenceManager.putWinLine(50);return 2;}

        if (mBoard[2] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[34] == PLAYER_ONE) {PreferenceManager.putWinLine(51);return 2;}


        if (mBoard[14] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[30] == PLAYER_TWO && mBoard[38] == PLAYER_TWO && mBoard[46] == PLAYER_TWO) {PreferenceManager.putWinLine(43);return 3;}

        if (mBoard[7] == PLAYER_TWO && mBoard[15] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[39] == PLAYER_TWO) {PreferenceManager.putWinLine(44);return 3;}
        if (mBoard[15] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[39] == PLAYER_TWO && mBoard[47] == PLAYER_TWO) {PreferenceManager.putWinLine(45);return 3;}

        if (mBoard[0] == PLAYER_TWO && mBoard[8] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[32] == PLAYER_TWO) {PreferenceManager.putWinLine(46);return 3;}
        if (mBoard[8] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[40] == PLAYER_TWO) {PreferenceManager.putWinLine(47);return 3;}
        if (mBoard[16] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[40] == PLAYER_TWO && mBoard[48] == PLAYER_TWO) {PreferenceManager.putWinLine(48);return 3;}

        if (mBoard[1] == PLAYER_TWO && mBoard[9] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[33] == PLAYER_TWO) {PreferenceManager.putWinLine(49);return 3;}
        if (mBoard[9] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[33] == PLAYER_TWO && mBoard[41] == PLAYER_TWO) {PreferenceManager.putWinLine(50);return 3;}

        if (mBoard[2] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[34] == PLAYER_TWO) {PreferenceManager.putWinLine(51);return 3;}


        // Check ascending diagonal wins
        if (mBoard[4] == PLAYER_ONE && mBoard[10] == PLAYER_ONE && mBoard[16] == PLAYER_ONE && mBoard[22] == PLAYER_ONE && mBoard[28] == PLAYER_ONE) {PreferenceManager.putWinLine(52);return 2;}
        if (mBoard[5] == PLAYER_ONE && mBoard[11] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[29] == PLAYER_ONE) {PreferenceManager.putWinLine(53);return 2;}
        if (mBoard[11] == PLAYER_ONE && mBoard[17] == PLAYER_ONE && mBoard[23] == PLAYER_ONE && mBoard[29] == PLAYER_ONE && mBoard[35] == PLAYER_ONE) {PreferenceManager.putWinLine(54);return 2;}

        if (mBoard[6] == PLAYER_ONE && mBoard[12] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[30] == PLAYER_ONE) {PreferenceManager.putWinLine(55);return 2;}
        if (mBoard[12] == PLAYER_ONE && mBoard[18] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[30] == PLAYER_ONE && mBoard[36] == PLAYER_ONE) {PreferenceManager.putWinLine(56);return 2;}
        if (mBoard[18] == PLAYER_ONE && mBoard[24] == PLAYER_ONE && mBoard[30] == PLAYER_ONE && mBoard[36] == PLAYER_ONE && mBoard[42] == PLAYER_ONE) {PreferenceManager.putWinLine(57);return 2;}

        if (mBoard[13] == PLAYER_ONE && mBoard[19] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[37] == PLAYER_ONE) {PreferenceManager.putWinLine(58);return 2;}
        if (mBoard[19] == PLAYER_ONE && mBoard[25] == PLAYER_ONE && mBoard[31] == PLAYER_ONE && mBoard[37] == PLAYER_ONE && mBoard[43] == PLAYER_ONE) {PreferenceManager.putWinLine(59);return 2;}
        if (mBoard[20] == PLAYER_ONE && mBoard[26] == PLAYER_ONE && mBoard[32] == PLAYER_ONE && mBoard[38] == PLAYER_ONE && mBoard[44] == PLAYER_ONE) {PreferenceManager.putWinLine(60);return 2;}


        if (mBoard[4] == PLAYER_TWO && mBoard[10] == PLAYER_TWO && mBoard[16] == PLAYER_TWO && mBoard[22] == PLAYER_TWO && mBoard[28] == PLAYER_TWO) {PreferenceManager.putWinLine(52);return 3;}
        if (mBoard[5] == PLAYER_TWO && mBoard[11] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[29] == PLAYER_TWO) {PreferenceManager.putWinLine(53);return 3;}
        if (mBoard[11] == PLAYER_TWO && mBoard[17] == PLAYER_TWO && mBoard[23] == PLAYER_TWO && mBoard[29] == PLAYER_TWO && mBoard[35] == PLAYER_TWO) {PreferenceManager.putWinLine(54);return 3;}

        if (mBoard[6] == PLAYER_TWO && mBoard[12] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[30] == PLAYER_TWO) {PreferenceManager.putWinLine(55);return 3;}
        if (mBoard[12] == PLAYER_TWO && mBoard[18] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[30] == PLAYER_TWO && mBoard[36] == PLAYER_TWO) {PreferenceManager.putWinLine(56);return 3;}
        if (mBoard[18] == PLAYER_TWO && mBoard[24] == PLAYER_TWO && mBoard[30] == PLAYER_TWO && mBoard[36] == PLAYER_TWO && mBoard[42] == PLAYER_TWO) {PreferenceManager.putWinLine(57);return 3;}

        if (mBoard[13] == PLAYER_TWO && mBoard[19] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[37] == PLAYER_TWO) {PreferenceManager.putWinLine(58);return 3;}
        if (mBoard[19] == PLAYER_TWO && mBoard[25] == PLAYER_TWO && mBoard[31] == PLAYER_TWO && mBoard[37] == PLAYER_TWO && mBoard[43] == PLAYER_TWO) {PreferenceManager.putWinLine(59);return 3;}
        if (mBoard[20] == PLAYER_TWO && mBoard[26] == PLAYER_TWO && mBoard[32] == PLAYER_TWO && mBoard[38] == PLAYER_TWO && mBoard[44] == PLAYER_TWO) {PreferenceManager.putWinLine(60);return 3;}

        // Check for draw
        for (int i = 0; i < getBOARD_SIZE(); i++) {
            if (GameLevelSeven.Numberofvisible.contains(i)) {
                if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
                    return '\u0000';
                }
            }
        }
        return '\u0001';
    }

    public static int getBOARD_SIZE() {
        return BOARD_SIZE;
    }

}
