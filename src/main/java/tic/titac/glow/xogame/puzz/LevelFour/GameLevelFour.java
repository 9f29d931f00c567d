/*
 * Runs one screen of a noughts-and-crosses style game on a grid of up to sixteen cells, played
 * against the computer or by two people on one device, where only the cells marked 1 in
 * Constant.Level_1 are playable. onCreate looks up the views, MakeLevel paints the board and fills
 * the shared Numberofvisible list, and startNewGame clears the LevelFour model and attaches a
 * ButtonClickListener to each playable cell. Each tap goes through setMove into the model, then
 * checkForThreeInRow decides whether play goes on or a tie or win dialog opens after a delay,
 * while separate delayed tasks reset the board. The win dialog updates counters in
 * PreferenceManager and opens the activity for the stored level through OpenLevelForRetry or
 * GetLevelopens. When ShowFullScreenAds chooses to show an ad it tries GoogleAdManager, then
 * GoogleAdxManager, then a com.facebook.ads interstitial, and on that one's load error a
 * MaxInterstitialAd.
 */
package tic.titac.glow.xogame.puzz.LevelFour;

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
import tic.titac.glow.xogame.puzz.LevelSeven.GameLevelSeven;
import tic.titac.glow.xogame.puzz.LevelSix.GameLevelSix;
import tic.titac.glow.xogame.puzz.LevelThree.GameLevelThree;
import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

public class GameLevelFour extends Activity implements MaxAdListener {
    /**
     * Inner image views of the sixteen cells, indexed row by row so that index = row * 4 + column,
     * with rows top, mid, bottom, bottom_to and columns left, center, right, rightt. Example:
     * mid_right1 is 1 * 4 + 2 = 6. A cell's icon and its enabled state live here, while the
     * background of the cell's container lives in mBoardviews.
     */
    public ImageView[] mBoardButtons;
    public LevelFour mGame;
    /**
     * Indices of the playable cells, rebuilt by MakeLevel and read by startNewGame to decide which
     * cells get a click listener. It is static, so every instance of this activity shares one list
     * and the latest MakeLevel call decides its contents.
     */
    public static ArrayList<Integer> Numberofvisible = new ArrayList<>();
    /**
     * Set when a round ends so further taps are ignored until startNewGame clears it; the listener
     * checks it together with the cell's enabled state.
     */
    public boolean mGameOver = false;
    private Button mNewGame;
    /**
     * Container layouts of the same sixteen cells in the same order as mBoardButtons; MakeLevel
     * paints their backgrounds, and the named View fields below point at these same containers for
     * the win highlights.
     */
    private RelativeLayout[] mBoardviews;
    /**
     * Copied from the launching intent's gameType extra and handed to startNewGame; true means
     * single-player.
     */
    boolean mGameType; /*Game Type*/
    int game;
    /**
     * Two-player turn flag: true places 'X' and false places '0'. It flips after each move that
     * does not end the round; the end-of-round branches in ButtonClickListener set it for the next
     * round.
     */
    public boolean mIsPlayerOneTurn = true;
    public boolean mIsSinglePlayer = false;
    /**
     * Round wins of the human side in single-player mode; mPlayerTwoCounter counts the computer's
     * wins. Neither is written to PreferenceManager in this class.
     */
    public int mPlayerOneCounter = 0;
    /**
     * Decides who opens the next round; startNewGame flips or resets it as its own comment
     * explains.
     */
    private boolean mPlayerOneFirst = true;
    public int mPlayerTwoCounter = 0;
    /**
     * Static flag read by the delayed branch of setMove; while it is true, that branch places no
     * '0' icon and plays no click sound.
     */
    public static boolean gametie = false;
    ImageButton btnhome, btn_setting;
    Typeface typeface;
    TextView txtuserone, txtusertwo;
    /**
     * Board rule selector from PreferenceManager.get_Gametype_for(). Together with get_Game() it
     * picks the highlight for a single-player win: 2 with 40 selects win_pos1, 1 with 41 selects
     * win_pos.
     */
    int mgame;
    String name;
    String oppo;
    int pos, pos1, pos2;
    /**
     * Read once in onCreate; in two-player mode it decides which checkForThreeInRow result shows
     * the winning layout and which the losing one.
     */
    Boolean store;
    boolean singleplayer = false;
    String f_name, s_name;
    Boolean single_store;
    int maintainvar;
    int maintainvar_forSingle;
    /*for loading ads*/
    String LoadingAds = "LoadingAds" + "::::" + "Facebook" + "::::";
    /*this is for the interstitial ad*/
    InterstitialAd mFbInterstitialAd;
    TextView txt_level;
    ImageView btn_restarts;
    /**
     * The same sixteen containers as mBoardviews under readable names; win_pos and win_pos1 paint
     * them with the highlight color 0xff6ea5e4, and set_color repaints them from the level layout.
     */
    View top_left, top_center, top_right, top_rightt, mid_left, mid_center, mid_right, mid_rightt, bottom_left, bottom_center,
            bottom_right, bottom_rightt, bottom_to_left, bottom_to_center, bottom_to_right, bottom_to_rightt;
    /**
     * Used only in two-player mode, for a 100 ms pulse per move when the vibration setting is on.
     */
    Vibrator mvVibrator;
    /*for ads*/
    private ProgressDialog mProgressDialog;
    /*creating the applovin ad*/
    private MaxAdView mMaxAdView;
    /**
     * Created by createInterstitialAd only after the com.facebook.ads interstitial fails to load,
     * so it stays null on every other path; onDestroy checks for that.
     */
    private MaxInterstitialAd mMaxInterstitialAd;


    /**
     * The order below matters: both cell arrays must be filled before MakeLevel paints them, and
     * mGame must exist before startNewGame calls clearBoard on it. The name and oppo extras go
     * into f_name and s_name, while the name and oppo passed on to the next level come from
     * PreferenceManager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamelevel_four);
        // Runs before the board is built. Any ad it picks is shown from a Handler task 2000 ms
        // later or from a load callback, so it appears only after onCreate has returned and the
        // board is on screen.
        ShowFullScreenAds();
        // getExtras() must be non-null here; every intent built by OpenLevel and OpenLevelForRetry
        // puts a gameType boolean, computed as getsingle_player() == 1.
        mGameType = getIntent().getExtras().getBoolean("gameType");
        mgame = PreferenceManager.get_Gametype_for();
        mvVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        game = PreferenceManager.get_Game();
        store = PreferenceManager.getbool();
        Intent i_from_homeactivity = getIntent();
        f_name = i_from_homeactivity.getStringExtra("name");
        s_name = i_from_homeactivity.getStringExtra("oppo");
        findByiD();
        name = PreferenceManager.Get_Playernameone();
        oppo = PreferenceManager.Get_Playernametwo();
        pos = PreferenceManager.getPosition();
        pos1 = PreferenceManager.getPositionFor_TwoPlayer();
        pos2 = PreferenceManager.getPositionFor_Second();

        /*for exiting from the level so that later user can restart the game*/
        btnhome = findViewById(R.id.btnhome);
        btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicManager.Button_click();
                DialogGameLevelExit();
            }
        });

        /*for opening the setting in the top right corner*/
        btn_setting = findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenSettingDialog();
            }
        });

        /*for first player*/
        txtuserone = findViewById(R.id.player_one);
        txtusertwo = findViewById(R.id.player_two);
        // getsingle_player() 1 labels the sides You and Computer, 2 labels them One Player and Two
        // Player, and any other value keeps the text from the layout.
        if (PreferenceManager.getsingle_player() == 1) {
            txtuserone.setText("You");
            txtusertwo.setText("Computer");
        } else if (PreferenceManager.getsingle_player() == 2) {
            txtuserone.setText("One Player");
            txtusertwo.setText("Two Player");
        }
        /*Board Buttons*/
        mBoardButtons = new ImageView[LevelFour.getBOARD_SIZE()];

        /*Board ReletiveLayout*/
        mBoardviews = new RelativeLayout[LevelFour.getBOARD_SIZE()];
        // Indices 0–3 are the top row, 4–7 mid, 8–11 bottom and 12–15 bottom_to. mBoardviews below
        // uses the same order, which MakeLevel and startNewGame rely on to match a layout value to
        // its icon.
        mBoardButtons[0] = findViewById(R.id.top_left1);
        mBoardButtons[1] = findViewById(R.id.top_center1);
        mBoardButtons[2] = findViewById(R.id.top_right1);
        mBoardButtons[3] = findViewById(R.id.top_right2);

        mBoardButtons[4] = findViewById(R.id.mid_left1);
        mBoardButtons[5] = findViewById(R.id.mid_center1);
        mBoardButtons[6] = findViewById(R.id.mid_right1);
        mBoardButtons[7] = findViewById(R.id.mid_right1t2);

        mBoardButtons[8] = findViewById(R.id.bottom_left1);
        mBoardButtons[9] = findViewById(R.id.bottom_center1);
        mBoardButtons[10] = findViewById(R.id.bottom_right1);
        mBoardButtons[11] = findViewById(R.id.bottom_right2);

        mBoardButtons[12] = findViewById(R.id.bottom_to_left1);
        mBoardButtons[13] = findViewById(R.id.bottom_to_center1);
        mBoardButtons[14] = findViewById(R.id.bottom_to_right1);
        mBoardButtons[15] = findViewById(R.id.bottom_to_right2);

        top_left = findViewById(R.id.top_left);
        top_center = findViewById(R.id.top_center);
        top_right = findViewById(R.id.top_right);
        top_rightt = findViewById(R.id.top_rightt);
        mid_left = findViewById(R.id.mid_left);
        mid_center = findViewById(R.id.mid_center);
        mid_right = findViewById(R.id.mid_right);
        mid_rightt = findViewById(R.id.mid_rightt);
        bottom_left = findViewById(R.id.bottom_left);
        bottom_center = findViewById(R.id.bottom_center);
        bottom_right = findViewById(R.id.bottom_right);
        bottom_rightt = findViewById(R.id.bottom_rightt);
        bottom_to_left = findViewById(R.id.bottom_to_left);
        bottom_to_center = findViewById(R.id.bottom_to_center);
        bottom_to_right = findViewById(R.id.bottom_to_right);
        bottom_to_rightt = findViewById(R.id.bottom_to_rightt);

        // These lookups return the same containers as the named fields just above. The array form
        // is used by MakeLevel, which loops over indices, and the named form by win_pos and
        // win_pos1.
        mBoardviews[0] = findViewById(R.id.top_left);
        mBoardviews[1] = findViewById(R.id.top_center);
        mBoardviews[2] = findViewById(R.id.top_right);
        mBoardviews[3] = findViewById(R.id.top_rightt);

        mBoardviews[4] = findViewById(R.id.mid_left);
        mBoardviews[5] = findViewById(R.id.mid_center);
        mBoardviews[6] = findViewById(R.id.mid_right);
        mBoardviews[7] = findViewById(R.id.mid_rightt);

        mBoardviews[8] = findViewById(R.id.bottom_left);
        mBoardviews[9] = findViewById(R.id.bottom_center);
        mBoardviews[10] = findViewById(R.id.bottom_right);
        mBoardviews[11] = findViewById(R.id.bottom_rightt);

        mBoardviews[12] = findViewById(R.id.bottom_to_left);
        mBoardviews[13] = findViewById(R.id.bottom_to_center);
        mBoardviews[14] = findViewById(R.id.bottom_to_right);
        mBoardviews[15] = findViewById(R.id.bottom_to_rightt);
        /*Load Level and Move*/
        MakeLevel();
        /*Game OOP*/
        mGame = new LevelFour(getApplicationContext());
        /*Start Game*/
        startNewGame(mGameType);

        // overrideFonts walks the whole tree under relmain, so the rounded font reaches the player
        // labels set above and every other TextView on the screen, buttons included, since Button
        // extends TextView.
        overrideFonts(getApplicationContext(), findViewById(R.id.relmain));
        /*for Level No Set*/
        txt_level = findViewById(R.id.lvl_no);
        // The level number is read once here. Moving to another level goes through OpenLevel or
        // OpenLevelForRetry, which start a new activity that reads it again.
        txt_level.setText("Level : " + PreferenceManager.GETLEVEL());

        /*for restarting the level*/
        btn_restarts = findViewById(R.id.btn_restarts);
        // The restart icon only opens a confirmation; the board is cleared from GameRestartLevel's
        // Yes button.
        btn_restarts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameRestartLevel();
            }
        });
    }

    /**
     * Recursively sets the rounded font on every TextView under v, descending into each ViewGroup
     * child by child. A new Typeface is created from assets for each TextView. Each recursive call
     * has its own try, so an exception on one child, such as a missing font asset, is swallowed
     * there and the loop over the siblings continues. A view that is neither a ViewGroup nor a
     * TextView is left alone.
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
     * Last step of the ad chain, called from the com.facebook.ads onError callback. It rebuilds
     * the progress dialog and starts loading; the ad is shown through onAdLoaded and ShowAds once
     * loading succeeds, and a failed load only logs.
     */
    public void createInterstitialAd() {
        setUpProgress(GameLevelFour.this);
        mMaxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.AppLovin_Inter), this);
        mMaxInterstitialAd.setListener(this);
        // Load the ad
        mMaxInterstitialAd.loadAd();
    }

    /**
     * Does nothing unless the MAX ad reports ready. Otherwise the progress dialog covers the
     * screen for 2000 ms, then it is dismissed and showAd runs; an ad that is not ready is not
     * retried here.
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

    /*for ads*/
    private void setUpProgress(Context context) {
        // Builds a fresh dialog on each call and replaces the field, so showProgress does nothing
        // until this has run once. Neither back nor a tap outside closes it, so only
        // dismissProgress removes it.
        mProgressDialog = new ProgressDialog(context, R.style.MyTheme);
        mProgressDialog.setTitle("Information"); // Setting Title
        mProgressDialog.setMessage("Showing ads !"); // Setting Message
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Skips the show while the activity is finishing, since showing a dialog on a closing activity
     * fails, and while it is already showing, so overlapping ad callbacks do not stack.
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
     * MaxAdListener callback: a successful load leads straight into ShowAds, so the MAX ad is
     * shown as soon as it is ready, with no wait for a break in play.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        ShowAds();
        System.out.println("==========LoadAds==>1");
    }

    /**
     * A failed MAX load ends the ad chain for this screen; nothing in this class tries another
     * network afterwards.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final int errorCode) {
        // Interstitial ad failed to load.
        System.out.println("==========LoadAds==>2==>>" + adUnitId);
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        System.out.println("==========LoadAds==>3==>>");
    }

    /**
     * Logs only; play resumes on the board underneath without any state change here.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {
        // Interstitial Ad is hidden.
        System.out.println("==========LoadAds==>4==>>");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        System.out.println("==========LoadAds==>5==>>");
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final int errorCode) {
        // Interstitial ad failed to display.
        System.out.println("==========LoadAds==>6==>>");
    }

    /**
     * Reopens play at the activity that matches the stored level: 1 opens GameLevelThree with goal
     * 3, 2–9 this class again with Gametype_for set to 2, 10–20 GameLevelFive, 21–33 GameLevelSix
     * with goal 5 and game text 59, and 34–140 GameLevelSeven with goal 5 and game text 79. Unlike
     * OpenLevel it never calls putGames, and its 2–9 and 10–20 branches leave the stored goal as
     * it is. Example: level 12 opens GameLevelFive. A level outside 1–140 starts nothing.
     */
    public void OpenLevelForRetry() {
        System.out.println("====>>>GETLEVEL==>>" + PreferenceManager.GETLEVEL());
        if (PreferenceManager.GETLEVEL() == 1) {
            //single player only when getsingle_player() is 1
            singleplayer = PreferenceManager.getsingle_player() == 1;
            PreferenceManager.PUTGOAL(3);
            Intent intent = new Intent(GameLevelFour.this.getApplicationContext(), GameLevelThree.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {
            singleplayer = PreferenceManager.getsingle_player() == 1;
            Intent intent = new Intent(getApplicationContext(), GameLevelFour.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Gametype_for(2);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {
            singleplayer = PreferenceManager.getsingle_player() == 1;
            Intent intent = new Intent(getApplicationContext(), GameLevelFive.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {
            singleplayer = PreferenceManager.getsingle_player() == 1;
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(59);
            Intent intent = new Intent(getApplicationContext(), GameLevelSix.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {
            singleplayer = PreferenceManager.getsingle_player() == 1;
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(79);
            Intent intent = new Intent(getApplicationContext(), GameLevelSeven.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            startActivityForResult(intent, 0);
        }
        // finish runs after the branch in every case, even when no branch matched, so the retried
        // level replaces this screen rather than stacking on top of it.
        finish();
    }

    /**
     * Starts the activity for a level group and stores its setup values: 3 opens GameLevelThree
     * with goal 3 and games 30; 4 this class with goal 3, Gametype_for 2 and games 40; 5
     * GameLevelFive with goal 4 and games 50; 6 GameLevelSix with goal 5, text 59 and games 61; 7
     * GameLevelSeven with goal 5, text 79 and games 71. Any other value does nothing. It does not
     * finish this activity; GetLevelopens does that after it returns.
     */
    public void OpenLevel(int levelno) {
        switch (levelno) {
            case 3:
                //single player only when getsingle_player() is 1
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(3);
                Intent intent = new Intent(getApplicationContext(), GameLevelThree.class);
                intent.putExtra("gameType", singleplayer);
                intent.putExtra("name", name);
                intent.putExtra("oppo", oppo);
                PreferenceManager.putGames(30);
                startActivityForResult(intent, 0);
                break;
            case 4:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(3);
                Intent intent1 = new Intent(this, GameLevelFour.class);
                intent1.putExtra("gameType", singleplayer);
                intent1.putExtra("name", name);
                intent1.putExtra("oppo", oppo);
                // A new instance reads these back as mgame and get_Game(), and mgame 2 with
                // get_Game() 40 selects the three-cell win_pos1 highlight for single-player wins.
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.putGames(40);
                startActivityForResult(intent1, 0);
                break;
            case 5:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(4);
                Intent intent2 = new Intent(this, GameLevelFive.class);
                intent2.putExtra("gameType", singleplayer);
                intent2.putExtra("name", name);
                intent2.putExtra("oppo", oppo);
                PreferenceManager.putGames(50);
                startActivityForResult(intent2, 0);
                break;
            case 6:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                Intent intent3 = new Intent(this, GameLevelSix.class);
                intent3.putExtra("gameType", singleplayer);
                intent3.putExtra("name", name);
                intent3.putExtra("oppo", oppo);
                PreferenceManager.putGames(61);
                startActivityForResult(intent3, 0);
                break;
            case 7:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                Intent intent4 = new Intent(this, GameLevelSeven.class);
                intent4.putExtra("gameType", singleplayer);
                intent4.putExtra("name", name);
                intent4.putExtra("oppo", oppo);
                PreferenceManager.putGames(71);
                startActivityForResult(intent4, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Resets the model and the cell icons for a new round without repainting the containers, so
     * callers that must clear a win highlight run set_color first. Cells outside Numberofvisible
     * stay enabled but not clickable. Each playable cell gets a fresh ButtonClickListener and the
     * empty borderone background, which also replaces any icon left from the last round.
     */
    public void startNewGame(boolean gameType) {
        mIsSinglePlayer = gameType;
        mGame.clearBoard();
        for (int i = 0; i < mBoardButtons.length; i++) {
            if (!Numberofvisible.contains(i)) {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setClickable(false);
            } else {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
                mBoardButtons[i].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.borderone));
            }
        }
        // In two-player mode mPlayerOneFirst alternates every round. In single-player mode it goes
        // straight from true to false. From false the computer opens the round on the board, and
        // it turns true when getComputerMove() returns something other than -1. Both mgame values
        // make the same call.
        if (mIsSinglePlayer == false) {
            mPlayerOneFirst = !mPlayerOneFirst;
        } else {
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                if (mgame == 1) {
                    int moved = mGame.getComputerMove();
                    if (moved != -1) {
                        setMove('0', moved);
                        mPlayerOneFirst = true;
                    }
                } else if (mgame == 2) {
                    int moved = mGame.getComputerMove();
                    if (moved != -1) {
                        setMove('0', moved);
                        mPlayerOneFirst = true;
                    }
                }
            }
        }
        mGameOver = false;
    }

    /**
     * Copies three stored values into maintainvar, maintainvar_forSingle and single_store; no view
     * is looked up here.
     */
    public void findByiD() {
        maintainvar = PreferenceManager.getbool_maintainvar();
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        single_store = PreferenceManager.getboolFor_singlePlayer();
    }

    /**
     * Rebuilds the level layout through Constant.Level_1(), then paints each container: 1 means
     * playable, with the border background and the index added to Numberofvisible, and 0 means
     * hidden, painted green. Any other value leaves the container as it was and the cell
     * unplayable. An exception for one cell, for example when the list has fewer than sixteen
     * entries, is swallowed and the loop goes on, so mBoardviews must be filled before this runs
     * or every cell is skipped.
     */
    public void MakeLevel() {
        Constant.Level_1();
        Numberofvisible.clear();
        for (int i = 0; i < mBoardviews.length; i++) {
            try {
                // Example: a layout list starting 1, 0, 1 makes cells 0 and 2 playable and paints
                // cell 1 green.
                if (Constant.Level_1.get(i) == 1) {
                    mBoardviews[i].setBackgroundResource(R.drawable.boxboader);
                    Numberofvisible.add(i);
                } else if (Constant.Level_1.get(i) == 0) {
                    mBoardviews[i].setBackgroundColor(getResources().getColor(R.color.green));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows the tie dialog as soon as it is called; the callers in ButtonClickListener post it
     * 1000 ms after the deciding move. The restart icon only closes the dialog, because the caller
     * has already scheduled its own board reset. The score labels show the stored heart and star
     * totals, which a tie does not change. The side labels follow HomeActivity.IsSinglePlayer
     * rather than getsingle_player(), which onCreate uses.
     */
    public void GameTies() {
        final Dialog dialog = new Dialog(GameLevelFour.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable dialogcolor = new ColorDrawable(Color.BLACK);
        dialogcolor.setAlpha(100); //0 transparent....255 black
        dialog.getWindow().setBackgroundDrawable(dialogcolor);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_gametie);
        MusicManager.Tie();
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.layout_main));
        final TextView txtplayerone = dialog.findViewById(R.id.txt_playerone);
        final TextView txtplayertwo = dialog.findViewById(R.id.txt_playertwo);
        ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhome);
        ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
        ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);
        final TextView score_fone = dialog.findViewById(R.id.lvl_f_score);
        final TextView score_stwo = dialog.findViewById(R.id.lvl_S_score);
        TextView txt_playagain = dialog.findViewById(R.id.txt_playagain);
        score_fone.setText(" : " + PreferenceManager.GET_HEART_WIN());
        score_stwo.setText(" : " + PreferenceManager.GET_STAR_WIN());

        if (HomeActivity.IsSinglePlayer) {
            txtplayerone.setText("You");
            txtplayertwo.setText("Computer");
        } else {
            txtplayerone.setText("One Player");
            txtplayertwo.setText("Two Player");
        }
        // The same layout serves other outcomes, so the heading is set here for the tie case.
        txt_playagain.setText("Game Tie !");
        iv_btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                dialog.dismiss();
            }
        });
        iv_btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MusicManager.Button_click();
                GameLevelFour.this.startActivity(new Intent(GameLevelFour.this.getApplicationContext(), HomeActivity.class));
                GameLevelFour.this.finish();
            }
        });
        // Delayed callers can arrive after home or next has already finished this activity;
        // showing a dialog then would fail, so it is skipped.
        if (!GameLevelFour.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows an interstitial on about one visit in five while GetAdShow() is true: nextInt(5)
     * returns 0 to 4 and only 1 continues. The first manager whose getInterstitialAd() is non-null
     * is used, GoogleAdManager before GoogleAdxManager; when both are null the com.facebook.ads
     * path starts instead.
     */
    public void ShowFullScreenAds() {
        if (PreferenceManager.GetAdShow() == true) {
            Random r = new Random();
            int i1 = r.nextInt(5);
            if (i1 == 1) {
                //show Google AdShow
                setUpProgress(GameLevelFour.this);
                GoogleAdManager mGoogleAdManager = new GoogleAdManager(GameLevelFour.this);
                GoogleAdxManager mGoogleAdxManager = new GoogleAdxManager(GameLevelFour.this);
                if (mGoogleAdManager.getInterstitialAd() != null) {
                    showProgress();
                    // Both manager paths cover the screen with the progress dialog for 2000 ms,
                    // then dismiss it and call getInterstitialAd() again to show the ad.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdManager.getInterstitialAd().show(GameLevelFour.this);
                        }
                    }, 2000);
                } else if (mGoogleAdxManager.getInterstitialAd() != null) {
                    showProgress();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdxManager.getInterstitialAd().show(GameLevelFour.this);
                        }
                    }, 2000);
                } else {
                    ShowFaceBookInterstial(GameLevelFour.this);
                }
                // CreateAds is called on both managers after the choice, whichever path ran.
                mGoogleAdManager.CreateAds();
                mGoogleAdxManager.CreateAds();

            }
        }
    }

    /**
     * Loads a com.facebook.ads interstitial and shows it from onAdLoaded after a 2000 ms progress
     * dialog. On a load error it falls back to createInterstitialAd, the only place a
     * MaxInterstitialAd is made. The ad is kept in mFbInterstitialAd so onDestroy can release it
     * and so the delayed show task can reach it.
     */
    public void ShowFaceBookInterstial(Context context) {
        mFbInterstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.facebook_interstial));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(LoadingAds, "FACEBOOK" + " Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(LoadingAds, "FACEBOOK" + " Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(LoadingAds, "FACEBOOK" + " Interstitial ad failed to load: " + adError.getErrorMessage());
                createInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(LoadingAds, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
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
                // Ad clicked callback
                Log.d(LoadingAds, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(LoadingAds, "Interstitial ad impression logged!");
            }
        };
        // Loading is asynchronous; this method returns at once, and the listener above does the
        // rest on the callbacks.
        mFbInterstitialAd.loadAd(mFbInterstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Shows the end-of-round dialog 1500 ms after the call and updates the stored counters at that
     * moment, not at call time. i == 2 is the winning layout: heart total plus one, level progress
     * and the win count of the current difficulty. i == 3 is the losing layout: star total plus
     * one and the loss count of that difficulty. Any other value shows the dialog with neither
     * layout chosen and changes nothing. Callers already wait 1000 ms, so the dialog appears about
     * 2500 ms after the deciding move.
     */
    public void GameLevelWin(int i) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(GameLevelFour.this, R.style.GdxTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                ColorDrawable dialogcolor = new ColorDrawable(Color.BLACK);
                dialogcolor.setAlpha(100); //0 transparent....255 black
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(dialogcolor);
                dialog.setContentView(R.layout.dialog_gamelose);
                MusicManager.Win();
                final RelativeLayout rel_owin = dialog.findViewById(R.id.relones);
                final RelativeLayout rel_twin = dialog.findViewById(R.id.reltwos);

                final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotetion);
                animation.setDuration(1500);

                overrideFonts(getApplicationContext(), dialog.findViewById(R.id.layout_main));
                /*for logo animation*/
                final RelativeLayout imge_two = dialog.findViewById(R.id.iv_animatworel);
                final ImageView iv_animone = dialog.findViewById(R.id.iv_animone);
                ImageView iv_animtwo = dialog.findViewById(R.id.iv_animatwo);
                final Animation animation2 = AnimationUtils.loadAnimation(GameLevelFour.this, R.anim.rotetion);
                animation2.setDuration(1200);
                iv_animone.setAnimation(animation2);
                imge_two.setAnimation(animation2);

                final TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
                final TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
                ImageView iv_btnhomes = dialog.findViewById(R.id.iv_btnhomes);
                ImageView iv_btnrestarts = dialog.findViewById(R.id.iv_btnrestarts);
                ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhome);
                ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
                TextView score_fone = dialog.findViewById(R.id.lvl_f_score);
                TextView score_stwo = dialog.findViewById(R.id.lvl_S_score);
                ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);
                TextView txt_playagain = dialog.findViewById(R.id.txt_playagain);
                // startAnimation replaces the 1200 ms animation2 set on iv_animone earlier, so it
                // spins with the 1500 ms animation while imge_two keeps animation2.
                iv_animone.startAnimation(animation);

                if (PreferenceManager.getsingle_player() == 1) {
                    txt_playerone.setText("You");
                    txt_playertwo.setText("Computer");
                } else {
                    txt_playerone.setText("One Player");
                    txt_playertwo.setText("Two Player");
                }

                if (i == 3) {
                    iv_animone.setVisibility(View.GONE);
                    imge_two.setVisibility(View.VISIBLE);
                    PreferenceManager.PUT_STAR_WIN(PreferenceManager.GET_STAR_WIN() + 1);
                    txt_playagain.setText("Try Again");
                    rel_twin.setVisibility(View.VISIBLE);
                    rel_owin.setVisibility(View.GONE);
                    // Difficulty flags are checked in the order easy, medium, hard; only the first
                    // true one is counted, and with none set no loss is recorded. The win branch
                    // below uses the same order.
                    if (PreferenceManager.GETEASYMODE() == true) {
                        PreferenceManager.PUTLOSS_FOR_EASY(PreferenceManager.GETLOSS_FOR_EASY() + 1);
                    } else if (PreferenceManager.GETMEDIUMMODE() == true) {
                        PreferenceManager.PUTLOSS_FOR_MEDIUM(PreferenceManager.GETLOSS_FOR_MEDIUM() + 1);
                    } else if (PreferenceManager.GETHARDMODE() == true) {
                        PreferenceManager.PUTLOSS_FOR_HARD(PreferenceManager.GETLOSS_FOR_HARD() + 1);
                    }
                } else if (i == 2) {
                    MusicManager.Win_Line();
                    iv_animone.setVisibility(View.VISIBLE);
                    imge_two.setVisibility(View.GONE);
                    PreferenceManager.PUT_HEART_WIN(PreferenceManager.GET_HEART_WIN() + 1);
                    txt_playagain.setText("Congratulation");
                    rel_twin.setVisibility(View.GONE);
                    rel_owin.setVisibility(View.VISIBLE);
                    System.out.println("===>>>" + PreferenceManager.GETLEVEL() + "====>>" + PreferenceManager.GetLevelWin());
                    // Level progress moves by at most one per win, and only while the current
                    // level is ahead of it. Example: GETLEVEL 5 with GetLevelWin 3 stores 4; a
                    // second win on level 5 stores 5; further wins there leave it at 5.
                    if (PreferenceManager.GETLEVEL() > PreferenceManager.GetLevelWin()) {
                        PreferenceManager.SetLevelWin(PreferenceManager.GetLevelWin() + 1);
                    }
                    if (PreferenceManager.GETEASYMODE() == true) {
                        PreferenceManager.PUTWIN_FOR_EASY(PreferenceManager.GETWIN_FOR_EASY() + 1);
                    } else if (PreferenceManager.GETMEDIUMMODE() == true) {
                        PreferenceManager.PUTWIN_FOR_MEDIUM(PreferenceManager.GETWIN_FOR_MEDIUM() + 1);
                    } else if (PreferenceManager.GETHARDMODE() == true) {
                        PreferenceManager.PUTWIN_FOR_HARD(PreferenceManager.GETWIN_FOR_HARD() + 1);
                    }
                }
                // Read after the increments above, so the dialog shows the totals that include
                // this round.
                score_fone.setText(" : " + PreferenceManager.GET_HEART_WIN());
                score_stwo.setText(" : " + PreferenceManager.GET_STAR_WIN());

                // Both retry icons do the same work: set the retry flag on both level tables, turn
                // ads off through PutAds(false), rebuild both tables, and reopen the level through
                // OpenLevelForRetry, which finishes this activity.
                iv_btnrestart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                iv_btnhomes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        MusicManager.Button_click();
                        GameLevelFour.this.startActivity(new Intent(GameLevelFour.this.getApplicationContext(), HomeActivity.class));
                        GameLevelFour.this.finish();
                    }
                });
                iv_btnrestarts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                    public void onClick(View v) {
                        dialog.dismiss();
                        MusicManager.Button_click();
                        GameLevelFour.this.startActivity(new Intent(GameLevelFour.this.getApplicationContext(), HomeActivity.class));
                        GameLevelFour.this.finish();
                    }
                });
                // Stores the next level number before routing, so GetLevelopens picks the group
                // for the new number. Example: finishing level 9 stores 10 and opens GameLevelFive
                // through OpenLevel(5). The retry flags are cleared on both tables for the next
                // screen.
                iv_btnnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
                        MusicManager.Button_click();
                        Constant.IsRetry = false;
                        Constant_two.IsRetry = false;
                        GetLevelopens();

                        dialog.dismiss();
                    }
                });
                // set_color repaints the containers, clearing any win_pos or win_pos1 highlight
                // just as the dialog covers the board.
                if (!GameLevelFour.this.isFinishing()) {
                    set_color();
                    dialog.show();
                }
            }
        }, 1500);
    }

    /**
     * Uses the same level ranges as OpenLevelForRetry but goes through OpenLevel, so each group's
     * goal and putGames values are stored. A level of 0 or less, or above 140, matches no branch:
     * no activity starts, yet finish() still closes this one.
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

    public void setMove(char player, final int position) {
        // The model is updated before any drawing, so a checkForThreeInRow call right after setMove
        // already sees the move even though the icon appears later.
        mGame.setMove(player, position);
        // Disabling marks the cell as taken: ButtonClickListener ignores disabled cells, and only
        // startNewGame enables them again.
        mBoardButtons[position].setEnabled(false);
        // 'X' always draws the star frames. Any other player draws heart frames, at once when
        // GetGameType() is false and otherwise after an extra 200 ms, and then only if gametie is
        // false.
        if (player == 'X') {
            MusicManager.Click();
            // Four frames chained 80 ms apart: star01 at 80 ms, star02 at 160, star03 at 240 and
            // star04 at 320 after the call; the last frame stays as the cell's icon.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.star01));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.star02));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.star03));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.star04));
                                        }
                                    }, 80);
                                }
                            }, 80);
                        }
                    }, 80);
                }
            }, 80);
        } else if (PreferenceManager.GetGameType() == false) {
            MusicManager.Click();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.heart01));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.heart02));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.heart03));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.heart04));
                                        }
                                    }, 80);
                                }
                            }, 80);
                        }
                    }, 80);
                }
            }, 80);
        } else {
            // This branch starts its frames 200 ms later, so the '0' frames land at 280, 360, 440
            // and 520 ms. gametie is read when the 200 ms task runs; if it is true then, no icon
            // or sound appears although the model already holds the move.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gametie == false) {
                        MusicManager.Click();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.heart01));
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.heart02));
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.heart03));
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mBoardButtons[position].setBackgroundDrawable(GameLevelFour.this.getResources().getDrawable(R.drawable.heart04));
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

    /*for win*/
    public void win_pos() {
        // Highlights a four-cell line chosen by getWinLine(). Values 1-4 are the rows from top to
        // bottom_to, 5-8 the columns from left to rightt, 9 the diagonal from top_left, and 10 the
        // diagonal from top_rightt. Values outside 1-10 leave the board as it is. set_color
        // removes the color again.
        int winLine = PreferenceManager.getWinLine();
        if (winLine == 1) {
            top_left.setBackgroundColor(0xff6ea5e4);
            top_center.setBackgroundColor(0xff6ea5e4);
            top_right.setBackgroundColor(0xff6ea5e4);
            top_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 2) {
            mid_left.setBackgroundColor(0xff6ea5e4);
            mid_center.setBackgroundColor(0xff6ea5e4);
            mid_right.setBackgroundColor(0xff6ea5e4);
            mid_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 3) {
            bottom_left.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
            bottom_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 4) {
            bottom_to_left.setBackgroundColor(0xff6ea5e4);
            bottom_to_center.setBackgroundColor(0xff6ea5e4);
            bottom_to_right.setBackgroundColor(0xff6ea5e4);
            bottom_to_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 5) {
            top_left.setBackgroundColor(0xff6ea5e4);
            mid_left.setBackgroundColor(0xff6ea5e4);
            bottom_left.setBackgroundColor(0xff6ea5e4);
            bottom_to_left.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 6) {
            top_center.setBackgroundColor(0xff6ea5e4);
            mid_center.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
            bottom_to_center.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 7) {
            top_right.setBackgroundColor(0xff6ea5e4);
            mid_right.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
            bottom_to_right.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 8) {
            top_rightt.setBackgroundColor(0xff6ea5e4);
            mid_rightt.setBackgroundColor(0xff6ea5e4);
            bottom_rightt.setBackgroundColor(0xff6ea5e4);
            bottom_to_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 9) {
            top_left.setBackgroundColor(0xff6ea5e4);
            mid_center.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
            bottom_to_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 10) {
            // Example: 10 colors cells 3, 6, 9 and 12, the diagonal from the top right corner down
            // to the bottom left.
            top_rightt.setBackgroundColor(0xff6ea5e4);
            mid_right.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
            bottom_to_left.setBackgroundColor(0xff6ea5e4);
        }
    }

    /**
     * Removes win highlights by running MakeLevel again, which also rebuilds the level layout and
     * refills Numberofvisible; callers run it before startNewGame so the new round uses the
     * refreshed list.
     */
    public void set_color() {
        MakeLevel();
    }

    /**
     * Highlights a three-cell line chosen by getWinLine(). Values 1-8 are horizontal, two per row:
     * the first three cells of the row, then the last three. Values 9-16 are vertical, two per
     * column. Values 17-20 run diagonally down to the right and 21-24 down to the left. Example:
     * 18 colors cells 0, 5 and 10. Values outside 1-24 color nothing.
     */
    public void win_pos1() {
        int winLine = PreferenceManager.getWinLine();
        if (winLine == 1) {
            top_left.setBackgroundColor(0xff6ea5e4);
            top_center.setBackgroundColor(0xff6ea5e4);
            top_right.setBackgroundColor(0xff6ea5e4);
        }
        if (winLine == 2) {
            top_center.setBackgroundColor(0xff6ea5e4);
            top_right.setBackgroundColor(0xff6ea5e4);
            top_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 3) {
            mid_left.setBackgroundColor(0xff6ea5e4);
            mid_center.setBackgroundColor(0xff6ea5e4);
            mid_right.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 4) {
            mid_center.setBackgroundColor(0xff6ea5e4);
            mid_right.setBackgroundColor(0xff6ea5e4);
            mid_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 5) {
            bottom_left.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 6) {
            bottom_center.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
            bottom_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 7) {
            bottom_to_left.setBackgroundColor(0xff6ea5e4);
            bottom_to_center.setBackgroundColor(0xff6ea5e4);
            bottom_to_right.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 8) {
            bottom_to_center.setBackgroundColor(0xff6ea5e4);
            bottom_to_right.setBackgroundColor(0xff6ea5e4);
            bottom_to_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 9) {
            top_left.setBackgroundColor(0xff6ea5e4);
            mid_left.setBackgroundColor(0xff6ea5e4);
            bottom_left.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 10) {
            mid_left.setBackgroundColor(0xff6ea5e4);
            bottom_left.setBackgroundColor(0xff6ea5e4);
            bottom_to_left.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 11) {
            top_center.setBackgroundColor(0xff6ea5e4);
            mid_center.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 12) {
            mid_center.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
            bottom_to_center.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 13) {
            top_right.setBackgroundColor(0xff6ea5e4);
            mid_right.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 14) {
            mid_right.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
            bottom_to_right.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 15) {
            top_rightt.setBackgroundColor(0xff6ea5e4);
            mid_rightt.setBackgroundColor(0xff6ea5e4);
            bottom_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 16) {
            mid_rightt.setBackgroundColor(0xff6ea5e4);
            bottom_rightt.setBackgroundColor(0xff6ea5e4);
            bottom_to_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 17) {
            mid_left.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
            bottom_to_right.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 18) {
            top_left.setBackgroundColor(0xff6ea5e4);
            mid_center.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 19) {
            mid_center.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
            bottom_to_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 20) {
            // Example: 20 colors cells 1, 6 and 11, the lower of the two right-running diagonals
            // that start in the top row.
            top_center.setBackgroundColor(0xff6ea5e4);
            mid_right.setBackgroundColor(0xff6ea5e4);
            bottom_rightt.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 21) {
            top_right.setBackgroundColor(0xff6ea5e4);
            mid_center.setBackgroundColor(0xff6ea5e4);
            bottom_left.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 22) {
            top_rightt.setBackgroundColor(0xff6ea5e4);
            mid_right.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 23) {
            mid_right.setBackgroundColor(0xff6ea5e4);
            bottom_center.setBackgroundColor(0xff6ea5e4);
            bottom_to_left.setBackgroundColor(0xff6ea5e4);
        } else if (winLine == 24) {
            // Example: 24 colors cells 7, 10 and 13, running down to the left from the right edge.
            mid_rightt.setBackgroundColor(0xff6ea5e4);
            bottom_right.setBackgroundColor(0xff6ea5e4);
            bottom_to_center.setBackgroundColor(0xff6ea5e4);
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
     * Releases whichever interstitials were created; either can be null when its path never ran on
     * this screen.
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
     * Back opens the exit confirmation instead of closing the screen, because
     * super.onBackPressed() is never called.
     */
    @Override
    public void onBackPressed()

    {
        DialogGameLevelExit();
    }

    /**
     * Yes starts HomeActivity and finishes this activity.
     * No only closes the dialog. Neither back nor a tap outside dismisses it.
     */
    public void DialogGameLevelExit() {
        final Dialog dialog = new Dialog(GameLevelFour.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable dialogcolor = new ColorDrawable(Color.BLACK);
        dialogcolor.setAlpha(100); //0 transparent....255 black
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(dialogcolor);
        dialog.setContentView(R.layout.dialog_gameexit);
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.relexits));
        final TextView btn_yes = dialog.findViewById(R.id.txt_yes);
        View btn_no = dialog.findViewById(R.id.txt_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Skipped on a finishing activity, where showing a dialog would fail.
        if (!GameLevelFour.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Yes starts a new round through startNewGame without calling set_color, so the container
     * backgrounds and Numberofvisible stay as they are, while the cell icons and the model are
     * still reset. In single-player mode the mPlayerOneFirst toggle may let the computer open the
     * new round. The dialog cannot be closed by back or an outside tap, the same as
     * DialogGameLevelExit.
     */
    public void GameRestartLevel() {
        final Dialog dialog = new Dialog(GameLevelFour.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        ColorDrawable dialogcolor = new ColorDrawable(Color.BLACK);
        dialogcolor.setAlpha(100); //0 transparent....255 black
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(dialogcolor);
        dialog.setContentView(R.layout.levelrestart_dialog);
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.relexits));
        final TextView btn_yes = dialog.findViewById(R.id.txt_yes);
        View btn_no = dialog.findViewById(R.id.txt_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // mGameType is the value startNewGame copied into mIsSinglePlayer at launch, so
                // restarting never changes the mode.
                startNewGame(mGameType);
            }
        });
        if (!GameLevelFour.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Each switch shows the stored value when the dialog opens and flips it on every tap, saving
     * through PreferenceManager at once. setCancelable(false) also stops a tap outside from
     * closing it, so btn_close is the only way out. The darker alpha of 200 sets this dialog apart
     * from the others at 100.
     */
    public void OpenSettingDialog() {
        final Dialog dialog = new Dialog(GameLevelFour.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogcolor = new ColorDrawable(Color.BLACK);
        dialogcolor.setAlpha(200); //0 transparent....255 black
        dialog.getWindow().setBackgroundDrawable(dialogcolor);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(false);
        final ImageView switch_music = dialog.findViewById(R.id.switch_music);
        final ImageView switch_sound = dialog.findViewById(R.id.switch_sound);
        final ImageView switch_vibration = dialog.findViewById(R.id.switch_vibration);
        final ImageView btn_close = dialog.findViewById(R.id.btn_close);

        if (PreferenceManager.GetMusic() == true) {
            switch_music.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            switch_music.setBackground(getResources().getDrawable(R.drawable.switchoff));
        }
        if (PreferenceManager.GetSound() == true) {
            switch_sound.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            switch_sound.setBackground(getResources().getDrawable(R.drawable.switchoff));
        }
        if (PreferenceManager.GetVibration() == true) {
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
        if (!GameLevelFour.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * One instance per playable cell, created by startNewGame with the cell's index. Each tap
     * plays one full turn: the tapped move, in single-player mode the computer's reply, then the
     * end-of-round handling with its delayed dialog and reset.
     */
    private class ButtonClickListener implements View.OnClickListener {
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored after a round ends and on cells already taken, which setMove
            // disables.
            if (mGameOver == false && mBoardButtons[location].isEnabled()) {
                if (mIsSinglePlayer) {
                    int result = 0;
                    // RemoveMapList receives the cell before the move is recorded in the model.
                    mGame.RemoveMapList(location);
                    setMove('X', location);
                    // With mgame other than 1 or 2, result stays 0 and the computer reply below is
                    // skipped too, so play just continues.
                    if (mgame == 1) {
                        result = mGame.checkForThreeInRow();
                    } else if (mgame == 2) {
                        result = mGame.checkForThreeInRow();
                    }

                    // In single-player mode the result from checkForThreeInRow is handled like this:
                    // 0 keeps the round going, 1 is a tie, 2 is a win for the human 'X' side
                    // (score and GameLevelWin(2)), and any other nonzero value is a win for the
                    // computer (GameLevelWin(3)).
                    if (result == 0) {
                        // The computer answers only when the human move did not end the round, and
                        // -1 from getComputerMove means no reply is placed. A reply's result
                        // replaces the human's result.
                        if (mgame == 1) {
                            int moved = mGame.getComputerMove();
                            if (moved != -1) {
                                setMove('0', moved);
                                result = mGame.checkForThreeInRow();
                            }
                        } else if (mgame == 2) {
                            int moved = mGame.getComputerMove();
                            if (moved != -1) {
                                setMove('0', moved);
                                result = mGame.checkForThreeInRow();
                            }
                        }
                    }

                    if (result != 0) {
                        if (result == 1) {
                            // Timeline: the tie dialog opens at 1000 ms, and at 2500 ms the board
                            // is repainted and a new round starts underneath; the dialog stays
                            // until the player closes it.
                            mGameOver = true;
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    GameTies();
                                }
                            }, 1000);
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    set_color();
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 2500);
                        } else if (result == 2) {
                            // The highlight depends on both mgame and get_Game(): mgame 2 with 40
                            // uses the three-cell win_pos1 and bumps putFour1, mgame 1 with 41
                            // uses the four-cell win_pos and bumps putFour, and any other pair
                            // shows no highlight.
                            if (mgame == 2) {
                                if (PreferenceManager.get_Game() == 40) {
                                    win_pos1();
                                    PreferenceManager.putFour1(PreferenceManager.getFour1() + 1);
                                }
                            } else if (mgame == 1) {
                                if (PreferenceManager.get_Game() == 41) {
                                    win_pos();
                                    PreferenceManager.putFour(PreferenceManager.getFour() + 1);
                                }
                            }
                            mPlayerOneCounter++;
                            mGameOver = true;
                            // Each human win adds 20 to the stored score; for example 60 becomes
                            // 80.
                            PreferenceManager.put_score(PreferenceManager.get_score() + 20);
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    GameLevelWin(2);
                                }
                            }, 1000);
                            // The reset at 2500 ms lands at about the moment GameLevelWin's own
                            // 1500 ms delay opens the dialog, whose set_color call repaints the
                            // containers again.
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    set_color();
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 2500);
                        } else {
                            // The computer's win is highlighted by the same rule but changes no
                            // counter here; GameLevelWin(3) records the loss when its dialog
                            // opens.
                            if (mgame == 2) {
                                if (PreferenceManager.get_Game() == 40) {
                                    win_pos1();
                                }
                            } else if (mgame == 1) {
                                if (PreferenceManager.get_Game() == 41) {
                                    win_pos();
                                }
                            }
                            mPlayerTwoCounter++;
                            mGameOver = true;
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    GameLevelWin(3);
                                }
                            }, 1000);
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    set_color();
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 2500);
                        }
                    }
                } else {
                    /*for two player*/
                    if (mIsPlayerOneTurn) {
                        // Two-player moves alternate 'X' and '0' by mIsPlayerOneTurn on one
                        // device, with a 100 ms vibration when the setting is on; there is no
                        // computer reply and no RemoveMapList call.
                        setMove('X', location);
                        if (PreferenceManager.GetVibration() == true) {
                            mvVibrator.vibrate(100);
                        }
                    } else {
                        setMove('0', location);
                        if (PreferenceManager.GetVibration() == true) {
                            mvVibrator.vibrate(100);
                        }
                    }
                    // Results: 0 passes the turn, 1 is a tie with a reset at 4000 ms, and 2 or any
                    // other nonzero value is highlighted through win_pos1 with a reset at 3000 ms.
                    // The turn flag is not flipped for a move that ends the round.
                    int result = mGame.checkForThreeInRow();
                    if (result == 0) {
                        mIsPlayerOneTurn = !mIsPlayerOneTurn;
                    } else if (result == 1) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // PUTWINGAME stores 0 for a tie; for a win it stores 1 when store
                                // is true and 2 when false, whichever side won.
                                PreferenceManager.PUTWINGAME(0);
                                GameTies();
                            }
                        }, 1000);
                        new android.os.Handler().postDelayed(new Runnable() {
                            public void run() {
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 4000);
                        mGameOver = true;
                    } else if (result == 2) {
                        win_pos1();
                        mGameOver = true;
                        // After result 2 the next round opens with '0' and after any other win
                        // with 'X'; after a tie the player who made the last move opens again.
                        mIsPlayerOneTurn = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // store decides the dialog for this result: true shows the losing
                                // layout through GameLevelWin(3), false the winning one through
                                // GameLevelWin(2); the other nonzero branch below does the
                                // opposite.
                                if (store == true) {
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
                            }
                        }, 3000);
                    } else {
                        win_pos1();
                        // In two-player mode only this branch bumps putFour1; result 2 leaves it
                        // unchanged.
                        PreferenceManager.putFour1(PreferenceManager.getFour1() + 1);
                        mGameOver = true;
                        mIsPlayerOneTurn = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (store == true) {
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
}
