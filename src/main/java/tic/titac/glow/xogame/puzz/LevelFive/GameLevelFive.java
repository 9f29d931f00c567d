/*
 * Runs one level of a five-by-five mark-placing game as an Android activity, against the computer
 * or against a second person on the same device, and shows full-screen ads around it. onCreate
 * binds the 25 cell images and their frames. MakeLevel then reads the shared level layout to
 * decide which cells are playable, and startNewGame arms those cells with click listeners. Each
 * accepted tap places a mark through the LevelFive object and asks it for a result; a non-tie
 * result highlights the line, and any result other than 0 opens a dialog after a delay and resets
 * the board. The result dialogs update counters in PreferenceManager and can relaunch a level
 * activity, which finishes this one.
 */
package tic.titac.glow.xogame.puzz.LevelFive;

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
import tic.titac.glow.xogame.puzz.LevelFour.GameLevelFour;
import tic.titac.glow.xogame.puzz.LevelSeven.GameLevelSeven;
import tic.titac.glow.xogame.puzz.LevelSix.GameLevelSix;
import tic.titac.glow.xogame.puzz.LevelThree.GameLevelThree;
import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * Implements MaxAdListener so the AppLovin interstitial built in createInterstitialAd reports to
 * this activity; of those callbacks only onAdLoaded has an effect, and it shows the ad.
 */
public class GameLevelFive extends Activity implements MaxAdListener {
    /**
     * Static flag checked by the delayed '0' animation in setMove when GetGameType() is true;
     * while it is set, that animation and its click sound are skipped, though the mark is still
     * recorded in mGame at once.
     */
    public static boolean gametie = false;
    /**
     * Holds the indices of playable cells (level value 1). It is static, so every instance of this
     * activity shares it. OpenLevel(5) and the retry path start a new GameLevelFive in place of this
     * one, and that instance's MakeLevel clears and refills the same list.
     */
    public static ArrayList<Integer> Numberofvisible = new ArrayList<>();
    /**
     * Cell images indexed row by row, so index = row * 5 + column; index 7 is row 1, column 2. The
     * same index is used in mBoardviews and Numberofvisible and as the move location handed to
     * mGame.
     */
    public ImageView[] mBoardButtons;
    /**
     * Created in onCreate after MakeLevel and reused for every game of this activity, since
     * startNewGame only clears it.
     */
    public LevelFive mGame;
    /**
     * Set true as soon as a result other than 0 appears, and set false again at the end of
     * startNewGame; while it is true the click listener ignores taps, so no move can land between
     * a result and the delayed reset.
     */
    public boolean mGameOver = false;
    /**
     * Mode taken from the launching intent's "gameType" extra; the first startNewGame copies it
     * into mIsSinglePlayer, and GameRestartLevel restarts with it.
     */
    boolean mGameType;
    /**
     * Two-player only: true places 'X' and false places '0'. It flips after each move that leaves
     * the result at 0. Result 2 sets it false and other non-tie results set it true. A tie leaves
     * it alone, so the player who placed the tying mark also opens the next game.
     */
    public boolean mIsPlayerOneTurn = true;
    /**
     * Rewritten by every startNewGame call; when true, each accepted tap is followed by the
     * computer's reply.
     */
    public boolean mIsSinglePlayer = false;
    /**
     * Counts single-player results of 2 in this instance only; mPlayerTwoCounter counts the other
     * non-tie single-player results. Neither counter is stored, so both start at 0 in each new
     * activity.
     */
    public int mPlayerOneCounter = 0;
    /**
     * Toggled by every startNewGame call; in single-player mode its value decides whether the
     * computer places the opening mark.
     */
    private boolean mPlayerOneFirst = true;
    public int mPlayerTwoCounter = 0;
    MusicManager mSound_manager;
    private Button mNewGame;
    /**
     * Obtained in findByiD from the application context and used only by SetVibration.
     */
    Vibrator mvVibrator;
    View nine;
    View nineteen;
    TextView txtuserone;
    TextView txtusertwo;
    TextView txt_level;
    String f_name;
    String name;
    String oppo;
    int pos, pos1, pos2;
    int game;
    String s_name;
    /**
     * Read once in onCreate from PreferenceManager.getbool(). In two-player mode it swaps which
     * dialog state (2 or 3) each result shows, and it decides whether PUTWINGAME receives 1 or 2.
     */
    Boolean store;
    ProgressDialog progressDoalog;
    InterstitialAd mFbInterstitialAd;
    /**
     * The 25 cell frames again, named in reading order: one to five are row 0, six to ten row 1,
     * eleven to fifteen row 2, sixteen to twenty row 3 and t_one to t_five row 4. They are the
     * same views as mBoardviews, and win_pos paints them.
     */
    View one, two, three, four, five, six, seven, eight, ten;
    View eleven, twelve, thirteen, fourteen, fifteen, sixteen, seventeen, eightteen, twenty;
    View t_one, t_two, t_three, t_four, t_five;
    Boolean single_store;
    ImageView btn_restarts;
    int maintainvar, maintainvar_forSingle;
    ImageButton btnhome, btn_setting;
    /**
     * Frames behind each cell image. MakeLevel paints them as playable or green and win_pos paints
     * a win line over them, so the highlight stays until the next MakeLevel call repaints them.
     */
    private RelativeLayout[] mBoardviews;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamelevel_five);

        // Starts the random full-screen ad attempt described at ShowFullScreenAds; any ad it finds
        // appears about two seconds later, after the rest of onCreate has built the board beneath
        // it.
        ShowFullScreenAds();
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        // Every launcher in this class puts "gameType" as getsingle_player() == 1.
        mGameType = this.getIntent().getExtras().getBoolean("gameType");
        mSound_manager = new MusicManager(this.getApplicationContext());

        game = PreferenceManager.get_Game();
        // name and oppo are forwarded as extras whenever this activity starts another level
        // activity.
        name = PreferenceManager.Get_Playernameone();
        oppo = PreferenceManager.Get_Playernametwo();
        // Must run before win_pos can paint anything, since it binds the row-named frame fields.
        findByiD();

        store = PreferenceManager.getbool();
        Intent intent = getIntent();
        f_name = intent.getStringExtra("name");
        s_name = intent.getStringExtra("oppo");
        maintainvar = PreferenceManager.getbool_maintainvar();
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        single_store = PreferenceManager.getboolFor_singlePlayer();

        // Both arrays take their length from LevelFive but are filled only at indices 0 to 24. The
        // board size must therefore be 25, because startNewGame calls methods on every slot.
        mBoardButtons = new ImageView[LevelFive.getBOARD_SIZE()];
        mBoardviews = new RelativeLayout[LevelFive.getBOARD_SIZE()];
        mBoardButtons[0] = findViewById(R.id.top_left1);
        mBoardButtons[1] = findViewById(R.id.top_center1);
        mBoardButtons[2] = findViewById(R.id.top_right1);
        mBoardButtons[3] = findViewById(R.id.top_right2);
        mBoardButtons[4] = findViewById(R.id.top_right22);
        mBoardButtons[5] = findViewById(R.id.mid_left1);
        mBoardButtons[6] = findViewById(R.id.mid_center1);
        mBoardButtons[7] = findViewById(R.id.mid_right1);
        mBoardButtons[8] = findViewById(R.id.mid_right1t2);
        mBoardButtons[9] = findViewById(R.id.mid_right1t3);
        mBoardButtons[10] = findViewById(R.id.bottom_left1);
        mBoardButtons[11] = findViewById(R.id.bottom_center1);
        mBoardButtons[12] = findViewById(R.id.bottom_right1);
        mBoardButtons[13] = findViewById(R.id.bottom_right2);
        mBoardButtons[14] = findViewById(R.id.bottom_right3);

        mBoardButtons[15] = findViewById(R.id.bottom_to_left1);
        mBoardButtons[16] = findViewById(R.id.bottom_to_center1);
        mBoardButtons[17] = findViewById(R.id.bottom_to_right1);
        mBoardButtons[18] = findViewById(R.id.bottom_to_right2);
        mBoardButtons[19] = findViewById(R.id.bottom_to_right3);
        mBoardButtons[20] = findViewById(R.id.bottom_to_left1_);
        mBoardButtons[21] = findViewById(R.id.bottom_to_center1_);
        mBoardButtons[22] = findViewById(R.id.bottom_to_right1_);
        mBoardButtons[23] = findViewById(R.id.bottom_to_right2_);
        mBoardButtons[24] = findViewById(R.id.bottom_to_right3_);


        // Filled in the same order as mBoardButtons, so mBoardviews[i] frames mBoardButtons[i].
        // MakeLevel paints frame i from level value i, and startNewGame arms button i for the same
        // i.
        mBoardviews[0] = findViewById(R.id.top_left);
        mBoardviews[1] = findViewById(R.id.top_center);
        mBoardviews[2] = findViewById(R.id.top_right);
        mBoardviews[3] = findViewById(R.id.top_rightt);
        mBoardviews[4] = findViewById(R.id.top_righttt);
        mBoardviews[5] = findViewById(R.id.mid_left);
        mBoardviews[6] = findViewById(R.id.mid_center);
        mBoardviews[7] = findViewById(R.id.mid_right);
        mBoardviews[8] = findViewById(R.id.mid_rightt);
        mBoardviews[9] = findViewById(R.id.mid_righttt);
        mBoardviews[10] = findViewById(R.id.bottom_left);
        mBoardviews[11] = findViewById(R.id.bottom_center);
        mBoardviews[12] = findViewById(R.id.bottom_right);
        mBoardviews[13] = findViewById(R.id.bottom_rightt);
        mBoardviews[14] = findViewById(R.id.bottom_righttt);
        mBoardviews[15] = findViewById(R.id.bottom_to_left);
        mBoardviews[16] = findViewById(R.id.bottom_to_center);
        mBoardviews[17] = findViewById(R.id.bottom_to_right);
        mBoardviews[18] = findViewById(R.id.bottom_to_rightt);
        mBoardviews[19] = findViewById(R.id.bottom_to_righttt);
        mBoardviews[20] = findViewById(R.id.bottom_to_left_to);
        mBoardviews[21] = findViewById(R.id.bottom_to_center_to);
        mBoardviews[22] = findViewById(R.id.bottom_to_right_to);
        mBoardviews[23] = findViewById(R.id.bottom_to_rightt_to);
        mBoardviews[24] = findViewById(R.id.bottom_to_righttt_to);

        txtuserone = findViewById(R.id.player_one);
        txtusertwo = findViewById(R.id.player_two);

        // 1 means a game against the computer and 2 means two people, matching the test each
        // launcher uses for "gameType"; any other value leaves the labels from the layout.
        if (PreferenceManager.getsingle_player() == 1) {
            txtuserone.setText("You");
            txtusertwo.setText("Computer");
        } else if (PreferenceManager.getsingle_player() == 2) {
            txtuserone.setText("One Player");
            txtusertwo.setText("Two Player");
        }

        // Order matters here. MakeLevel needs mBoardviews filled and must refill Numberofvisible
        // before startNewGame reads it, and mGame must exist before startNewGame clears it.
        MakeLevel();
        mGame = new LevelFive(getApplicationContext());

        btnhome = findViewById(R.id.btnhome);
        btnhome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only plays the click and asks for confirmation; the activity ends only if the
                // player picks Yes.
                MusicManager.Button_click();
                DialogGameLevelExit();
            }
        });

        btn_setting = findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenSettingDialog();
            }
        });
        // First game of this activity. In single-player mode mPlayerOneFirst starts true, so this
        // call flips it to false and the player makes the first move.
        startNewGame(mGameType);


        // Applies the rounded font to every TextView under relmain, and Buttons are included
        // because they are TextView subclasses.
        overrideFonts(getApplicationContext(), findViewById(R.id.relmain));
        txt_level = findViewById(R.id.lvl_no);
        // Set once. The level number changes only through the next button, which then calls
        // GetLevelopens and finishes this activity.
        txt_level.setText("Level : " + PreferenceManager.GETLEVEL());
        btn_restarts = findViewById(R.id.btn_restarts);
        btn_restarts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks before clearing the board; see GameRestartLevel.
                GameRestartLevel();
            }
        });

    }


    /**
     * One "Showing ads !" dialog shared by every ad path. setUpProgress replaces it, and
     * showProgress and dismissProgress do nothing until it has been created.
     */
    private ProgressDialog mProgressDialog;
    private MaxInterstitialAd mMaxInterstitialAd;
    private MaxAdView mMaxAdView;

    /**
     * Fallback reached from the Facebook listener's onError. It builds its own progress dialog
     * first, because ShowAds, reached later through onAdLoaded, shows that dialog.
     */
    public void createInterstitialAd() {

        setUpProgress(GameLevelFive.this);
        mMaxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.AppLovin_Inter), GameLevelFive.this);
        mMaxInterstitialAd.setListener(this);
        mMaxInterstitialAd.loadAd();
    }

    /**
     * Does nothing unless the ad reports ready. Otherwise it shows the progress dialog and calls
     * showAd 2000 ms later; readiness is checked now, not when the delayed task runs.
     */
    public void ShowAds() {

        if (mMaxInterstitialAd.isReady()) {
            {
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

    }

    /**
     * Not cancelable in any way, so only dismissProgress closes it; each ad path keeps it open for
     * the two-second wait before the ad.
     */
    private void setUpProgress(Context context) {
        mProgressDialog = new ProgressDialog(context, R.style.MyTheme);
        mProgressDialog.setTitle("Information");
        mProgressDialog.setMessage("Showing ads !");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The guards let the delayed ad tasks call this without checking state first: it does nothing
     * when the dialog is missing, already showing, or the activity is finishing.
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
     * Loading finishes straight into ShowAds, so the MAX ad appears two seconds after it becomes
     * ready.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {


        ShowAds();
        System.out.println("==========LoadAds==>1");

    }

    /**
     * A failed MAX load ends the ad chain; the progress dialog was only built, not shown, so there
     * is nothing to close.
     */
    @Override
    public void onAdLoadFailed(String s, int i) {
        System.out.println("==========LoadAds==>2==>>" + s);

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        System.out.println("==========LoadAds==>3==>>");

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        System.out.println("==========LoadAds==>4==>>");

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        System.out.println("==========LoadAds==>5==>>");

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, int i) {
        System.out.println("==========LoadAds==>6==>>");

    }


    /**
     * Clears mGame and rearms the playable cells listed in Numberofvisible, so MakeLevel must have
     * filled that list first. Cells outside the list get no listener from this call. Cells inside
     * it get a ButtonClickListener and the empty border image, which replaces any star or heart
     * left from the last game. The board accepts taps again only when mGameOver is reset at the
     * end.
     */
    public void startNewGame(final boolean aPlayOne) {
        mIsSinglePlayer = aPlayOne;
        mGame.clearBoard();
        // Every button is enabled again, because setMove disables each cell it fills and the click
        // listener refuses disabled cells.
        for (int i = 0; i < mBoardButtons.length; i++) {

            if (!Numberofvisible.contains(i)) {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setClickable(false);
            } else {
                mBoardButtons[i].setEnabled(true);
                mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
                mBoardButtons[i].setBackgroundResource(R.drawable.borderone);
            }

        }

        // In two-player mode the flag flips with no other effect here; whose turn it is comes from
        // mIsPlayerOneTurn.
        if (!mIsSinglePlayer) {
            mPlayerOneFirst = !mPlayerOneFirst;

        } else {

            // A true flag becomes false. A false flag becomes true only when getComputerMove
            // returns a cell other than -1, where the computer's opening 0 is shown.
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                // Worked sequence from a fresh activity: the first game finds true and sets it
                // false, so the player opens. The second finds false, and the computer places its
                // opening mark and sets it true. The third sets it false again, so the opener
                // alternates between player and computer.
                int move = mGame.getComputerMove();
                if (move != -1) {
                    setMove('0', move);
                    {
                        mPlayerOneFirst = true;
                    }
                }
            }
        }

        mGameOver = false;

    }

    /**
     * level selects a layout activity, not the player's level number (see GetLevelopens). Each
     * case stores goal and games values before starting the activity for result, and GetLevelopens
     * then finishes this activity. Case 5 starts another GameLevelFive.
     */
    public void OpenLevel(int level) {

        // Every case sets singleplayer from getsingle_player() == 1 and passes it as "gameType",
        // which the started activity reads as its mode. The goal, games and game-text values are
        // stored in PreferenceManager before the start. Example: level 15 reaches case 5, which
        // stores goal 4 and games 50 and starts a fresh GameLevelFive.
        switch (level) {
            case 3:
                PreferenceManager.PUTGOAL(3);
                singleplayer = (PreferenceManager.getsingle_player() == 1);

                Intent intent3 = new Intent(getApplicationContext(), GameLevelThree.class);
                intent3.putExtra("gameType", singleplayer);
                intent3.putExtra("name", name);
                intent3.putExtra("oppo", oppo);

                PreferenceManager.putGames(30);
                startActivityForResult(intent3, 0);

                break;
            case 4:

                singleplayer = (PreferenceManager.getsingle_player() == 1);
                PreferenceManager.PUTGOAL(3);
                Intent intent4 = new Intent(GameLevelFive.this, GameLevelFour.class);
                intent4.putExtra("gameType", singleplayer);
                intent4.putExtra("name", name);
                intent4.putExtra("oppo", oppo);
                // Only this case stores put_Gametype_for(2); OpenLevelForRetry repeats it for the
                // same range of levels.
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.putGames(40);
                startActivityForResult(intent4, 0);
                break;

            case 5:
                singleplayer = (PreferenceManager.getsingle_player() == 1);
                PreferenceManager.PUTGOAL(4);
                Intent intent5 = new Intent(GameLevelFive.this, GameLevelFive.class);
                intent5.putExtra("gameType", singleplayer);
                intent5.putExtra("name", name);
                intent5.putExtra("oppo", oppo);
                PreferenceManager.putGames(50);
                startActivityForResult(intent5, 0);
                break;

            case 6:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);

                singleplayer = (PreferenceManager.getsingle_player() == 1);
                Intent intent6 = new Intent(this, GameLevelSix.class);
                intent6.putExtra("gameType", singleplayer);
                intent6.putExtra("name", name);
                intent6.putExtra("oppo", oppo);
                PreferenceManager.putGames(61);
                startActivityForResult(intent6, 0);

                break;
            case 7:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);

                singleplayer = (PreferenceManager.getsingle_player() == 1);
                Intent intent7 = new Intent(this, GameLevelSeven.class);
                intent7.putExtra("gameType", singleplayer);
                intent7.putExtra("name", name);
                intent7.putExtra("oppo", oppo);
                PreferenceManager.putGames(71);
                startActivityForResult(intent7, 0);

                break;

            default:
                break;
        }
    }

    /**
     * Replaces the You/Computer or One/Two Player labels set in onCreate with the stored player
     * names.
     */
    public void SetPlayername() {
        TextView playertwo = findViewById(R.id.player_two);
        TextView playerone = findViewById(R.id.player_one);
        playerone.setText(PreferenceManager.Get_Playernameone());
        playertwo.setText(PreferenceManager.Get_Playernametwo());
    }

    /**
     * Scratch value that each launch branch rewrites right before putting it into the intent. The
     * mode of this activity lives in mGameType and mIsSinglePlayer, not here.
     */
    boolean singleplayer = false;

    /**
     * Repaints every frame from the level layout through MakeLevel, which clears a win_pos
     * highlight. Because it also rebuilds Numberofvisible, it has to run before startNewGame, as
     * it does in the single-player reset.
     */
    public void set_color() {

        MakeLevel();

    }

    /**
     * Walks the view tree depth first and gives each TextView a typeface loaded from the asset
     * file. Each call has its own try, so a failure on one view skips only that view while its
     * siblings are still visited; failures are silent.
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
     * Records the mark in mGame and disables the cell right away, so checkForWinner can run
     * immediately afterwards and a second tap on the cell is refused; only the picture is delayed.
     * 'X' plays a four-frame star animation and any other char a heart animation, with frames 80
     * ms apart, so the last frame lands 320 ms after the call.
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
        } else {
            // With GetGameType() false the heart frames start at once, like the stars. With it
            // true they wait an extra 200 ms, and gametie is read when that task runs rather than
            // at the call, so the last frame lands at 200 + 4 × 80 = 520 ms.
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
     * Binds the same 25 frames as mBoardviews under the row-named fields that win_pos uses, reads
     * the three stored positions and gets the vibrator service; onCreate calls it before anything
     * needs these fields.
     */
    public void findByiD() {

        pos = PreferenceManager.getPosition();
        pos1 = PreferenceManager.getPositionFor_TwoPlayer();
        pos2 = PreferenceManager.getPositionFor_Second();
        mvVibrator = (Vibrator) this.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

        one = findViewById(R.id.top_left);
        two = findViewById(R.id.top_center);
        three = findViewById(R.id.top_right);
        four = findViewById(R.id.top_rightt);
        five = findViewById(R.id.top_righttt);

        six = findViewById(R.id.mid_left);
        seven = findViewById(R.id.mid_center);
        eight = findViewById(R.id.mid_right);
        nine = findViewById(R.id.mid_rightt);
        ten = findViewById(R.id.mid_righttt);

        eleven = findViewById(R.id.bottom_left);
        twelve = findViewById(R.id.bottom_center);
        thirteen = findViewById(R.id.bottom_right);
        fourteen = findViewById(R.id.bottom_rightt);
        fifteen = findViewById(R.id.bottom_righttt);

        sixteen = findViewById(R.id.bottom_to_left);
        seventeen = findViewById(R.id.bottom_to_center);
        eightteen = findViewById(R.id.bottom_to_right);
        nineteen = findViewById(R.id.bottom_to_rightt);
        twenty = findViewById(R.id.bottom_to_righttt);

        t_one = findViewById(R.id.bottom_to_left_to);
        t_two = findViewById(R.id.bottom_to_center_to);
        t_three = findViewById(R.id.bottom_to_right_to);
        t_four = findViewById(R.id.bottom_to_rightt_to);
        t_five = findViewById(R.id.bottom_to_righttt_to);
    }


    /**
     * handles click for game button at position location
     */
    private class ButtonClickListener implements View.OnClickListener {
        /**
         * Cell index this listener was built for, 0 to 24; it is the move location given to mGame
         * and the index into mBoardButtons.
         */
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        @Override
        public void onClick(View view) {


            // Both checks are needed: mGameOver blocks taps during the delayed dialog and reset,
            // and a disabled button marks a cell already filled in this game.
            if (!mGameOver && mBoardButtons[location].isEnabled()) {
                if (mIsSinglePlayer) {
                    // The player's 'X' goes through RemoveMapList before setMove. The computer
                    // replies with '0' only if the player's move left the result at 0 and
                    // getComputerMove offers a cell other than -1.
                    mGame.RemoveMapList(location);
                    setMove('X', location);
                    int winner = mGame.checkForWinner();

                    if (winner == 0) {

                        int move = mGame.getComputerMove();

                        if (move != -1) {
                            setMove('0', move);
                            winner = mGame.checkForWinner();
                        }
                    }

                    // The result after both moves picks the outcome. 0 keeps the game going and 1
                    // is a tie. 2 adds one to the stored Five count and 20 to the stored score,
                    // then shows dialog state 2; anything else shows state 3. Example: the player
                    // completes a line for result 2. The highlight appears at once, the dialog
                    // about 2500 ms later (1000 ms here plus 1500 ms inside GameLevelWin), and the
                    // reset is also due at 2500 ms.
                    if (winner == 0) {

                    } else if (winner == 1) {

                        mGameOver = true;

                        // Tie: the tie dialog opens after 1000 ms, and the board is repainted and
                        // reset after 2500 ms while that dialog is still on screen.
                        new Handler().postDelayed(new Runnable() {
                            @Override

                            public void run() {

                                GameTies();

                            }
                        }, 1000);

                        new Handler().postDelayed(new Runnable() {
                            @Override

                            public void run() {
                                // set_color refills Numberofvisible and clears any highlight
                                // before startNewGame rearms the cells.
                                set_color();
                                //Reset the buttons and data
                                startNewGame(mIsSinglePlayer);

                            }
                        }, 2500);

                    } else if (winner == 2) {
                        {
                            win_pos();

                            // These stored counters change now, before any dialog appears;
                            // GameLevelWin adds its own heart and per-difficulty counts later.
                            PreferenceManager.putFive(PreferenceManager.getFive() + 1);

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
                        }

                    } else {

                        // Any other single-player result: highlight the line, count it for player
                        // two and show dialog state 3 after the same delays as result 2.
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

                    // Two-player: the mark comes from mIsPlayerOneTurn, not from who tapped, and
                    // each move vibrates if vibration is enabled. Neither RemoveMapList nor a
                    // computer move runs on this path.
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
                        // A two-player tie stores PUTWINGAME(0) when the dialog opens at 1000 ms.
                        // The reset follows at 4000 ms with no set_color call, which leaves no
                        // stray highlight because a tie never calls win_pos.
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

                                //Reset the buttons and data
                                startNewGame(mIsSinglePlayer);

                            }
                        }, 4000);


                        // Set after the tasks are posted. The posted tasks run on the main thread
                        // only after this handler returns, so mGameOver is already true before any
                        // of them starts.
                        mGameOver = true;

                    } else if (winner == 2) {

                        win_pos();

                        mGameOver = true;
                        mIsPlayerOneTurn = false;
                        // store swaps the outcome. With store true, result 2 shows state 3 and
                        // stores PUTWINGAME(1); with it false, result 2 shows state 2 and stores
                        // PUTWINGAME(2). The else branch below is the mirror image. The dialog
                        // appears around 2500 ms and calls set_color itself, before the reset at
                        // 3000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override

                            public void run() {

                                if (store) {
                                    {
                                        PreferenceManager.PUTWINGAME(1);
                                        GameLevelWin(3);
                                    }
                                } else {
                                    PreferenceManager.PUTWINGAME(2);
                                    GameLevelWin(2);
                                }

                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override

                            public void run() {
                                //Reset the buttons and data
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 3000);


                    } else {
                        win_pos();

                        mGameOver = true;
                        mIsPlayerOneTurn = true;

                        new Handler().postDelayed(new Runnable() {
                            @Override

                            public void run() {

                                if (store) {
                                    {
                                        PreferenceManager.PUTWINGAME(1);
                                        GameLevelWin(2);
                                    }
                                } else {
                                    PreferenceManager.PUTWINGAME(2);
                                    GameLevelWin(3);
                                }

                            }
                        }, 1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override

                            public void run() {
                                //Reset the buttons and data
                                startNewGame(mIsSinglePlayer);
                            }
                        }, 3000);
                    }

                }

            }

        }
    }

    /**
     * Constant.Level_1() is called before the static Constant.Level_1 list is read by board index.
     * Numberofvisible is cleared first, so repeated calls from set_color never leave duplicate or
     * stale entries. Example: a value of 1 at index 6 gives that frame a border and makes cell 6
     * playable, and 0 paints it green. Any other value leaves the frame's current background,
     * highlight included, and the cell unplayable.
     */
    public void MakeLevel() {

        Constant.Level_1();

        Numberofvisible.clear();

        for (int i = 0; i < mBoardviews.length; i++) {
            try {
                if (Constant.Level_1.get(i) == 1) {
                    mBoardviews[i].setBackgroundResource(R.drawable.boxboader);
                    Numberofvisible.add(i);

                } else if (Constant.Level_1.get(i) == 0) {
                    mBoardviews[i].setBackgroundColor(getResources().getColor(R.color.green));

                }
            } catch (Exception e) {
                // stop at the first cell the level layout cannot provide
                break;
            }

        }
    }

    /**
     * Reads the preference on every call, so a change made in the settings dialog applies from the
     * next move; in this class it is called only for two-player moves.
     */
    public void SetVibration() {

        if (PreferenceManager.GetVibration()) {
            mvVibrator.vibrate(100);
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
        // Releases whichever interstitials this instance created; each field stays null if its ad
        // path never ran.
        if (mFbInterstitialAd != null) {
            mFbInterstitialAd.destroy();
        }
        if (mMaxInterstitialAd != null) {
            mMaxInterstitialAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        {
            // Back never closes the level directly; it opens the same confirmation dialog as the
            // home button.
            DialogGameLevelExit();
        }
    }

    /**
     * Non-cancelable, so only Yes or No closes it. Yes starts HomeActivity and finishes this
     * activity.
     */
    public void DialogGameLevelExit() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(cd);

        dialog.setContentView(R.layout.dialog_gameexit);

        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.relexits));

        TextView txtYes = dialog.findViewById(R.id.txt_yes);
        TextView txtNos = dialog.findViewById(R.id.txt_no);
        txtNos.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(intent);
                finish();

            }
        });

        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Uses the same non-cancelable dialog style as the exit dialog. Yes clears the current game
     * through startNewGame, using the mode from the launching intent, and keeps the activity open;
     * in single-player mode the flip of mPlayerOneFirst can make the computer open at once. No
     * only closes the dialog.
     */
    public void GameRestartLevel() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(cd);

        dialog.setContentView(R.layout.levelrestart_dialog);

        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.relexits));

        TextView txtYes = dialog.findViewById(R.id.txt_yes);
        TextView txtNos = dialog.findViewById(R.id.txt_no);
        txtNos.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        txtYes.setOnClickListener(new View.OnClickListener() {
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
     * Shows the stored heart and star totals without changing them, because a tie adds to neither.
     * The labels follow HomeActivity.IsSinglePlayer rather than getsingle_player(). Restart only
     * dismisses the dialog, since the click handler has already scheduled the board reset; home
     * opens HomeActivity and finishes this activity.
     */
    public void GameTies() {

        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(cd);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_gametie);
        MusicManager.Tie();

        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.layout_main));
        TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
        TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
        ImageView iv_btn_home = dialog.findViewById(R.id.iv_btnhome);
        ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
        ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);

        TextView lvl_f_score = dialog.findViewById(R.id.lvl_f_score);
        TextView lvl_S_score = dialog.findViewById(R.id.lvl_S_score);

        TextView play_again = dialog.findViewById(R.id.txt_playagain);

        lvl_f_score.setText(" : " + PreferenceManager.GET_HEART_WIN());
        lvl_S_score.setText(" : " + PreferenceManager.GET_STAR_WIN());

        if (HomeActivity.IsSinglePlayer == true) {

            txt_playerone.setText("You");
            txt_playertwo.setText("Computer");

        } else {
            txt_playerone.setText("One Player");
            txt_playertwo.setText("Two Player");

        }
        play_again.setText("Game Tie !");
        iv_btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                dialog.dismiss();
            }
        });
        iv_btn_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MusicManager.Button_click();
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * getWinLine() selects one of 28 four-cell lines on the five-by-five board: 1-10 are horizontal
     * (two per row, columns 0-3 and 1-4), 11-20 vertical (two per column, rows 0-3 and 1-4), and
     * 21-28 diagonal. Example: 16 paints eight, thirteen, eightteen and t_three, which is column
     * 2, rows 1-4, board indices 7, 12, 17 and 22. Any other value paints nothing. Callers invoke
     * this right after checkForWinner.
     */
    public void win_pos() {
        int winLine = PreferenceManager.getWinLine();

        // Each branch paints four frames with the same highlight colour; the javadoc above gives
        // the mapping from win values to lines.
        if (winLine == 1) {
            one.setBackgroundColor(0xff6e5ae4);
            two.setBackgroundColor(0xff6e5ae4);
            three.setBackgroundColor(0xff6e5ae4);
            four.setBackgroundColor(0xff6e5ae4);


        } else if (winLine == 2) {
            two.setBackgroundColor(0xff6e5ae4);
            three.setBackgroundColor(0xff6e5ae4);
            four.setBackgroundColor(0xff6e5ae4);
            five.setBackgroundColor(0xff6e5ae4);


        } else if (winLine == 3) {
            six.setBackgroundColor(0xff6e5ae4);
            seven.setBackgroundColor(0xff6e5ae4);
            eight.setBackgroundColor(0xff6e5ae4);
            nine.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 4) {
            seven.setBackgroundColor(0xff6e5ae4);
            eight.setBackgroundColor(0xff6e5ae4);
            nine.setBackgroundColor(0xff6e5ae4);
            ten.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 5) {
            eleven.setBackgroundColor(0xff6e5ae4);
            twelve.setBackgroundColor(0xff6e5ae4);
            thirteen.setBackgroundColor(0xff6e5ae4);
            fourteen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 6) {
            twelve.setBackgroundColor(0xff6e5ae4);
            thirteen.setBackgroundColor(0xff6e5ae4);
            fourteen.setBackgroundColor(0xff6e5ae4);
            fifteen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 7) {
            sixteen.setBackgroundColor(0xff6e5ae4);
            seventeen.setBackgroundColor(0xff6e5ae4);
            eightteen.setBackgroundColor(0xff6e5ae4);
            nineteen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 8) {
            seventeen.setBackgroundColor(0xff6e5ae4);
            eightteen.setBackgroundColor(0xff6e5ae4);
            nineteen.setBackgroundColor(0xff6e5ae4);
            twenty.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 9) {
            t_one.setBackgroundColor(0xff6e5ae4);
            t_two.setBackgroundColor(0xff6e5ae4);
            t_three.setBackgroundColor(0xff6e5ae4);
            t_four.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 10) {
            t_two.setBackgroundColor(0xff6e5ae4);
            t_three.setBackgroundColor(0xff6e5ae4);
            t_four.setBackgroundColor(0xff6e5ae4);
            t_five.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 11) {
            one.setBackgroundColor(0xff6e5ae4);
            six.setBackgroundColor(0xff6e5ae4);
            eleven.setBackgroundColor(0xff6e5ae4);
            sixteen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 12) {
            six.setBackgroundColor(0xff6e5ae4);
            eleven.setBackgroundColor(0xff6e5ae4);
            sixteen.setBackgroundColor(0xff6e5ae4);
            t_one.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 13) {
            two.setBackgroundColor(0xff6e5ae4);
            seven.setBackgroundColor(0xff6e5ae4);
            twelve.setBackgroundColor(0xff6e5ae4);
            seventeen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 14) {
            seven.setBackgroundColor(0xff6e5ae4);
            twelve.setBackgroundColor(0xff6e5ae4);
            seventeen.setBackgroundColor(0xff6e5ae4);
            t_two.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 15) {
            three.setBackgroundColor(0xff6e5ae4);
            eight.setBackgroundColor(0xff6e5ae4);
            thirteen.setBackgroundColor(0xff6e5ae4);
            eightteen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 16) {
            eight.setBackgroundColor(0xff6e5ae4);
            thirteen.setBackgroundColor(0xff6e5ae4);
            eightteen.setBackgroundColor(0xff6e5ae4);
            t_three.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 17) {
            four.setBackgroundColor(0xff6e5ae4);
            nine.setBackgroundColor(0xff6e5ae4);
            fourteen.setBackgroundColor(0xff6e5ae4);
            nineteen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 18) {
            nine.setBackgroundColor(0xff6e5ae4);
            fourteen.setBackgroundColor(0xff6e5ae4);
            nineteen.setBackgroundColor(0xff6e5ae4);
            t_four.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 19) {
            five.setBackgroundColor(0xff6e5ae4);
            ten.setBackgroundColor(0xff6e5ae4);
            fifteen.setBackgroundColor(0xff6e5ae4);
            twenty.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 20) {
            ten.setBackgroundColor(0xff6e5ae4);
            fifteen.setBackgroundColor(0xff6e5ae4);
            twenty.setBackgroundColor(0xff6e5ae4);
            t_five.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 21) {
            // Win values 21 to 24 run down and to the right, and 25 to 28 run down and to the
            // left. Example: 21 covers indices 5, 11, 17 and 23, while 25 covers 3, 7, 11 and 15.
            six.setBackgroundColor(0xff6e5ae4);
            twelve.setBackgroundColor(0xff6e5ae4);
            eightteen.setBackgroundColor(0xff6e5ae4);
            t_four.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 22) {
            one.setBackgroundColor(0xff6e5ae4);
            seven.setBackgroundColor(0xff6e5ae4);
            thirteen.setBackgroundColor(0xff6e5ae4);
            nineteen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 23) {
            seven.setBackgroundColor(0xff6e5ae4);
            thirteen.setBackgroundColor(0xff6e5ae4);
            nineteen.setBackgroundColor(0xff6e5ae4);
            t_five.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 24) {
            two.setBackgroundColor(0xff6e5ae4);
            eight.setBackgroundColor(0xff6e5ae4);
            fourteen.setBackgroundColor(0xff6e5ae4);
            twenty.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 25) {
            four.setBackgroundColor(0xff6e5ae4);
            eight.setBackgroundColor(0xff6e5ae4);
            twelve.setBackgroundColor(0xff6e5ae4);
            sixteen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 26) {
            five.setBackgroundColor(0xff6e5ae4);
            nine.setBackgroundColor(0xff6e5ae4);
            thirteen.setBackgroundColor(0xff6e5ae4);
            seventeen.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 27) {
            nine.setBackgroundColor(0xff6e5ae4);
            thirteen.setBackgroundColor(0xff6e5ae4);
            seventeen.setBackgroundColor(0xff6e5ae4);
            t_one.setBackgroundColor(0xff6e5ae4);

        } else if (winLine == 28) {
            ten.setBackgroundColor(0xff6e5ae4);
            fourteen.setBackgroundColor(0xff6e5ae4);
            eightteen.setBackgroundColor(0xff6e5ae4);
            t_two.setBackgroundColor(0xff6e5ae4);

        }
    }

    /**
     * Maps the stored level number to an OpenLevel case: 1 to case 3, 2 to 9 to case 4, 10 to 20
     * to case 5, 21 to 33 to case 6, and 34 to 140 to case 7. Example: after level 20 the next
     * button stores 21, which opens case 6. A level below 1 or above 140 starts nothing, and
     * finish() runs in every case.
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
     * Uses the same level ranges as GetLevelopens but stores less. putGames is never called.
     * PUTGOAL runs only for level 1 (3) and for levels 21 and up (5, with game text 59 or 79), so
     * levels 2 to 20 keep the goal already stored. Levels 10 to 20 restart this same class, the
     * level number is unchanged, and this activity finishes in every case.
     */
    public void OpenLevelForRetry() {

        System.out.println("====>>>GETLEVEL==>>" + PreferenceManager.GETLEVEL());
        if (PreferenceManager.GETLEVEL() == 1) {

            singleplayer = (PreferenceManager.getsingle_player() == 1);
            PreferenceManager.PUTGOAL(3);

            Intent intent = new Intent(getApplicationContext(), GameLevelThree.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            startActivityForResult(intent, 0);

        } else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9) {

            singleplayer = (PreferenceManager.getsingle_player() == 1);

            Intent intent = new Intent(getApplicationContext(), GameLevelFour.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Gametype_for(2);
            startActivityForResult(intent, 0);

        } else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20) {

            singleplayer = (PreferenceManager.getsingle_player() == 1);

            Intent intent = new Intent(getApplicationContext(), GameLevelFive.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            startActivityForResult(intent, 0);

        } else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33) {

            singleplayer = (PreferenceManager.getsingle_player() == 1);
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(59);
            Intent intent = new Intent(getApplicationContext(), GameLevelSix.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            startActivityForResult(intent, 0);

        } else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140) {

            singleplayer = (PreferenceManager.getsingle_player() == 1);
            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(79);
            Intent intent = new Intent(getApplicationContext(), GameLevelSeven.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            startActivityForResult(intent, 0);

        }
        finish();
    }

    /**
     * Waits another 1500 ms, then builds the result dialog. State 3 raises the star count and the
     * loss count of the active difficulty and reads Try Again. State 2 raises the heart count and
     * the win count, reads Congratulation and can advance the unlocked level. Any other state
     * changes no counter.
     */
    public void GameLevelWin(final int state) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                final Dialog dialog = new Dialog(GameLevelFive.this, R.style.GdxTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ColorDrawable cd = new ColorDrawable(Color.BLACK);
                cd.setAlpha(100);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(cd);

                dialog.setContentView(R.layout.dialog_gamelose);
                MusicManager.Win();

                // States 2 and 3 each leave only one of the heart and star layouts visible.
                RelativeLayout lay_heart = dialog.findViewById(R.id.relones);

                RelativeLayout lay_star = dialog.findViewById(R.id.reltwos);

                Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotetion);
                rotate.setDuration(1500);

                overrideFonts(getApplicationContext(), dialog.findViewById(R.id.layout_main));
                final RelativeLayout iv_anima = dialog.findViewById(R.id.iv_animatworel);
                final ImageView iv_animas = dialog.findViewById(R.id.iv_animone);
                final ImageView iv_animass = dialog.findViewById(R.id.iv_animatwo);
                Animation re = AnimationUtils.loadAnimation(GameLevelFive.this, R.anim.rotetion);
                re.setDuration(1200);
                iv_animas.setAnimation(re);
                iv_anima.setAnimation(re);
                TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
                TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
                ImageView iv_btn_homes = dialog.findViewById(R.id.iv_btnhomes);
                ImageView iv_btnrestarts = dialog.findViewById(R.id.iv_btnrestarts);
                ImageView iv_btn_home = dialog.findViewById(R.id.iv_btnhome);
                ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);

                TextView lvl_f_score = dialog.findViewById(R.id.lvl_f_score);
                TextView lvl_S_score = dialog.findViewById(R.id.lvl_S_score);

                ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);

                final TextView play_again = dialog.findViewById(R.id.txt_playagain);

                // startAnimation replaces the 1200 ms animation just set on iv_animas with the
                // 1500 ms one; iv_anima keeps the 1200 ms one.
                iv_animas.startAnimation(rotate);
                if (PreferenceManager.getsingle_player() == 1) {
                    txt_playerone.setText("You");
                    txt_playertwo.setText("Computer");
                } else {
                    txt_playerone.setText("One Player");
                    txt_playertwo.setText("Two Player");
                }

                if (state == 3) {
                    iv_animas.setVisibility(View.GONE);
                    iv_anima.setVisibility(View.VISIBLE);
                    PreferenceManager.PUT_STAR_WIN(PreferenceManager.GET_STAR_WIN() + 1);

                    play_again.setText("Try Again");

                    lay_star.setVisibility(View.VISIBLE);
                    lay_heart.setVisibility(View.GONE);

                    // The difficulty checks are exclusive: only the first of easy, medium and hard
                    // that is set gets counted, and nothing is counted when none is set.
                    if (PreferenceManager.GETEASYMODE()) {

                        PreferenceManager.PUTLOSS_FOR_EASY(PreferenceManager.GETLOSS_FOR_EASY() + 1);

                    } else if (PreferenceManager.GETMEDIUMMODE()) {

                        PreferenceManager.PUTLOSS_FOR_MEDIUM(PreferenceManager.GETLOSS_FOR_MEDIUM() + 1);

                    } else if (PreferenceManager.GETHARDMODE()) {

                        PreferenceManager.PUTLOSS_FOR_HARD(PreferenceManager.GETLOSS_FOR_HARD() + 1);
                    }
                } else if (state == 2) {

                    MusicManager.Win_Line();
                    iv_animas.setVisibility(View.VISIBLE);
                    iv_anima.setVisibility(View.GONE);
                    PreferenceManager.PUT_HEART_WIN(PreferenceManager.GET_HEART_WIN() + 1);

                    play_again.setText("Congratulation");
                    lay_star.setVisibility(View.GONE);
                    lay_heart.setVisibility(View.VISIBLE);
                    System.out.println("===>>>" + PreferenceManager.GETLEVEL() + "====>>" + PreferenceManager.GetLevelWin());
                    // Raises the unlocked level by one only while the current level is above it.
                    // Example: playing level 12 with 11 unlocked stores 12, and replaying level 5
                    // afterwards leaves it at 12.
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
                // Written after the increments above, so the totals shown include this result.
                lvl_f_score.setText(" : " + PreferenceManager.GET_HEART_WIN());
                lvl_S_score.setText(" : " + PreferenceManager.GET_STAR_WIN());

                // Both restart buttons run the same steps: set the retry flag on both Constant
                // classes, call PutAds(false), call both Level_1 builders and relaunch through
                // OpenLevelForRetry, which finishes this activity.
                iv_btnrestart.setOnClickListener(new View.OnClickListener() {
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

                iv_btn_homes.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        MusicManager.Button_click();
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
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

                iv_btn_home.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        MusicManager.Button_click();

                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
                    }
                });

                // Stores the next level and clears the retry flags before GetLevelopens reads that
                // level and finishes this activity; the dialog is dismissed last.
                iv_btnnext.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {

                        MusicManager.Button_click();

                        PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
                        Constant.IsRetry = false;
                        Constant_two.IsRetry = false;
                        GetLevelopens();
                        dialog.dismiss();
                    }
                });

                // set_color runs just before the dialog appears, clearing the highlight and
                // refilling Numberofvisible; when the activity is finishing, neither happens.
                if (!isFinishing()) {

                    set_color();
                    dialog.show();
                }

            }
        }, 1500);
    }

    /**
     * Each switch shows the stored setting when the dialog opens. A tap stores the opposite value
     * and swaps the image, so the image keeps matching the preference. setCancelable(false) leaves
     * the close button as the way out.
     */
    public void OpenSettingDialog() {

        Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(cd);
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
            public void onClick(View v) {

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
            public void onClick(View v) {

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
            public void onClick(View v) {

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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }

    }


    /**
     * Log tag used by the Facebook listener.
     */
    String LoadingAds = "LoadingAds::::Facebook::::";

    /**
     * Runs only when GetAdShow() is true. It first tries GoogleAdManager's interstitial, then
     * GoogleAdxManager's, when getInterstitialAd() is not null. Failing both, it loads a Facebook
     * interstitial, whose load error hands over to AppLovin MAX. Each ad found appears 2000 ms
     * after the progress dialog opens.
     */
    public void ShowFullScreenAds() {
        if (PreferenceManager.GetAdShow()) {
            Random rand = new Random();
            // nextInt(5) yields 0 to 4 and only 1 has a case, so about one activity launch in five
            // tries to show an ad.
            int myAds = rand.nextInt(5);
            switch (myAds) {
                case 1:

                    setUpProgress(GameLevelFive.this);
                    GoogleAdManager mGoogleAdManager = new GoogleAdManager(GameLevelFive.this);
                    GoogleAdxManager mGoogleAdxManager = new GoogleAdxManager(GameLevelFive.this);

                    if (mGoogleAdManager.getInterstitialAd() != null) {
                        {
                            showProgress();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    dismissProgress();
                                    // The interstitial is fetched again when the delay ends rather
                                    // than kept from the null check above.
                                    mGoogleAdManager.getInterstitialAd().show(GameLevelFive.this);

                                }
                            }, 2000);
                        }
                    } else if (mGoogleAdxManager.getInterstitialAd() != null) {
                        {
                            showProgress();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    dismissProgress();
                                    mGoogleAdxManager.getInterstitialAd().show(GameLevelFive.this);

                                }
                            }, 2000);
                        }
                    } else {
                        ShowFaceBookInterstial(GameLevelFive.this);


                    }
                    // Runs right after a show or the fallback has been scheduled, so CreateAds on
                    // both managers runs while any delayed show is still pending.
                    mGoogleAdManager.CreateAds();
                    mGoogleAdxManager.CreateAds();

                    break;

            }
        }

    }

    /**
     * Builds a new Facebook interstitial on each call and keeps it in mFbInterstitialAd so
     * onDestroy can destroy it. A load error hands over to createInterstitialAd. A successful load
     * shows the progress dialog and then the ad 2000 ms later, and the other callbacks only log.
     */
    public void ShowFaceBookInterstial(Context context) {

        mFbInterstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.facebook_interstial));
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(LoadingAds, "FACEBOOK Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(LoadingAds, "FACEBOOK Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(LoadingAds, "FACEBOOK Interstitial ad failed to load: " + adError.getErrorMessage());
                createInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed!
                Log.d(LoadingAds, "Interstitial ad is loaded and ready to be displayed!");
                {
                    showProgress();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            dismissProgress();
                            // Reads the field when the delay ends, so it shows whatever
                            // mFbInterstitialAd holds at that moment.
                            mFbInterstitialAd.show();

                        }
                    }, 2000);
                }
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

        mFbInterstitialAd.loadAd(
                mFbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());
    }

}
