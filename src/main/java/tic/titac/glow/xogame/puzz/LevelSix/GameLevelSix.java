/*
 * Runs one level of a five-in-a-row game on a board of cells indexed 0 to 35. A pattern from
 * Constant decides which cells are playable, and the game is played either alone against
 * LevelSix's computer move or by two players sharing the device. A tap goes from
 * ButtonClickListener to setMove, which records the mark in LevelSix and animates the cell, and
 * then to LevelSix.checkForWinner. Its result picks the tie dialog, or the win_pos highlight plus
 * a GameLevelWin dialog, each followed by a timed board reset. The result dialogs update win, loss
 * and level totals in PreferenceManager, and their buttons lead home, retry the level or open the
 * next level class chosen by level-number ranges. Interstitial ads are tried at random on entry,
 * falling from the Google managers to Facebook and then to AppLovin MAX.
 */
package tic.titac.glow.xogame.puzz.LevelSix;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Random;

import tic.titac.glow.xogame.puzz.Activityviews.HomeActivity;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdManager;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdxManager;
import tic.titac.glow.xogame.puzz.LevelFive.GameLevelFive;
import tic.titac.glow.xogame.puzz.LevelFour.GameLevelFour;
import tic.titac.glow.xogame.puzz.LevelSeven.GameLevelSeven;
import tic.titac.glow.xogame.puzz.LevelThree.GameLevelThree;
import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * Also acts as the AppLovin MAX listener for the fallback interstitial built in
 * createInterstitialAd; of its callbacks only onAdLoaded has an effect, handing off to ShowAds,
 * while the rest print a marker line.
 */
public class GameLevelSix extends Activity implements MaxAdListener {
     TextView txtuserone, txtusertwo;
    boolean mGameType; // true is single player
    /**
     * Board model shared with the click handler: it stores marks, answers checkForWinner and
     * supplies the computer's move; onCreate creates it before the first startNewGame, which calls
     * clearBoard on it.
     */
    public LevelSix mGame;
    /**
     * Tappable cell images; MakeLevel, startNewGame and the click handler treat index i here and
     * index i in mBoardviews as the same cell, and win_pos reads them as six rows of six, so index
     * = row * 6 + column (row 2, column 3 is 15).
     */
    public ImageView[] mBoardButtons;
    /**
     * Cell backgrounds; MakeLevel paints them from the level pattern and win_pos recolours five of
     * them to show a winning line until set_color repaints them.
     */
    private RelativeLayout[] mBoardviews;
    private Button mNewGame;
    private MaxAdView mMaxAdView;
    ImageButton btnhome, btn_setting;
    ImageView btn_restarts;
    /**
     * Set as soon as a round ends so the click guard ignores taps while the delayed dialogs and
     * reset are pending; only startNewGame clears it.
     */
    public boolean mGameOver = false;
    /**
     * Two-player turn flag: true places 'X', false places '0'. It flips after each move that does
     * not end the round and is forced after a win, which sets who opens the next round.
     */
    public boolean mIsPlayerOneTurn = true;
    public boolean mIsSinglePlayer = false;
    public int mPlayerOneCounter = 0;
    private boolean mPlayerOneFirst = true;
    /**
     * Read once in onCreate from PreferenceManager.getbool(); in two-player mode it swaps which
     * result dialog each winning side gets.
     */
    Boolean store;
    Boolean single_store;
    public int mPlayerTwoCounter = 0;
    MusicManager mSound_manager;
    String name, oppo;
    int maintainvar, maintainvar_forSingle;
    View one, two, three, four, five, six;
    View thirteen, eight, eleven, twelve, fourteen, fifteen, sixteen, seventeen, eightteen;
    View nine, seven, ten, nineteen, t_two, twenty, t_one, t_three, t_four;
    View t_five, t_six, t_seven, t_eight, t_nine, thirty, th_one, th_two, th_three, th_four, th_five, th_six;
    ImageView player_one, player_oppo;
    String f_name, s_name;
    int pos, mgame;
    int pos1, pos2;
    Vibrator mvVibrator;
    /**
     * Static, so every instance of this activity shares it: MakeLevel refills it with the indices
     * whose pattern value is 1, and startNewGame attaches click listeners only to those indices.
     */
    public static ArrayList<Integer> Numberofvisible = new ArrayList<Integer>();
    /**
     * Static flag read by setMove: while true, the delayed '0' animation of the game-type branch
     * is skipped entirely, sound included.
     */
    public static boolean gametie = false;
    TextView txt_level;

    /**
     * The order matters: MakeLevel must fill Numberofvisible and mGame must exist before
     * startNewGame runs, because startNewGame reads both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamelevel_six);


        // Runs before any view lookup; any ad it shows waits at least two seconds behind a
        // progress dialog, so the board is built underneath first.
        ShowFullScreenAds();

        // Boolean extra set by OpenLevel and OpenLevelForRetry from getsingle_player() == 1;
        // startNewGame turns it into mIsSinglePlayer here and on every restart.
        mGameType = getIntent().getExtras().getBoolean("gameType");
        mgame = PreferenceManager.get_GameType_six();
        mSound_manager = new MusicManager(this.getApplicationContext());
        // Besides caching views, findById writes the stored player names into the two labels
        // through SetPlayername, so the fixed labels chosen below win whenever they apply.
        findById();

        name = PreferenceManager.Get_Playernameone();
        oppo = PreferenceManager.Get_Playernametwo();
        maintainvar = PreferenceManager.getbool_maintainvar();
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        //maintain_variable for single player//
        single_store = PreferenceManager.getboolFor_singlePlayer();

        store = PreferenceManager.getbool();

        Intent i = getIntent();
        f_name = i.getStringExtra("name");
        s_name = i.getStringExtra("oppo");

        txt_level = findViewById(R.id.lvl_no);
        txt_level.setText("Level : " + PreferenceManager.GETLEVEL());

        txtuserone = findViewById(R.id.player_one);
        txtusertwo = findViewById(R.id.player_two);

        // Example: getsingle_player() of 1 gives You against Computer, 2 gives One Player against
        // Two Player, and any other value keeps the stored names set by findById.
        if (PreferenceManager.getsingle_player() == 1) {
            txtuserone.setText("You");
            txtusertwo.setText("Computer");
        } else if (PreferenceManager.getsingle_player() == 2) {
            txtuserone.setText("One Player");
            txtusertwo.setText("Two Player");
        }

        // Both arrays are sized by LevelSix.getBOARD_SIZE() and filled for indices 0 to 35 in the
        // same order, the order findById uses for the views that win_pos colours.
        mBoardButtons = new ImageView[LevelSix.getBOARD_SIZE()];
        mBoardviews = new RelativeLayout[LevelSix.getBOARD_SIZE()];
        mBoardButtons[0] = findViewById(R.id.top_left1);
        mBoardButtons[1] = findViewById(R.id.top_center1);
        mBoardButtons[2] = findViewById(R.id.top_right1);
        mBoardButtons[3] = findViewById(R.id.top_right2);
        mBoardButtons[4] = findViewById(R.id.top_right22);
        mBoardButtons[5] = findViewById(R.id.top_right222);

        mBoardButtons[6] = findViewById(R.id.mid_left1);
        mBoardButtons[7] = findViewById(R.id.mid_center1);
        mBoardButtons[8] = findViewById(R.id.mid_right1);
        mBoardButtons[9] = findViewById(R.id.mid_right1t2);
        mBoardButtons[10] = findViewById(R.id.mid_right1t3);
        mBoardButtons[11] = findViewById(R.id.mid_right1t33);

        mBoardButtons[12] = findViewById(R.id.bottom_left1);
        mBoardButtons[13] = findViewById(R.id.bottom_center1);
        mBoardButtons[14] = findViewById(R.id.bottom_right1);
        mBoardButtons[15] = findViewById(R.id.bottom_right2);
        mBoardButtons[16] = findViewById(R.id.bottom_right3);
        mBoardButtons[17] = findViewById(R.id.bottom_right33);

        mBoardButtons[18] = findViewById(R.id.bottom_to_left1);
        mBoardButtons[19] = findViewById(R.id.bottom_to_center1);
        mBoardButtons[20] = findViewById(R.id.bottom_to_right1);
        mBoardButtons[21] = findViewById(R.id.bottom_to_right2);
        mBoardButtons[22] = findViewById(R.id.bottom_to_right3);
        mBoardButtons[23] = findViewById(R.id.bottom_to_right33);

        mBoardButtons[24] = findViewById(R.id.bottom_to_left1_);
        mBoardButtons[25] = findViewById(R.id.bottom_to_center1_);
        mBoardButtons[26] = findViewById(R.id.bottom_to_right1_);
        mBoardButtons[27] = findViewById(R.id.bottom_to_right2_);
        mBoardButtons[28] = findViewById(R.id.bottom_to_right3_);
        mBoardButtons[29] = findViewById(R.id.bottom_to_right3_to);

        mBoardButtons[30] = findViewById(R.id.bottom_to_left1_to);
        mBoardButtons[31] = findViewById(R.id.bottom_to_center1_to);
        mBoardButtons[32] = findViewById(R.id.bottom_to_right1_to);
        mBoardButtons[33] = findViewById(R.id.bottom_to_right2_to);
        mBoardButtons[34] = findViewById(R.id.bottom_to_right3_too);
        mBoardButtons[35] = findViewById(R.id.bottom_to_right3_to_);

        ////////////////////////Background //////////////////////
        mBoardviews[0] = findViewById(R.id.top_left);
        mBoardviews[1] = findViewById(R.id.top_center);
        mBoardviews[2] = findViewById(R.id.top_right);
        mBoardviews[3] = findViewById(R.id.top_rightt);
        mBoardviews[4] = findViewById(R.id.top_righttt);
        mBoardviews[5] = findViewById(R.id.top_rightttt);

        mBoardviews[6] = findViewById(R.id.mid_left);
        mBoardviews[7] = findViewById(R.id.mid_center);
        mBoardviews[8] = findViewById(R.id.mid_right);
        mBoardviews[9] = findViewById(R.id.mid_rightt);
        mBoardviews[10] = findViewById(R.id.mid_righttt);
        mBoardviews[11] = findViewById(R.id.mid_rightttt);

        mBoardviews[12] = findViewById(R.id.bottom_left);
        mBoardviews[13] = findViewById(R.id.bottom_center);
        mBoardviews[14] = findViewById(R.id.bottom_right);
        mBoardviews[15] = findViewById(R.id.bottom_rightt);
        mBoardviews[16] = findViewById(R.id.bottom_righttt);
        mBoardviews[17] = findViewById(R.id.bottom_rightttt);

        mBoardviews[18] = findViewById(R.id.bottom_to_left);
        mBoardviews[19] = findViewById(R.id.bottom_to_center);
        mBoardviews[20] = findViewById(R.id.bottom_to_right);
        mBoardviews[21] = findViewById(R.id.bottom_to_rightt);
        mBoardviews[22] = findViewById(R.id.bottom_to_righttt);
        mBoardviews[23] = findViewById(R.id.bottom_to_rightttt);

        mBoardviews[24] = findViewById(R.id.bottom_to_left_to);
        mBoardviews[25] = findViewById(R.id.bottom_to_center_to);
        mBoardviews[26] = findViewById(R.id.bottom_to_right_to);
        mBoardviews[27] = findViewById(R.id.bottom_to_rightt_to);
        mBoardviews[28] = findViewById(R.id.bottom_to_righttt_to);
        mBoardviews[29] = findViewById(R.id.bottom_to_righttt_to_);

        mBoardviews[30] = findViewById(R.id.bottom_to_left_to_);
        mBoardviews[31] = findViewById(R.id.bottom_to_center_to_);
        mBoardviews[32] = findViewById(R.id.bottom_to_right_to_);
        mBoardviews[33] = findViewById(R.id.bottom_to_rightt_to_);
        mBoardviews[34] = findViewById(R.id.bottom_to_righttt_to__);
        mBoardviews[35] = findViewById(R.id.bottom_to_righttt_to_to);


        // Builds the playable pattern now so Numberofvisible is filled before startNewGame below
        // reads it.
        MakeLevel();

        mGame = new LevelSix(this.getApplicationContext());
        btnhome = findViewById(R.id.btnhome);
        // Leaves without confirmation, unlike the back key, which goes through
        // DialogGameLevelExit.
        btnhome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicManager.Button_click();
                Intent ads = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(ads);
                finish();
            }
        });
        btn_setting = findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSettingDialog();
            }
        });
        // First round; the restart dialog later repeats the same call with the same mGameType.
        startNewGame(mGameType);

        btn_restarts = findViewById(R.id.btn_restarts);
        btn_restarts.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GameRestartLevel();
            }
        });
    }


    /**
     * Starts the level class for case 3 to 7 (GameLevelThree to GameLevelSeven) after writing that
     * case's values to PreferenceManager, and passes the single-player flag and both stored player
     * names as extras. The values differ per case; for example case 6 writes goal 5, game text 59
     * and games 61 before reopening this same class. Any other number starts nothing.
     */
    public void OpenLevel(int level) {
        switch (level) {
            case 3: {
                // Stored in the field and then sent as the gameType extra, which the new activity
                // reads into its own mGameType.
                singleplayer = (PreferenceManager.getsingle_player() == 1);
                PreferenceManager.PUTGOAL(3);
                Intent player_two = new Intent(this.getApplicationContext(), GameLevelThree.class);
                player_two.putExtra("gameType", singleplayer);
                player_two.putExtra("name", name);
                player_two.putExtra("oppo", oppo);
                PreferenceManager.putGames(30);
                // GetLevelopens finishes this activity once the new one is started.
                startActivityForResult(player_two, 0);
                break;
            }
            case 4: {
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(3);
                Intent sec_tree = new Intent(this, GameLevelFour.class);
                sec_tree.putExtra("gameType", singleplayer);
                sec_tree.putExtra("name", name);
                sec_tree.putExtra("oppo", oppo);
                // Only case 4 writes put_Gametype_for(2); OpenLevelForRetry does the same for its
                // matching 2 to 9 range.
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.putGames(40);
                startActivityForResult(sec_tree, 0);
                break;
            }
            case 5: {
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(4);
                Intent sec_tree = new Intent(this, GameLevelFive.class);
                sec_tree.putExtra("gameType", singleplayer);
                sec_tree.putExtra("name", name);
                sec_tree.putExtra("oppo", oppo);
                PreferenceManager.putGames(50);
                startActivityForResult(sec_tree, 0);
                break;
            }
            case 6: {
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                Intent sec_tree = new Intent(this, GameLevelSix.class);
                sec_tree.putExtra("gameType", singleplayer);
                sec_tree.putExtra("name", name);
                sec_tree.putExtra("oppo", oppo);
                PreferenceManager.putGames(61);
                startActivityForResult(sec_tree, 0);
                break;
            }
            case 7: {
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                Intent sec_tree = new Intent(this, GameLevelSeven.class);
                sec_tree.putExtra("gameType", singleplayer);
                sec_tree.putExtra("name", name);
                sec_tree.putExtra("oppo", oppo);
                PreferenceManager.putGames(71);
                startActivityForResult(sec_tree, 0);
                break;
            }
        }
    }


    /**
     * Rebuilds the pattern in Constant.Level_1 and repaints every background from it: value 1
     * draws the bordered box and marks the index playable, value 0 paints it green, and any other
     * value leaves that cell as it was. set_color calls this to wipe a win_pos highlight.
     */
    public void MakeLevel() {
        Constant.Level_1();
        // Cleared first so indices from an earlier pattern cannot stay playable.
        Numberofvisible.clear();
        // Any exception, for example a pattern shorter than mBoardviews, ends the loop at that
        // index and is swallowed, so later cells keep their old background and are not marked
        // playable.
        try {
            for (int i = 0; i < mBoardviews.length; i++) {
                // Example: a 1 at index 7 gives cell 7 the boxboader drawable and adds 7 to
                // Numberofvisible; a 0 at index 0 turns cell 0 green and keeps it out of play.
                if (Constant.Level_1.get(i) == 1) {
                    mBoardviews[i].setBackgroundResource(R.drawable.boxboader);
                    Numberofvisible.add(i);
                } else if (Constant.Level_1.get(i) == 0) {
                    mBoardviews[i].setBackgroundColor(getResources().getColor(R.color.green));
                }
            }
        } catch (Exception e) {
        }

    }

    // Resets the board and attaches click listeners to the visible cells
    public void startNewGame(boolean singlePlayer) {
        // Every tap reads this flag to choose the computer branch or the two-player branch.
        mIsSinglePlayer = singlePlayer;
        // The model is emptied before the views, so checks in the new round start from a clear
        // board.
        mGame.clearBoard();
        for (int i = 0; i < mBoardButtons.length; i++) {

            // Cells outside the pattern stay enabled but are made non-clickable and get no
            // listener here; playable cells get a fresh listener bound to their index and the
            // blank borderone image, which also wipes last round's marks.
            if (!Numberofvisible.contains(i)) {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setClickable(false);
            }
            else {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
                mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.borderone));
            }

        }
        // Both branches flip mPlayerOneFirst, so it alternates on each call whatever the mode.
        if (mIsSinglePlayer) {
            mPlayerOneFirst = !mPlayerOneFirst;
        } else {
            mPlayerOneFirst = !mPlayerOneFirst;
        }
        // Input reopens last, after the board and listeners are reset.
        mGameOver = false;
    }

    /**
     * Scratch flag written by OpenLevel and OpenLevelForRetry just before it is sent as the
     * gameType extra.
     */
    boolean singleplayer = false;
    // ButtonClickListener for each board

    private class ButtonClickListener implements View.OnClickListener {
        /**
         * Board index this listener plays, fixed when startNewGame attaches it.
         */
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        /**
         * Two guards: mGameOver blocks taps while a result is pending, and isEnabled blocks a cell
         * already played, because setMove disables it. checkForWinner is read as 0 to go on and 1
         * for a tie; 2 and any other value are the two winning sides, with 2 counted for the human
         * in single-player mode.
         */
        public void onClick(View view) {
            if (!mGameOver && mBoardButtons[location].isEnabled()) {
                //Players move for single player game
                if (mIsSinglePlayer) {
                    // Only the single-player branch passes the tapped index to the model's
                    // RemoveMapList, and it does so before the mark is placed.
                    mGame.RemoveMapList(location);
                    setMove('X', location);
                    int winner = mGame.checkForWinner();
                    if (winner == 0) {
                        // The computer replies only when the human's move did not end the round,
                        // and the board is checked again so a computer win or a tie is caught in
                        // the same tap.
                        int move = mGame.getComputerMove();
                        setMove('0', move);
                        winner = mGame.checkForWinner();
                    }
                    //Winner Check
                    if (winner == 0)
                        ;
                    else if (winner == 1) {
                        // Timeline for every single-player ending: the dialog is requested at 1 s,
                        // and the board is repainted and reset at 2.5 s; mGameOver blocks input in
                        // between.
                        mGameOver = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GameTies();
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                set_color();
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 2500);
                    } else if (winner == 2) {
                        // Human win: highlight the line, add 1 to the putSix1 total and to the
                        // local counter, and add 20 to the stored score, so 140 becomes 160.
                        win_pos();
                        PreferenceManager.putSix1(PreferenceManager.getSix1() + 1);
                        mPlayerOneCounter++;
                        mGameOver = true;
                        PreferenceManager.put_score(PreferenceManager.get_score() + 20);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GameLevelWin(2);
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                set_color();
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 2500);
                    } else {
                        // Computer win: highlight and count it, with no change to the stored
                        // score; the dialog is the loss variant (3).
                        win_pos();
                        mPlayerTwoCounter++;
                        mGameOver = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                GameLevelWin(3);
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                set_color();
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 2500);
                    }
                } else {
                    // For Two player

                    if (mIsPlayerOneTurn) {
                        // Marks alternate with mIsPlayerOneTurn, and each placed mark vibrates if
                        // vibration is on.
                        setMove('X', location);
                        SetVibration();
                    } else {
                        setMove('0', location);
                        SetVibration();
                    }
                    int winner = mGame.checkForWinner();
                    // A round that goes on just passes the turn; a finished round sets the turn in
                    // its own branch below.
                    if (winner == 0)
                        mIsPlayerOneTurn = !mIsPlayerOneTurn;
                    else if (winner == 1) {
                        // Two-player tie: PUTWINGAME(0) and the tie dialog come at 1 s and the
                        // reset at 4 s, later than the 3 s used after a win; no repaint is needed
                        // because win_pos was not called.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PreferenceManager.PUTWINGAME(0);
                                GameTies();
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 4000);
                        mGameOver = true;
                    } else if (winner == 2) {
                        // Outcome 2: the next round opens on the '0' turn. With store true the
                        // loss variant (3) is shown and PUTWINGAME gets 1; with store false the
                        // win variant (2) is shown and PUTWINGAME gets 2.
                        win_pos();
                        mGameOver = true;
                        mIsPlayerOneTurn = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (store) {
                                    PreferenceManager.PUTWINGAME(1);
                                    GameLevelWin(3);
                                } else {
                                    PreferenceManager.PUTWINGAME(2);
                                    GameLevelWin(2);
                                }
                            }
                        }, 1000);
                        // This reset does not repaint; the highlight is cleared when GameLevelWin
                        // repaints the board just before showing its dialog at about 2.5 s.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 3000);
                    } else {
                        // Mirror of the case above: the next round opens on the 'X' turn, and
                        // store true now gives the win variant (2) while false gives the loss
                        // variant (3).
                        win_pos();
                        mGameOver = true;
                        mIsPlayerOneTurn = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (store) {
                                    PreferenceManager.PUTWINGAME(1);
                                    GameLevelWin(2);
                                } else {
                                    PreferenceManager.PUTWINGAME(2);
                                    GameLevelWin(3);
                                }
                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 3000);

                    }
                }
            }
        }
    }

    /**
     * Commits the mark to the model at once and disables the cell, then animates the cell over
     * four delayed frames; only the model update is immediate, so checkForWinner called right
     * after already sees the mark.
     */
    public void setMove(final char player, final int location) {
        mGame.setMove(player, location);
        mBoardButtons[location].setEnabled(false);
        // 'X' plays the star frames 50 ms apart, reaching star04 at 200 ms.
        if (player == 'X') {
            MusicManager.Click();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star01));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star02));

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star03));

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star04));
                                        }
                                    }, 50);
                                }
                            }, 50);
                        }
                    }, 50);
                }
            }, 50);
        } else {
            // '0' plays the heart frames 80 ms apart, reaching heart04 at 320 ms; when
            // GetGameType() is true the whole sequence first waits 200 ms, putting heart04 at 520
            // ms.
            if (!PreferenceManager.GetGameType()) {
                MusicManager.Click();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart01));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart02));
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart03));

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart04));
                                            }
                                        }, 80);
                                    }
                                }, 80);
                            }
                        }, 80);
                    }
                }, 80);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // gametie is read when the 200 ms wait ends, not when the move is made, so
                        // its value at that moment decides whether the sound plays and the hearts
                        // are drawn.
                        if (!gametie) {
                            MusicManager.Click();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart01));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart02));
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart03));

                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart04));
                                                        }
                                                    }, 80);
                                                }
                                            }, 80);
                                        }
                                    }, 80);
                                }
                            }, 80);
                        }
                    }
                }, 200);
            }

        }


    }

    /**
     * Caches preference positions, the vibrator service and the 36 cell backgrounds under the
     * names win_pos uses; these are the same ids as mBoardviews in the same order, so one is index
     * 0 and th_six is index 35. It also applies the rounded font and the stored player names.
     */
    public void findById() {
        pos = PreferenceManager.getPosition();

        pos1 = PreferenceManager.getPositionFor_TwoPlayer();
        pos2 = PreferenceManager.getPositionFor_Second();

        mvVibrator = (Vibrator) getApplicationContext()
                .getSystemService(Context.VIBRATOR_SERVICE);

        one = findViewById(R.id.top_left);
        two = findViewById(R.id.top_center);
        three = findViewById(R.id.top_right);
        four = findViewById(R.id.top_rightt);
        five = findViewById(R.id.top_righttt);
        six = findViewById(R.id.top_rightttt);

        seven = findViewById(R.id.mid_left);
        eight = findViewById(R.id.mid_center);
        nine = findViewById(R.id.mid_right);
        ten = findViewById(R.id.mid_rightt);
        eleven = findViewById(R.id.mid_righttt);
        twelve = findViewById(R.id.mid_rightttt);

        thirteen = findViewById(R.id.bottom_left);
        fourteen = findViewById(R.id.bottom_center);
        fifteen = findViewById(R.id.bottom_right);
        sixteen = findViewById(R.id.bottom_rightt);
        seventeen = findViewById(R.id.bottom_righttt);
        eightteen = findViewById(R.id.bottom_rightttt);

        nineteen = findViewById(R.id.bottom_to_left);
        twenty = findViewById(R.id.bottom_to_center);
        t_one = findViewById(R.id.bottom_to_right);
        t_two = findViewById(R.id.bottom_to_rightt);
        t_three = findViewById(R.id.bottom_to_righttt);
        t_four = findViewById(R.id.bottom_to_rightttt);

        t_five = findViewById(R.id.bottom_to_left_to);
        t_six = findViewById(R.id.bottom_to_center_to);
        t_seven = findViewById(R.id.bottom_to_right_to);
        t_eight = findViewById(R.id.bottom_to_rightt_to);
        t_nine = findViewById(R.id.bottom_to_righttt_to);
        thirty = findViewById(R.id.bottom_to_righttt_to_);

        th_one = findViewById(R.id.bottom_to_left_to_);
        th_two = findViewById(R.id.bottom_to_center_to_);
        th_three = findViewById(R.id.bottom_to_right_to_);
        th_four = findViewById(R.id.bottom_to_rightt_to_);
        th_five = findViewById(R.id.bottom_to_righttt_to__);
        th_six = findViewById(R.id.bottom_to_righttt_to_to);

        player_one = findViewById(R.id.usersone);
        player_oppo = findViewById(R.id.play_oppo);
        // Covers every text view under the root layout, including the player labels that
        // SetPlayername fills just after.
        overrideFonts(getApplicationContext(), findViewById(R.id.relmain));
        SetPlayername();

        if (maintainvar_forSingle == 2) {
            if (single_store) {
            } else {
            }
        }
    }

    /**
     * Walks the view tree depth first and sets the Arial Rounded Bold asset font on every
     * TextView, Buttons included, creating a new Typeface for each. Each call has its own try
     * block, so an exception such as a missing asset leaves that view unchanged while the parent
     * loop goes on.
     */
    public void overrideFonts(final Context context, final View v) {
        try {
            // ViewGroups are only recursed into; their own typeface is never set.
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "Arial Rounded Bold.ttf"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the stored player names into the labels; onCreate may replace them right after with
     * fixed labels.
     */
    public void SetPlayername() {
        TextView tvp2 = findViewById(R.id.player_two);
        TextView tvp1 = findViewById(R.id.player_one);
        tvp1.setText(PreferenceManager.Get_Playernameone());
        tvp2.setText(PreferenceManager.Get_Playernametwo());
    }

    /**
     * Repaints every background from a freshly built pattern, which removes the win_pos highlight
     * and refreshes Numberofvisible before the next startNewGame.
     */
    public void set_color() {
        MakeLevel();
    }

    /**
     * Colours the five cells of the winning line chosen by PreferenceManager.getWinLine(), using
     * fully opaque ARGB colour ints. A value outside 1 to 32 colours nothing.
     */
    public void win_pos() {
        // The winning line is read from PreferenceManager rather than passed in; every call in
        // this class comes right after checkForWinner has reported a win.
        int test = PreferenceManager.getWinLine();
        // Win Block Color
        switch (test) {
            // Cases 1 to 12 are horizontal runs, two per row, starting at column 0 or 1: case 3
            // covers indices 6 to 10 and case 4 covers 7 to 11.
            case 1:
                one.setBackgroundColor(0xff6ea5e4);
                two.setBackgroundColor(0xff6ea5e4);
                three.setBackgroundColor(0xff6ea5e4);
                four.setBackgroundColor(0xff6ea5e4);
                five.setBackgroundColor(0xff6ea5e4);
                break;
            case 2:
                two.setBackgroundColor(0xff6ea5e4);
                three.setBackgroundColor(0xff6ea5e4);
                four.setBackgroundColor(0xff6ea5e4);
                five.setBackgroundColor(0xff6ea5e4);
                six.setBackgroundColor(0xff6ea5e4);
                break;
            case 3:
                seven.setBackgroundColor(0xff6ea5e4);
                eight.setBackgroundColor(0xff6ea5e4);
                nine.setBackgroundColor(0xff6ea5e4);
                ten.setBackgroundColor(0xff6ea5e4);
                eleven.setBackgroundColor(0xff6ea5e4);
                break;
            case 4:
                eight.setBackgroundColor(0xff6ea5e4);
                nine.setBackgroundColor(0xff6ea5e4);
                ten.setBackgroundColor(0xff6ea5e4);
                eleven.setBackgroundColor(0xff6ea5e4);
                twelve.setBackgroundColor(0xff6ea5e4);
                break;
            case 5:
                thirteen.setBackgroundColor(0xff6ea5e4);
                fourteen.setBackgroundColor(0xff6ea5e4);
                fifteen.setBackgroundColor(0xff6ea5e4);
                sixteen.setBackgroundColor(0xff6ea5e4);
                seventeen.setBackgroundColor(0xff6ea5e4);
                break;
            case 6:
                fourteen.setBackgroundColor(0xff6ea5e4);
                fifteen.setBackgroundColor(0xff6ea5e4);
                sixteen.setBackgroundColor(0xff6ea5e4);
                seventeen.setBackgroundColor(0xff6ea5e4);
                eightteen.setBackgroundColor(0xff6ea5e4);
                break;
            case 7:
                nineteen.setBackgroundColor(0xff6ea5e4);
                twenty.setBackgroundColor(0xff6ea5e4);
                t_one.setBackgroundColor(0xff6ea5e4);
                t_two.setBackgroundColor(0xff6ea5e4);
                t_three.setBackgroundColor(0xff6ea5e4);
                break;
            case 8:
                twenty.setBackgroundColor(0xff6ea5e4);
                t_one.setBackgroundColor(0xff6ea5e4);
                t_two.setBackgroundColor(0xff6ea5e4);
                t_three.setBackgroundColor(0xff6ea5e4);
                t_four.setBackgroundColor(0xff6ea5e4);
                break;
            case 9:
                t_five.setBackgroundColor(0xff6ea5e4);
                t_six.setBackgroundColor(0xff6ea5e4);
                t_seven.setBackgroundColor(0xff6ea5e4);
                t_eight.setBackgroundColor(0xff6ea5e4);
                t_nine.setBackgroundColor(0xff6ea5e4);
                break;
            case 10:
                t_six.setBackgroundColor(0xff6ea5e4);
                t_seven.setBackgroundColor(0xff6ea5e4);
                t_eight.setBackgroundColor(0xff6ea5e4);
                t_nine.setBackgroundColor(0xff6ea5e4);
                thirty.setBackgroundColor(0xff6ea5e4);
                break;
            case 11:
                th_one.setBackgroundColor(0xff6ea5e4);
                th_two.setBackgroundColor(0xff6ea5e4);
                th_three.setBackgroundColor(0xff6ea5e4);
                th_four.setBackgroundColor(0xff6ea5e4);
                th_five.setBackgroundColor(0xff6ea5e4);
                break;
            case 12:
                th_two.setBackgroundColor(0xff6ea5e4);
                th_three.setBackgroundColor(0xff6ea5e4);
                th_four.setBackgroundColor(0xff6ea5e4);
                th_five.setBackgroundColor(0xff6ea5e4);
                th_six.setBackgroundColor(0xff6ea5e4);
                break;
            // Cases 13 to 24 are vertical runs, two per column, starting at row 0 or 1: case 13
            // covers 0, 6, 12, 18, 24 and case 14 covers 6 to 30 in steps of 6.
            case 13:
                one.setBackgroundColor(0xff6ea5e4);
                seven.setBackgroundColor(0xff6ea5e4);
                thirteen.setBackgroundColor(0xff6ea5e4);
                nineteen.setBackgroundColor(0xff6ea5e4);
                t_five.setBackgroundColor(0xff6ea5e4);
                break;
            case 14:
                seven.setBackgroundColor(0xff6ea5e4);
                thirteen.setBackgroundColor(0xff6ea5e4);
                nineteen.setBackgroundColor(0xff6ea5e4);
                t_five.setBackgroundColor(0xff6ea5e4);
                th_one.setBackgroundColor(0xff6ea5e4);
                break;
            case 15:
                two.setBackgroundColor(0xff6ea5e4);
                eight.setBackgroundColor(0xff6ea5e4);
                fourteen.setBackgroundColor(0xff6ea5e4);
                twenty.setBackgroundColor(0xff6ea5e4);
                t_six.setBackgroundColor(0xff6ea5e4);
                break;
            case 16:
                eight.setBackgroundColor(0xff6ea5e4);
                fourteen.setBackgroundColor(0xff6ea5e4);
                twenty.setBackgroundColor(0xff6ea5e4);
                t_six.setBackgroundColor(0xff6ea5e4);
                th_two.setBackgroundColor(0xff6ea5e4);
                break;
            case 17:
                three.setBackgroundColor(0xff6ea5e4);
                nine.setBackgroundColor(0xff6ea5e4);
                fifteen.setBackgroundColor(0xff6ea5e4);
                t_one.setBackgroundColor(0xff6ea5e4);
                t_seven.setBackgroundColor(0xff6ea5e4);
                break;
            case 18:
                nine.setBackgroundColor(0xff6ea5e4);
                fifteen.setBackgroundColor(0xff6ea5e4);
                t_one.setBackgroundColor(0xff6ea5e4);
                t_seven.setBackgroundColor(0xff6ea5e4);
                th_three.setBackgroundColor(0xff6ea5e4);
                break;
            case 19:
                four.setBackgroundColor(0xff6ea5e4);
                ten.setBackgroundColor(0xff6ea5e4);
                sixteen.setBackgroundColor(0xff6ea5e4);
                t_two.setBackgroundColor(0xff6ea5e4);
                t_eight.setBackgroundColor(0xff6ea5e4);
                break;
            case 20:
                ten.setBackgroundColor(0xff6ea5e4);
                sixteen.setBackgroundColor(0xff6ea5e4);
                t_two.setBackgroundColor(0xff6ea5e4);
                t_eight.setBackgroundColor(0xff6ea5e4);
                th_four.setBackgroundColor(0xff6ea5e4);
                break;
            case 21:
                five.setBackgroundColor(0xff6ea5e4);
                eleven.setBackgroundColor(0xff6ea5e4);
                seventeen.setBackgroundColor(0xff6ea5e4);
                t_three.setBackgroundColor(0xff6ea5e4);
                t_nine.setBackgroundColor(0xff6ea5e4);
                break;
            case 22:
                eleven.setBackgroundColor(0xff6ea5e4);
                seventeen.setBackgroundColor(0xff6ea5e4);
                t_three.setBackgroundColor(0xff6ea5e4);
                t_nine.setBackgroundColor(0xff6ea5e4);
                th_five.setBackgroundColor(0xff6ea5e4);
                break;
            case 23:
                six.setBackgroundColor(0xff6ea5e4);
                twelve.setBackgroundColor(0xff6ea5e4);
                eightteen.setBackgroundColor(0xff6ea5e4);
                t_four.setBackgroundColor(0xff6ea5e4);
                thirty.setBackgroundColor(0xff6ea5e4);
                break;
            case 24:
                twelve.setBackgroundColor(0xff6ea5e4);
                eightteen.setBackgroundColor(0xff6ea5e4);
                t_four.setBackgroundColor(0xff6ea5e4);
                thirty.setBackgroundColor(0xff6ea5e4);
                th_six.setBackgroundColor(0xff6ea5e4);
                break;
            // Cases 25 to 28 step by 7 down and to the right: case 25 is 6, 13, 20, 27, 34 and
            // case 26 is 0, 7, 14, 21, 28.
            case 25:
                seven.setBackgroundColor(0xff6ea5e4);
                fourteen.setBackgroundColor(0xff6ea5e4);
                t_one.setBackgroundColor(0xff6ea5e4);
                t_eight.setBackgroundColor(0xff6ea5e4);
                th_five.setBackgroundColor(0xff6ea5e4);

                break;
            case 26:
                one.setBackgroundColor(0xff6ea5e4);
                eight.setBackgroundColor(0xff6ea5e4);
                fifteen.setBackgroundColor(0xff6ea5e4);
                t_two.setBackgroundColor(0xff6ea5e4);
                t_nine.setBackgroundColor(0xff6ea5e4);
                break;
            case 27:
                eight.setBackgroundColor(0xff6ea5e4);
                fifteen.setBackgroundColor(0xff6ea5e4);
                t_two.setBackgroundColor(0xff6ea5e4);
                t_nine.setBackgroundColor(0xff6ea5e4);
                th_six.setBackgroundColor(0xff6ea5e4);
                break;
            case 28:
                two.setBackgroundColor(0xff6ea5e4);
                nine.setBackgroundColor(0xff6ea5e4);
                sixteen.setBackgroundColor(0xff6ea5e4);
                t_three.setBackgroundColor(0xff6ea5e4);
                thirty.setBackgroundColor(0xff6ea5e4);
                break;
            // Cases 29 to 32 step by 5 down and to the left: case 29 is 4, 9, 14, 19, 24 and case
            // 32 is 11, 16, 21, 26, 31.
            case 29:
                five.setBackgroundColor(0xff6ea5e4);
                ten.setBackgroundColor(0xff6ea5e4);
                fifteen.setBackgroundColor(0xff6ea5e4);
                twenty.setBackgroundColor(0xff6ea5e4);
                t_five.setBackgroundColor(0xff6ea5e4);
                break;
            case 30:
                six.setBackgroundColor(0xff6ea5e4);
                eleven.setBackgroundColor(0xff6ea5e4);
                sixteen.setBackgroundColor(0xff6ea5e4);
                t_one.setBackgroundColor(0xff6ea5e4);
                t_six.setBackgroundColor(0xff6ea5e4);
                break;
            case 31:
                eleven.setBackgroundColor(0xff6ea5e4);
                sixteen.setBackgroundColor(0xff6ea5e4);
                t_one.setBackgroundColor(0xff6ea5e4);
                t_six.setBackgroundColor(0xff6ea5e4);
                th_one.setBackgroundColor(0xff6ea5e4);
                break;
            case 32:
                twelve.setBackgroundColor(0xff6ea5e4);
                seventeen.setBackgroundColor(0xff6ea5e4);
                t_two.setBackgroundColor(0xff6ea5e4);
                t_seven.setBackgroundColor(0xff6ea5e4);
                th_two.setBackgroundColor(0xff6ea5e4);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases whichever interstitial objects were created; each stays null when its ad path never
     * ran.
     */
    @Override
    public void onDestroy() {
        if (mFbInterstitialAd != null) {
            mFbInterstitialAd.destroy();
        }
        if (mMaxInterstitialAd != null) {
            mMaxInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Fixed 100 ms buzz when the vibration preference is on; called only for two-player moves.
     */
    public void SetVibration() {
        boolean vibration = PreferenceManager.GetVibration();
        if (vibration == true) {
            mvVibrator.vibrate(100);
        }
    }

    /**
     * Back never closes the level directly; it always asks first.
     */
    @Override
    public void onBackPressed() {
        DialogGameLevelExit();
    }

    /**
     * Confirms leaving the level. Back and outside taps cannot close the dialog; only yes or no
     * can. Yes starts HomeActivity and finishes this activity.
     */
    public void DialogGameLevelExit() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable back = new ColorDrawable(Color.BLACK);
        back.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(back);
        dialog.setContentView(R.layout.dialog_gameexit);
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.relexits));
        TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        TextView txt_no = dialog.findViewById(R.id.txt_no);
        txt_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent ads = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(ads);
                finish();

            }
        });
        // The isFinishing guard keeps the dialog from opening over an activity that is already
        // closing.
        if (!isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Asks before restarting; yes calls startNewGame with the original mGameType, which clears the
     * marks and reopens input but keeps the turn flag, both counters and any colours painted by
     * win_pos.
     */
    public void GameRestartLevel() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable back = new ColorDrawable(Color.BLACK);
        back.setAlpha(100);
        // Neither back nor an outside tap closes this dialog; only the yes or no text can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(back);
        dialog.setContentView(R.layout.levelrestart_dialog);
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.relexits));
        TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        TextView txt_no = dialog.findViewById(R.id.txt_no);
        txt_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startNewGame(mGameType);
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Tie dialog: plays the tie sound, shows the stored heart and star win totals and labels the
     * sides from HomeActivity.IsSinglePlayer, not getsingle_player(). Its restart icon only closes
     * it, because the click handler has already scheduled the board reset; its home icon opens the
     * exit confirmation.
     */
    public void GameTies() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable back = new ColorDrawable(Color.BLACK);
        back.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(back);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_gametie);
        MusicManager.Tie();
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.layout_main));
        TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
        TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
        ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhome);
        ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
        ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);
        TextView lvl_f_score = dialog.findViewById(R.id.lvl_f_score);
        TextView lvl_S_score = dialog.findViewById(R.id.lvl_S_score);

        TextView txt_tap = dialog.findViewById(R.id.txt_playagain);
        // Totals are only displayed here; a tie leaves them unchanged.
        lvl_f_score.setText(" : " + PreferenceManager.GET_HEART_WIN());
        lvl_S_score.setText(" : " + PreferenceManager.GET_STAR_WIN());

        if (HomeActivity.IsSinglePlayer) {
            txt_playerone.setText("You");
            txt_playertwo.setText("Computer");

        } else {
            txt_playerone.setText("One Player");
            txt_playertwo.setText("Two Player");
        }
        txt_tap.setText("Game Tie !");

        // Dismissal alone is enough to play again, since startNewGame is already posted by the
        // caller.
        iv_btnrestart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                dialog.dismiss();
            }
        });
        iv_btnhome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MusicManager.Button_click();
                DialogGameLevelExit();

            }
        });
        if (!isFinishing()) {
            dialog.show();
        }

    }


    /**
     * When ads are enabled, a 1-in-5 draw decides whether to try an interstitial on entry. The
     * Google manager is tried first, then the Adx manager, each shown after a two-second progress
     * dialog; if neither returns an ad, Facebook is loaded instead, and a Facebook error falls
     * back to AppLovin MAX through createInterstitialAd.
     */
    public void ShowFullScreenAds() {
        if (PreferenceManager.GetAdShow()) {
            final Random mRandom = new Random();
            // nextInt(5) yields 0 to 4 and only 1 triggers, so the draws 0, 2, 3 and 4 skip ads
            // entirely.
            final int mRandomInt = mRandom.nextInt(5);
            if (mRandomInt == 1) {
                // Must come before showProgress, which does nothing while mProgressDialog is null;
                // the Facebook path also relies on this setup.
                setUpProgress(this);
                final GoogleAdManager mGoogleAdManager = new GoogleAdManager(this);
                final GoogleAdxManager mGoogleAdxManager = new GoogleAdxManager(this);
                if (mGoogleAdManager.getInterstitialAd() != null) {
                    showProgress();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdManager.getInterstitialAd().show(GameLevelSix.this);
                        }
                    }, 2000);
                } else if (mGoogleAdxManager.getInterstitialAd() != null) {
                    showProgress();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdxManager.getInterstitialAd().show(GameLevelSix.this);
                        }
                    }, 2000);
                } else {
                    ShowFaceBookInterstial(GameLevelSix.this);
                }
                // Both managers are asked to prepare new ads after the check, whichever branch
                // ran.
                mGoogleAdManager.CreateAds();
                mGoogleAdxManager.CreateAds();
            }
        }
    }

    // show Facebook Interstial
    InterstitialAd mFbInterstitialAd;
    /**
     * Log tag shared by the Facebook callbacks.
     */
    String LoadingAds = "LoadingAds::::Facebook::::";
    /**
     * Builds and loads a Facebook interstitial from the string resource; it is shown only from
     * onAdLoaded after a two-second progress dialog, and a load error starts the MAX fallback.
     */
    public void ShowFaceBookInterstial(Context context) {
        mFbInterstitialAd = new InterstitialAd(context,context.getResources().getString(R.string.facebook_interstial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(LoadingAds, "FACEBOOK Interstitial ad displayed.");
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(LoadingAds, "FACEBOOK Interstitial ad dismissed.");
            }
            @Override
            public void onError(Ad ad, AdError e) {
                Log.e(LoadingAds, "FACEBOOK Interstitial ad failed to load: " + e.getErrorMessage());
                // The fallback loads a MAX interstitial, and its onAdLoaded shows it through
                // ShowAds.
                createInterstitialAd();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(LoadingAds, "Interstitial ad is loaded and ready to be displayed!");
                // mProgressDialog was already set up by ShowFullScreenAds before this path was
                // chosen.
                showProgress();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        mFbInterstitialAd.show();
                    }
                }, 2000);
            }
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(LoadingAds, "Interstitial ad clicked!");
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(LoadingAds, "Interstitial ad impression logged!");
            }
        };
        // Loading is asynchronous; nothing appears until onAdLoaded runs.
        mFbInterstitialAd.loadAd(mFbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Reopens the level class matching the stored level number, with the same ranges as
     * GetLevelopens, but writes fewer preferences: it never calls putGames, and only the first,
     * fourth and fifth ranges set a goal. Example: level 25 falls in 21 to 33 and reopens
     * GameLevelSix with goal 5 and game text 59. A level of 0 or above 140 starts nothing.
     */
    public void OpenLevelForRetry() {
        System.out.println("====>>>GETLEVEL==>>" + PreferenceManager.GETLEVEL());
        if (PreferenceManager.GETLEVEL() == 1) {
            singleplayer = (PreferenceManager.getsingle_player() == 1);
            PreferenceManager.PUTGOAL(3);
            Intent player_two = new Intent(getApplicationContext(), GameLevelThree.class);
            player_two.putExtra("gameType", singleplayer);
            player_two.putExtra("name", name);
            player_two.putExtra("oppo", oppo);
            startActivityForResult(player_two, 0);
        } else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {
            singleplayer = (PreferenceManager.getsingle_player() == 1);
            Intent player_two = new Intent(getApplicationContext(), GameLevelFour.class);
            player_two.putExtra("gameType", singleplayer);
            player_two.putExtra("name", name);
            player_two.putExtra("oppo", oppo);
            PreferenceManager.put_Gametype_for(2);
            startActivityForResult(player_two, 0);
        } else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {
            singleplayer = (PreferenceManager.getsingle_player() == 1);
            Intent player_two = new Intent(getApplicationContext(), GameLevelFive.class);
            player_two.putExtra("gameType", singleplayer);
            player_two.putExtra("name", name);
            player_two.putExtra("oppo", oppo);
            startActivityForResult(player_two, 0);
        } else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {
            singleplayer = (PreferenceManager.getsingle_player() == 1);
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(59);
            Intent player_two = new Intent(getApplicationContext(), GameLevelSix.class);
            player_two.putExtra("gameType", singleplayer);
            player_two.putExtra("name", name);
            player_two.putExtra("oppo", oppo);
            startActivityForResult(player_two, 0);
        } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
            singleplayer = (PreferenceManager.getsingle_player() == 1);
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(79);
            Intent player_two = new Intent(getApplicationContext(), GameLevelSeven.class);
            player_two.putExtra("gameType", singleplayer);
            player_two.putExtra("name", name);
            player_two.putExtra("oppo", oppo);
            startActivityForResult(player_two, 0);
        }
        // Runs whether or not a range matched, so the retried level replaces this one, or the
        // activity simply closes.
        finish();
    }

    /**
     * Shows the round result 1.5 s after being called: player 2 gives the win variant and player 3
     * the loss variant, and any other value shows the dialog without changing any total. Totals
     * are updated before the scores are printed, so the numbers shown already include this round.
     */
    public void GameLevelWin(final int player) {
        // The win sound plays at once for both outcomes; the extra line sound for a win plays only
        // when the dialog is built.
        MusicManager.Win();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                final Dialog dialog = new Dialog(GameLevelSix.this, R.style.GdxTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ColorDrawable back = new ColorDrawable(Color.BLACK);
                back.setAlpha(100);
                dialog.getWindow().setBackgroundDrawable(back);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // One layout serves both outcomes; rl_ones and rl_two are toggled below to show
                // the win or the loss panel.
                dialog.setContentView(R.layout.dialog_gamelose);

                RelativeLayout rl_ones = dialog.findViewById(R.id.relones);
                RelativeLayout rl_two = dialog.findViewById(R.id.reltwos);
                Animation animationRotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotetion);
                animationRotate.setDuration(1500);

                overrideFonts(getApplicationContext(), dialog.findViewById(R.id.layout_main));
                final RelativeLayout iv_at = dialog.findViewById(R.id.iv_animatworel);
                final ImageView iv_anim = dialog.findViewById(R.id.iv_animone);
                final ImageView iv_anim1 = dialog.findViewById(R.id.iv_animatwo);
                Animation animationRotate_two = AnimationUtils.loadAnimation(GameLevelSix.this, R.anim.rotetion);
                animationRotate_two.setDuration(1200);
                iv_anim.setAnimation(animationRotate_two);
                iv_at.setAnimation(animationRotate_two);
                TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
                TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);

                ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhomes);
                ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestarts);
                ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnhome);
                ImageView iv_btnlast = dialog.findViewById(R.id.iv_btnrestart);
                TextView lvl_f_score = dialog.findViewById(R.id.lvl_f_score);
                TextView lvl_S_score = dialog.findViewById(R.id.lvl_S_score);
                ImageView iv_next = dialog.findViewById(R.id.iv_btnnext);
                TextView txt_tap = dialog.findViewById(R.id.txt_playagain);
                // Replaces the 1200 ms rotation set on iv_anim above with the 1500 ms one; iv_at
                // keeps the 1200 ms rotation.
                iv_anim.startAnimation(animationRotate);
                if (PreferenceManager.getsingle_player() == 1) {
                    txt_playerone.setText("You");
                    txt_playertwo.setText("Computer");

                } else {
                    txt_playerone.setText("One Player");
                    txt_playertwo.setText("Two Player");
                }

                // Loss variant: shows the rotating iv_at group instead of iv_anim, adds 1 to the
                // star total and shows the rl_two panel with Try Again.
                if (player == 3) {
                    iv_anim.setVisibility(View.GONE);
                    iv_at.setVisibility(View.VISIBLE);
                    PreferenceManager.PUT_STAR_WIN(PreferenceManager.GET_STAR_WIN() + 1);
                    txt_tap.setText("Try Again");
                    rl_two.setVisibility(View.VISIBLE);
                    rl_ones.setVisibility(View.GONE);
                    // Only the first mode found is counted, checked as easy, then medium, then
                    // hard; with none of them set no loss is recorded.
                    if (PreferenceManager.GETEASYMODE()) {
                        PreferenceManager.PUTLOSS_FOR_EASY(PreferenceManager.GETLOSS_FOR_EASY() + 1);
                    } else if (PreferenceManager.GETMEDIUMMODE()) {
                        PreferenceManager.PUTLOSS_FOR_MEDIUM(PreferenceManager.GETLOSS_FOR_MEDIUM() + 1);
                    } else if (PreferenceManager.GETHARDMODE()) {
                        PreferenceManager.PUTLOSS_FOR_HARD(PreferenceManager.GETLOSS_FOR_HARD() + 1);
                    }
                } else if (player == 2) {
                    // Win variant: line sound, the iv_anim image, one more heart win and the
                    // rl_ones panel with Congratulation.
                    MusicManager.Win_Line();
                    iv_anim.setVisibility(View.VISIBLE);
                    iv_at.setVisibility(View.GONE);
                    PreferenceManager.PUT_HEART_WIN(PreferenceManager.GET_HEART_WIN() + 1);
                    txt_tap.setText("Congratulation");
                    rl_two.setVisibility(View.GONE);
                    rl_ones.setVisibility(View.VISIBLE);

                    System.out.println("===>>>" + PreferenceManager.GETLEVEL() + "====>>" + PreferenceManager.GetLevelWin());
                    // At most one level unlocks per win: at level 25 with 24 won it becomes 25,
                    // but with 20 won it becomes only 21.
                    if (PreferenceManager.GETLEVEL() > PreferenceManager.GetLevelWin()) {
                        PreferenceManager.SetLevelWin(PreferenceManager.GetLevelWin() + 1);
                    }
                    if (PreferenceManager.GETEASYMODE()) {
                        PreferenceManager.PUTWIN_FOR_EASY(PreferenceManager.GETWIN_FOR_EASY() + 1);
                    } else if (PreferenceManager.GETMEDIUMMODE()) {
                        PreferenceManager.PUTWIN_FOR_MEDIUM(PreferenceManager.GETWIN_FOR_MEDIUM() + 1);
                    } else if (PreferenceManager.GETHARDMODE()) {
                        PreferenceManager.PUTWIN_FOR_HARD(PreferenceManager.GETWIN_FOR_HARD() + 1);
                    }
                }
                lvl_f_score.setText(" : " + PreferenceManager.GET_HEART_WIN());
                lvl_S_score.setText(" : " + PreferenceManager.GET_STAR_WIN());
                // Field names differ from the ids they hold: iv_btnlast is R.id.iv_btnrestart and
                // iv_btnrestart is R.id.iv_btnrestarts, and both retry; iv_btnnext is
                // R.id.iv_btnhome and iv_btnhome is R.id.iv_btnhomes, and both go home.
                iv_btnlast.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MusicManager.Button_click();
                        Constant.IsRetry = true;
                        Constant_two.IsRetry = true;
                        dialog.dismiss();
                        MusicManager.Button_click();
                        dialog.dismiss();
                        PreferenceManager.PutAds(false);
                        Constant.Level_1();
                        Constant_two.Level_1();
                        Constant.Level_1();
                        Constant_two.Level_1();
                        // The retry flags, PutAds(false) and the rebuilt patterns are all set
                        // before OpenLevelForRetry starts the next activity and finishes this one.
                        OpenLevelForRetry();
                    }
                });
                iv_btnnext.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        MusicManager.Button_click();
                        Intent ads = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(ads);
                        finish();
                    }
                });
                iv_btnhome.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        MusicManager.Button_click();
                        Intent ads = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(ads);
                        finish();
                    }
                });
                iv_btnrestart.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MusicManager.Button_click();
                        dialog.dismiss();
                        PreferenceManager.PutAds(false);
                        Constant.IsRetry = true;
                        Constant_two.IsRetry = true;
                        Constant.Level_1();
                        Constant_two.Level_1();
                        Constant.Level_1();
                        Constant_two.Level_1();
                        OpenLevelForRetry();

                    }
                });
                // Next level: the stored level is raised before GetLevelopens picks the class, so
                // winning level 33 stores 34 and opens GameLevelSeven, while winning level 20
                // stores 21 and opens this class again.
                iv_next.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
                        MusicManager.Button_click();
                        Constant.IsRetry = false;
                        Constant_two.IsRetry = false;
                        GetLevelopens();
                        dialog.dismiss();
                    }
                });

                // Skipped if the activity began finishing during the delay; otherwise the board is
                // repainted, so the highlight is gone behind the translucent dialog.
                if (!isFinishing()) {
                    set_color();
                    dialog.show();
                }

            }
        }, 1500);
    }

    /**
     * Only createInterstitialAd creates it, on the Facebook error path, which is why onDestroy
     * checks it for null.
     */
    private MaxInterstitialAd mMaxInterstitialAd;
    /**
     * Builds a new progress dialog, replacing any earlier one, then loads the MAX ad with this
     * activity as listener.
     */
    public void createInterstitialAd() {
        setUpProgress(this);
        mMaxInterstitialAd = new MaxInterstitialAd(getResources().getString( R.string.AppLovin_Inter ), this );
        mMaxInterstitialAd.setListener(this);
        mMaxInterstitialAd.loadAd();
    }
    /**
     * Called from onAdLoaded; if the ad is not ready, nothing is shown and no retry is made.
     */
    public void ShowAds(){
        if (mMaxInterstitialAd.isReady()) {
            showProgress();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    mMaxInterstitialAd.showAd();
                }
            }, 2000);
        }
    }
    /**
     * Progress dialog shared by every ad path; setUpProgress creates it and it covers the two
     * seconds before an ad appears.
     */
    private ProgressDialog mProgressDialog;
    private void setUpProgress(final Context context) {
        mProgressDialog = new ProgressDialog(context, R.style.MyTheme);
        mProgressDialog.setTitle("Information");
        mProgressDialog.setMessage("Showing ads !");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Does nothing when the dialog is unset, already showing or the activity is finishing, so
     * nothing opens over a closing screen.
     */
    public void showProgress() {
        if (mProgressDialog != null && !mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }
    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The only MAX callback with an effect; the others only print a numbered marker.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        ShowAds();
        System.out.println("==========LoadAds==>1");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        System.out.println("==========LoadAds==>2"+"==>>"+adUnitId);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        System.out.println("==========LoadAds==>3"+"==>>");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        System.out.println("==========LoadAds==>4"+"==>>");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        System.out.println("==========LoadAds==>5"+"==>>");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        System.out.println("==========LoadAds==>6"+"==>>");
    }

    /**
     * Maps the stored level number to an OpenLevel case: 1 to case 3, 2 to 9 to case 4, 10 to 20
     * to case 5, 21 to 33 to case 6 and 34 to 140 to case 7. Example: level 15 opens
     * GameLevelFive.
     */
    public void GetLevelopens(){
        if (PreferenceManager.GETLEVEL() == 1) {
            OpenLevel(3);
        } else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {
            OpenLevel(4);
        } else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {
            OpenLevel(5);
        } else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {
            OpenLevel(6);
        } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
            OpenLevel(7);
        }
        // Runs even when no range matched (level 0 or above 140), so the activity closes with
        // nothing started.
        finish();
    }

    /**
     * Settings dialog with three toggles; each click reads the current preference, stores the
     * opposite and swaps the switch image to match. Back cannot close it, only the close icon. New
     * values take effect on later reads, so SetVibration honours a vibration change on the next
     * two-player move.
     */
    public void OpenSettingDialog() {
        final Dialog dialog = new Dialog(GameLevelSix.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable back = new ColorDrawable(Color.BLACK);
        back.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(back);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(false);
        final ImageView switch_music = dialog.findViewById(R.id.switch_music);
        final ImageView switch_sound = dialog.findViewById(R.id.switch_sound);
        final ImageView switch_vibration = dialog.findViewById(R.id.switch_vibration);
        ImageView btn_close = dialog.findViewById(R.id.btn_close);
        if (PreferenceManager.GetMusic()) {
            switch_music.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            switch_music.setBackground(getResources().getDrawable(R.drawable.switchoff));
        }
        if (PreferenceManager.GetSound()) {
            switch_sound.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            switch_sound.setBackground(getResources().getDrawable(R.drawable.switchoff));
        }
        if (PreferenceManager.GetVibration()) {
            switch_vibration.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            switch_vibration.setBackground(getResources().getDrawable(R.drawable.switchoff));
        }

        switch_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreferenceManager.GetMusic()) {
                    switch_music.setBackground(getResources().getDrawable(R.drawable.switchoff));
                    PreferenceManager.PutMusic(false);
                } else {
                    switch_music.setBackground(getResources().getDrawable(R.drawable.switchon));
                    PreferenceManager.PutMusic(true);
                }
            }
        });
        switch_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreferenceManager.GetSound()) {
                    switch_sound.setBackground(getResources().getDrawable(R.drawable.switchoff));
                    PreferenceManager.PutSound(false);
                } else {
                    switch_sound.setBackground(getResources().getDrawable(R.drawable.switchon));
                    PreferenceManager.PutSound(true);
                }
            }
        });
        switch_vibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreferenceManager.GetVibration()) {
                    switch_vibration.setBackground(getResources().getDrawable(R.drawable.switchoff));
                    PreferenceManager.PutVibration(false);
                } else {
                    switch_vibration.setBackground(getResources().getDrawable(R.drawable.switchon));
                    PreferenceManager.PutVibration(true);
                }
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

}
