/*
 * Shows a grid of 140 levels, lets the player open only levels up to the stored win count, asks
 * for one or two players, and then starts one of five game activities picked by level range. The
 * chosen level and player count go through PreferenceManager: the grid tap stores the level, the
 * dialog stores the player count, and GetLevelopens and OpenLevel read both back. Creating the
 * screen may also show a full-screen ad and a bottom banner. Each ad type tries Google, then
 * Google Ad Manager, then Facebook, and the interstitial chain ends with AppLovin. A single
 * mProgressDialog covers the two-second wait before every interstitial, so it must be built by
 * setUpProgress before showProgress can display it.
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdManager;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdxManager;
import tic.titac.glow.xogame.puzz.GameAdeptor.GameAdeptor;
import tic.titac.glow.xogame.puzz.LevelFive.GameLevelFive;
import tic.titac.glow.xogame.puzz.LevelFour.GameLevelFour;
import tic.titac.glow.xogame.puzz.LevelSeven.GameLevelSeven;
import tic.titac.glow.xogame.puzz.LevelSix.GameLevelSix;
import tic.titac.glow.xogame.puzz.LevelThree.GameLevelThree;
import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.LoginPreferenceManager;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * The activity is the listener for the AppLovin interstitial built in createInterstitialAd, so the
 * MaxAd callbacks below all belong to that one ad object; the banner-view callbacks are empty.
 */
public class LevelActivity extends Activity implements MaxAdListener, MaxAdViewAdListener {
    /**
     * GetLevelMaps replaces the whole map on every grid tap, parsing it from the stored "Level"
     * JSON.
     */
    HashMap<Integer, Boolean> GetLevelps = new HashMap<>();
    Context mContext;
    ArrayList<String> dataarray;
    MusicManager sound_manager;
    ProgressDialog progressDoalog;
    View view;
    ImageButton pause;
    private GameAdeptor mlevelLevelAdapter;
    /**
     * Fixed labels sent to every game activity as the "name" and "oppo" extras by OpenLevel.
     */
    String name = "You", oppo = "Computer";
    ImageView btnback;
    /**
     * OpenLevel recomputes this from the stored player count before each launch and sends it as
     * the "gameType" extra.
     */
    boolean singleplayer = false;
    private AdView mAdmobAdview;
    private AdView mAdxAdview;
    private MaxAdView mMaxAdView;
    FrameLayout mFrameBanner;
    FrameLayout spareFrame;
    RelativeLayout mLoadAds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelactivity);
        mFrameBanner = findViewById(R.id.mFrameBanner);
        ShowFullScreenAds();
        mContext = this;
        Constant.IsRetry = false;
        Constant_two.IsRetry = false;
        sound_manager = new MusicManager(getApplicationContext());

        dataarray = new ArrayList<>();

        // Each pass adds the number as text, so index 0 holds "1" and index 139 holds "140"; grid
        // position p therefore shows level p + 1.
        for (int i = 1; i <= 140; i++) {
            if (i < 10) {
                dataarray.add("" + i);
            } else {
                dataarray.add("" + i);
            }
        }


        btnback = findViewById(R.id.back);
        mLoadAds = findViewById(R.id.mLoadAds);

        // Opens HomeActivity without finishing this one, so this screen stays on the back stack.
        btnback.setOnClickListener(v -> {
            MusicManager.Button_click();

            Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
            startActivity(intent);
        });

        GridView levelGrid = findViewById(R.id.levelgrid);
        levelGrid.setAdapter(mlevelLevelAdapter = new GameAdeptor(mContext, dataarray));
        // Every tap first stores the game type as false and turns on hard mode alone, so the
        // chosen game always starts with the same mode flags.
        levelGrid.setOnItemClickListener((parent, view, position, id) -> {
            MusicManager.Button_click();
            PreferenceManager.PutGameType(false);
            PreferenceManager.PUTEASYMODE(false);
            PreferenceManager.PUTMEDIUMMODE(false);
            PreferenceManager.PUTHARDMODE(true);
            GetLevelMaps();
            // Position p is playable when the stored win count is at least p. For example, a win
            // count of 3 opens positions 0 to 3, which are levels 1 to 4; position 0 is always
            // open unless the count is negative.
            if (PreferenceManager.GetLevelWin() >= position) {
                // Stores the one-based level number, which GetLevelopens reads after the player
                // picks one or two players.
                PreferenceManager.PUTLEVEL(position + 1);
                SelectionPlayerName();
            } else {
                Toast.makeText(getApplicationContext(), "Please Unlock Level First !", Toast.LENGTH_SHORT).show();
            }
        });
        // The banner chain starts only when ads are enabled, which is the same flag
        // ShowFullScreenAds checks.
        if (PreferenceManager.GetAdShow()) {

            AdmobBanner();
        }
    }

    public static boolean Isnetwork = false;
    public static boolean isopen = false;
    public static int lvlpos;

    /**
     * Tries to show an interstitial on this screen's creation, choosing the first ready source in
     * the order Google, Google Ad Manager, Facebook.
     */
    public void ShowFullScreenAds() {

        if (!PreferenceManager.GetAdShow()) {
            return;
        }
        Random mRandom = new Random();
        // nextInt(5) returns 0 to 4, and only the value 1 continues, so about one creation in five
        // reaches the ad code.
        int randomInt = mRandom.nextInt(5);
        if (randomInt != 1) {
            return;
        }

        // Must run before any showProgress call, since showProgress does nothing while
        // mProgressDialog is null.
        setUpProgress(LevelActivity.this);

        final GoogleAdManager mGoogleAdManager = new GoogleAdManager(LevelActivity.this);
        final GoogleAdxManager mGoogleAdxManager = new GoogleAdxManager(LevelActivity.this);
        if (mGoogleAdManager.getInterstitialAd() != null) {
            showProgress();
            // The "Showing ads" dialog stays up for 2000 ms, then it is dismissed and the ad is
            // shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    mGoogleAdManager.getInterstitialAd().show(LevelActivity.this);
                }
            }, 2000);
        } else if (mGoogleAdxManager.getInterstitialAd() != null) {
            showProgress();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    mGoogleAdxManager.getInterstitialAd().show(LevelActivity.this);
                }
            }, 2000);
        } else {
            // Used only when neither Google manager returns an interstitial; Facebook then loads
            // its own ad and shows it from onAdLoaded.
            ShowFaceBookInterstial(LevelActivity.this);
        }
        // Both managers' CreateAds calls run after the choice, in every branch that gets past the
        // two early returns.
        mGoogleAdManager.CreateAds();
        mGoogleAdxManager.CreateAds();
    }


    InterstitialAd mFbInterstitialAd;

    String LoadingAds = "LoadingAds::::Facebook::::";

    /**
     * Loads a Facebook interstitial and shows it as soon as it loads, after the same two-second
     * dialog; a load error hands over to AppLovin.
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
                Log.e(LoadingAds, "FACEBOOK Interstitial ad failed to load: " + adError.getErrorMessage());

                // Last interstitial fallback: builds an AppLovin ad whose load callback is this
                // activity's onAdLoaded(MaxAd).
                createInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(LoadingAds, "Interstitial ad is loaded and ready to be displayed!");
                // Uses whatever mProgressDialog holds at this moment; here that is the dialog
                // built in ShowFullScreenAds.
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

        mFbInterstitialAd.loadAd(
                mFbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    private ProgressDialog mProgressDialog;

    private MaxInterstitialAd mMaxInterstitialAd;

    /**
     * Replaces mProgressDialog with a fresh one, then starts the AppLovin load; showing waits for
     * onAdLoaded.
     */
    public void createInterstitialAd() {
        setUpProgress(LevelActivity.this);
        mMaxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.AppLovin_Inter), LevelActivity.this);
        mMaxInterstitialAd.setListener(this);
        mMaxInterstitialAd.loadAd();
    }

    /**
     * Runs from onAdLoaded. When the ad is not ready, nothing is shown and no retry is scheduled.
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
     * Builds the dialog but does not show it. Back-press and outside taps cannot close it, so it
     * stays up for the whole two-second wait unless dismissProgress runs.
     */
    private void setUpProgress(Context mContext) {
        mProgressDialog = new ProgressDialog(mContext, R.style.MyTheme);
        mProgressDialog.setTitle("Information");
        mProgressDialog.setMessage("Showing ads !");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    public void showProgress() {
        if (mProgressDialog != null) {
            // Skips showing while the dialog is already up or the activity is finishing, since a
            // dialog cannot be attached to a finishing window.
            if (!mProgressDialog.isShowing() && !isFinishing()) {
                mProgressDialog.show();
            }
        }
    }

    public void dismissProgress() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    /**
     * Showing is triggered directly by the load, so the AppLovin ad appears about two seconds
     * after it loads.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        ShowAds();
        System.out.println("==========LoadAds==>1");
    }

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
     * Reads the "Level" string through LoginPreferenceManager and parses it with Gson into an
     * Integer-to-Boolean map. The TypeToken keeps the generic key and value types that a plain
     * class argument would lose.
     */
    public void GetLevelMaps() {
        Gson gson = new Gson();
        String json = LoginPreferenceManager.GetStringData(getApplicationContext(), "Level");
        Type type = new TypeToken<HashMap<Integer, Boolean>>() {
        }.getType();
        GetLevelps = gson.fromJson(json, type);
    }

    /**
     * Asks for one or two players over a black background at alpha 120 out of 255. Tapping outside
     * can cancel the dialog, which leaves the level stored but launches nothing.
     */
    public void SelectionPlayerName() {
        final Dialog dialog = new Dialog(LevelActivity.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable d = new ColorDrawable(Color.BLACK);
        d.setAlpha(120);
        dialog.getWindow().setBackgroundDrawable(d);
        dialog.setContentView(R.layout.playselection);
        dialog.setCancelable(true);
        Button oneplayer = dialog.findViewById(R.id.btn_oneplayer);
        Button twoplayer = dialog.findViewById(R.id.btn_twoplayer);
        Typeface myOpponentFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "Arial Rounded Bold.ttf");
        oneplayer.setTypeface(myOpponentFont);
        twoplayer.setTypeface(myOpponentFont);

        oneplayer.setOnClickListener(v -> {
            dialog.dismiss();
            // Stores 1 here and 2 below; OpenLevel treats only 1 as single player.
            PreferenceManager.putsingle_player(1);

            MusicManager.Button_click();
            GetLevelopens();
        });


        twoplayer.setOnClickListener(v -> {

            dialog.dismiss();
            PreferenceManager.putsingle_player(2);

            MusicManager.Button_click();
            GetLevelopens();
        });


        // Skips showing on a finishing activity, as showProgress does.
        if (!LevelActivity.this.isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Maps the stored level to a game: level 1 uses OpenLevel(3), 2 to 9 use 4, 10 to 20 use 5, 21
     * to 33 use 6, and 34 to 140 use 7. For example, level 15 opens GameLevelFive. A level outside
     * 1 to 140 matches no branch and starts nothing.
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
     * Each case sets singleplayer from the stored player count and writes its own values through
     * PUTGOAL and putGames. Cases 6 and 7 also call putGameText. The case then starts its game
     * activity with request code 0 and the name, oppo and gameType extras.
     */
    public void OpenLevel(int s) {

        switch (s) {
            case 7:
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;

                } else {
                    singleplayer = false;
                }
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(79);

                Intent gamelevel7 = new Intent(LevelActivity.this, GameLevelSeven.class);
                gamelevel7.putExtra("name", name);
                gamelevel7.putExtra("oppo", oppo);
                gamelevel7.putExtra("gameType", singleplayer);
                PreferenceManager.putGames(71);

                startActivityForResult(gamelevel7, 0);
                break;
            case 6:
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;

                } else {
                    singleplayer = false;
                }
                PreferenceManager.PUTGOAL(5);
                PreferenceManager.putGameText(59);

                Intent gamelevel6 = new Intent(LevelActivity.this, GameLevelSix.class);
                gamelevel6.putExtra("name", name);
                gamelevel6.putExtra("oppo", oppo);
                gamelevel6.putExtra("gameType", singleplayer);
                PreferenceManager.putGames(61);

                startActivityForResult(gamelevel6, 0);
                break;
            case 5:
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;

                } else {
                    singleplayer = false;
                }
                PreferenceManager.PUTGOAL(4);
                Intent gamelevel5 = new Intent(LevelActivity.this, GameLevelFive.class);
                gamelevel5.putExtra("gameType", singleplayer);
                gamelevel5.putExtra("name", name);
                gamelevel5.putExtra("oppo", oppo);
                PreferenceManager.putGames(50);


                startActivityForResult(gamelevel5, 0);


                break;
            case 4:
                PreferenceManager.PUTGOAL(3);

                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;

                } else {
                    singleplayer = false;
                }
                Intent gamelevel4 = new Intent(LevelActivity.this, GameLevelFour.class);
                gamelevel4.putExtra("gameType", singleplayer);
                gamelevel4.putExtra("name", name);
                gamelevel4.putExtra("oppo", oppo);


                // Only this case calls put_Gametype_for, and only this launch sets
                // FLAG_ACTIVITY_CLEAR_TOP.
                PreferenceManager.put_Gametype_for(2);
                PreferenceManager.putGames(40);

                gamelevel4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivityForResult(gamelevel4, 0);


                break;
            case 3:
                if (PreferenceManager.getsingle_player() == 1) {
                    singleplayer = true;

                } else {
                    singleplayer = false;
                }
                PreferenceManager.PUTGOAL(3);
                Intent gamelevel3 = new Intent(LevelActivity.this, GameLevelThree.class);
                gamelevel3.putExtra("gameType", singleplayer);
                gamelevel3.putExtra("name", name);
                gamelevel3.putExtra("oppo", oppo);
                PreferenceManager.putGames(30);


                startActivityForResult(gamelevel3, 0);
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
     * Releases each ad object that was created before the activity is torn down. Banner and
     * interstitial fields stay null when their path never ran.
     */
    @Override
    public void onDestroy() {
        if (mAdmobAdview != null) {
            mAdmobAdview.destroy();
        }
        if (mAdxAdview != null) {
            mAdxAdview.destroy();
        }
        if (mFbInterstitialAd != null) {
            mFbInterstitialAd.destroy();
        }
        if (mMaxInterstitialAd != null) {
            mMaxInterstitialAd.destroy();
        }
        super.onDestroy();
    }


    /**
     * Starts HomeActivity instead of calling super, so back never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    }


    /**
     * First step of the banner chain. The frame stays hidden until a banner loads, and a failed
     * load moves on to AdxBanner and then to the Facebook banner.
     */
    private void AdmobBanner() {
        mLoadAds.setVisibility(View.GONE);
        mFrameBanner.setVisibility(View.GONE);
        if (mFrameBanner != null) {
            mFrameBanner.removeAllViews();
        }
        mAdmobAdview = new AdView(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        mAdmobAdview.setAdUnitId(getResources().getString(R.string.TicTacToeBannerid));
        mAdmobAdview.setAdSize(adSize);
        // The listener is attached after loadAd is called, so the callbacks are set on the view
        // only once the request is already under way.
        mAdmobAdview.loadAd(adRequest);
        mFrameBanner.addView(mAdmobAdview);
        mAdmobAdview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mFrameBanner.setVisibility(View.VISIBLE);
                mLoadAds.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed Google banner load moves on to the Google Ad Manager banner.
                AdxBanner();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Second banner step. It clears the Google view out of the shared frame before adding its own,
     * so only one banner is ever inside it.
     */
    private void AdxBanner() {
        mFrameBanner.setVisibility(View.GONE);
        if (mFrameBanner != null) {
            mFrameBanner.removeAllViews();
        }
        mAdxAdview = new AdView(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        mAdxAdview.setAdUnitId(getResources().getString(R.string.TicTacToeBanneridAdx));
        mAdxAdview.setAdSize(adSize);
        mAdxAdview.loadAd(adRequest);
        mFrameBanner.addView(mAdxAdview);
        mAdxAdview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mFrameBanner.setVisibility(View.VISIBLE);
                mLoadAds.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load moves on to the Facebook banner, the last step.
                LoadFacebookBannerAds();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Converts the screen width to dp for an anchored adaptive banner. For example, 1080 px at
     * density 2.75 gives 392.7, which the cast truncates to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Final banner step with a fixed 50 dp height. Its listener is empty, so it sets no visibility
     * and has no further fallback.
     */
    public void LoadFacebookBannerAds() {
        mFrameBanner.setVisibility(View.GONE);
        if (mFrameBanner != null) {
            mFrameBanner.removeAllViews();
        }
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.facebook_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        mFrameBanner.addView(adView);
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }


}
