/*
 * Runs one round-based game screen on a 7x7 board where only the cells marked in
 * Constant_two.Level_1 can be played, either by a human against the computer or by two people on
 * one device, with win lines of five cells. onCreate binds the 49 cell images and their frames.
 * MakeLevel then paints the board and collects the playable indices, and startNewGame attaches a
 * ButtonClickListener to each of them. Each tap goes through setMove into the LevelSeven model,
 * and checkForWinner then decides whether play continues, ends in a tie dialog, or highlights a
 * line with win_pos before GameLevelWin. Delayed handlers repaint the board and start the next
 * round, while the result dialogs update PreferenceManager counters and route to home, a retry or
 * the next level's activity.
 */
package tic.titac.glow.xogame.puzz.LevelSeven;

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
import tic.titac.glow.xogame.puzz.LevelSix.GameLevelSix;
import tic.titac.glow.xogame.puzz.LevelThree.GameLevelThree;
import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * The activity is its own MaxAdListener, so the MaxAdListener callbacks near the end of the class
 * receive the events for mMaxInterstitialAd once createInterstitialAd registers it with
 * setListener(this).
 */
public class GameLevelSeven extends Activity implements MaxAdListener {
    /**
     * Built by setUpProgress and shown for two seconds before each interstitial. While it is null,
     * showProgress and dismissProgress do nothing.
     */
    private ProgressDialog mProgressDialog;
    ImageButton btnhome, btn_restarts, btn_setting;
    /**
     * Round wins in single-player mode: the first counter goes up when the result is 2 (the
     * human's win) and the second on any other winning result. Two-player rounds leave both
     * unchanged, and this class only ever increments them.
     */
    public int mPlayerOneCounter = 0;
    public int mPlayerTwoCounter = 0;
    /**
     * Alternation flag read and flipped by startNewGame. In single-player mode, a false value on
     * entry makes the computer place the opening 0 of that round.
     */
    private boolean mPlayerOneFirst = true;
    Typeface typeface;
    /**
     * Frame layouts behind each cell. MakeLevel and win_pos change their backgrounds, while
     * mBoardButtons holds the tappable images inside them. Both arrays use the same index for a
     * given cell.
     */
    private RelativeLayout[] mBoardviews;
    public ImageView[] mBoardButtons;
    public LevelSeven mGame;
    /**
     * Value of the gameType extra at launch. startNewGame(mGameType), called from onCreate and
     * from the restart dialog, copies it into mIsSinglePlayer, so a restart always returns to the
     * mode the activity was launched with.
     */
    boolean mGameType;
    /**
     * Set as soon as a round is decided, so that ButtonClickListener ignores taps during the one
     * to four seconds before the next round. startNewGame clears it again as its last step.
     */
    public boolean mGameOver = false;
    /**
     * Indices of the playable cells for the current board. Because the list is static, every
     * instance of this activity shares it. MakeLevel clears and refills it, and startNewGame
     * attaches click listeners only to the indices it contains.
     */
    public static ArrayList<Integer> Numberofvisible = new ArrayList<>();
    /**
     * Checked by setMove for a non-X move when GetGameType() is true. While it is true, the move
     * is still recorded and the cell disabled, but no click sound or heart frames are shown for
     * it.
     */
    public static boolean gametie = false;
    /**
     * Two-player turn: true means the next tap places X. startNewGame does not reset it, so its
     * value carries over between rounds, where the winner branches of ButtonClickListener set it.
     */
    public boolean mIsPlayerOneTurn = true;
    /**
     * True while the computer answers each human move. Only startNewGame assigns it, from its
     * argument.
     */
    public boolean mIsSinglePlayer = false;
    TextView txt_level;
    String f_name, s_name, name, oppo;
    Vibrator mvVibrator;
    ImageView player_one, player_oppo;
    /**
     * Flag from PreferenceManager.getbool(), read once in onCreate. In two-player rounds it swaps
     * which winner sees the Congratulation dialog and which sees Try Again.
     */
    Boolean store;
    /**
     * Recomputed before every level launch as getsingle_player() == 1, then passed on as the
     * gameType extra of the next activity.
     */
    boolean singleplayer = false;
    /**
     * Log tag used by the callbacks of the com.facebook.ads interstitial.
     */
    String LoadingAds = "LoadingAds::::Facebook::::";
    /**
     * Created in ShowFaceBookInterstial and released in onDestroy. It stays null when that branch
     * of ShowFullScreenAds never runs.
     */
    InterstitialAd mFbInterstitialAd;
    MusicManager mSound_manager;
    private MaxAdView mMaxAdView;
    private Button mNewGame;
    TextView txtuserone, txtusertwo;
    /**
     * Interstitial created by createInterstitialAd only after the com.facebook.ads interstitial
     * reports an error. It is released in onDestroy when set.
     */
    private MaxInterstitialAd mMaxInterstitialAd;
    int pos, pos1, pos2;
    Boolean single_store;
    int maintainvar, maintainvar_forSingle;

    /**
     * Set-up order matters here. findviewById writes the stored player names before the mode
     * captions below can overwrite them. MakeLevel needs mBoardviews filled and must run before
     * startNewGame, which reads Numberofvisible. mGame must exist before startNewGame calls
     * clearBoard. ShowFullScreenAds runs first, right after the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamelevel_seven);
        ShowFullScreenAds();
        mvVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // getExtras() must not be null, so the launching intent has to carry extras; every launch
        // in this class adds gameType through putExtra. If the key is missing, Bundle.getBoolean
        // returns false, which means two-player mode.
        mGameType = getIntent().getExtras().getBoolean("gameType");
        mSound_manager = new MusicManager(getApplicationContext());
        // Runs before the mode captions further down, so the stored names it writes stay only when
        // getsingle_player() is neither 1 nor 2.
        findviewById();
        store = PreferenceManager.getbool();
        Intent intent = getIntent();
        // The name and oppo extras are kept in f_name and s_name. The next-level launches in this
        // class forward the stored preference names read below instead.
        f_name = intent.getStringExtra("name");
        s_name = intent.getStringExtra("oppo");
        name = PreferenceManager.Get_Playernameone();
        oppo = PreferenceManager.Get_Playernametwo();
        maintainvar = PreferenceManager.getbool_maintainvar();
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        single_store = PreferenceManager.getboolFor_singlePlayer();
        // Both arrays are sized by LevelSeven.getBOARD_SIZE(). The 49 fixed assignments below need
        // that size to be exactly 49, because startNewGame and MakeLevel loop over the full arrays
        // and dereference every entry.
        mBoardButtons = new ImageView[LevelSeven.getBOARD_SIZE()];
        mBoardviews = new RelativeLayout[LevelSeven.getBOARD_SIZE()];

        // Cells are numbered row by row, seven per row, matching the line codes in win_pos.
        // Indices 0 to 6 form the top row, index 7 starts the second row, and index 48 is the
        // bottom-right cell.
        mBoardButtons[0] = findViewById(R.id.top_left1);
        mBoardButtons[1] = findViewById(R.id.top_center1);
        mBoardButtons[2] = findViewById(R.id.top_right1);
        mBoardButtons[3] = findViewById(R.id.top_right2);
        mBoardButtons[4] = findViewById(R.id.top_right22);
        mBoardButtons[5] = findViewById(R.id.top_right222);
        mBoardButtons[6] = findViewById(R.id.top_right2222);
        mBoardButtons[7] = findViewById(R.id.mid_left1);
        mBoardButtons[8] = findViewById(R.id.mid_center1);
        mBoardButtons[9] = findViewById(R.id.mid_right1);
        mBoardButtons[10] = findViewById(R.id.mid_right1t2);
        mBoardButtons[11] = findViewById(R.id.mid_right1t3);
        mBoardButtons[12] = findViewById(R.id.mid_right1t33);
        mBoardButtons[13] = findViewById(R.id.mid_right1t333);
        mBoardButtons[14] = findViewById(R.id.bottom_left1);
        mBoardButtons[15] = findViewById(R.id.bottom_center1);
        mBoardButtons[16] = findViewById(R.id.bottom_right1);
        mBoardButtons[17] = findViewById(R.id.bottom_right2);
        mBoardButtons[18] = findViewById(R.id.bottom_right3);
        mBoardButtons[19] = findViewById(R.id.bottom_right33);
        mBoardButtons[20] = findViewById(R.id.bottom_right333);
        mBoardButtons[21] = findViewById(R.id.bottom_to_left1);
        mBoardButtons[22] = findViewById(R.id.bottom_to_center1);
        mBoardButtons[23] = findViewById(R.id.bottom_to_right1);
        mBoardButtons[24] = findViewById(R.id.bottom_to_right2);
        mBoardButtons[25] = findViewById(R.id.bottom_to_right3);
        mBoardButtons[26] = findViewById(R.id.bottom_to_right33);
        mBoardButtons[27] = findViewById(R.id.bottom_to_right333);
        mBoardButtons[28] = findViewById(R.id.bottom_to_left1_);
        mBoardButtons[29] = findViewById(R.id.bottom_to_center1_);
        mBoardButtons[30] = findViewById(R.id.bottom_to_right1_);
        mBoardButtons[31] = findViewById(R.id.bottom_to_right2_);
        mBoardButtons[32] = findViewById(R.id.bottom_to_right3_);
        mBoardButtons[33] = findViewById(R.id.bottom_to_right3_to);
        mBoardButtons[34] = findViewById(R.id.bottom_to_right3_too_);
        mBoardButtons[35] = findViewById(R.id.bottom_to_left1_to);
        mBoardButtons[36] = findViewById(R.id.bottom_to_center1_to);
        mBoardButtons[37] = findViewById(R.id.bottom_to_right1_to);
        mBoardButtons[38] = findViewById(R.id.bottom_to_right2_to);
        mBoardButtons[39] = findViewById(R.id.bottom_to_right3_too);
        mBoardButtons[40] = findViewById(R.id.bottom_to_right3_to_);
        mBoardButtons[41] = findViewById(R.id.bottom_to_right3_to_to);
        mBoardButtons[42] = findViewById(R.id.bottom_to_left1_to_);
        mBoardButtons[43] = findViewById(R.id.bottom_to_center1_to_);
        mBoardButtons[44] = findViewById(R.id.bottom_to_right1_to_);
        mBoardButtons[45] = findViewById(R.id.bottom_to_right2_to_);
        mBoardButtons[46] = findViewById(R.id.bottom_to_right3_too_to);
        mBoardButtons[47] = findViewById(R.id.bottom_to_right3_to__);
        mBoardButtons[48] = findViewById(R.id.bottom_to_right3_to_to_);

        // Same numbering as mBoardButtons. These are also the layouts that findviewById binds to
        // the named fields zero to f_eight, so MakeLevel and win_pos paint the same views.
        mBoardviews[0] = findViewById(R.id.top_left);
        mBoardviews[1] = findViewById(R.id.top_center);
        mBoardviews[2] = findViewById(R.id.top_right);
        mBoardviews[3] = findViewById(R.id.top_rightt);
        mBoardviews[4] = findViewById(R.id.top_righttt);
        mBoardviews[5] = findViewById(R.id.top_rightttt);
        mBoardviews[6] = findViewById(R.id.top_righttttt);
        mBoardviews[7] = findViewById(R.id.mid_left);
        mBoardviews[8] = findViewById(R.id.mid_center);
        mBoardviews[9] = findViewById(R.id.mid_right);
        mBoardviews[10] = findViewById(R.id.mid_rightt);
        mBoardviews[11] = findViewById(R.id.mid_righttt);
        mBoardviews[12] = findViewById(R.id.mid_rightttt);
        mBoardviews[13] = findViewById(R.id.mid_righttttt);
        mBoardviews[14] = findViewById(R.id.bottom_left);
        mBoardviews[15] = findViewById(R.id.bottom_center);
        mBoardviews[16] = findViewById(R.id.bottom_right);
        mBoardviews[17] = findViewById(R.id.bottom_rightt);
        mBoardviews[18] = findViewById(R.id.bottom_righttt);
        mBoardviews[19] = findViewById(R.id.bottom_rightttt);
        mBoardviews[20] = findViewById(R.id.bottom_righttttt);
        mBoardviews[21] = findViewById(R.id.bottom_to_left);
        mBoardviews[22] = findViewById(R.id.bottom_to_center);
        mBoardviews[23] = findViewById(R.id.bottom_to_right);
        mBoardviews[24] = findViewById(R.id.bottom_to_rightt);
        mBoardviews[25] = findViewById(R.id.bottom_to_righttt);
        mBoardviews[26] = findViewById(R.id.bottom_to_rightttt);
        mBoardviews[27] = findViewById(R.id.bottom_to_righttttt);
        mBoardviews[28] = findViewById(R.id.bottom_to_left_to);
        mBoardviews[29] = findViewById(R.id.bottom_to_center_to);
        mBoardviews[30] = findViewById(R.id.bottom_to_right_to);
        mBoardviews[31] = findViewById(R.id.bottom_to_rightt_to);
        mBoardviews[32] = findViewById(R.id.bottom_to_righttt_to);
        mBoardviews[33] = findViewById(R.id.bottom_to_righttt_to_);
        mBoardviews[34] = findViewById(R.id.bottom_to_righttt_to_too);
        mBoardviews[35] = findViewById(R.id.bottom_to_left_to_);
        mBoardviews[36] = findViewById(R.id.bottom_to_center_to_);
        mBoardviews[37] = findViewById(R.id.bottom_to_right_to_);
        mBoardviews[38] = findViewById(R.id.bottom_to_rightt_to_);
        mBoardviews[39] = findViewById(R.id.bottom_to_righttt_to__);
        mBoardviews[40] = findViewById(R.id.bottom_to_righttt_to_to);
        mBoardviews[41] = findViewById(R.id.bottom_to_righttt_to_to_);
        mBoardviews[42] = findViewById(R.id.bottom_to_left_to_to);
        mBoardviews[43] = findViewById(R.id.bottom_to_center_to_to);
        mBoardviews[44] = findViewById(R.id.bottom_to_right_to_to);
        mBoardviews[45] = findViewById(R.id.bottom_to_rightt_to_to);
        mBoardviews[46] = findViewById(R.id.bottom_to_righttt_to__to);
        mBoardviews[47] = findViewById(R.id.bottom_to_righttt_to_to__);
        mBoardviews[48] = findViewById(R.id.bottom_to_righttt_to_to_to);

        // Must come after the mBoardviews assignments and before startNewGame, which decides from
        // Numberofvisible which cells receive listeners.
        MakeLevel();
        txtuserone = findViewById(R.id.player_one);
        txtusertwo = findViewById(R.id.player_two);
        // A value of 1 selects the single-player captions and 2 the two-player captions. Any other
        // value keeps the names written by SetPlayername.
        if (PreferenceManager.getsingle_player() == 1) {
            txtuserone.setText("You");
            txtusertwo.setText("Computer");
        } else if (PreferenceManager.getsingle_player() == 2) {
            txtuserone.setText("One Player");
            txtusertwo.setText("Two Player");

        }
        // Created after MakeLevel and before startNewGame, whose first step is mGame.clearBoard().
        mGame = new LevelSeven(getApplicationContext());
        btnhome = findViewById(R.id.btnhome);
        // Leaves for HomeActivity at once without asking. The back key, by contrast, goes through
        // the confirmation in DialogGameLevelExit.
        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicManager.Button_click();
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                GameLevelSeven.this.startActivity(intent);
                GameLevelSeven.this.finish();
            }
        });
        btn_setting = findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenSettingDialog();
            }
        });
        // Starts the first round in the launch mode. Because mPlayerOneFirst starts out true, in
        // single-player mode the human opens this first round and the computer opens the second.
        startNewGame(mGameType);

        btn_restarts = findViewById(R.id.btn_restarts);
        btn_restarts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before the current round is discarded.
                GameRestartLevel();
            }
        });
        LoadBannerAds();


    }

    /**
     * Walks the view tree depth first and sets the bundled rounded font on every TextView leaf,
     * which includes any Button since Button extends TextView. A ViewGroup is only recursed into,
     * never styled itself. Each recursive call has its own catch, so if the font cannot be loaded,
     * each text view fails on its own and the walk still visits the rest, leaving their fonts
     * unchanged. The typeface is loaded again for every text view it reaches.
     */
    public void overrideFonts(final Context context, final View v) {
        try {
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
     * Rebuilds the board's look from the list that Constant_two.Level_1() fills. A value of 1
     * gives the cell a bordered frame and makes it playable, 0 paints it green, and any other
     * value leaves the frame as it was and the cell unplayable. Because it resets every 0 or 1
     * frame, it also wipes the win_pos highlight, which is why set_color calls it. Example:
     * entries [1, 0, 1, ...] make cells 0 and 2 playable and paint cell 1 green.
     */
    public void MakeLevel() {
        Constant_two.Level_1();
        Numberofvisible.clear();
        int i = 0;
        // Any exception, such as a list shorter than the board, ends the loop silently. Cells from
        // that index on keep their old frames and are left out of Numberofvisible.
        try {
            while (i < mBoardviews.length) {
                if (Constant_two.Level_1.get(i) == 1) {
                    mBoardviews[i].setBackgroundResource(R.drawable.boxboader);
                    Numberofvisible.add(i);
                } else if (Constant_two.Level_1.get(i) == 0) {
                    mBoardviews[i].setBackgroundColor(getResources().getColor(R.color.green));
                }
                i = i + 1;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Resets the model and the cell images for a new round. The argument is stored as
     * mIsSinglePlayer, so passing true makes the computer answer every move. Cells that setMove
     * disabled in the last round are enabled again here, which is what lets them be tapped.
     * Playable cells get a fresh ButtonClickListener and the borderone image.
     */
    public void startNewGame(boolean humanGoesFirst) {
        mIsSinglePlayer = humanGoesFirst;
        mGame.clearBoard();
        for (int i = 0; i < mBoardButtons.length; i++) {
            // The loop covers every cell, not only the playable ones. A cell outside the level
            // shape stays enabled but becomes non-clickable, so it ignores taps even if an earlier
            // round gave it a listener.
            if (!Numberofvisible.contains(i)) {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setClickable(false);
            } else {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
                mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.borderone));
            }

        }

        // Who opens alternates between games. In single-player mode the first call only clears
        // mPlayerOneFirst. The next call plays the computer's opening 0 and sets the flag again, so
        // the pattern repeats every two games.
        if (!mIsSinglePlayer) {
            mPlayerOneFirst = !mPlayerOneFirst;
        } else {
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                setMove('0', mGame.getComputerMove());
                mPlayerOneFirst = true;
            }

        }
        // Cleared last, after any opening computer move, so taps count only once the round is
        // fully set up.
        mGameOver = false;
    }

    /**
     * Click handler bound to one cell index. Result codes from mGame.checkForWinner(): 0 continues
     * play, 1 is a tie, and 2 or any other value ends the round with a win. In single-player mode,
     * 2 is the human's win and the other values are the computer's.
     */
    private class ButtonClickListener implements View.OnClickListener {
        /**
         * Index into mBoardButtons and into the model, fixed when startNewGame creates the
         * listener.
         */
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        @Override
        public void onClick(View view) {

            if (!mGameOver) {
                // The cell's enabled state decides whether the tap counts. setMove disables a cell
                // as soon as it is taken, so a second tap on it is ignored until startNewGame
                // enables it again.
                if (mBoardButtons[location].isEnabled()) {

                    // In single-player mode the human always plays X. If that move does not decide
                    // the round, the computer answers at once with 0, and the second
                    // checkForWinner call then judges the resulting position.
                    if (mIsSinglePlayer) {
                        setMove('X', location);
                        int winner = mGame.checkForWinner();

                        if (winner == 0) {
                            setMove('0', mGame.getComputerMove());
                            winner = mGame.checkForWinner();
                        }
                        // Empty branch: play simply continues, and the next tap is the human's
                        // again.
                        if (winner == 0) {

                        } else if (winner == 1) {
                            // Tie: the dialog comes at 1000 ms, and the board is repainted and
                            // restarted at 2500 ms, with mGameOver blocking taps in between.
                            mGameOver = true;

                            // new Handler() binds to the UI thread's looper here, so every
                            // runnable posted in this class runs on the main thread in order of
                            // its due time.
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
                            // Result 2 counts as the human's win. The line is highlighted, the
                            // putSeven1 counter and the human counter go up by one, and the stored
                            // score rises by 20. GameLevelWin(2) then shows the Congratulation
                            // layout.
                            win_pos();
                            PreferenceManager.putSeven1(PreferenceManager.getSeven1() + 1);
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
                            // Any other winning result counts as the computer's win. The line is
                            // highlighted, the computer counter goes up, and GameLevelWin(3) shows
                            // the Try Again layout. The score is not changed.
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
                        // In two-player mode the tap places X or 0 according to mIsPlayerOneTurn
                        // and vibrates when that setting is on. The turn flips only when the round
                        // goes on.
                        if (mIsPlayerOneTurn) {
                            setMove('X', location);
                            SetVibration();
                        } else {
                            setMove('0', location);
                            SetVibration();
                        }
                        int winner = mGame.checkForWinner();

                        if (winner == 0) {
                            mIsPlayerOneTurn = !mIsPlayerOneTurn;
                        } else if (winner == 1) {
                            // Two-player tie: mIsPlayerOneTurn is not flipped, so whoever made the
                            // last move opens the next round. That round starts at 4000 ms, well
                            // after the 1000 ms tie dialog. win_pos was not called, so no
                            // highlight needs clearing.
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
                                    PreferenceManager.getRating_count();
                                    new Random().nextInt(2);
                                }
                            }, 4000);
                            mGameOver = true;
                        } else if (winner == 2) {
                            // Result 2: the next round opens with 0. With store false this winner
                            // sees GameLevelWin(2), the Congratulation layout; with store true the
                            // dialog switches to Try Again. The new round starts at 3000 ms, and
                            // the set_color inside GameLevelWin, just before its dialog at 2500
                            // ms, clears the highlight.
                            PreferenceManager.getWinLine();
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

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startNewGame(mIsSinglePlayer);
                                    PreferenceManager.getRating_count();
                                    new Random().nextInt(2);
                                }
                            }, 3000);
                        } else {
                            // Any other winning result mirrors result 2: X opens the next round
                            // and the two dialog types are swapped.
                            PreferenceManager.getWinLine();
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
                                    PreferenceManager.getRating_count();
                                    new Random().nextInt(2);

                                }
                            }, 3000);
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the move in mGame and disables the cell. The image then steps through four frames 80
     * ms apart, each runnable posting the next, so the last frame lands 320 ms after the call. X
     * gets star frames and any other mark gets heart frames. When GetGameType() is true, a non-X
     * move first waits 200 ms, so its last frame lands at 80 × 4 + 200 = 520 ms.
     */
    public void setMove(char player, final int location) {
        mGame.setMove(player, location);
        mBoardButtons[location].setEnabled(false);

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
                                    }, 80);
                                }
                            }, 80);
                        }
                    }, 80);
                }
            }, 80);

        } else if (!PreferenceManager.GetGameType()) {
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
            // gametie is read when this runnable runs, 200 ms after the move, not when setMove is
            // called.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!tic.titac.glow.xogame.puzz.LevelSeven.GameLevelSeven.gametie) {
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

    /**
     * Shows the tie dialog over a black backdrop at alpha 100 of 255. Back and outside taps cannot
     * close it, so only its buttons can. Restart only dismisses it, because the caller has already
     * scheduled the next round. Home opens the exit confirmation in DialogGameLevelExit. The
     * captions here depend on HomeActivity.IsSinglePlayer.
     */
    public void GameTies() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_gametie);
        MusicManager.Tie();
        RelativeLayout relexits = dialog.findViewById(R.id.layout_main);
        overrideFonts(getApplicationContext(), relexits);
        TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
        TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
        final ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhome);
        final ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
        final ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);
        TextView lvl_score = dialog.findViewById(R.id.lvl_f_score);
        TextView getLvl_staw_score = dialog.findViewById(R.id.lvl_S_score);
        TextView txt_playagain = dialog.findViewById(R.id.txt_playagain);
        // Heart and star totals are read at display time; a tie changes neither of them.
        lvl_score.setText(" : " + PreferenceManager.GET_HEART_WIN());
        getLvl_staw_score.setText(" : " + PreferenceManager.GET_STAR_WIN());

        if (HomeActivity.IsSinglePlayer) {
            txt_playerone.setText("You");
            txt_playertwo.setText("Computer");
        } else {
            txt_playerone.setText("One Player");
            txt_playertwo.setText("Two Player");
        }
        txt_playagain.setText("Game Tie !");

        iv_btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicManager.Button_click();
                dialog.dismiss();
            }
        });

        iv_btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MusicManager.Button_click();
                DialogGameLevelExit();
            }
        });
        // Showing a dialog for an activity that is finishing can fail with a window token error,
        // so in that case the dialog is not shown.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Called before each single-player restart and just before the win dialog. It reruns
     * MakeLevel, which resets the frames and so removes the win_pos highlight.
     */
    public void set_color() {
        MakeLevel();

    }

    /**
     * Binds the named cell fields, the level label and the player views, applies the font to the
     * main layout, and writes the stored player names. The named fields get the same layout ids as
     * mBoardviews in the same order, so zero is mBoardviews[0] and f_eight is mBoardviews[48].
     * win_pos paints through these fields.
     */
    public void findviewById() {
        pos = PreferenceManager.getPosition();
        pos1 = PreferenceManager.getPositionFor_TwoPlayer();
        pos2 = PreferenceManager.getPositionFor_Second();
        mvVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        zero = findViewById(R.id.top_left);
        one = findViewById(R.id.top_center);
        two = findViewById(R.id.top_right);
        three = findViewById(R.id.top_rightt);
        four = findViewById(R.id.top_righttt);
        five = findViewById(R.id.top_rightttt);
        six = findViewById(R.id.top_righttttt);
        seven = findViewById(R.id.mid_left);
        eight = findViewById(R.id.mid_center);
        nine = findViewById(R.id.mid_right);
        ten = findViewById(R.id.mid_rightt);
        eleven = findViewById(R.id.mid_righttt);
        twelve = findViewById(R.id.mid_rightttt);
        thirteen = findViewById(R.id.mid_righttttt);
        fourteen = findViewById(R.id.bottom_left);
        fifteen = findViewById(R.id.bottom_center);
        sixteen = findViewById(R.id.bottom_right);
        seventeen = findViewById(R.id.bottom_rightt);
        eightteen = findViewById(R.id.bottom_righttt);
        nineteen = findViewById(R.id.bottom_rightttt);
        twenty = findViewById(R.id.bottom_righttttt);
        t_one = findViewById(R.id.bottom_to_left);
        t_two = findViewById(R.id.bottom_to_center);
        t_three = findViewById(R.id.bottom_to_right);
        t_four = findViewById(R.id.bottom_to_rightt);
        t_five = findViewById(R.id.bottom_to_righttt);
        t_six = findViewById(R.id.bottom_to_rightttt);
        t_seven = findViewById(R.id.bottom_to_righttttt);
        t_eight = findViewById(R.id.bottom_to_left_to);
        t_nine = findViewById(R.id.bottom_to_center_to);
        thirty = findViewById(R.id.bottom_to_right_to);
        th_one = findViewById(R.id.bottom_to_rightt_to);
        th_two = findViewById(R.id.bottom_to_righttt_to);
        th_three = findViewById(R.id.bottom_to_righttt_to_);
        th_four = findViewById(R.id.bottom_to_righttt_to_too);
        th_five = findViewById(R.id.bottom_to_left_to_);
        th_six = findViewById(R.id.bottom_to_center_to_);
        th_seven = findViewById(R.id.bottom_to_right_to_);
        th_eight = findViewById(R.id.bottom_to_rightt_to_);
        th_nine = findViewById(R.id.bottom_to_righttt_to__);
        fourty = findViewById(R.id.bottom_to_righttt_to_to);
        f_one = findViewById(R.id.bottom_to_righttt_to_to_);
        f_two = findViewById(R.id.bottom_to_left_to_to);
        f_three = findViewById(R.id.bottom_to_center_to_to);
        f_four = findViewById(R.id.bottom_to_right_to_to);
        f_five = findViewById(R.id.bottom_to_rightt_to_to);
        f_six = findViewById(R.id.bottom_to_righttt_to__to);
        f_seven = findViewById(R.id.bottom_to_righttt_to_to__);
        f_eight = findViewById(R.id.bottom_to_righttt_to_to_to);


        txt_level = findViewById(R.id.lvl_no);
        // Shows the stored level number, the same value that GetLevelopens and OpenLevelForRetry
        // use to choose an activity.
        txt_level.setText("Level : " + PreferenceManager.GETLEVEL());
        player_one = findViewById(R.id.usersone);
        player_oppo = findViewById(R.id.play_oppo);
        RelativeLayout checkValid = findViewById(R.id.relmain);
        overrideFonts(getApplicationContext(), checkValid);
        SetPlayername();
    }

    /**
     * Launches the activity for the given level class: 3 to 7 open GameLevelThree to
     * GameLevelSeven, and any other value launches nothing. Each launch passes gameType, true only
     * when getsingle_player() is 1, plus the stored player names. It also writes the goal, games
     * and, for 6 and 7, text preferences before starting. Case 7 starts a fresh instance of this
     * same class.
     */
    public void OpenLevel(int levelNo) {
        switch (levelNo) {
            case 3:
                // The ternary yields true only when getsingle_player() is 1; a value of 2 or
                // anything else means two-player.
                singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
                PreferenceManager.PUTGOAL(3);
                Intent intent_nxt3 = new Intent(getApplicationContext(), GameLevelThree.class);
                intent_nxt3.putExtra("gameType", singleplayer);
                intent_nxt3.putExtra("name", name);
                intent_nxt3.putExtra("oppo", oppo);
                PreferenceManager.putGames(30);

                // Request code 0. GetLevelopens finishes this activity right after the launch, so
                // the new level takes its place.
                startActivityForResult(intent_nxt3, 0);
                break;
            case 4:
                singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
                PreferenceManager.PUTGOAL(3);
                Intent intent_nxt4 = new Intent(this, GameLevelFour.class);
                intent_nxt4.putExtra("gameType", singleplayer);
                intent_nxt4.putExtra("name", name);
                intent_nxt4.putExtra("oppo", oppo);
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.putGames(40);


                startActivityForResult(intent_nxt4, 0);
                break;
            case 5:
                singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
                PreferenceManager.PUTGOAL(4);
                Intent intent_nxt5 = new Intent(this, GameLevelFive.class);
                intent_nxt5.putExtra("gameType", singleplayer);
                intent_nxt5.putExtra("name", name);
                intent_nxt5.putExtra("oppo", oppo);
                PreferenceManager.putGames(50);
                startActivityForResult(intent_nxt5, 0);
                break;
            case 6:
                singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                Intent intent_nxt6 = new Intent(this, GameLevelSix.class);
                intent_nxt6.putExtra("gameType", singleplayer);
                intent_nxt6.putExtra("name", name);
                intent_nxt6.putExtra("oppo", oppo);
                PreferenceManager.putGames(61);
                startActivityForResult(intent_nxt6, 0);

                break;
            case 7:
                singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                Intent intent_nxt7 = new Intent(this, GameLevelSeven.class);
                intent_nxt7.putExtra("gameType", singleplayer);
                intent_nxt7.putExtra("name", name);
                intent_nxt7.putExtra("oppo", oppo);
                PreferenceManager.putGames(71);
                startActivityForResult(intent_nxt7, 0);

                break;

        }
    }

    /**
     * Writes the stored names into the score bar. onCreate may then overwrite them with the mode
     * captions.
     */
    public void SetPlayername() {
        TextView txt_one = findViewById(R.id.player_one);
        TextView txt_two = findViewById(R.id.player_two);
        txt_one.setText(PreferenceManager.Get_Playernameone());
        txt_two.setText(PreferenceManager.Get_Playernametwo());
    }

    /**
     * One frame field per cell, in index order from zero (row 0, column 0) to f_eight (row 6,
     * column 6). Each field is the same view object as the matching mBoardviews entry, and only
     * win_pos uses them.
     */
    View zero, one, two, three, four, five, six, seven, eight, nine, ten, eleven, twelve, thirteen, fourteen, fifteen, sixteen,
            seventeen, eightteen, nineteen, twenty, t_one, t_two, t_three, t_four, t_five, t_six, t_seven, t_eight,
            t_nine, thirty, th_one, th_two, th_three, th_four, th_five, th_six, th_seven, th_eight, th_nine, fourty,
            f_one, f_two, f_three, f_four, f_five, f_six, f_seven, f_eight;

    /**
     * Highlights the five cells of one winning line, chosen by PreferenceManager.getWinLine(). Codes
     * 1 to 21 are rows, 22 to 42 are columns, 43 to 51 are down-right diagonals and 52 to 60 are
     * down-left diagonals. Any other value highlights nothing.
     */
    public void win_pos() {

        // Worked examples, with r and c as row and column counted from 0. A row code is 1 + 3r +
        // start column, so code 5 is row 1 from column 1, cells 8 to 12. A column code is 22 + 3c
        // + start row, so code 25 is column 1 from row 0, cells 1, 8, 15, 22 and 29. The diagonal
        // codes follow no such formula and are listed at their branches.
        int winLine = PreferenceManager.getWinLine();
        if (winLine == 1) {
            // Every branch paints five frames with the same opaque ARGB colour (alpha FF). The
            // frames stay that colour until MakeLevel runs again through set_color.
            zero.setBackgroundColor(0xFF6EA5E4);
            one.setBackgroundColor(0xFF6EA5E4);
            two.setBackgroundColor(0xFF6EA5E4);
            three.setBackgroundColor(0xFF6EA5E4);
            four.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 2) {
            one.setBackgroundColor(0xFF6EA5E4);
            two.setBackgroundColor(0xFF6EA5E4);
            three.setBackgroundColor(0xFF6EA5E4);
            four.setBackgroundColor(0xFF6EA5E4);
            five.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 3) {
            two.setBackgroundColor(0xFF6EA5E4);
            three.setBackgroundColor(0xFF6EA5E4);
            four.setBackgroundColor(0xFF6EA5E4);
            five.setBackgroundColor(0xFF6EA5E4);
            six.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 4) {
            seven.setBackgroundColor(0xFF6EA5E4);
            eight.setBackgroundColor(0xFF6EA5E4);
            nine.setBackgroundColor(0xFF6EA5E4);
            ten.setBackgroundColor(0xFF6EA5E4);
            eleven.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 5) {
            eight.setBackgroundColor(0xFF6EA5E4);
            nine.setBackgroundColor(0xFF6EA5E4);
            ten.setBackgroundColor(0xFF6EA5E4);
            eleven.setBackgroundColor(0xFF6EA5E4);
            twelve.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 6) {
            nine.setBackgroundColor(0xFF6EA5E4);
            ten.setBackgroundColor(0xFF6EA5E4);
            eleven.setBackgroundColor(0xFF6EA5E4);
            twelve.setBackgroundColor(0xFF6EA5E4);
            thirteen.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 7) {
            fourteen.setBackgroundColor(0xFF6EA5E4);
            fifteen.setBackgroundColor(0xFF6EA5E4);
            sixteen.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            eightteen.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 8) {
            fifteen.setBackgroundColor(0xFF6EA5E4);
            sixteen.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            eightteen.setBackgroundColor(0xFF6EA5E4);
            nineteen.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 9) {
            sixteen.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            eightteen.setBackgroundColor(0xFF6EA5E4);
            nineteen.setBackgroundColor(0xFF6EA5E4);
            twenty.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 10) {
            t_one.setBackgroundColor(0xFF6EA5E4);
            t_two.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 11) {
            t_two.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            t_six.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 12) {
            t_three.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            t_six.setBackgroundColor(0xFF6EA5E4);
            t_seven.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 13) {
            t_eight.setBackgroundColor(0xFF6EA5E4);
            t_nine.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 14) {
            t_nine.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
            th_three.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 15) {
            thirty.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
            th_three.setBackgroundColor(0xFF6EA5E4);
            th_four.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 16) {
            th_five.setBackgroundColor(0xFF6EA5E4);
            th_six.setBackgroundColor(0xFF6EA5E4);
            th_seven.setBackgroundColor(0xFF6EA5E4);
            th_eight.setBackgroundColor(0xFF6EA5E4);
            th_nine.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 17) {
            th_six.setBackgroundColor(0xFF6EA5E4);
            th_seven.setBackgroundColor(0xFF6EA5E4);
            th_eight.setBackgroundColor(0xFF6EA5E4);
            th_nine.setBackgroundColor(0xFF6EA5E4);
            fourty.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 18) {
            th_seven.setBackgroundColor(0xFF6EA5E4);
            th_eight.setBackgroundColor(0xFF6EA5E4);
            th_nine.setBackgroundColor(0xFF6EA5E4);
            fourty.setBackgroundColor(0xFF6EA5E4);
            f_one.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 19) {
            f_two.setBackgroundColor(0xFF6EA5E4);
            f_three.setBackgroundColor(0xFF6EA5E4);
            f_four.setBackgroundColor(0xFF6EA5E4);
            f_five.setBackgroundColor(0xFF6EA5E4);
            f_six.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 20) {
            f_three.setBackgroundColor(0xFF6EA5E4);
            f_four.setBackgroundColor(0xFF6EA5E4);
            f_five.setBackgroundColor(0xFF6EA5E4);
            f_six.setBackgroundColor(0xFF6EA5E4);
            f_seven.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 21) {
            f_four.setBackgroundColor(0xFF6EA5E4);
            f_five.setBackgroundColor(0xFF6EA5E4);
            f_six.setBackgroundColor(0xFF6EA5E4);
            f_seven.setBackgroundColor(0xFF6EA5E4);
            f_eight.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 22) {
            zero.setBackgroundColor(0xFF6EA5E4);
            seven.setBackgroundColor(0xFF6EA5E4);
            fourteen.setBackgroundColor(0xFF6EA5E4);
            t_one.setBackgroundColor(0xFF6EA5E4);
            t_eight.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 23) {
            seven.setBackgroundColor(0xFF6EA5E4);
            fourteen.setBackgroundColor(0xFF6EA5E4);
            t_one.setBackgroundColor(0xFF6EA5E4);
            t_eight.setBackgroundColor(0xFF6EA5E4);
            th_five.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 24) {
            fourteen.setBackgroundColor(0xFF6EA5E4);
            t_one.setBackgroundColor(0xFF6EA5E4);
            t_eight.setBackgroundColor(0xFF6EA5E4);
            th_five.setBackgroundColor(0xFF6EA5E4);
            f_two.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 25) {
            one.setBackgroundColor(0xFF6EA5E4);
            eight.setBackgroundColor(0xFF6EA5E4);
            fifteen.setBackgroundColor(0xFF6EA5E4);
            t_two.setBackgroundColor(0xFF6EA5E4);
            t_nine.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 26) {
            eight.setBackgroundColor(0xFF6EA5E4);
            fifteen.setBackgroundColor(0xFF6EA5E4);
            t_two.setBackgroundColor(0xFF6EA5E4);
            t_nine.setBackgroundColor(0xFF6EA5E4);
            th_six.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 27) {
            fifteen.setBackgroundColor(0xFF6EA5E4);
            t_two.setBackgroundColor(0xFF6EA5E4);
            t_nine.setBackgroundColor(0xFF6EA5E4);
            th_six.setBackgroundColor(0xFF6EA5E4);
            f_three.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 28) {
            two.setBackgroundColor(0xFF6EA5E4);
            nine.setBackgroundColor(0xFF6EA5E4);
            sixteen.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 29) {
            nine.setBackgroundColor(0xFF6EA5E4);
            sixteen.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
            th_seven.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 30) {
            sixteen.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
            th_seven.setBackgroundColor(0xFF6EA5E4);
            f_four.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 31) {
            three.setBackgroundColor(0xFF6EA5E4);
            ten.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 32) {
            ten.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_eight.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 33) {
            seventeen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_eight.setBackgroundColor(0xFF6EA5E4);
            f_five.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 34) {
            four.setBackgroundColor(0xFF6EA5E4);
            eleven.setBackgroundColor(0xFF6EA5E4);
            eightteen.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 35) {
            eleven.setBackgroundColor(0xFF6EA5E4);
            eightteen.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
            th_nine.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 36) {
            eightteen.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
            th_nine.setBackgroundColor(0xFF6EA5E4);
            f_six.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 37) {
            five.setBackgroundColor(0xFF6EA5E4);
            twelve.setBackgroundColor(0xFF6EA5E4);
            nineteen.setBackgroundColor(0xFF6EA5E4);
            t_six.setBackgroundColor(0xFF6EA5E4);
            th_three.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 38) {
            twelve.setBackgroundColor(0xFF6EA5E4);
            nineteen.setBackgroundColor(0xFF6EA5E4);
            t_six.setBackgroundColor(0xFF6EA5E4);
            th_three.setBackgroundColor(0xFF6EA5E4);
            fourty.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 39) {
            nineteen.setBackgroundColor(0xFF6EA5E4);
            t_six.setBackgroundColor(0xFF6EA5E4);
            th_three.setBackgroundColor(0xFF6EA5E4);
            fourty.setBackgroundColor(0xFF6EA5E4);
            f_seven.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 40) {
            six.setBackgroundColor(0xFF6EA5E4);
            thirteen.setBackgroundColor(0xFF6EA5E4);
            twenty.setBackgroundColor(0xFF6EA5E4);
            t_seven.setBackgroundColor(0xFF6EA5E4);
            th_four.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 41) {
            thirteen.setBackgroundColor(0xFF6EA5E4);
            twenty.setBackgroundColor(0xFF6EA5E4);
            t_seven.setBackgroundColor(0xFF6EA5E4);
            th_four.setBackgroundColor(0xFF6EA5E4);
            f_one.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 42) {
            twenty.setBackgroundColor(0xFF6EA5E4);
            t_seven.setBackgroundColor(0xFF6EA5E4);
            th_four.setBackgroundColor(0xFF6EA5E4);
            f_one.setBackgroundColor(0xFF6EA5E4);
            f_eight.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 43) {
            // Down-right diagonals by start cell (row, column): 43 from (2,0) covering cells 14,
            // 22, 30, 38 and 46; 44 from (1,0); 45 from (2,1); 46 the main diagonal from (0,0); 47
            // from (1,1); 48 from (2,2); 49 from (0,1); 50 from (1,2); 51 from (0,2).
            fourteen.setBackgroundColor(0xFF6EA5E4);
            t_two.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
            th_eight.setBackgroundColor(0xFF6EA5E4);
            f_six.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 44) {
            seven.setBackgroundColor(0xFF6EA5E4);
            fifteen.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_nine.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 45) {
            fifteen.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_nine.setBackgroundColor(0xFF6EA5E4);
            f_seven.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 46) {
            zero.setBackgroundColor(0xFF6EA5E4);
            eight.setBackgroundColor(0xFF6EA5E4);
            sixteen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 47) {
            eight.setBackgroundColor(0xFF6EA5E4);
            sixteen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
            fourty.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 48) {
            sixteen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
            fourty.setBackgroundColor(0xFF6EA5E4);
            f_eight.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 49) {
            one.setBackgroundColor(0xFF6EA5E4);
            nine.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            th_three.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 50) {
            nine.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            th_three.setBackgroundColor(0xFF6EA5E4);
            f_one.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 51) {
            two.setBackgroundColor(0xFF6EA5E4);
            ten.setBackgroundColor(0xFF6EA5E4);
            eightteen.setBackgroundColor(0xFF6EA5E4);
            t_six.setBackgroundColor(0xFF6EA5E4);
            th_four.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 52) {
            // Down-left diagonals by start cell (row, column): 52 from (0,4) covering cells 4, 10,
            // 16, 22 and 28; 53 from (0,5); 54 from (1,4); 55 from (0,6); 56 from (1,5); 57 from
            // (2,4); 58 from (1,6); 59 from (2,5); 60 from (2,6).
            four.setBackgroundColor(0xFF6EA5E4);
            ten.setBackgroundColor(0xFF6EA5E4);
            sixteen.setBackgroundColor(0xFF6EA5E4);
            t_two.setBackgroundColor(0xFF6EA5E4);
            t_eight.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 53) {
            five.setBackgroundColor(0xFF6EA5E4);
            eleven.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            t_nine.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 54) {
            eleven.setBackgroundColor(0xFF6EA5E4);
            seventeen.setBackgroundColor(0xFF6EA5E4);
            t_three.setBackgroundColor(0xFF6EA5E4);
            t_nine.setBackgroundColor(0xFF6EA5E4);
            th_five.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 55) {
            six.setBackgroundColor(0xFF6EA5E4);
            twelve.setBackgroundColor(0xFF6EA5E4);
            eightteen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 56) {
            twelve.setBackgroundColor(0xFF6EA5E4);
            eightteen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
            th_six.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 57) {
            eightteen.setBackgroundColor(0xFF6EA5E4);
            t_four.setBackgroundColor(0xFF6EA5E4);
            thirty.setBackgroundColor(0xFF6EA5E4);
            th_six.setBackgroundColor(0xFF6EA5E4);
            f_two.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 58) {
            thirteen.setBackgroundColor(0xFF6EA5E4);
            nineteen.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_seven.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 59) {
            nineteen.setBackgroundColor(0xFF6EA5E4);
            t_five.setBackgroundColor(0xFF6EA5E4);
            th_one.setBackgroundColor(0xFF6EA5E4);
            th_seven.setBackgroundColor(0xFF6EA5E4);
            f_three.setBackgroundColor(0xFF6EA5E4);
        } else if (winLine == 60) {
            twenty.setBackgroundColor(0xFF6EA5E4);
            t_six.setBackgroundColor(0xFF6EA5E4);
            th_two.setBackgroundColor(0xFF6EA5E4);
            th_eight.setBackgroundColor(0xFF6EA5E4);
            f_four.setBackgroundColor(0xFF6EA5E4);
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

    @Override
    public void onDestroy() {
        // Releases whichever interstitials were created. Each stays null when its branch of the ad
        // chain never ran, hence the null checks.
        if (mFbInterstitialAd != null) {
            mFbInterstitialAd.destroy();
        }
        if (mMaxInterstitialAd != null) {
            mMaxInterstitialAd.destroy();
        }
        super.onDestroy();

    }

    /**
     * Vibrates for 100 ms when the vibration setting is on. Only the two-player branch of
     * ButtonClickListener calls it, and the setting is read on each call, so a change in the
     * settings dialog applies to the next move.
     */
    public void SetVibration() {
        if (PreferenceManager.GetVibration()) {
            mvVibrator.vibrate(100);
        }
    }

    /**
     * Replaces the default back action, which would finish the activity, with the exit
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        DialogGameLevelExit();
    }

    /**
     * Confirmation before leaving: yes starts HomeActivity and finishes this activity, while no
     * closes the dialog and leaves the round as it was. setCancelable(false) stops the back key
     * from dismissing it, so one of the two answers is required.
     */
    public void DialogGameLevelExit() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.dialog_gameexit);
        RelativeLayout relexits = dialog.findViewById(R.id.relexits);
        overrideFonts(getApplicationContext(), relexits);
        TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        TextView txt_no = dialog.findViewById(R.id.txt_no);
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                GameLevelSeven.this.startActivity(intent);
                GameLevelSeven.this.finish();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Asks before restarting. Yes calls startNewGame with the launch mode, which clears the model
     * and re-arms the playable cells; no only closes the dialog.
     */
    public void GameRestartLevel() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.levelrestart_dialog);
        RelativeLayout relexits = dialog.findViewById(R.id.relexits);
        overrideFonts(getApplicationContext(), relexits);
        TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        TextView txt_no = dialog.findViewById(R.id.txt_no);
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startNewGame(mGameType);

            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows the result dialog. Type 2 is the win layout: the heart count goes up by one, the
     * unlocked level may rise, and the win counter of the first active difficulty goes up. Type 3
     * is the Try Again layout: the star count and the matching loss counter go up by one. Any
     * other type updates nothing and leaves the layout visibility as the XML sets it.
     */
    public void GameLevelWin(int losetype) {
        // Callers post this method after 1000 ms, so the dialog appears 1000 + 1500 = 2500 ms
        // after the deciding move. That is the same moment the single-player round resets.
        int millisInFuture = 1500;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(GameLevelSeven.this, R.style.GdxTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
                colorDrawable.setAlpha(100);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
                dialog.setContentView(R.layout.dialog_gamelose);
                MusicManager.Win();

                final RelativeLayout rel_02 = dialog.findViewById(R.id.relones);
                final RelativeLayout rel_03 = dialog.findViewById(R.id.reltwos);
                Animation animationZoom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotetion);
                animationZoom.setDuration(1500);

                RelativeLayout checkValid = dialog.findViewById(R.id.layout_main);
                overrideFonts(getApplicationContext(), checkValid);

                final RelativeLayout rel_aminatwo = dialog.findViewById(R.id.iv_animatworel);
                final ImageView rel_animone = dialog.findViewById(R.id.iv_animone);
                final ImageView iv_animatwo = dialog.findViewById(R.id.iv_animatwo);
                Animation animationFade = AnimationUtils.loadAnimation(GameLevelSeven.this, R.anim.rotetion);
                animationFade.setDuration(1200);
                // rel_animone is given animationFade here, then started with animationZoom further
                // down, which replaces it; rel_aminatwo keeps animationFade.
                rel_animone.setAnimation(animationFade);
                rel_aminatwo.setAnimation(animationFade);

                TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
                TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
                final ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhomes);
                final ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestarts);

                final ImageView iv_btnhome_top = dialog.findViewById(R.id.iv_btnhome);
                final ImageView iv_btnrestart_top = dialog.findViewById(R.id.iv_btnrestart);

                TextView lvl_score = dialog.findViewById(R.id.lvl_f_score);
                TextView getLvl_staw_score = dialog.findViewById(R.id.lvl_S_score);
                final ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);
                TextView txt_playagain = dialog.findViewById(R.id.txt_playagain);
                rel_animone.startAnimation(animationZoom);
                if (PreferenceManager.getsingle_player() == 1) {
                    txt_playerone.setText("You");
                    txt_playertwo.setText("Computer");
                } else {
                    txt_playerone.setText("One Player");
                    txt_playertwo.setText("Two Player");

                }


                if (losetype == 3) {
                    rel_animone.setVisibility(View.GONE);
                    rel_aminatwo.setVisibility(View.VISIBLE);
                    PreferenceManager.PUT_STAR_WIN(PreferenceManager.GET_STAR_WIN() + 1);
                    txt_playagain.setText("Try Again");
                    rel_03.setVisibility(View.VISIBLE);
                    rel_02.setVisibility(View.GONE);
                    // Only the first active difficulty flag is counted, checked in the order easy,
                    // medium, hard. If none is set, no loss is recorded.
                    if (PreferenceManager.GETEASYMODE()) {
                        PreferenceManager.PUTLOSS_FOR_EASY(PreferenceManager.GETLOSS_FOR_EASY() + 1);
                    } else if (PreferenceManager.GETMEDIUMMODE()) {
                        PreferenceManager.PUTLOSS_FOR_MEDIUM(PreferenceManager.GETLOSS_FOR_MEDIUM() + 1);

                    } else if (PreferenceManager.GETHARDMODE()) {
                        PreferenceManager.PUTLOSS_FOR_HARD(PreferenceManager.GETLOSS_FOR_HARD() + 1);
                    }
                } else if (losetype == 2) {
                    MusicManager.Win_Line();
                    rel_animone.setVisibility(View.VISIBLE);
                    rel_aminatwo.setVisibility(View.GONE);
                    PreferenceManager.PUT_HEART_WIN(PreferenceManager.GET_HEART_WIN() + 1);
                    txt_playagain.setText("Congratulation");
                    rel_03.setVisibility(View.GONE);
                    rel_02.setVisibility(View.VISIBLE);
                    System.out.println("===>>>" + PreferenceManager.GETLEVEL() + "====>>" + PreferenceManager.GetLevelWin());
                    // Raises the unlocked level by exactly one, and only while the played level is
                    // ahead of it. Example: winning level 12 with GetLevelWin() at 11 stores 12,
                    // while replaying level 5 leaves it at 11.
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
                // Set after the counters change, so the dialog shows totals that include this
                // round.
                lvl_score.setText(" : " + PreferenceManager.GET_HEART_WIN());
                getLvl_staw_score.setText(" : " + PreferenceManager.GET_STAR_WIN());
                // Retry turns the ads flag off, sets IsRetry on Constant and Constant_two, runs
                // their Level_1() methods, and relaunches the stored level through
                // OpenLevelForRetry, which also finishes this activity.
                iv_btnrestart.setOnClickListener(new View.OnClickListener() {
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

                iv_btnhome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        MusicManager.Button_click();
                        Intent intent_lose = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(intent_lose);
                        finish();
                    }
                });

                // Takes the same steps as the lower retry button, so both retry buttons behave
                // alike.
                iv_btnrestart_top.setOnClickListener(new View.OnClickListener() {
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
                        OpenLevelForRetry();
                    }
                });

                iv_btnhome_top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        MusicManager.Button_click();
                        Intent intent_lose = new Intent(getApplicationContext(), HomeActivity.class);
                        startActivity(intent_lose);
                        finish();
                    }
                });

                // At level 140 or above, DialogNewLevelComeing is shown instead, since the level
                // ranges in GetLevelopens end at 140. Otherwise the stored level rises by one, the
                // retry flags are cleared, and GetLevelopens launches the new level. Example:
                // level 9 becomes 10 and opens GameLevelFive, and level 33 becomes 34, which
                // reopens this class.
                iv_btnnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        if (PreferenceManager.GETLEVEL() >= 140) {
                            DialogNewLevelComeing();
                        } else {
                            PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
                            MusicManager.Button_click();
                            Constant.IsRetry = false;
                            Constant_two.IsRetry = false;
                            GetLevelopens();
                        }


                    }
                });
                // set_color clears the win_pos highlight as the dialog appears. In a two-player
                // round that ends in a win, this is the only repaint before the next round.
                if (!isFinishing()) {
                    set_color();
                    dialog.show();
                }
            }
        }, millisInFuture);
    }

    /**
     * Maps the stored level to an activity: 1 opens GameLevelThree, 2 to 9 GameLevelFour, 10 to 20
     * GameLevelFive, 21 to 33 GameLevelSix, and 34 to 140 this class again. It finishes this
     * activity in every case, so a level outside 1 to 140 closes the screen without opening
     * another.
     */
    public void GetLevelopens() {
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

        finish();
    }

    /**
     * Shown once the level counter reaches 140. Its no button repeats the current level by the
     * same steps as the retry buttons; yes returns to HomeActivity and finishes this activity.
     */
    public void DialogNewLevelComeing() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.dialog_newlevelcomeing);
        RelativeLayout relexits = dialog.findViewById(R.id.relexits);
        overrideFonts(getApplicationContext(), relexits);
        TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        TextView txt_no = dialog.findViewById(R.id.txt_no);
        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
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
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                GameLevelSeven.this.startActivity(intent);
                GameLevelSeven.this.finish();
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Reopens the activity for the stored level, using the same ranges as GetLevelopens, without
     * changing the level. It writes fewer preferences than OpenLevel: putGames is never called,
     * and the 2 to 20 ranges set no goal. It ends with finish() whatever the level, so the
     * relaunched screen replaces this one.
     */
    public void OpenLevelForRetry() {
        System.out.println("====>>>GETLEVEL==>>" + PreferenceManager.GETLEVEL());
        if (PreferenceManager.GETLEVEL() == 1) {
            singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
            PreferenceManager.PUTGOAL(3);
            Intent intent_nxt3 = new Intent(getApplicationContext(), GameLevelThree.class);
            intent_nxt3.putExtra("gameType", singleplayer);
            intent_nxt3.putExtra("name", name);
            intent_nxt3.putExtra("oppo", oppo);

            startActivityForResult(intent_nxt3, 0);

        } else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {
            singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
            Intent intent_nxt4 = new Intent(getApplicationContext(), GameLevelFour.class);
            intent_nxt4.putExtra("gameType", singleplayer);
            intent_nxt4.putExtra("name", name);
            intent_nxt4.putExtra("oppo", oppo);
            PreferenceManager.put_Gametype_for(2);

            startActivityForResult(intent_nxt4, 0);
        } else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {
            singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
            Intent intent_nxt5 = new Intent(getApplicationContext(), GameLevelFive.class);
            intent_nxt5.putExtra("gameType", singleplayer);
            intent_nxt5.putExtra("name", name);
            intent_nxt5.putExtra("oppo", oppo);
            startActivityForResult(intent_nxt5, 0);
        } else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {
            singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(59);

            Intent intent_nxt6 = new Intent(getApplicationContext(), GameLevelSix.class);
            intent_nxt6.putExtra("gameType", singleplayer);
            intent_nxt6.putExtra("name", name);
            intent_nxt6.putExtra("oppo", oppo);
            startActivityForResult(intent_nxt6, 0);

        } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
            singleplayer = (PreferenceManager.getsingle_player() != 1) ? false : true;
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(79);

            Intent intent_nxt7 = new Intent(getApplicationContext(), GameLevelSeven.class);
            intent_nxt7.putExtra("gameType", singleplayer);
            intent_nxt7.putExtra("name", name);
            intent_nxt7.putExtra("oppo", oppo);
            startActivityForResult(intent_nxt7, 0);
        }

        finish();
    }

    /**
     * Settings overlay with a darker backdrop (alpha 200 of 255). On every tap, each switch reads
     * its preference, flips it and swaps the switch image, so the image matches the stored value.
     * Changes are written at once, and close only dismisses the dialog.
     */
    public void OpenSettingDialog() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(false);
        final ImageView iv_music = dialog.findViewById(R.id.switch_music);
        final ImageView switch_sound = dialog.findViewById(R.id.switch_sound);
        final ImageView switch_vibration = dialog.findViewById(R.id.switch_vibration);
        final ImageView btn_close = dialog.findViewById(R.id.btn_close);
        if (PreferenceManager.GetMusic()) {
            iv_music.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            iv_music.setBackground(getResources().getDrawable(R.drawable.switchoff));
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

        iv_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreferenceManager.GetMusic()) {
                    iv_music.setBackground(getResources().getDrawable(R.drawable.switchoff));
                    PreferenceManager.PutMusic(false);
                } else {
                    iv_music.setBackground(getResources().getDrawable(R.drawable.switchon));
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

    /**
     * Last step of the ad chain, reached from the onError callback of the com.facebook.ads
     * interstitial. It prepares the progress dialog, creates the MaxInterstitialAd with this
     * activity as listener and starts loading; onAdLoaded later shows the ad through ShowAds.
     */
    public void createInterstitialAd() {
        setUpProgress(GameLevelSeven.this);
        mMaxInterstitialAd = new MaxInterstitialAd((getResources().getString(R.string.AppLovin_Inter)), GameLevelSeven.this);
        mMaxInterstitialAd.setListener(this);
        mMaxInterstitialAd.loadAd();
    }

    /**
     * Shows the progress dialog for 2000 ms and then the ad, and does nothing if the ad is not
     * ready. It needs mMaxInterstitialAd set, which holds because only onAdLoaded calls it and
     * that callback is registered on the ad itself.
     */
    public void ShowAds() {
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
     * Builds, but does not show, the non-cancellable progress dialog used around every
     * interstitial. Each ad path calls it again, replacing any earlier instance.
     */
    private void setUpProgress(Context mContext) {
        mProgressDialog = new ProgressDialog(mContext, R.style.MyTheme);
        mProgressDialog.setTitle("Information");
        mProgressDialog.setMessage("Showing ads !");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the dialog only when it exists, is not already showing and the activity is not
     * finishing.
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
     * Shows the ad as soon as it loads, after the two-second progress dialog in ShowAds.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        ShowAds();
        System.out.println("==========LoadAds==>1");
    }

    /**
     * A load failure ends the ad chain here: it is only logged and nothing else is tried.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        System.out.println("==========LoadAds==>2==>>" + adUnitId);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        System.out.println("==========LoadAds==>3==>>");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        System.out.println("==========LoadAds==>4==>>");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        System.out.println("==========LoadAds==>5==>>");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        System.out.println("==========LoadAds==>6==>>");
    }

    /**
     * Runs on every onCreate while ads are enabled, but goes on only when nextInt(5) returns 1, a
     * one-in-five chance. It then tries the GoogleAdManager interstitial, then the
     * GoogleAdxManager one, showing the first that is non-null after a 2000 ms progress dialog.
     * With neither, it falls back to ShowFaceBookInterstial, whose failure in turn loads the
     * MaxInterstitialAd. CreateAds() runs on both managers afterwards, whichever path was taken.
     */
    public void ShowFullScreenAds() {
        if (PreferenceManager.GetAdShow()) {
            Random rand = new Random();
            int extraRand = rand.nextInt(5);
            if (extraRand == 1) {
                // The progress dialog must exist before any branch calls showProgress.
                setUpProgress(GameLevelSeven.this);
                final GoogleAdManager mGoogleAdManager = new GoogleAdManager(GameLevelSeven.this);
                final GoogleAdxManager mGoogleAdxManager = new GoogleAdxManager(GameLevelSeven.this);
                if (mGoogleAdManager.getInterstitialAd() != null) {
                    showProgress();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdManager.getInterstitialAd().show(GameLevelSeven.this);
                        }
                    }, 2000);
                } else if (mGoogleAdxManager.getInterstitialAd() != null) {
                    showProgress();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdxManager.getInterstitialAd().show(GameLevelSeven.this);
                        }
                    }, 2000);
                } else {
                    ShowFaceBookInterstial(GameLevelSeven.this);
                }
                mGoogleAdManager.CreateAds();
                mGoogleAdxManager.CreateAds();
            }
        }
    }

    /**
     * Creates and loads the com.facebook.ads interstitial with the id from resources. Once it
     * loads, the progress dialog shows for 2000 ms and then the ad. If it fails,
     * createInterstitialAd tries the MaxInterstitialAd instead. The other callbacks only log under
     * the LoadingAds tag.
     */
    public void ShowFaceBookInterstial(final Context mContext) {
        mFbInterstitialAd = new InterstitialAd(mContext, mContext.getResources().getString(R.string.facebook_interstial));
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
            public void onError(Ad ad, AdError adError) {
                Log.e(LoadingAds, "FACEBOOK Interstitial ad failed to load: " + adError.getErrorMessage());
                createInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(LoadingAds, "Interstitial ad is loaded and ready to be displayed!");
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
        // Loading starts here. The ad is kept in mFbInterstitialAd so that onDestroy can release
        // it.
        mFbInterstitialAd.loadAd(mFbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public void LoadBannerAds() {
    }
}
