/*
 * Runs one nine-cell noughts-and-crosses board as an Android activity, either against the computer
 * moves that LevelThree picks or as two players taking turns on one device. onCreate reads intent
 * extras and PreferenceManager values, binds the cells and calls startNewGame. Each tap then goes
 * through ButtonClickListener into setMove or setMove1, which update mGame and animate the mark,
 * and then into mGame.checkForWinner(). Timed Handler callbacks open a tie or result dialog and
 * later reset the board. Result buttons start the activity that matches the stored level number
 * and finish this one, and an interstitial ad may be shown at start-up.
 */
package tic.titac.glow.xogame.puzz.LevelThree;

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

import java.util.Random;

import tic.titac.glow.xogame.puzz.Activityviews.HomeActivity;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdManager;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdxManager;
import tic.titac.glow.xogame.puzz.LevelFive.GameLevelFive;
import tic.titac.glow.xogame.puzz.LevelFour.GameLevelFour;
import tic.titac.glow.xogame.puzz.LevelSeven.GameLevelSeven;
import tic.titac.glow.xogame.puzz.LevelSix.GameLevelSix;
import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * Also serves as the AppLovin MAX listener for the fallback interstitial that createInterstitialAd
 * creates.
 */
public class GameLevelThree extends Activity implements MaxAdListener {
    /**
     * Cell images in row-major order: index 0 is top-left, 4 is the centre and 8 is bottom-right.
     * The same index is the location passed to mGame.
     */
    public ImageView[] mBoardButtons;
    /**
     * Board model that holds the marks and is asked for results and computer moves; created in
     * onCreate before the first startNewGame.
     */
    public LevelThree mGame;
    /**
     * True from the end of a round until the delayed startNewGame runs, so taps made during the
     * result animation and dialog are ignored.
     */
    public boolean mGameOver = false;
    /**
     * Used only in two-player mode: true when the next tap places 'X'. After a result handled as
     * an 'X' win it becomes false, and after a '0' win it becomes true, so the other mark opens
     * the next round.
     */
    public boolean mIsPlayerOneTurn = true;
    public boolean mIsSinglePlayer = false;
    /**
     * Win counts for the human and the computer; only the single-player branch of
     * ButtonClickListener increments them.
     */
    public int mPlayerOneCounter = 0;
    /**
     * Toggled by startNewGame; in single-player mode it decides whether the computer places the
     * first mark of a round.
     */
    private boolean mPlayerOneFirst = true;
    public int mPlayerTwoCounter = 0;
    /**
     * The "gameType" intent extra. It is passed to startNewGame at launch and on restart, so true
     * means single-player.
     */
    boolean mGameType;
    /**
     * Facebook interstitial, created only when ShowFullScreenAds falls through to it; released in
     * onDestroy.
     */
    InterstitialAd mFbInterstitialAd;
    MusicManager mSound_manager;
    Vibrator mvVibrator;
    RelativeLayout relmain;
    /**
     * store comes from PreferenceManager.getbool() and, in two-player mode, swaps which
     * GameLevelWin branch each win opens. single_store, together with maintainvar_forSingle equal
     * to 2, sends single-player moves through setMove1.
     */
    Boolean store,single_store;
    /**
     * Static, so every instance of this class shares it. It is read by the delayed part of setMove
     * and setMove1 for '0' marks when GetGameType() is true, and while it is true those heart
     * frames and their sound are skipped.
     */
    public static boolean gametie;
    TextView txtuserone, txtusertwo, txt_level;
    int scorr,maintainvar,maintainvar_forSingle;
    ImageButton btnhome;
    String f_name, s_name;
    int game;
    /**
     * Shared by all ad paths; setUpProgress builds it, and it stays null until then, which
     * showProgress and dismissProgress check for.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The order below matters: the cell views and mGame must exist before startNewGame, which
     * clears the board, rebinds every cell and may already ask mGame for a computer move.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamelevel_three);
        // Called before the board is built; any ad appears only after a two-second delay, so the
        // rest of onCreate finishes first.
        ShowFullScreenAds();
        mSound_manager = new MusicManager( getApplicationContext() );
        mvVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // getExtras() returns null when the intent carries no extras, so the launcher must attach
        // at least one. A missing "gameType" reads as false, which means two-player.
        mGameType = getIntent().getExtras().getBoolean("gameType");
        store = PreferenceManager.getbool();
        Intent intent = getIntent();
        f_name = intent.getStringExtra("name");
        s_name = intent.getStringExtra("oppo");
        game = PreferenceManager.get_Game();
        btnhome = findViewById(R.id.btnhome);
        maintainvar = PreferenceManager.getbool_maintainvar();
        // maintainvar_forSingle and single_store decide, on each single-player tap, whether
        // setMove1 or setMove places the marks.
        maintainvar_forSingle = PreferenceManager.getbool_maintainvarFor_singlePlayer();
        single_store = PreferenceManager.getboolFor_singlePlayer();
        relmain = findViewById(R.id.mainrel);
        // Sets the rounded font on every TextView under the main layout; see overrideFonts.
        overrideFonts(getApplicationContext(),relmain);
        txt_level = findViewById(R.id.lvl_no);
        txt_level.setText("Level : "+PreferenceManager.GETLEVEL());
        top_left = findViewById(R.id.top_left);
        top_center = findViewById(R.id.top_center);
        top_right = findViewById(R.id.top_right);
        mid_left = findViewById(R.id.mid_left);
        mid_center = findViewById(R.id.mid_center);
        mid_right = findViewById(R.id.mid_right);
        bottom_left = findViewById(R.id.bottom_left);
        bottom_center = findViewById(R.id.bottom_center);
        bottom_right = findViewById(R.id.bottom_right);
        scorr = PreferenceManager.get_score();

        // startNewGame loops over the whole array, so every slot must be filled; the nine lookups
        // below fill indices 0 to 8 row by row.
        mBoardButtons = new ImageView[LevelThree.getBOARD_SIZE()];
        mBoardButtons[0] = findViewById(R.id.top_left1);
        mBoardButtons[1] = findViewById(R.id.top_center1);
        mBoardButtons[2] = findViewById(R.id.top_right1);
        mBoardButtons[3] = findViewById(R.id.mid_left1);
        mBoardButtons[4] = findViewById(R.id.mid_center1);
        mBoardButtons[5] = findViewById(R.id.mid_right1);
        mBoardButtons[6] = findViewById(R.id.bottom_left1);
        mBoardButtons[7] = findViewById(R.id.bottom_center1);
        mBoardButtons[8] = findViewById(R.id.bottom_right1);
        txtuserone = findViewById(R.id.player_one);
        txtusertwo = findViewById(R.id.player_two);
        // Single-player code 1 labels the sides You and Computer, and 2 labels them One Player and
        // Two Player; any other value keeps the text from the layout.
        if (PreferenceManager.getsingle_player() == 1 ){
            txtuserone.setText("You");
            txtusertwo.setText("Computer");
        }
        else if (PreferenceManager.getsingle_player() == 2 ){
            txtuserone.setText("One Player");
            txtusertwo.setText("Two Player");
        }
        pos = PreferenceManager.getPosition();
        pos1 = PreferenceManager.getPositionFor_TwoPlayer();
        pos2 = PreferenceManager.getPositionFor_Second();
        mGame = new LevelThree(getApplicationContext());
        startNewGame(mGameType);
        // The home button asks for confirmation first, showing the same dialog as the back key.
        btnhome.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                DialogGameLevelExit();
            }
        });
        btn_setting = findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenSettingDialog();
            }
        });

        // Restart also goes through a confirmation dialog; see GameRestartLevel.
        btn_restarts = findViewById(R.id.btn_restarts);
        btn_restarts.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameRestartLevel();
            }
        });
    }

    /**
     * Starts the activity for a level group and records its settings in PreferenceManager. Value 3
     * reopens this class, and 4 to 7 open GameLevelFour to GameLevelSeven. Each case sets a goal
     * with PUTGOAL and a code with putGames, and any other value starts nothing. This method
     * doesn't finish the activity; GetLevelopens does that after calling it.
     */
    public void OpenLevel(int level){
        switch (level){
            case 3:
                // singleplayer is recomputed from the stored mode rather than copied from
                // mGameType, so the next level follows the saved preference.
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(3);
                Intent intent = new Intent(GameLevelThree.this, GameLevelThree.class);
                intent.putExtra("gameType", singleplayer);
                intent.putExtra("name", name);
                intent.putExtra("oppo", oppo);
                // The putGames codes are 30 here, and 40, 50, 61 and 71 in the other cases.
                PreferenceManager.putGames(30);
                startActivityForResult(intent, 0);

                break;
            case 4:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(3);
                Intent intent4 = new Intent(GameLevelThree.this, GameLevelFour.class);
                intent4.putExtra("gameType", singleplayer);
                intent4.putExtra("name", name);
                intent4.putExtra("oppo", oppo);
                // Among these cases, only level four writes put_Gametype_for(2).
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.putGames(40);
                startActivityForResult(intent4, 0);

                break;
            case 5:
                singleplayer = PreferenceManager.getsingle_player() == 1;
                PreferenceManager.PUTGOAL(4);
                Intent intent5 = new Intent(GameLevelThree.this, GameLevelFive.class);
                intent5.putExtra("gameType", singleplayer);
                intent5.putExtra("name", name);
                intent5.putExtra("oppo", oppo);
                PreferenceManager.putGames(50);
                startActivityForResult(intent5, 0);

                break;

            case 6:
                // Levels six and seven also write a text code with putGameText (59 or 79) before
                // the intent is built.
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);
                singleplayer = PreferenceManager.getsingle_player() == 1;
                Intent intent6 = new Intent(GameLevelThree.this, GameLevelSix.class);
                intent6.putExtra("gameType", singleplayer);
                intent6.putExtra("name", name);
                intent6.putExtra("oppo", oppo);
                PreferenceManager.putGames(61);
                startActivityForResult(intent6, 0);

                break;
            case 7:
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);
                singleplayer = PreferenceManager.getsingle_player() == 1;
                Intent intent7 = new Intent(GameLevelThree.this, GameLevelSeven.class);
                intent7.putExtra("gameType", singleplayer);
                intent7.putExtra("name", name);
                intent7.putExtra("oppo", oppo);
                PreferenceManager.putGames(71);
                startActivityForResult(intent7, 0);

                break;
        }
    }
    /**
     * Set just before each level intent is built. name and oppo are forwarded, as they stand, in
     * the "name" and "oppo" extras.
     */
    boolean singleplayer = false;
    String name,oppo;

    /**
     * Walks the view tree depth-first: a ViewGroup recurses into each child, and a TextView
     * (Buttons included) gets the typeface loaded from the asset file. Each call has its own try,
     * so if loading fails for one view, the exception is swallowed in that call and the parent's
     * loop goes on to the siblings. A new Typeface is created for every TextView.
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
     * Resets the model and the cells for a new round and decides who moves first. It is the only
     * method that sets mGameOver back to false.
     */
    public void startNewGame(boolean singlePlayer) {
        mIsSinglePlayer = singlePlayer;
        mGame.clearBoard();
        // A fresh listener replaces each cell's old one, and re-enabling undoes the
        // setEnabled(false) from setMove, so every cell can be tapped again.
        for (int i = 0; i < mBoardButtons.length; i++) {
             mBoardButtons[i].setEnabled(true);
             mBoardButtons[i].setOnClickListener(new ButtonClickListener(i));
             // Drawing the empty-cell frame here also removes the previous round's mark images.
             mBoardButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.borderone));
        }
        // In two-player mode, mPlayerOneFirst flips every round. In single-player mode the opener
        // alternates: when mPlayerOneFirst is false, the computer puts its mark on the board before
        // the human's first tap, and the flag is set true for the next round.
        if (!mIsSinglePlayer) {
            mPlayerOneFirst = !mPlayerOneFirst;
        }
        else {
            if (mPlayerOneFirst) {
                mPlayerOneFirst = false;
            } else {
                // The computer's opening mark is placed before mGameOver is cleared below; this
                // disables that cell, so the human can't tap it.
                setMove('0', mGame.getComputerMove());
                if (maintainvar_forSingle == 2) {
                    single_store.booleanValue();
                }
                mPlayerOneFirst = true;
            }

        }
        mGameOver = false;
    }
    /**
     * The back key opens the exit confirmation instead of finishing the activity directly.
     */
    @Override
    public void onBackPressed() {
        DialogGameLevelExit();
    }

    /**
     * Records the mark in mGame at once and disables the cell, then animates the mark on the main
     * thread. 'X' shows star01 to star04 at 80, 160, 240 and 320 ms. Any other mark shows heart01
     * to heart04 at the same times when GetGameType() is false. When it is true, the frames wait
     * an extra 200 ms and appear at 280, 360, 440 and 520 ms. The board is already final before
     * the animation, so checkForWinner can run right after this returns.
     */
    public void setMove(char player, final int location) {
        mGame.setMove(player, location);
        mBoardButtons[location].setEnabled(false);
        if (player == 'X')
        {
            MusicManager.Click();
            // Each Handler posts the next frame from inside the previous one, so the 80 ms delays
            // add up instead of overlapping.
            final Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star01));

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star02));

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star03));
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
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
        }
        else
        {
            if (PreferenceManager.GetGameType() == false) {
                MusicManager.Click();
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart01));

                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart02));

                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart03));
                                        final Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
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
            else
            {
                // In this mode the heart frames first wait 200 ms, and only then is gametie
                // checked.
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // gametie is read when this runnable runs, 200 ms after the move, not when
                        // the move was made.
                        if (gametie == false)
                        {
                            MusicManager.Click();
                            final Handler handler12 = new Handler();
                            handler12.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart01));

                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart02));

                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart03));
                                                    final Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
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
                },200);
            }
        }
    }
    /**
     * Takes the same steps with the same timings as setMove. ButtonClickListener calls it instead
     * in single-player mode when maintainvar_forSingle is 2 and single_store is true.
     */
    public void setMove1(char player, final int location) {
        mGame.setMove(player, location);
        mBoardButtons[location].setEnabled(false);
        if (player == 'X')
        {
            MusicManager.Click();
            final Handler handler1 = new Handler();
            handler1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star01));

                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star02));

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.star03));
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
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
        }
        else
        {
            if (PreferenceManager.GetGameType() == false) {
                MusicManager.Click();
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart01));
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart02));

                                final Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart03));
                                        final Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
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
            else
            {
                final Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gametie == false)
                        {
                            MusicManager.Click();
                            final Handler handler12 = new Handler();
                            handler12.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart01));

                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart02));

                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mBoardButtons[location].setBackgroundDrawable(getResources().getDrawable(R.drawable.heart03));
                                                    final Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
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
                },200);
            }
        }

    }
    /**
     * One listener per cell, holding that cell's index in mBoardButtons; startNewGame makes a new
     * set each round.
     */
    private class ButtonClickListener implements View.OnClickListener {
        int location;

        public ButtonClickListener(int location) {
            this.location = location;
        }

        /**
         * Ignores a tap once the round is over or when the cell is taken, places the move, then
         * acts on mGame.checkForWinner(). The code treats 0 as undecided, 1 as a tie, 2 as an 'X'
         * win and any other value as a '0' win. GameTies or GameLevelWin runs after 1000 ms, and
         * GameLevelWin waits 1500 ms more, so a result dialog appears about 2500 ms after the
         * deciding tap.
         */
        @Override
        public void onClick(View view) {
            if (!mGameOver) {
                // setMove disables a cell once it is marked, so isEnabled also means the cell is
                // empty.
                if (mBoardButtons[location].isEnabled()) {
                    if (mIsSinglePlayer) {
                        // single_store is a Boolean and is unboxed only when maintainvar_forSingle
                        // is 2, so it must not be null in that case.
                        if(maintainvar_forSingle == 2 && single_store){
                            setMove1('X', location);
                        }
                        else
                        {
                            setMove('X', location);
                        }
                        // The computer replies within the same tap, but only when the human's move
                        // left the game undecided, and the result is checked again after its move.
                        int winner = mGame.checkForWinner();
                        if (winner == 0) {
                            int mMove = mGame.getComputerMove();
                            if(maintainvar_forSingle == 2 && single_store){
                                setMove1('0', mMove);
                            }
                            else
                            {
                                setMove('0', mMove);
                            }
                            winner = mGame.checkForWinner();
                        }
                        // Tie: the tie dialog opens at 1000 ms and the board resets at 2500 ms,
                        // with mGameOver blocking taps in between.
                        if (winner == 1) {
                            mGameOver = true;
                            final Handler handler2 = new Handler();
                            handler2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameTies();
                                }
                            }, 1000);

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    set_color();
                                    startNewGame(mIsSinglePlayer);

                                }
                            }, 2500);
                        } else if (winner == 2) {
                            // Human win: highlight the line, add one to the per-game tally for
                            // game codes 31 or 30, count the win and add 20 to the stored score.
                            win_pos();
                            if(PreferenceManager.get_Game() == 31){
                                PreferenceManager.putThree1(PreferenceManager.getThree1()+1);
                               }else if(PreferenceManager.get_Game() == 30){
                                PreferenceManager.putThree(PreferenceManager.getThree()+1);
                                }
                            mPlayerOneCounter++;
                            mGameOver = true;
                            // For example, a stored score of 40 becomes 60.
                            PreferenceManager.put_score(PreferenceManager.get_score() + 20);
                            final Handler handlergamewin = new Handler();
                            handlergamewin.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameLevelWin(2);
                                }
                            },1000);
                            // At 2500 ms the highlight is removed and the next round starts, at
                            // the same moment the GameLevelWin dialog appears over the board.
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    set_color();
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 2500);
                        } else if (winner != 0) {
                            // Computer win: highlight the line, count it for player two, and open
                            // the result dialog in branch 3.
                            win_pos();
                            mPlayerTwoCounter++;
                            mGameOver = true;
                            final Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    GameLevelWin(3);
                                }
                            },1000);
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startNewGame(mIsSinglePlayer);
                                    set_color();
                                }
                            }, 2500);
                        }
                    } else {
                        // Two-player mode: the mark follows mIsPlayerOneTurn, and the phone
                        // vibrates if that setting is on.
                        if (mIsPlayerOneTurn) {
                            setMove('X', location);
                            SetVibration();
                        } else {
                            setMove('0', location);
                            SetVibration();
                        }
                        int winner = mGame.checkForWinner();
                        if (winner == 0) {
                            // The turn passes only while the game is undecided.
                            mIsPlayerOneTurn = !mIsPlayerOneTurn;
                        } else if (winner == 1) {
                            // Tie: stores 0 with PUTWINGAME, shows the tie dialog at 1000 ms and
                            // starts the next round at 4000 ms. win_pos is not called for a tie,
                            // so there is no highlight to clear.
                            final Handler handler21 = new Handler();
                            handler21.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PreferenceManager.PUTWINGAME(0);
                                    GameTies();
                                }
                            }, 1000);
                            final Handler handler2 = new Handler();
                            handler2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 4000);
                            // Set after the callbacks are posted but before any of them runs, so
                            // taps are blocked right away.
                            mGameOver = true;

                        } else if (winner == 2) {
                            // 'X' win: the next round opens with '0'. store decides the dialog:
                            // true stores 1 and opens branch 3 of GameLevelWin, false stores 2 and
                            // opens branch 2. The next round starts at 3000 ms, after the dialog
                            // appeared at 2500 ms.
                            win_pos();
                            mGameOver = true;
                            mIsPlayerOneTurn = false;
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (store == true) {
                                        PreferenceManager.PUTWINGAME(1);
                                        GameLevelWin(3);
                                    }
                                    else
                                    {
                                        PreferenceManager.PUTWINGAME(2);
                                        GameLevelWin(2);
                                    }
                                }
                            }, 1000);

                            final Handler handler2 = new Handler();
                            handler2.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startNewGame(mIsSinglePlayer);
                                }
                            }, 3000);
                        } else {
                            // '0' win: the same steps, with the turn reset to 'X' and the two
                            // GameLevelWin branches swapped for each value of store.
                            win_pos();
                            mGameOver = true;
                            mIsPlayerOneTurn = true;
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (store == true) {
                                        PreferenceManager.PUTWINGAME(1);
                                        GameLevelWin(2);

                                    }
                                    else
                                    {
                                        PreferenceManager.PUTWINGAME(2);
                                        GameLevelWin(3);
                                    }

                                }
                            }, 1000);

                            final Handler handler1 = new Handler();
                            handler1.postDelayed(new Runnable() {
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
    /**
     * getWinLine() picks the line to highlight. Values 1 to 3 are the top, middle and bottom rows, 4
     * to 6 the left, centre and right columns, 7 the diagonal from top-left and 8 the diagonal
     * from top-right. Any other value highlights nothing.
     */
    public void win_pos()
    {
        // The line is read from PreferenceManager, not from mGame, so it must already be stored
        // for the current round. The colour goes on the nine frame views, whose ids lack the 1
        // suffix, not on the mark images in mBoardButtons.
        int winLine = PreferenceManager.getWinLine();
        if (winLine ==1)
        {
            top_left.setBackgroundColor(0xff6EA5E4);
            top_center.setBackgroundColor(0xff6EA5E4);
            top_right.setBackgroundColor(0xff6EA5E4);

        }
        else if (winLine ==2)
        {
            mid_left.setBackgroundColor(0xff6EA5E4);
            mid_center.setBackgroundColor(0xff6EA5E4);
            mid_right.setBackgroundColor(0xff6EA5E4);

        }
        else if(winLine == 3)
        {
            bottom_left.setBackgroundColor(0xff6EA5E4);
            bottom_center.setBackgroundColor(0xff6EA5E4);
            bottom_right.setBackgroundColor(0xff6EA5E4);

        }
        else if(winLine ==4)
        {
            top_left.setBackgroundColor(0xff6EA5E4);
            mid_left.setBackgroundColor(0xff6EA5E4);
            bottom_left.setBackgroundColor(0xff6EA5E4);

        }
        else if(winLine ==5)
        {
            top_center.setBackgroundColor(0xff6EA5E4);
            mid_center.setBackgroundColor(0xff6EA5E4);
            bottom_center.setBackgroundColor(0xff6EA5E4);

        }
        else if(winLine==6)
        {
            top_right.setBackgroundColor(0xff6EA5E4);
            mid_right.setBackgroundColor(0xff6EA5E4);
            bottom_right.setBackgroundColor(0xff6EA5E4);

        }
        else if(winLine ==7)
        {
            top_left.setBackgroundColor(0xff6EA5E4);
            mid_center.setBackgroundColor(0xff6EA5E4);
            bottom_right.setBackgroundColor(0xff6EA5E4);

        }
        else if(winLine ==8)
        {
            top_right.setBackgroundColor(0xff6EA5E4);
            mid_center.setBackgroundColor(0xff6EA5E4);
            bottom_left.setBackgroundColor(0xff6EA5E4);

        }
    }
    /**
     * Frame views behind the cells, looked up in onCreate; win_pos colours them and set_color
     * restores them.
     */
    View top_left, top_center, top_right, mid_left, mid_center, mid_right, bottom_left, bottom_center, bottom_right;

    /**
     * Puts every frame back to boxboader, undoing any win_pos highlight. Callers run it before the
     * next round or before a result dialog.
     */
    public void set_color()
    {
        top_left.setBackgroundResource(R.drawable.boxboader);
        top_center.setBackgroundResource(R.drawable.boxboader);
        top_right.setBackgroundResource(R.drawable.boxboader);
        mid_left.setBackgroundResource(R.drawable.boxboader);
        mid_center.setBackgroundResource(R.drawable.boxboader);
        mid_right.setBackgroundResource(R.drawable.boxboader);
        bottom_left.setBackgroundResource(R.drawable.boxboader);
        bottom_center.setBackgroundResource(R.drawable.boxboader);
        bottom_right.setBackgroundResource(R.drawable.boxboader);
    }

    /**
     * Vibrates for 100 ms when the vibration setting is on; only two-player taps call it.
     */
    public void SetVibration() {
        if (PreferenceManager.GetVibration() == true)
            mvVibrator.vibrate(100);
    }
    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Releases whichever interstitials were created. Both are created only on their ad paths, so
     * either may still be null here.
     */
    @Override
    public void onDestroy(){
        if (mFbInterstitialAd != null) {
            mFbInterstitialAd.destroy();
        }
        if (mMaxInterstitialAd != null) {
            mMaxInterstitialAd.destroy();
        }
        super.onDestroy();
    }
    int pos,pos1,pos2;
    /**
     * Shows the non-cancelable tie dialog with the stored heart and star tallies, and changes no
     * counters. Its restart button only closes the dialog, because the caller has already
     * scheduled startNewGame.
     */
    public void GameTies()
    {
        final Dialog dialog = new Dialog(this,R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Black at alpha 100 out of 255 dims the board behind the dialog.
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(cd);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_gametie);
        MusicManager.Tie();
        ViewGroup vg = dialog.findViewById(R.id.layout_main);
        overrideFonts(getApplicationContext(), vg);
        TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
        TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
        final ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhome);
        final ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
        final ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);
        TextView lvl_F_score = dialog.findViewById(R.id.lvl_f_score);
        TextView lvl_S_score = dialog.findViewById(R.id.lvl_S_score);
        TextView txt_playagain = dialog.findViewById(R.id.txt_playagain);

        lvl_F_score.setText(" : "+PreferenceManager.GET_HEART_WIN());
        lvl_S_score.setText(" : "+PreferenceManager.GET_STAR_WIN());
        // These labels come from HomeActivity.IsSinglePlayer, while onCreate and GameLevelWin use
        // PreferenceManager.getsingle_player().
        if ( HomeActivity.IsSinglePlayer )
        {
            txt_playerone.setText("You");
            txt_playertwo.setText("Computer");
        }
        else
        {
            txt_playerone.setText("One Player");
            txt_playertwo.setText("Two Player");
        }
        txt_playagain.setText("Game Tie !");
        iv_btnrestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicManager.Button_click();
                dialog.dismiss();
            }
        });
        // Starts HomeActivity and finishes this activity.
        iv_btnhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MusicManager.Button_click();
                startActivity(new Intent(getApplicationContext(),HomeActivity.class));
                finish();
            }
        });
        // This dialog is opened from delayed callbacks that can fire after finish(), so it is
        // shown only while the activity isn't finishing.
        if (!isFinishing()) {
            dialog.show();
        }
    }
    /**
     * When ads are enabled, rand.nextInt(5) returns 0 to 4 and only 1 continues, so roughly one
     * launch in five tries an interstitial. A ready ad from GoogleAdManager comes first, then one
     * from GoogleAdxManager, and otherwise the Facebook path runs. Either Google ad appears after
     * a two-second progress dialog. CreateAds is then called on both managers, whichever branch
     * ran.
     */
    public void ShowFullScreenAds() {
        if(PreferenceManager.GetAdShow()){
            Random rand = new Random();
            int value = rand.nextInt(5);
            if (value == 1) {
                // The progress dialog must exist before showProgress, which does nothing while it
                // is null.
                setUpProgress(this);
                GoogleAdManager mGoogleAdManager = new GoogleAdManager(this);
                GoogleAdxManager mGoogleAdxManager = new GoogleAdxManager(this);
                if (mGoogleAdManager.getInterstitialAd() != null) {
                    showProgress();
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdManager.getInterstitialAd().show(GameLevelThree.this);
                        }
                    }, 2*1000);
                }
                else if (mGoogleAdxManager.getInterstitialAd() != null) {
                    showProgress();
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            mGoogleAdxManager.getInterstitialAd().show(GameLevelThree.this);
                        }
                    }, 2*1000);
                }
                else {
                    ShowFaceBookInterstial(this);
                }
                mGoogleAdManager.CreateAds();
                mGoogleAdxManager.CreateAds();
            }
        }

    }
    /**
     * Log tag used by the Facebook callbacks.
     */
    String LoadingAds = "LoadingAds::::Facebook::::";
    /**
     * Loads a Facebook interstitial for the placement id in the string resource and lets the
     * callbacks decide what follows. A successful load shows it after a two-second progress
     * dialog, and a load error moves on to the AppLovin MAX interstitial. The listener reaches the
     * ad through the load config passed to loadAd at the end.
     */
    public void ShowFaceBookInterstial(Context e) {
        mFbInterstitialAd = new InterstitialAd(e, e.getResources().getString(R.string.facebook_interstial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(LoadingAds, "FACEBOOK Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(LoadingAds, "FACEBOOK Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback; falls back to AppLovin
                Log.e(LoadingAds, "FACEBOOK Interstitial ad failed to load: " + adError.getErrorMessage());
                createInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(LoadingAds, "Interstitial ad is loaded and ready to be displayed!");
                // Uses the progress dialog that ShowFullScreenAds set up; if that dialog is
                // missing, showProgress skips it, but the ad is still shown.
                showProgress();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        mFbInterstitialAd.show();
                    }
                }, 2*1000);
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
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    ImageView btn_setting,btn_restarts;
    /**
     * Exit confirmation shown by the home button and the back key: yes starts HomeActivity and
     * finishes this activity, no only closes the dialog. The dialog can't be cancelled, so one of
     * the two buttons must be used.
     */
    public void DialogGameLevelExit(){
        final Dialog dialog = new Dialog(GameLevelThree.this,R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(cd);
        dialog.setContentView(R.layout.dialog_gameexit);
        ViewGroup vg = dialog.findViewById(R.id.relexits);
        overrideFonts(getApplicationContext(),vg);
        final TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        final View txt_no = dialog.findViewById(R.id.txt_no);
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
                Intent intent = new Intent(getApplicationContext(),HomeActivity.class);
                startActivity(intent);
                finish();

            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Asks before restarting. Yes calls startNewGame with the launch mode and leaves scores,
     * counters and mIsPlayerOneTurn unchanged. In single-player mode each call alternates the
     * opener, so a restart can give the computer the first mark.
     */
    public void GameRestartLevel(){
        final Dialog dialog = new Dialog(GameLevelThree.this,R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        cd.setAlpha(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(cd);
        dialog.setContentView(R.layout.levelrestart_dialog);
        ViewGroup vg = dialog.findViewById(R.id.relexits);
        overrideFonts(getApplicationContext(),vg);
        final TextView txt_yes = dialog.findViewById(R.id.txt_yes);
        final View txt_no = dialog.findViewById(R.id.txt_no);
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
                startNewGame(mGameType);
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Opens the result dialog 1500 ms after the call and updates stored tallies as it does so.
     * Branch 3 shows the "Try Again" layout and adds one star win, plus one loss for the first
     * difficulty flag found set (easy, then medium, then hard). Branch 2 shows the
     * "Congratulation" layout, adds one heart win and one win for the mode, and may unlock the
     * next level. Any other value changes no tally. The buttons lead home, retry the current level
     * or go to the next one.
     */
    public void GameLevelWin(int i){

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = new Dialog(GameLevelThree.this,R.style.GdxTheme);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ColorDrawable cd = new ColorDrawable(Color.BLACK);
                cd.setAlpha(100);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.setContentView(R.layout.dialog_gamelose);
                MusicManager.Win();
                final RelativeLayout relones = dialog.findViewById(R.id.relones);
                final RelativeLayout reltwos = dialog.findViewById(R.id.reltwos);
                // Two animations come from R.anim.rotetion. animation1 (1200 ms) is set on both
                // images, then animon is started with animation (1500 ms), which replaces its
                // first one.
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotetion);
                animation.setDuration(1500);

                ViewGroup vg = dialog.findViewById(R.id.layout_main);
                overrideFonts(getApplicationContext(),vg);
                final RelativeLayout animon_rel = dialog.findViewById(R.id.iv_animatworel);
                final ImageView animon = dialog.findViewById(R.id.iv_animone);
                final ImageView animtwo = dialog.findViewById(R.id.iv_animatwo);
                Animation animation1 = AnimationUtils.loadAnimation(GameLevelThree.this, R.anim.rotetion);
                animation1.setDuration(1200);
                animon.setAnimation(animation1);
                animon_rel.setAnimation(animation1);
                final TextView txt_playerone = dialog.findViewById(R.id.txt_playerone);
                final TextView txt_playertwo = dialog.findViewById(R.id.txt_playertwo);
                final ImageView iv_btnhomes = dialog.findViewById(R.id.iv_btnhomes);
                final ImageView iv_btnrestarts = dialog.findViewById(R.id.iv_btnrestarts);
                final ImageView iv_btnhome = dialog.findViewById(R.id.iv_btnhome);
                final ImageView iv_btnrestart = dialog.findViewById(R.id.iv_btnrestart);
                TextView lvl_F_score = dialog.findViewById(R.id.lvl_f_score);
                TextView lvl_S_score = dialog.findViewById(R.id.lvl_S_score);
                final ImageView iv_btnnext = dialog.findViewById(R.id.iv_btnnext);
                TextView txt_playagain = dialog.findViewById(R.id.txt_playagain);

                animon.startAnimation(animation);
                if (PreferenceManager.getsingle_player() == 1) {
                    txt_playerone.setText("You");
                    txt_playertwo.setText("Computer");
                }
                else
                {
                    txt_playerone.setText("One Player");
                    txt_playertwo.setText("Two Player");
                }
                // Branch 3 is reached for a computer win in single-player mode, and in two-player
                // mode whenever store selects it.
                if (i == 3)
                {
                    animon.setVisibility(View.GONE);
                    animon_rel.setVisibility(View.VISIBLE);
                    PreferenceManager.PUT_STAR_WIN(PreferenceManager.GET_STAR_WIN()+1);
                    txt_playagain.setText("Try Again");
                    reltwos.setVisibility(View.VISIBLE);
                    relones.setVisibility(View.GONE);

                    if (PreferenceManager.GETEASYMODE()) {
                        PreferenceManager.PUTLOSS_FOR_EASY(PreferenceManager.GETLOSS_FOR_EASY() + 1);
                    } else if (PreferenceManager.GETMEDIUMMODE()) {
                        PreferenceManager.PUTLOSS_FOR_MEDIUM(PreferenceManager.GETLOSS_FOR_MEDIUM() + 1);
                    } else if (PreferenceManager.GETHARDMODE()) {
                        PreferenceManager.PUTLOSS_FOR_HARD(PreferenceManager.GETLOSS_FOR_HARD() + 1);
                    }
                }
                else if (i == 2)
                {
                    MusicManager.Win_Line();
                    animon.setVisibility(View.VISIBLE);
                    animon_rel.setVisibility(View.GONE);
                    PreferenceManager.PUT_HEART_WIN(PreferenceManager.GET_HEART_WIN()+1);
                    txt_playagain.setText("Congratulation");
                    reltwos.setVisibility(View.GONE);
                    relones.setVisibility(View.VISIBLE);
                    System.out.println("===>>>"+PreferenceManager.GETLEVEL()+"====>>"+PreferenceManager.GetLevelWin());
                    // The level unlocks by one only when the current level is above the highest
                    // level won, so a replay doesn't raise it. With GETLEVEL 5 and GetLevelWin 4
                    // it becomes 5; with GETLEVEL 3 and GetLevelWin 5 it stays 5.
                    if (PreferenceManager.GETLEVEL() > PreferenceManager.GetLevelWin())
                    {
                        PreferenceManager.SetLevelWin(PreferenceManager.GetLevelWin()+1);
                    }
                    if (PreferenceManager.GETEASYMODE()) {
                        PreferenceManager.PUTWIN_FOR_EASY(PreferenceManager.GETWIN_FOR_EASY() + 1);
                    } else if (PreferenceManager.GETMEDIUMMODE()) {
                        PreferenceManager.PUTWIN_FOR_MEDIUM(PreferenceManager.GETWIN_FOR_MEDIUM() + 1);
                    } else if (PreferenceManager.GETHARDMODE()) {
                        PreferenceManager.PUTWIN_FOR_HARD(PreferenceManager.GETWIN_FOR_HARD() + 1);
                    }
                }
                // Set after the increments, so the dialog shows the updated tallies.
                lvl_F_score.setText(" : "+PreferenceManager.GET_HEART_WIN());
                lvl_S_score.setText(" : "+PreferenceManager.GET_STAR_WIN());
                // Retry in the win layout: marks both Constant classes as retrying, turns ads off
                // with PutAds(false), calls their Level_1 methods, and reopens the current level
                // through OpenLevelForRetry, which finishes this activity.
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
                        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
                        finish();
                    }
                });

                // Retry in the loss layout, taking the same steps as the other retry button.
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
                        startActivity(new Intent(getApplicationContext(),HomeActivity.class));
                        finish();
                    }
                });

                // Next raises the stored level by one before GetLevelopens reads it, so the target
                // activity is chosen for the new level; the dialog is dismissed last, after
                // finish() has been requested.
                iv_btnnext.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MusicManager.Button_click();
                        PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL()+1);
                        Constant.IsRetry = false;
                        Constant_two.IsRetry = false;
                        GetLevelopens();
                        dialog.dismiss();
                    }
                });

                // set_color clears the line highlight just before the dialog covers the board.
                if (!isFinishing()) {
                    set_color();
                    dialog.show();
                }
            }
        },1500);

    }
    /**
     * Created only by createInterstitialAd, so it stays null unless the Facebook load failed.
     */
    private MaxInterstitialAd mMaxInterstitialAd;
    private Button mNewGame;
    private MaxAdView mMaxAdView;

    /**
     * Fallback reached from the Facebook onError callback. It builds the progress dialog, creates
     * the MAX interstitial with the unit id from resources and loads it. This activity receives
     * the callbacks, and onAdLoaded shows the ad.
     */
    public void createInterstitialAd() {
        setUpProgress( this );
        mMaxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.AppLovin_Inter), this);
        mMaxInterstitialAd.setListener(this);
        mMaxInterstitialAd.loadAd();
    }
    /**
     * Dereferences mMaxInterstitialAd, so createInterstitialAd must have run first; onAdLoaded is
     * its caller in this class. If the ad isn't ready nothing happens; otherwise it is shown after
     * the two-second progress dialog.
     */
    public void ShowAds(){
        if (mMaxInterstitialAd.isReady()) {
            showProgress();
            final android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    mMaxInterstitialAd.showAd();
                }
            }, 2 * 1000);
        }
    }
    /**
     * Builds, but doesn't show, the non-cancelable progress dialog used before every interstitial;
     * each call replaces the previous instance.
     */
    private void setUpProgress(Context context) {
        mProgressDialog = new ProgressDialog( context, R.style.MyTheme );
        mProgressDialog.setTitle( "Information" );
        mProgressDialog.setMessage( "Showing ads !" );
        mProgressDialog.setCancelable( false );
        mProgressDialog.setCanceledOnTouchOutside( false );

    }
    /**
     * Skips when there is no dialog yet, when it is already showing, or when the activity is
     * finishing.
     */
    public void showProgress() {
        if (mProgressDialog != null && !mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }
    /**
     * Does nothing when there is no dialog or it isn't showing, so the delayed runnables can call
     * it unconditionally.
     */
    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    /**
     * MAX listener callbacks. Only a completed load has an effect, handing over to ShowAds; the
     * others just print to standard output.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        ShowAds();

        System.out.println("==========LoadAds==>1");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {
        System.out.println("==========LoadAds==>2==>>"+adUnitId);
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
     * Reopens the activity for the current stored level. It uses the same ranges as GetLevelopens
     * (1, 2 to 9, 10 to 20, 21 to 33, 34 to 140) but writes fewer preferences than OpenLevel:
     * putGames isn't written, and the 10 to 20 range sets no goal. It always calls finish(), so
     * for a level outside 1 to 140 this activity closes with nothing started in its place.
     */
    public void OpenLevelForRetry(){
        System.out.println("====>>>GETLEVEL==>>"+PreferenceManager.GETLEVEL());

        if (PreferenceManager.GETLEVEL() == 1)
        {
            singleplayer = PreferenceManager.getsingle_player() == 1;

            PreferenceManager.PUTGOAL( 3 );
            Intent intent = new Intent( getApplicationContext(),GameLevelThree.class );
            intent.putExtra( "gameType", singleplayer );
            intent.putExtra( "name",name );
            intent.putExtra( "oppo",oppo );
            startActivityForResult( intent,0 );
        }
        else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9 )
        {
            singleplayer = PreferenceManager.getsingle_player() == 1;
            Intent intent = new Intent( getApplicationContext(),GameLevelFour.class );
            intent.putExtra( "gameType", singleplayer );
            intent.putExtra( "name",name );
            intent.putExtra( "oppo",oppo );
            PreferenceManager.put_Gametype_for(2);
            startActivityForResult( intent,0 );
        }
        else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20 )
        {
            singleplayer = PreferenceManager.getsingle_player() == 1;
            Intent intent5 = new Intent( getApplicationContext(),GameLevelFive.class );
            intent5.putExtra( "gameType", singleplayer );
            intent5.putExtra( "name",name );
            intent5.putExtra( "oppo",oppo );
            startActivityForResult( intent5,0 );
        }
        else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33 )
        {
            singleplayer = PreferenceManager.getsingle_player() == 1;
            PreferenceManager.PUTGOAL( 5 );
            PreferenceManager.putGameText(59);

            Intent intent6 = new Intent( getApplicationContext(),GameLevelSix.class );
            intent6.putExtra( "gameType", singleplayer );
            intent6.putExtra( "name",name );
            intent6.putExtra( "oppo",oppo );
            startActivityForResult( intent6,0 );
        }
        else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140 )
        {
            singleplayer = PreferenceManager.getsingle_player() == 1;
            PreferenceManager.PUTGOAL( 5 );
            PreferenceManager.putGameText(79);
            Intent intent7 = new Intent( getApplicationContext(),GameLevelSeven.class );
            intent7.putExtra( "gameType", singleplayer );
            intent7.putExtra( "name",name );
            intent7.putExtra( "oppo",oppo );
            startActivityForResult( intent7,0 );
        }
        finish();
    }

    /**
     * Maps the stored level to a level group and starts it through OpenLevel. Level 1 reopens this
     * class, 2 to 9 open GameLevelFour, 10 to 20 GameLevelFive, 21 to 33 GameLevelSix, and 34 to
     * 140 GameLevelSeven. For example, after level 9 the Next button stores 10, so GameLevelFive
     * opens. finish() runs in every case, including a level with no match.
     */
    public void GetLevelopens(){
        if (PreferenceManager.GETLEVEL() == 1)
        {
            OpenLevel( 3 );
        }
        else if (PreferenceManager.GETLEVEL() >= 2 && PreferenceManager.GETLEVEL() <= 9 )
        {
            OpenLevel( 4 );
        }
        else if (PreferenceManager.GETLEVEL() >= 10 && PreferenceManager.GETLEVEL() <= 20 )
        {
            OpenLevel( 5 );
        }
        else if (PreferenceManager.GETLEVEL() >= 21 && PreferenceManager.GETLEVEL() <= 33 )
        {
            OpenLevel( 6 );
        }
        else if (PreferenceManager.GETLEVEL() >= 34 && PreferenceManager.GETLEVEL() <= 140 )
        {
            OpenLevel( 7 );
        }
        finish();
    }
    /**
     * Settings dialog whose switches show and flip the stored music, sound and vibration flags.
     * Each tap writes the preference at once and swaps the switch image. Nothing here starts or
     * stops audio, and the close button only dismisses the dialog.
     */
    public void OpenSettingDialog(){
        final Dialog dialog = new Dialog( GameLevelThree.this, R.style.GdxTheme);
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        ColorDrawable cd = new ColorDrawable( Color.BLACK );
        // Alpha 200 dims the board more than the alpha of 100 used by the other dialogs.
        cd.setAlpha( 200 );
        dialog.getWindow().setBackgroundDrawable(cd);
        dialog.setContentView( R.layout.dialog_setting);
        dialog.setCancelable( false);
        final ImageView switch_music = dialog.findViewById( R.id.switch_music);
        final ImageView switch_sound = dialog.findViewById( R.id.switch_sound);
        final ImageView switch_vibration = dialog.findViewById( R.id.switch_vibration);
        final ImageView btn_close = dialog.findViewById( R.id.btn_close);

        // Each switch starts from its stored value, so it matches the setting before any tap.
        if (PreferenceManager.GetMusic()== true)
            switch_music.setBackground(getResources().getDrawable( R.drawable.switchon));
        else
            switch_music.setBackground(getResources().getDrawable( R.drawable.switchoff));
        if (PreferenceManager.GetSound()== true)
            switch_sound.setBackground(getResources().getDrawable( R.drawable.switchon));
        else
            switch_sound.setBackground(getResources().getDrawable( R.drawable.switchoff));
        if (PreferenceManager.GetVibration() == true)
            switch_vibration.setBackground(getResources().getDrawable( R.drawable.switchon));
        else
            switch_vibration.setBackground(getResources().getDrawable( R.drawable.switchoff));
        switch_music.setOnClickListener( new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceManager.GetMusic() == true) {
                    switch_music.setBackground(getResources().getDrawable( R.drawable.switchoff));
                    PreferenceManager.PutMusic( false);
                } else {
                    switch_music.setBackground(getResources().getDrawable( R.drawable.switchon));
                    PreferenceManager.PutMusic( true);
                }
            }
        });
        switch_sound.setOnClickListener( new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceManager.GetSound() == true) {
                    switch_sound.setBackground(getResources().getDrawable( R.drawable.switchoff));
                    PreferenceManager.PutSound( false);
                } else {
                    switch_sound.setBackground(getResources().getDrawable( R.drawable.switchon));
                    PreferenceManager.PutSound( true);
                }
            }
        });
        switch_vibration.setOnClickListener( new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceManager.GetVibration()== true) {
                    switch_vibration.setBackground(getResources().getDrawable( R.drawable.switchoff));
                    PreferenceManager.PutVibration( false);
                }
                else
                    {
                    switch_vibration.setBackground(getResources().getDrawable( R.drawable.switchon));
                    PreferenceManager.PutVibration( true);
                }
            }
        });
        btn_close.setOnClickListener( new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }) ;
        if (!isFinishing()) {
            dialog.show();
        }
    }
}
