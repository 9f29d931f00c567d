/*
 * Runs one screen of a three-by-three star-and-heart game, either against the computer or between
 * two people sharing the device, and sometimes shows a full-screen ad when the screen opens.
 * onCreate binds the views and reads stored settings from PreferenceManager. It then calls
 * InitOthers, which builds the TicTacToeGame model and the nine cell views and starts the first
 * round through startNewGame. Each cell tap goes to ButtonClickListener, which places marks
 * through setMove, asks the model for a result, and schedules the win-line overlay, the result
 * dialog and the next round with Handler delays. Results reach GameLevelWin through star and heart
 * flags and counters stored in PreferenceManager, and its next button opens a level activity
 * chosen by the stored level.
 */
package tic.titac.glow.xogame.puzz.Activityviews;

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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdManager;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdxManager;
import tic.titac.glow.xogame.puzz.LevelFive.GameLevelFive;
import tic.titac.glow.xogame.puzz.LevelFour.GameLevelFour;
import tic.titac.glow.xogame.puzz.LevelSix.GameLevelSix;
import tic.titac.glow.xogame.puzz.LevelThree.GameLevelThree;
import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;
import tic.titac.glow.xogame.puzz.Utils.TicTacToeGame;

/**
 * Acts as its own click listener for the back and settings buttons, and as the MaxAdListener for
 * the last-resort interstitial. The nine board cells do not use this listener; each gets its own
 * ButtonClickListener instance that holds the cell's board index.
 */
public class GameActivity extends Activity implements View.OnClickListener, MaxAdListener {

    ImageButton bt_back, bt_setting;
    /**
     * Index i is board location i as passed to TicTacToeGame.setMove, filled row by row in
     * InitOthers: 0 to 2 the top row, 3 to 5 the middle row, 6 to 8 the bottom row. Disabling a
     * cell is how a taken square is marked, and ButtonClickListener rejects taps on disabled
     * cells.
     */
    public ImageView[] mBoardButtons;
    ImageView img_turn_star, img_turn_heart, left, right;
    /**
     * The eight win-line overlays are plain layouts toggled between VISIBLE and INVISIBLE.
     * startNewGame clears their animations but does not hide them, so hiding all eight is done by
     * the 3000 ms reset runnables in the win branches before each new round.
     */
    RelativeLayout fifth, second, first, forth, third, sixth, maingame;
    /**
     * After every win fplaye_score is rewritten with the stored star count and spplayer_score with
     * the stored heart count, both with a ": " prefix.
     */
    TextView fplaye_score, spplayer_score, txtuserone, txtusertwo;
    ImageView btn_restarts;
    /**
     * Static, so one value is shared by every instance of this activity and by any other class
     * that reads it. ButtonClickListener sets it true just before each computer move, and
     * startNewGame sets it true on the single-player rounds where mPlayerOneFirst goes from false
     * to true.
     */
    public static boolean rndval = true;
    /**
     * One Animation instance shared by all eight overlays; each win branch starts it on only the
     * one overlay it makes visible.
     */
    Animation lineAnimation;
    /**
     * Boxed Booleans that stay null until InitOthers assigns them. Instalization unboxes store in
     * its first condition, so calling Instalization before InitOthers would throw a
     * NullPointerException.
     */
    Boolean store, single_store;
    /**
     * gameCount is only a scratch copy: before each increment it is reloaded from
     * PreferenceManager, so the stored counter, not this field, carries the total between rounds
     * and screens.
     */
    int fwin, swin, maintainvar, maintainvar_forSingle, score, score1 = 0, gameCount = 0, pos, pos1, pos2, rating_count;
    /**
     * Static flags shared across instances. When gametie is true, setMove skips the heart
     * animation in the stored single-player game type, and startNewGame clears it only on rounds
     * where mPlayerOneFirst was true. GameLevelWin sets WinIs when the star side has won.
     */
    public static boolean WinIs, gametie;
    MusicManager mMusicManager;
    public TicTacToeGame mGame;
    /**
     * Milliseconds before a '0' (heart) move starts its animation. It is 0 by default and 500 when
     * HomeActivity.IsSingle is set at creation, which puts a visible pause between the player's
     * star and the computer's reply.
     */
    public int DelayTime = 0;
    /**
     * Set as soon as a round ends, so ButtonClickListener ignores taps during the delayed overlay,
     * dialog and reset. Only startNewGame sets it back to false, and it does so as its last step.
     */
    public boolean mGameOver = false;
    /**
     * Two-player turn marker: true places 'X' (star), false places '0' (heart). It flips only
     * after a move that leaves no result. A win sets it so the losing side opens the next round.
     */
    public boolean mIsPlayerOneTurn = true;
    /**
     * Reassigned from the GameType argument on every startNewGame call. Every tap and every
     * delayed reset in ButtonClickListener uses this copy, not the GameType field.
     */
    public boolean mIsSinglePlayer = false;
    /**
     * Flipped by every startNewGame call in both modes, so it alternates round by round. The first
     * round, started from InitOthers, turns its initial true into false.
     */
    private boolean mPlayerOneFirst = true;
    /**
     * Fixed labels sent as the name and oppo extras by every OpenLevel case; nothing in this class
     * changes them.
     */
    String name = "You", oppo = "Computer";
    boolean singleplayer = false;
    /**
     * Read once in onCreate from PreferenceManager.GetGameType and passed to startNewGame for the
     * first round and for the restart dialog. setMove reads the preference again on every heart
     * move instead of using this field.
     */
    boolean GameType;
    /**
     * Log tag shared by all the Facebook interstitial listener messages.
     */
    String LoadingAds = "LoadingAds::::Facebook::::";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameactivity);
        // Ad selection starts right after the layout is set and before any view is bound. It only
        // builds a dialog and posts or starts loading work, so the views below are ready before
        // any ad or progress dialog can appear.
        ShowFullScreenAds();
        // Must be read before InitOthers, because InitOthers passes it to startNewGame for the
        // first round.
        GameType = PreferenceManager.GetGameType();
        lineAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        // The eight overlays and the two turn icons are bound before InitOthers because the
        // startNewGame call inside it clears the overlays' animations and resets the icons'
        // backgrounds.
        left = findViewById(R.id.ss);
        right = findViewById(R.id.right_ss);
        first = findViewById(R.id.first_line);
        second = findViewById(R.id.second_line);
        third = findViewById(R.id.third_line);
        forth = findViewById(R.id.forth_line);
        fifth = findViewById(R.id.fifth_line);
        sixth = findViewById(R.id.sixth_line);

        txtuserone = findViewById(R.id.txt_userone);
        txtusertwo = findViewById(R.id.txt_usertwo);
        // The header names depend on the static HomeActivity.IsSinglePlayer flag, not on the
        // GameType preference read above. The tie and result dialogs use the same flag for their
        // labels.
        if (HomeActivity.IsSinglePlayer) {
            txtuserone.setText("You");
            txtusertwo.setText("Computer");
        } else {
            txtuserone.setText("One Player");
            txtusertwo.setText("Two Player");
        }
        img_turn_heart = findViewById(R.id.turn_heart);
        img_turn_star = findViewById(R.id.turn_star);
        // InitOthers has to run before Instalization: it assigns store, maintainvar,
        // maintainvar_forSingle and single_store, which Instalization branches on.
        InitOthers();
        Instalization();
        // Debug trace only; the random 0 or 1 in the message is not used anywhere else.
        Log.e("newactvitiy", "newactivity" + new Random().nextInt(2));
        // The flag is read here once per screen. Later changes to HomeActivity.IsSingle, such as
        // DialogGameLevelExit clearing it, affect only screens created afterwards.
        if (HomeActivity.IsSingle) {
            DelayTime = 500;
        }

        // SetScore runs after Instalization and replaces whatever text Instalization wrote into
        // both score labels.
        SetScore();
        btn_restarts = findViewById(R.id.btn_restarts);
        // The on-screen restart button asks for confirmation through a dialog instead of resetting
        // the board directly.
        btn_restarts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameRestartLevel();
            }
        });

    }

    // AdMob ad Unit
    public void ShowFullScreenAds() {
        // Random.nextInt(5) returns 0 to 4, so when ads are enabled the ad path runs on about one
        // screen opening in five; otherwise nothing in this method runs.
        if (PreferenceManager.GetAdShow()) {
            if (new Random().nextInt(5) == 1) {
                // The progress dialog is built first because every display path below, including
                // the Facebook and Max chain, calls showProgress and dismissProgress on it.
                setUpProgress(this);
                GoogleAdManager mGoogleAdManager = new GoogleAdManager(this);
                GoogleAdxManager mGoogleAdxManager = new GoogleAdxManager(this);

                // Order of preference: the GoogleAdManager interstitial, then the GoogleAdxManager
                // one, then a fresh Facebook interstitial, which itself falls back to a Max
                // interstitial when it fails to load.
                if (mGoogleAdManager.getInterstitialAd() != null) {
                    showProgress();
                    // The ad is shown 2000 ms later, behind a non-cancelable "Showing ads !"
                    // dialog that is dismissed just before show. The interstitial is fetched again
                    // from the manager when the runnable runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdManager.getInterstitialAd().show(GameActivity.this);
                        }
                    }, 2000);
                } else if (mGoogleAdxManager.getInterstitialAd() != null) {
                    showProgress();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdxManager.getInterstitialAd().show(GameActivity.this);
                        }
                    }, 2000);
                } else {
                    ShowFaceBookInterstial(this);
                }

                // Both managers get CreateAds after the choice is made, whichever branch ran,
                // including the Facebook one.
                mGoogleAdManager.CreateAds();
                mGoogleAdxManager.CreateAds();
            }
        }
    }

    // Facebook ad Unit
    InterstitialAd mFbInterstitialAd;

    /**
     * Starts an asynchronous load of one interstitial using the placement id in
     * R.string.facebook_interstial and returns at once. Display happens later in onAdLoaded, and a
     * load error switches to the Max interstitial through createInterstitialAd.
     */
    public void ShowFaceBookInterstial(Context mContext) {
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
                // Fallback step: a failed load goes on to the Max interstitial, which reuses this
                // activity as its listener.
                Log.e(LoadingAds, "FACEBOOK Interstitial ad failed to load: " + adError.getErrorMessage());
                createInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(LoadingAds, "Interstitial ad is loaded and ready to be displayed!");
                // Same 2000 ms progress-then-show pattern as the other ad paths. It relies on the
                // dialog that ShowFullScreenAds built before calling this method.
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
        // The listener must be attached through the load config; without it nothing would ever
        // call show on this ad.
        mFbInterstitialAd.loadAd(mFbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    //AppLovin ad Unit
    private MaxInterstitialAd mMaxInterstitialAd;


    /**
     * Builds a new progress dialog and a new MaxInterstitialAd on each call, registers this
     * activity as its listener, and starts loading. Display happens only through the onAdLoaded
     * callback, which calls ShowAds.
     */
    public void createInterstitialAd() {
        setUpProgress(this);
        mMaxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.AppLovin_Inter), this);
        mMaxInterstitialAd.setListener(this);
        mMaxInterstitialAd.loadAd();
    }

    public void ShowAds() {
        // When isReady is false nothing is shown, and no retry is scheduled here.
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

    private ProgressDialog mProgressDialog;

    /**
     * Each call replaces the dialog held in mProgressDialog. Turning off both back-key and
     * outside-touch cancelling makes the user wait the full 2000 ms before the ad.
     */
    private void setUpProgress(Context mContext) {
        this.mProgressDialog = new ProgressDialog(mContext, R.style.MyTheme);
        this.mProgressDialog.setTitle("Information");
        this.mProgressDialog.setMessage("Showing ads !");
        this.mProgressDialog.setCancelable(false);
        this.mProgressDialog.setCanceledOnTouchOutside(false);
    }

    public void showProgress() {
        // The isFinishing guard avoids attaching a dialog window to an activity that is closing,
        // which Android rejects with a window token error. The isShowing check avoids showing the
        // same dialog twice.
        if (this.mProgressDialog != null && !this.mProgressDialog.isShowing() && !isFinishing()) {
            this.mProgressDialog.show();
        }
    }

    public void dismissProgress() {
        // Safe to call when no dialog was built or it is already closed, so every delayed ad
        // runnable can call it unconditionally.
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // This is the only Max callback that does anything beyond logging. The other five print
        // numbered traces: 2 load failed, 3 displayed, 4 hidden, 5 clicked, 6 display failed.
        ShowAds();
        System.out.println("==========LoadAds==>1");
    }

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

    // Restart Dialog
    public void GameRestartLevel() {
        // Confirmation dialog for the board's restart button. "Yes" starts a fresh round in the
        // mode read in onCreate; "no" just closes it. Neither the back key nor an outside touch
        // can dismiss it.
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        // An alpha of 100 out of 255 makes the black backdrop about 39 percent opaque. The
        // settings dialog uses 200, about 78 percent.
        colorDrawable.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);

        dialog.setContentView(R.layout.levelrestart_dialog);
        // Applies the asset font to every TextView inside the dialog's root layout before it is
        // shown.
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.relexits));

        final TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        TextView txt_no = dialog.findViewById(R.id.txt_no);

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // startNewGame also flips mPlayerOneFirst, so a manual restart counts as a round
                // in the first-player alternation.
                startNewGame(GameType);
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Binds the header buttons and score labels, then chooses which counter goes into which label
     * from the stored values read in InitOthers. When the relevant stored flag is true, swin and
     * fwin swap sides. If maintainvar is not 1 and maintainvar_forSingle is not 2, both labels
     * keep their layout text.
     */
    public void Instalization() {

        maingame = findViewById(R.id.main_gameview);
        bt_back = findViewById(R.id.bt_backs);
        bt_setting = findViewById(R.id.bt_settings);
        bt_back.setOnClickListener(this);
        bt_setting.setOnClickListener(this);
        // Created once per screen; the sound calls elsewhere in this class go through
        // MusicManager's static methods.
        mMusicManager = new MusicManager(getApplicationContext());
        fplaye_score = findViewById(R.id.f_player_score);
        spplayer_score = findViewById(R.id.s_player_score);
        if (store && maintainvar == 1) {
            fplaye_score.setText("" + swin);
            spplayer_score.setText("" + fwin);
        } else if (!store && maintainvar == 1) {
            fplaye_score.setText("" + fwin);
            spplayer_score.setText("" + swin);
        } else if (maintainvar_forSingle == 2 && single_store) {
            fplaye_score.setText("" + swin);
            spplayer_score.setText("" + fwin);
        } else if (maintainvar_forSingle == 2 && !single_store) {
            fplaye_score.setText("" + fwin);
            spplayer_score.setText("" + swin);
        }

        // Runs last so that the font also reaches the score labels and any other text in the main
        // game layout.
        overrideFonts(getApplicationContext(), maingame);
    }

    // share preferance score
    public void SetScore() {
        // Both stored counters are written as 0 before they are read, so each visit to this screen
        // starts the star and heart tallies from zero. The ": " prefix matches the text written
        // after each win.
        PreferenceManager.PUT_HEART_WIN(0);
        PreferenceManager.PUT_STAR_WIN(0);

        if (PreferenceManager.GET_HEART_WIN() <= 0) {
            fplaye_score.setText(": 0");
        } else {
            fplaye_score.setText(": " + PreferenceManager.GET_HEART_WIN());
        }

        if (PreferenceManager.GET_STAR_WIN() <= 0) {
            spplayer_score.setText(": 0");
        } else {
            spplayer_score.setText(": " + PreferenceManager.GET_STAR_WIN());
        }
    }

    public void InitOthers() {
        // two player
        pos = PreferenceManager.getPosition();
        pos1 = PreferenceManager.getPositionFor_TwoPlayer();
        pos2 = PreferenceManager.getPositionFor_Second();

        // two player booleen Log view
        store = PreferenceManager.getbool();

        // two player maintain
        maintainvar = PreferenceManager.getbool_maintainvar();

        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();

        // store player Log view
        single_store = PreferenceManager.getboolFor_singlePlayer();

        // A new model for each screen. Its board size sets the array length, and the nine ids
        // below fill indexes 0 to 8 in reading order.
        mGame = new TicTacToeGame();
        mBoardButtons = new ImageView[TicTacToeGame.getBOARD_SIZE()];
        mBoardButtons[0] = findViewById(R.id.top_left1);
        mBoardButtons[1] = findViewById(R.id.top_center1);
        mBoardButtons[2] = findViewById(R.id.top_right1);
        mBoardButtons[3] = findViewById(R.id.mid_left1);
        mBoardButtons[4] = findViewById(R.id.mid_center1);
        mBoardButtons[5] = findViewById(R.id.mid_right1);
        mBoardButtons[6] = findViewById(R.id.bottom_left1);
        mBoardButtons[7] = findViewById(R.id.bottom_center1);
        mBoardButtons[8] = findViewById(R.id.bottom_right1);

        // Starts the first round. It depends on GameType and on the overlay and turn-icon views
        // that onCreate assigns before calling InitOthers.
        startNewGame(GameType);

    }

    /**
     * Resets both the view side and the model for a new round. The turn icons go back to their
     * inactive images, line animations are cleared, the model board is emptied, and every cell is
     * re-enabled with a new listener and the empty border drawable. mGameOver is cleared last, so
     * taps are accepted again only after the board is fully reset.
     */
    public void startNewGame(boolean GameType) {

        img_turn_star.setBackgroundResource(R.drawable.star);
        img_turn_heart.setBackgroundResource(R.drawable.heart);
        // clearAnimation stops the blink but leaves visibility as it is. The win branches hide all
        // eight overlays before calling this method.
        forth.clearAnimation();
        fifth.clearAnimation();
        sixth.clearAnimation();
        first.clearAnimation();
        second.clearAnimation();
        left.clearAnimation();
        right.clearAnimation();
        third.clearAnimation();
        mIsSinglePlayer = GameType;
        // The model is cleared before the cells are re-enabled, so a tap on a re-enabled cell
        // always lands on an empty model square.
        mGame.clearBoard();

        for (int i = 0; i < mBoardButtons.length; i++) {
            mBoardButtons[i].setEnabled(true);
            // A new ButtonClickListener per cell per round; the only state it holds is the cell
            // index.
            mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
            mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.borders));
        }

        // In two-player mode the flag simply flips. In single-player mode both branches also flip
        // it and add side effects: gametie is cleared when it goes true to false, and rndval is
        // set when it goes false to true. Example: starting from true, the first round makes it
        // false and clears gametie; the second makes it true and sets rndval.
        if (!GameType) {
            mPlayerOneFirst = !mPlayerOneFirst;
        } else {
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
                gametie = false;
            } else {
                rndval = true;
                mPlayerOneFirst = true;
            }
        }
        mGameOver = false;
    }

    /**
     * Records the move in the model and disables the cell at once, so the board state and the tap
     * guard change immediately while the image catches up through delayed frames. Any char other
     * than 'X' is treated as the heart side.
     */
    public void setMove(char player, final int location) {
        mGame.setMove(player, location);
        mBoardButtons[location].setEnabled(false);
        // Star move: the turn icons switch at once, then four frames are posted, each from the
        // previous one, 80 ms apart. star01 appears at 80 ms, star02 at 160, star03 at 240 and
        // star04 at 320 after the call.
        if (player == 'X') {
            MusicManager.Click();
            img_turn_star.setBackgroundResource(R.drawable.black_star);
            img_turn_heart.setBackgroundResource(R.drawable.heart);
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
            // The game type is read from preferences here, not from the GameType field. For this
            // game type the whole heart sequence, including the sound and icon change, is skipped
            // if the static gametie is true when the delay ends. The model move was already
            // recorded either way.
            if (PreferenceManager.GetGameType()) {
                // With DelayTime 500 the icons switch at 500 ms and the frames land at 580, 660,
                // 740 and 820 ms. With DelayTime 0 they land at 80 to 320 ms, as for a star.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!gametie) {
                            MusicManager.Click();
                            img_turn_heart.setBackgroundResource(R.drawable.blackheart);
                            img_turn_star.setBackgroundResource(R.drawable.star);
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
                }, DelayTime);
            } else {
                // Same heart sequence as above without the gametie check; it always plays.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MusicManager.Click();
                        img_turn_heart.setBackgroundResource(R.drawable.blackheart);
                        img_turn_star.setBackgroundResource(R.drawable.star);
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
                }, DelayTime);
            }
        }
    }

    /**
     * Builds and shows the tie dialog with the current stored star and heart counts. It does not
     * reset the board; the caller does that on its own timer.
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
        // The tie sound plays while the dialog is being built, before it is shown.
        MusicManager.Tie();
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.layout_main));
        TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
        TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);

        ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhome);
        ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
        ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);

        TextView lvl_f_score = dialog.findViewById(R.id.lvl_f_score);
        TextView lvl_S_score = dialog.findViewById(R.id.lvl_S_score);

        TextView txt_playagain = dialog.findViewById(R.id.txt_playagain);

        // lvl_f_score shows the star count and lvl_S_score the heart count, the same order the
        // header labels use after a win.
        lvl_f_score.setText(" : " + PreferenceManager.GET_STAR_WIN());
        lvl_S_score.setText(" : " + PreferenceManager.GET_HEART_WIN());
        if (HomeActivity.IsSinglePlayer) {
            txt_playerone.setText("You");
            txt_playertwo.setText("Computer");
        } else {
            txt_playerone.setText("One Player");
            txt_playertwo.setText("Two Player");
        }
        txt_playagain.setText("Game Tie !");

        // Restart only closes the dialog. The new round comes from the startNewGame call that the
        // tap handler already posted.
        iv_btnrestart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MusicManager.Button_click();
                dialog.dismiss();
            }
        });
        // Starts HomeActivity without a finish call here, unlike the header back button handled in
        // onClick.
        iv_btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MusicManager.Button_click();
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            }
        });
        // The tie dialog is posted 200 or 300 ms after the tap, so the screen may be closing by
        // then; the check skips showing it in that case.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows the result dialog 1500 ms after being called. The tap handler calls it 400 ms after a
     * win, so the dialog appears about 1900 ms after the winning tap: after the line overlay at
     * 1000 ms and before the board reset at 3000 ms. Which result it shows comes from the heart
     * and star flags the tap handler stored before posting.
     */
    public void GameLevelWin() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(GameActivity.this, R.style.GdxTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
                colorDrawable.setAlpha(100);
                dialog.getWindow().setBackgroundDrawable(colorDrawable);
                dialog.setContentView(R.layout.dialog_gamelose);
                MusicManager.Win();
                RelativeLayout relweone = dialog.findViewById(R.id.relones);
                RelativeLayout reltwo = dialog.findViewById(R.id.reltwos);
                // Two rotation animations come from the same resource. animation (1200 ms) is
                // attached to both iv_animone and its container. anim (1500 ms) is then started on
                // iv_animone, and startAnimation replaces the animation attached to that view, so
                // iv_animone ends with the 1500 ms one.
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotetion);
                anim.setDuration(1500);
                overrideFonts(getApplicationContext(), dialog.findViewById(R.id.layout_main));
                RelativeLayout ivnimaone = dialog.findViewById(R.id.iv_animatworel);
                ImageView ivnimatone = dialog.findViewById(R.id.iv_animone);
                final ImageView ivnimatwo = dialog.findViewById(R.id.iv_animatwo);
                Animation animation = AnimationUtils.loadAnimation(GameActivity.this, R.anim.rotetion);
                animation.setDuration(1200);
                ivnimatone.setAnimation(animation);
                ivnimaone.setAnimation(animation);
                TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
                TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
                ImageView iv_btnhomes = dialog.findViewById(R.id.iv_btnhomes);
                ImageView iv_btnrestarts = dialog.findViewById(R.id.iv_btnrestarts);
                ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhome);
                ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
                TextView lvl_f_score = dialog.findViewById(R.id.lvl_f_score);
                TextView lvl_S_score = dialog.findViewById(R.id.lvl_S_score);
                final ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);
                final TextView txt_playagain = dialog.findViewById(R.id.txt_playagain);
                ivnimatone.startAnimation(anim);
                lvl_f_score.setText(" : " + PreferenceManager.GET_STAR_WIN());
                lvl_S_score.setText(" : " + PreferenceManager.GET_HEART_WIN());
                if (HomeActivity.IsSinglePlayer) {
                    txt_playerone.setText("You");
                    txt_playertwo.setText("Computer");
                } else {
                    txt_playerone.setText("One Player");
                    txt_playertwo.setText("Two Player");
                }

                // The heart flag is checked first. If both flags are false, no text, visibility or
                // counter changes, and the layout defaults show. In each branch the difficulty
                // flags are checked in the order easy, medium, hard, and only the first true one
                // is incremented; for example, a stored easy loss count of 4 becomes 5.
                if (PreferenceManager.GETHEARTWIN()) {
                    txt_playagain.setText("Try Again");
                    ivnimatone.setVisibility(View.GONE);
                    ivnimatwo.setVisibility(View.VISIBLE);
                    reltwo.setVisibility(View.VISIBLE);
                    relweone.setVisibility(View.GONE);
                    if (PreferenceManager.GETEASYMODE()) {
                        int loss = PreferenceManager.GETLOSS_FOR_EASY();
                        loss = loss + 1;
                        PreferenceManager.PUTLOSS_FOR_EASY(loss);
                    } else if (PreferenceManager.GETMEDIUMMODE()) {
                        int loss = PreferenceManager.GETLOSS_FOR_MEDIUM();
                        loss = loss + 1;
                        PreferenceManager.PUTLOSS_FOR_MEDIUM(loss);
                    } else if (PreferenceManager.GETHARDMODE()) {
                        int loss = PreferenceManager.GETLOSS_FOR_HARD();
                        loss = loss + 1;
                        PreferenceManager.PUTLOSS_FOR_HARD(loss);
                    }
                } else if (PreferenceManager.GETSTARWIN()) {
                    MusicManager.Win_Line();
                    String congratulation = "Congratulation";
                    // Upper-cases the first letter and lower-cases the rest: "C" plus
                    // "ongratulation" gives "Congratulation", the same text.
                    String congratulationU = congratulation.substring(0, 1).toUpperCase() + congratulation.substring(1).toLowerCase();
                    txt_playagain.setText(congratulationU);
                    reltwo.setVisibility(View.GONE);
                    relweone.setVisibility(View.VISIBLE);
                    ivnimatone.setVisibility(View.VISIBLE);
                    ivnimatwo.setVisibility(View.GONE);
                    // Static, so the star win stays visible to other code after this dialog
                    // closes; nothing in this class resets it.
                    WinIs = true;
                    if (PreferenceManager.GETEASYMODE()) {
                        int win = PreferenceManager.GETWIN_FOR_EASY();
                        win = win + 1;
                        PreferenceManager.PUTWIN_FOR_EASY(win);

                    } else if (PreferenceManager.GETMEDIUMMODE()) {
                        int win = PreferenceManager.GETWIN_FOR_MEDIUM();
                        win = win + 1;
                        PreferenceManager.PUTWIN_FOR_MEDIUM(win);
                    } else if (PreferenceManager.GETHARDMODE()) {
                        int win = PreferenceManager.GETWIN_FOR_HARD();
                        win = win + 1;
                        PreferenceManager.PUTWIN_FOR_HARD(win);
                    }
                }

                // Both restart buttons only dismiss. The board is reset by the 3000 ms runnable
                // the tap handler posted, which usually runs while this dialog is still open.
                iv_btnrestart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        MusicManager.Button_click();

                        dialog.dismiss();

                    }
                });
                // Goes straight to HomeActivity, while iv_btnhome below asks for confirmation
                // through DialogGameLevelExit first.
                iv_btnhomes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        MusicManager.Button_click();
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                    }
                });
                iv_btnrestarts.setOnClickListener(new View.OnClickListener() {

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
                // GetLevelopens runs before dismiss. If the stored level is outside every range,
                // nothing opens and the dialog still closes.
                iv_btnnext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MusicManager.Button_click();
                        GetLevelopens();
                        dialog.dismiss();
                    }
                });
                if (!isFinishing()) {
                    dialog.show();
                }
            }
        }, 1500);
    }

    /**
     * Maps the stored level to an OpenLevel case: 1 to case 3, 2–9 to 4, 10–20 to 5, 21–33 to 6,
     * 34–140 to 7. Levels below 1 or above 140 open nothing. Example: level 15 fails the first
     * three tests, falls in 10–20 and opens case 5. GETLEVEL is read again for each comparison, up
     * to nine reads.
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
    }

    /**
     * Each case writes its goal and game values to PreferenceManager before starting the target
     * activity, so they are already stored when it opens. Every intent carries gameType, name and
     * oppo, and all cases use request code 0. An unlisted level leaves go null and starts nothing.
     */
    public void OpenLevel(int level) {
        Intent go = null;
        switch (level) {
            case 3:
                // A stored value of 1 means single player; any other value counts as two-player
                // for the gameType extra.
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(3);
                go = new Intent(GameActivity.this, GameLevelThree.class);
                go.putExtra("gameType", singleplayer);
                go.putExtra("name", name);
                go.putExtra("oppo", oppo);
                PreferenceManager.putGames(30);
                startActivityForResult(go, 0);
                break;
            case 4:
                PreferenceManager.PUTGOAL(3);
                singleplayer = PreferenceManager.getsingle_player() == 1;
                go = new Intent(GameActivity.this, GameLevelFour.class);
                go.putExtra("gameType", singleplayer);
                go.putExtra("name", name);
                go.putExtra("oppo", oppo);
                // Only case 4 also stores put_Gametype_for(2).
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.putGames(40);
                startActivityForResult(go, 0);
                break;
            case 5:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(4);
                go = new Intent(GameActivity.this, GameLevelFive.class);
                go.putExtra("gameType", singleplayer);
                go.putExtra("name", name);
                go.putExtra("oppo", oppo);
                PreferenceManager.putGames(50);
                startActivityForResult(go, 0);
                break;
            // Cases 6 and 7 open the same activity class. They differ only in the values stored
            // through putGameText and putGames (59 and 61 for case 6, 79 and 71 for case 7).
            case 6:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                go = new Intent(GameActivity.this, GameLevelSix.class);
                go.putExtra("name", name);
                go.putExtra("oppo", oppo);
                go.putExtra("gameType", singleplayer);
                PreferenceManager.putGames(61);
                startActivityForResult(go, 0);
                break;
            case 7:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                go = new Intent(GameActivity.this, GameLevelSix.class);
                go.putExtra("name", name);
                go.putExtra("oppo", oppo);
                go.putExtra("gameType", singleplayer);
                PreferenceManager.putGames(71);
                startActivityForResult(go, 0);
                break;
        }

    }

    /**
     * Walks the view tree depth first and applies the asset font to every TextView, including
     * subclasses such as buttons. A new Typeface is built from the asset for every TextView found.
     * Each recursive call has its own try, so an exception on one view, such as a missing asset,
     * is swallowed there and the walk continues with its siblings.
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
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(),
                        "Arial Rounded Bold.ttf"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Handles only the two header buttons. Board taps do not come here because each cell has its
     * own ButtonClickListener.
     */
    @Override
    public void onClick(View v) {

        if (v == bt_back) {
            MusicManager.Button_click();

            // The only path to HomeActivity in this class that also finishes this screen.
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();

        } else if (v == bt_setting) {
            MusicManager.Button_click();
            OpenSettingDialog();

        }
    }

    /**
     * Each switch reads its preference when tapped, stores the opposite value and updates its
     * image to match, so changes take effect at once with no save step. Only the close button
     * dismisses the dialog.
     */
    public void OpenSettingDialog() {
        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        // Darker backdrop than the other dialogs: an alpha of 200 out of 255, about 78 percent
        // opaque.
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(false);
        final ImageView switch_music = dialog.findViewById(R.id.switch_music);
        final ImageView switch_sound = dialog.findViewById(R.id.switch_sound);
        final ImageView switch_vibration = dialog.findViewById(R.id.switch_vibration);
        ImageView btn_close = dialog.findViewById(R.id.btn_close);

        // The initial images reflect the stored values, so the switches match the preferences
        // however they were last set.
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

    @Override
    public void onBackPressed() {
        DialogGameLevelExit();
    }

    /**
     * Same dialog pattern as GameRestartLevel but with the exit layout. "Yes" leaves for
     * HomeActivity without finishing this screen; "no" only closes the dialog.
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
        overrideFonts(getApplicationContext(), dialog.findViewById(R.id.relexits));

        final TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        TextView txt_no = dialog.findViewById(R.id.txt_no);

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cleared before leaving; a later GameActivity reads it in onCreate to decide
                // whether heart moves wait 500 ms.
                HomeActivity.IsSingle = false;
                final Intent i = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(i);
            }
        });

        if (!isFinishing()) {
            dialog.show();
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
     * Releases whichever ad objects were created. Either may still be null when the ad path did
     * not reach it on this screen.
     */
    @Override
    protected void onDestroy() {
        if (mFbInterstitialAd != null) {
            mFbInterstitialAd.destroy();
        }
        if (mMaxInterstitialAd != null) {
            mMaxInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * One instance per cell per round. It holds only the board index and reads all game state from
     * the enclosing activity when tapped.
     */
    private class ButtonClickListener implements View.OnClickListener {

        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored once the round has ended or when the cell is already taken, which
            // setMove marks by disabling it.
            if (!mGameOver) {
                if (mBoardButtons[location].isEnabled()) {
                    if (mIsSinglePlayer) {
                        // The player's star is placed unless maintainvar_forSingle is 2 and
                        // single_store is true together. The winner check below runs in both
                        // cases.
                        if (maintainvar_forSingle != 2 || !single_store)
                            setMove('X', location);

                        int winner = mGame.checkForWinner();

                        // The computer replies only if the star move left no result. rndval is set
                        // true just before the model picks its move.
                        if (winner == 0) {
                            rndval = true;
                            int move = mGame.getComputerMove();
                            // Same condition as for the star: the computer's heart is placed
                            // unless maintainvar_forSingle is 2 and single_store is true.
                            if (maintainvar_forSingle != 2 || !single_store)
                                setMove('0', move);
                            winner = mGame.checkForWinner();
                        }

                        // Result codes as handled here: 0 means the round goes on, 1 a tie, 2 the
                        // star side, and any other value the heart side.
                        if (winner == 0)
                            ;
                        else if (winner == 1) {
                            // Tie timeline from this tap: the tie dialog opens at 300 ms and the
                            // board is reset at 1500 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Reloads the stored count before adding one, so the stored
                                    // total keeps growing across rounds and screens; for example,
                                    // a stored 7 becomes 8.
                                    gameCount = PreferenceManager.getgameCount();
                                    gameCount = gameCount + 1;
                                    PreferenceManager.putgameCount(gameCount);
                                    GameTies();
                                }
                            }, 300);


                            // Set right after the two runnables are posted, on the same thread, so
                            // it takes effect before either runs and blocks taps for the full 1500
                            // ms.
                            mGameOver = true;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 1500);
                        }
                        // If the winner is the human, the human wins
                        else if (winner == 2) {
                            // winLine picks one of the eight line overlays: 1 to 3 the horizontal
                            // ones (forth, fifth, sixth), 4 to 6 the vertical ones (first, second,
                            // third), 7 the left diagonal and 8 the right diagonal. Any other
                            // value shows none. It is final so the delayed runnable uses the value
                            // read now.
                            final int winLine = PreferenceManager.getWinLine();
                            // The 1000 ms delay lets the star's last frame (at 320 ms) appear
                            // before the line does.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (winLine == 1) {
                                        // The star branches set the star line drawable before
                                        // showing it. The heart branch further down sets none, so
                                        // its overlay keeps whatever drawable it last had.
                                        forth.setBackgroundResource(R.drawable.winlinehorstar);
                                        forth.setVisibility(View.VISIBLE);
                                        forth.startAnimation(lineAnimation);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 2) {
                                        fifth.setBackgroundResource(R.drawable.winlinehorstar);
                                        fifth.setVisibility(View.VISIBLE);
                                        fifth.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 3) {
                                        sixth.setBackgroundResource(R.drawable.winlinehorstar);
                                        sixth.setVisibility(View.VISIBLE);
                                        sixth.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 4) {
                                        first.setBackgroundResource(R.drawable.winlineverstar);
                                        first.setVisibility(View.VISIBLE);
                                        first.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 5) {
                                        second.setBackgroundResource(R.drawable.winlineverstar);
                                        second.setVisibility(View.VISIBLE);
                                        second.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 6) {
                                        third.setBackgroundResource(R.drawable.winlineverstar);
                                        third.setVisibility(View.VISIBLE);
                                        third.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 7) {
                                        left.setBackgroundResource(R.drawable.winlineeftdiagonlastar);
                                        left.setVisibility(View.VISIBLE);
                                        left.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 8) {
                                        right.setBackgroundResource(R.drawable.winlinerightdiagonlastar);
                                        right.setVisibility(View.VISIBLE);
                                        right.startAnimation(lineAnimation);

                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }, 1000);

                            fplaye_score.setText(Integer.toString(fwin));
                            // These flags are stored before GameLevelWin is posted; the dialog
                            // reads them about 1900 ms later to choose the win text and the
                            // counter to increment.
                            PreferenceManager.PUTSTARWIN(true);
                            PreferenceManager.PUTHEARTWIN(false);
                            mGameOver = true;
                            // Increments the stored value, so a stored 2 becomes 3 and the label
                            // reads ": 3"; the heart label is refreshed from its own stored count.
                            PreferenceManager.PUT_STAR_WIN(PreferenceManager.GET_STAR_WIN() + 1);
                            fplaye_score.setText(": " + PreferenceManager.GET_STAR_WIN());
                            spplayer_score.setText(": " + PreferenceManager.GET_HEART_WIN());

                            // The game count is incremented at 400 ms, in the same runnable that
                            // calls GameLevelWin, so a win and its dialog always go together.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    gameCount = PreferenceManager.getgameCount();
                                    gameCount = gameCount + 1;
                                    PreferenceManager.putgameCount(gameCount);
                                    GameLevelWin();
                                    if (maintainvar_forSingle == 2) {
                                        if (single_store) {
                                        }
                                    }
                                }
                            }, 400);
                            // At 3000 ms, after the result dialog has appeared, all eight overlays
                            // are hidden and a new round starts behind the dialog.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    first.setVisibility(View.INVISIBLE);
                                    second.setVisibility(View.INVISIBLE);
                                    third.setVisibility(View.INVISIBLE);
                                    forth.setVisibility(View.INVISIBLE);
                                    fifth.setVisibility(View.INVISIBLE);
                                    sixth.setVisibility(View.INVISIBLE);
                                    left.setVisibility(View.INVISIBLE);
                                    right.setVisibility(View.INVISIBLE);
                                    startNewGame(mIsSinglePlayer);

                                }
                            }, 3000);
                        }

                        else {
                            // Heart-side win in single-player mode. The line index is read now and
                            // captured for the delayed runnable, as in the star branch.
                            final int winLine = PreferenceManager.getWinLine();

                            // The 1000 ms delay covers the heart frames, which end at 820 ms when
                            // DelayTime is 500.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (winLine == 1) {
                                        forth.setVisibility(View.VISIBLE);
                                        forth.startAnimation(lineAnimation);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 2) {
                                        fifth.setVisibility(View.VISIBLE);
                                        fifth.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 3) {
                                        sixth.setVisibility(View.VISIBLE);
                                        sixth.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 4) {
                                        first.setVisibility(View.VISIBLE);
                                        first.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 5) {
                                        second.setVisibility(View.VISIBLE);
                                        second.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 6) {
                                        third.setVisibility(View.VISIBLE);
                                        third.setVisibility(View.VISIBLE);
                                        third.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                    } else if (winLine == 7) {
                                        left.setVisibility(View.VISIBLE);
                                        left.setVisibility(View.VISIBLE);
                                        left.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                        right.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);

                                    } else if (winLine == 8) {
                                        right.setVisibility(View.VISIBLE);
                                        right.startAnimation(lineAnimation);
                                        forth.setVisibility(View.INVISIBLE);
                                        fifth.setVisibility(View.INVISIBLE);
                                        sixth.setVisibility(View.INVISIBLE);
                                        first.setVisibility(View.INVISIBLE);
                                        third.setVisibility(View.INVISIBLE);
                                        left.setVisibility(View.INVISIBLE);
                                        second.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }, 1000);

                            spplayer_score.setText("" + swin);
                            // Stored before GameLevelWin is posted; the dialog then shows "Try
                            // Again" and increments a loss counter instead of a win counter.
                            PreferenceManager.PUTHEARTWIN(true);
                            PreferenceManager.PUTSTARWIN(false);
                            mGameOver = true;
                            // Same stored-count increment as the star branch, applied to the heart
                            // counter.
                            PreferenceManager.PUT_HEART_WIN(PreferenceManager.GET_HEART_WIN() + 1);
                            fplaye_score.setText(": " + PreferenceManager.GET_STAR_WIN());
                            spplayer_score.setText(": " + PreferenceManager.GET_HEART_WIN());

                            // Same 400 ms game count and dialog step as the star win.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    gameCount = PreferenceManager.getgameCount();
                                    gameCount = gameCount + 1;
                                    PreferenceManager.putgameCount(gameCount);
                                    GameLevelWin();

                                }
                            }, 400);
                            // Same 3000 ms cleanup as the star win: all overlays are hidden, then
                            // a new round starts.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    first.setVisibility(View.INVISIBLE);
                                    second.setVisibility(View.INVISIBLE);
                                    third.setVisibility(View.INVISIBLE);
                                    forth.setVisibility(View.INVISIBLE);
                                    fifth.setVisibility(View.INVISIBLE);
                                    sixth.setVisibility(View.INVISIBLE);
                                    left.setVisibility(View.INVISIBLE);
                                    right.setVisibility(View.INVISIBLE);
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 3000);
                        }

                    } else {

                        // Two-player mode: the tapped cell gets the mark of whoever's turn it is,
                        // and there is no computer reply.
                        if (mIsPlayerOneTurn) {
                            setMove('X', location);
                        } else {
                            setMove('0', location);
                        }
                        int winner = mGame.checkForWinner();

                        // Only an unfinished board passes the turn. A tie leaves the turn with the
                        // player who made the tying move, so that player opens the next round.
                        if (winner == 0)
                            mIsPlayerOneTurn = !mIsPlayerOneTurn;
                        else if (winner == 1) {
                            // Two-player tie: the dialog opens at 200 ms and the board resets at
                            // 4000 ms. Unlike single-player mode, the stored game count is not
                            // incremented.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    GameTies();
                                }
                            }, 200);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 4000);

                            // Set after posting but still on the same thread, so it applies before
                            // either runnable runs and blocks taps until the reset.
                            mGameOver = true;
                        }
                        // If the winner is the human, the human wins
                        else if (winner == 2) {
                            // In two-player mode the win line appears immediately, with no 1000 ms
                            // delay, because there is no computer reply to wait for.
                            int winLine = PreferenceManager.getWinLine();
                            if (winLine == 1) {
                                forth.setBackgroundResource(R.drawable.winlinehorstar);
                                forth.setVisibility(View.VISIBLE);
                                forth.startAnimation(lineAnimation);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 2) {
                                fifth.setBackgroundResource(R.drawable.winlinehorstar);
                                fifth.setVisibility(View.VISIBLE);
                                fifth.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 3) {
                                sixth.setBackgroundResource(R.drawable.winlinehorstar);
                                sixth.setVisibility(View.VISIBLE);
                                sixth.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 4) {
                                first.setBackgroundResource(R.drawable.winlineverstar);
                                first.setVisibility(View.VISIBLE);
                                first.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 5) {
                                second.setBackgroundResource(R.drawable.winlineverstar);
                                second.setVisibility(View.VISIBLE);
                                second.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 6) {
                                third.setBackgroundResource(R.drawable.winlineverstar);
                                third.setVisibility(View.VISIBLE);
                                third.setVisibility(View.VISIBLE);
                                third.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                            } else if (winLine == 7) {
                                left.setBackgroundResource(R.drawable.winlineeftdiagonlastar);
                                left.setVisibility(View.VISIBLE);
                                left.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                            } else if (winLine == 8) {
                                right.setBackgroundResource(R.drawable.winlinerightdiagonlastar);
                                right.setVisibility(View.VISIBLE);
                                right.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                            }

                            // score and score1 are the fields' own values. The two setText calls a
                            // few lines below replace this label with the stored star count.
                            PreferenceManager.putWins(score);
                            fplaye_score.setText(" :" + score);

                            PreferenceManager.PUTSTARWIN(true);
                            PreferenceManager.PUTHEARTWIN(false);
                            mGameOver = true;
                            // The star won, so the heart opens the next round.
                            mIsPlayerOneTurn = false;
                            // Stored star count plus one, then both labels are redrawn from the
                            // stored counts.
                            PreferenceManager.PUT_STAR_WIN(PreferenceManager.GET_STAR_WIN() + 1);
                            fplaye_score.setText(": " + PreferenceManager.GET_STAR_WIN());
                            spplayer_score.setText(": " + PreferenceManager.GET_HEART_WIN());

                            // Unlike single-player wins, no game count is incremented here before
                            // the result dialog.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameLevelWin();
                                }
                            }, 400);
                            // Hides all eight overlays at 3000 ms and starts the next round, while
                            // the result dialog from 1900 ms is usually still open.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    first.setVisibility(View.INVISIBLE);
                                    second.setVisibility(View.INVISIBLE);
                                    third.setVisibility(View.INVISIBLE);
                                    forth.setVisibility(View.INVISIBLE);
                                    fifth.setVisibility(View.INVISIBLE);
                                    sixth.setVisibility(View.INVISIBLE);
                                    left.setVisibility(View.INVISIBLE);
                                    right.setVisibility(View.INVISIBLE);
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 3000);
                        }

                        //for two player
                        else {
                            // Heart-side win in two-player mode. As in the single-player heart
                            // branch, no line drawable is set before showing the overlay.
                            int winLine = PreferenceManager.getWinLine();
                            if (winLine == 1) {
                                forth.setVisibility(View.VISIBLE);
                                forth.startAnimation(lineAnimation);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 2) {
                                fifth.setVisibility(View.VISIBLE);
                                fifth.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 3) {
                                sixth.setVisibility(View.VISIBLE);
                                sixth.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 4) {
                                first.setVisibility(View.VISIBLE);
                                first.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 5) {
                                second.setVisibility(View.VISIBLE);
                                second.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                            } else if (winLine == 6) {
                                third.setVisibility(View.VISIBLE);
                                third.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                            } else if (winLine == 7) {
                                left.setVisibility(View.VISIBLE);
                                left.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                                right.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                            } else if (winLine == 8) {
                                right.setVisibility(View.VISIBLE);
                                right.startAnimation(lineAnimation);
                                forth.setVisibility(View.INVISIBLE);
                                fifth.setVisibility(View.INVISIBLE);
                                sixth.setVisibility(View.INVISIBLE);
                                first.setVisibility(View.INVISIBLE);
                                third.setVisibility(View.INVISIBLE);
                                left.setVisibility(View.INVISIBLE);
                                second.setVisibility(View.INVISIBLE);
                            }

                            spplayer_score.setText(" :" + score1);
                            PreferenceManager.PUTHEARTWIN(true);
                            PreferenceManager.PUTSTARWIN(false);
                            mGameOver = true;
                            // The heart won, so the star opens the next round.
                            mIsPlayerOneTurn = true;
                            // Increments the stored heart count; the star label is refreshed too,
                            // so both header labels match the stored values.
                            PreferenceManager.PUT_HEART_WIN(PreferenceManager.GET_HEART_WIN() + 1);
                            fplaye_score.setText(": " + PreferenceManager.GET_STAR_WIN());
                            spplayer_score.setText(": " + PreferenceManager.GET_HEART_WIN());

                            // The result dialog appears about 1900 ms after the winning tap: a 400
                            // ms post here plus GameLevelWin's own 1500 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameLevelWin();
                                    if (store) {
                                    }
                                }
                            }, 400);
                            // Same 3000 ms cleanup: all overlays are hidden and a new round starts
                            // in the mode copied by the previous startNewGame.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    first.setVisibility(View.INVISIBLE);
                                    second.setVisibility(View.INVISIBLE);
                                    third.setVisibility(View.INVISIBLE);
                                    forth.setVisibility(View.INVISIBLE);
                                    fifth.setVisibility(View.INVISIBLE);
                                    sixth.setVisibility(View.INVISIBLE);
                                    left.setVisibility(View.INVISIBLE);
                                    right.setVisibility(View.INVISIBLE);
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 3000);
                        }
                    }
                }
            }

        }
    }
}
