/*
 * Builds the game's main menu and runs its advertising around it. Tapping a button either starts
 * GameActivity with the chosen mode written to PreferenceManager, opens LevelActivity, shows a
 * settings dialog that flips the music, sound and vibration flags, or opens a store page or share
 * sheet. When PreferenceManager.GetAdShow() is true, a banner is tried in the shared mFrameBanner
 * in this order: Facebook first, then AdMob when Facebook fails, then AdX when AdMob fails. A
 * full-screen ad is tried once per raised Screen_Splash.IsAdshow flag, in this order:
 * GoogleAdManager, then GoogleAdxManager, then Facebook. Every full-screen path shows the progress
 * dialog that setUpProgress builds for 2000 ms before the ad appears.
 */
package tic.titac.glow.xogame.puzz.Activityviews;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdManager;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdxManager;
import tic.titac.glow.xogame.puzz.R;
import tic.titac.glow.xogame.puzz.Screen_Splash;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.MusicManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

/**
 * The activity is its own click listener for every menu view and its own AppLovin MAX interstitial
 * and banner listener, so the callbacks for the ad from createInterstitialAd arrive in the onAd*
 * methods below.
 */
public class HomeActivity extends Activity implements View.OnClickListener, MaxAdListener, MaxAdViewAdListener {

    TextView bt_singlelplayer, bt_multiplayer, bt_level;
    ImageButton bt_setting;
    MusicManager mMusicManager;
    RelativeLayout mLoadAds;
    LinearLayout banner_container;
    LinearLayout banner_custom;
    ImageView img_suare_single;


    ProgressDialog progressDoalog;
    /**
     * These are static so the next screen can read the chosen mode. onClick sets both to true for
     * single player and both to false for multiplayer.
     */
    public static boolean IsSingle;
    public static boolean IsSinglePlayer = false;

    ImageView icm_sound, icm_music, icm_rate, icm_share;

    //Ads
    private MaxAdView mMaxAdView;
    /**
     * Assigned only in createInterstitialAd. ShowAds dereferences it without a null check, so
     * createInterstitialAd must run first.
     */
    private MaxInterstitialAd mMaxInterstitialAd;
    private AdView mAdmobAdview, mAdxAdview;
    FrameLayout mFrameBanner;
    /**
     * setUpProgress replaces this on each call. showProgress and dismissProgress do nothing while
     * it is null, so an ad can still appear with no waiting dialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * A new instance is made on each ShowFaceBookInterstial call and stored here so that the
     * delayed show and onDestroy can reach it.
     */
    InterstitialAd mFbInterstitialAd;
    String LoadingAds="LoadingAds::::Facebook::::";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homeactivity);
        // The retry flags in both constant holders are cleared every time the menu is created,
        // before any view or ad setup runs.
        Constant.IsRetry = false;
        Constant_two.IsRetry = false;
        Instialization();
        // Runs after Instialization and walks the whole view tree under relmain, so every TextView
        // in the layout gets the bundled font.
        overrideFonts(getApplicationContext(), findViewById(R.id.relmain));
    }

    @Override
    protected void onDestroy() {
        // Each ad object is checked for null because each is created only on some paths.
        // mAdxAdview, for example, exists only after the AdMob banner has failed.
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
     * mFrameBanner has to be found before LoadFacebookBannerAds runs, because that method adds the
     * banner view to it straight away.
     */
    public void Instialization() {
        mFrameBanner = findViewById(R.id.mFrameBanner);
        bt_level = findViewById(R.id.bt_level);
        bt_level.setOnClickListener(this);
        bt_singlelplayer = findViewById(R.id.bt_singleplayer);
        bt_multiplayer = findViewById(R.id.bt_multiplayer);
        bt_setting = findViewById(R.id.bt_setting);
        mLoadAds = findViewById(R.id.mLoadAds);
        img_suare_single = findViewById(R.id.img_singleplayer_animation);
        // The blink animation starts right away on the single-player image and is not tied to any
        // click.
        img_suare_single.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation));
        mMusicManager = new MusicManager(getApplicationContext());
        bt_singlelplayer.setOnClickListener(this);
        bt_multiplayer.setOnClickListener(this);
        bt_setting.setOnClickListener(this);

            // The banner chain starts whenever ads are enabled. The full-screen ad below also
            // needs the splash flag.
            if (PreferenceManager.GetAdShow()){
                LoadFacebookBannerAds();
            }
        if (Screen_Splash.IsAdshow) {
            // The flag is cleared before the ad is requested. A later recreation of this activity
            // therefore skips the full-screen ad unless something raises the flag again.
            Screen_Splash.IsAdshow = false;
            if (PreferenceManager.GetAdShow()) {
                ShowFullScreenAds();
            }
        }

        icm_sound = findViewById(R.id.icm_sound);
        icm_music = findViewById(R.id.icm_music);
        icm_rate = findViewById(R.id.icm_rate);
        icm_share = findViewById(R.id.icm_share);
        // Only the rate and share icons are routed to onClick. The sound and music icons are just
        // bound to fields.
        icm_rate.setOnClickListener(this);
        icm_share.setOnClickListener(this);
    }


    /**
     * GetAdShow() is checked again here so that callers other than Instialization respect the
     * setting. The first source that has an interstitial is the one shown, and Facebook is reached
     * only when neither Google manager returns one.
     */
    public void ShowFullScreenAds() {
        if (PreferenceManager.GetAdShow()) {
            System.out.println("========>>>ADTEST===>>1");
            // This must run before any showProgress call in the branches below. Otherwise the 2000
            // ms wait happens with no dialog on screen.
            setUpProgress(HomeActivity.this);
            GoogleAdManager mGoogleAdManager = new GoogleAdManager(HomeActivity.this);
            GoogleAdxManager mGoogleAdxManager = new GoogleAdxManager(HomeActivity.this);
            if (mGoogleAdManager.getInterstitialAd() != null) {
                System.out.println("========>>>ADTEST===>>2");
                showProgress();
                // The 2000 ms delay keeps the non-cancelable "Showing ads !" dialog on screen. The
                // runnable dismisses it just before the interstitial opens over this activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        System.out.println("========>>>ADTEST===>>3");
                        mGoogleAdManager.getInterstitialAd().show(HomeActivity.this);
                    }
                }, 2000);
            } else if (mGoogleAdxManager.getInterstitialAd() != null) {
                System.out.println("========>>>ADTEST===>>4");
                showProgress();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        System.out.println("========>>>ADTEST===>>5");
                        mGoogleAdxManager.getInterstitialAd().show(HomeActivity.this);
                    }
                }, 2000);
            } else {
                System.out.println("========>>>ADTEST===>>6");
                // The Facebook ad is only requested here, so it is displayed later from its
                // onAdLoaded callback rather than at this point.
                ShowFaceBookInterstial(HomeActivity.this);
            }

            // CreateAds is called on both managers on every branch, including right after one of
            // their ads has been scheduled to show.
            mGoogleAdManager.CreateAds();
            mGoogleAdxManager.CreateAds();
        }
    }

    /**
     * The context argument is used both for the placement id and for the ad object. The progress
     * dialog it shows is the activity's own mProgressDialog, built earlier by setUpProgress.
     */
    public void ShowFaceBookInterstial(Context context) {
        // Instantiate an InterstitialAd object.
        mFbInterstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.facebook_interstial));
        final InterstitialAdListener FbInterstitialadListener = new InterstitialAdListener() {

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

            // No further fallback is tried after this, so a Facebook load error means no
            // full-screen ad for this round.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(LoadingAds, "FACEBOOK Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(LoadingAds, "FACEBOOK Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(LoadingAds, "FACEBOOK Interstitial ad displayed.");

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
        // The listener is passed inside the load config. All the callbacks above fire
        // asynchronously after this call returns.
        mFbInterstitialAd.loadAd(
                mFbInterstitialAd.buildLoadAdConfig()
                        .withAdListener(FbInterstitialadListener)
                        .build());


    }

    /**
     * Hides the three mode buttons, then reveals them one after another. Each animation fades from
     * alpha 0 to 1 over 250 ms after a 20 ms offset, then plays once in reverse for another 250
     * ms. There is no fillAfter, so each button returns to full opacity when its animation ends.
     */
    private void blink() {
        bt_singlelplayer.setVisibility(View.GONE);
        bt_multiplayer.setVisibility(View.GONE);
        bt_level.setVisibility(View.GONE);

        final Animation animBlink1 = new AlphaAnimation(0.0f, 1.0f);
        animBlink1.setDuration(250);
        animBlink1.setStartOffset(20);
        animBlink1.setRepeatMode(Animation.REVERSE);
        animBlink1.setRepeatCount(1);

        final Animation animBlink2 = new AlphaAnimation(0.0f, 1.0f);
        animBlink2.setDuration(250);
        animBlink2.setStartOffset(20);
        animBlink2.setRepeatMode(Animation.REVERSE);
        animBlink2.setRepeatCount(1);

        final Animation animBlink3 = new AlphaAnimation(0.0f, 1.0f);
        animBlink3.setDuration(250);
        animBlink3.setStartOffset(20);
        animBlink3.setRepeatMode(Animation.REVERSE);
        animBlink3.setRepeatCount(1);

        bt_singlelplayer.setVisibility(View.VISIBLE);
        bt_singlelplayer.startAnimation(animBlink1);
        // The end of the first animation reveals and starts the multiplayer button. The end of the
        // second reveals and starts the level button. The third animation has no listener, so the
        // chain stops there.
        animBlink1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bt_multiplayer.setVisibility(View.VISIBLE);
                bt_multiplayer.startAnimation(animBlink2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animBlink2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bt_level.setVisibility(View.VISIBLE);
                bt_level.startAnimation(animBlink3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Recurses through ViewGroups and sets the font only on leaf TextViews. ImageButtons are
     * ImageViews, so they are skipped. Each recursive call has its own try, so a failure on one
     * TextView is swallowed there and its siblings are still processed.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                // A new Typeface is loaded from assets for every TextView found, not once per tree
                // walk.
                Typeface myFont = Typeface.createFromAsset(context.getAssets(), "Arial Rounded Bold.ttf");
                ((TextView) v).setTypeface(myFont);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Every branch ends in ExitGame. The only difference is that a stored rating count of at
        // least one is reset to 0 when getRate() is false.
        if (PreferenceManager.GetRateingCount() < 1) {
            ExitGame();
        } else {
            if (!PreferenceManager.getRate()) {
                PreferenceManager.PutRateingCount(0);
                ExitGame();
            } else {
                ExitGame();
            }
        }
    }

    public void OpenSettingDialog() {
        // The backdrop is black at alpha 200 out of 255. The dialog is not cancelable, so back and
        // outside taps do nothing and only the close button dismisses it.
        final Dialog dialog = new Dialog(HomeActivity.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.dialog_setting);
        dialog.setCancelable(false);

        final ImageView imageView_music = dialog.findViewById(R.id.switch_music);
        final ImageView imageView_sound = dialog.findViewById(R.id.switch_sound);
        final ImageView imageView_vibration = dialog.findViewById(R.id.switch_vibration);
        final ImageView imageView_close = dialog.findViewById(R.id.btn_close);

        // Each switch image is set from the stored flag when the dialog opens, so it matches the
        // saved setting.
        if (PreferenceManager.GetMusic()) {
            imageView_music.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            imageView_music.setBackground(getResources().getDrawable(R.drawable.switchoff));
        }

        if (PreferenceManager.GetSound()) {
            imageView_sound.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            imageView_sound.setBackground(getResources().getDrawable(R.drawable.switchoff));
        }

        if (PreferenceManager.GetVibration()) {
            imageView_vibration.setBackground(getResources().getDrawable(R.drawable.switchon));
        } else {
            imageView_vibration.setBackground(getResources().getDrawable(R.drawable.switchoff));
        }

        imageView_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle reads the stored flag again instead of keeping local state, so the
                // image and the preference stay in step however many times it is tapped.
                if (PreferenceManager.GetMusic()) {
                    imageView_music.setBackground(getResources().getDrawable(R.drawable.switchoff));
                    PreferenceManager.PutMusic(false);
                } else {
                    imageView_music.setBackground(getResources().getDrawable(R.drawable.switchon));
                    PreferenceManager.PutMusic(true);
                }

            }
        });

        imageView_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceManager.GetSound()) {
                    imageView_sound.setBackground(getResources().getDrawable(R.drawable.switchoff));
                    PreferenceManager.PutSound(false);
                } else {
                    imageView_sound.setBackground(getResources().getDrawable(R.drawable.switchon));
                    PreferenceManager.PutSound(true);
                }
            }
        });

        imageView_vibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceManager.GetVibration()) {
                    imageView_vibration.setBackground(getResources().getDrawable(R.drawable.switchoff));
                    PreferenceManager.PutVibration(false);
                } else {
                    imageView_vibration.setBackground(getResources().getDrawable(R.drawable.switchon));
                    PreferenceManager.PutVibration(true);
                }
            }
        });
        imageView_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Showing a dialog on an activity that is already finishing has no valid window to attach
        // to, so the show is skipped in that case.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Builds a non-cancelable yes/no prompt with a centred white custom title. "No" exits the app.
     * "Yes" records putRate(true) before opening the store page.
     */
    public void AppExit() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView myMsg = new TextView(this);
        myMsg.setText("Rate Us");
        myMsg.setGravity(Gravity.CENTER_HORIZONTAL);
        myMsg.setTextSize(20);
        myMsg.setTextColor(Color.WHITE);
        builder.setCustomTitle(myMsg);
        builder.setMessage("If you using TicTacToe King Game Please help us by rateing it.it only takes a few seconds!")
                .setCancelable(false)
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        ExitGame();
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PreferenceManager.putRate(true);
                        RateUs();
                        dialog.dismiss();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Starting the home-category main intent sends the user to the launcher. finish() then removes
     * this menu, so coming back does not land on it.
     */
    public void ExitGame() {
        MusicManager.Button_click();
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startActivity(startMain);
        finish();
    }

    /**
     * The store app scheme is tried first. If no app can handle it, startActivity throws
     * ActivityNotFoundException and the web listing for the same package id opens instead.
     */
    public void RateUs() {
        MusicManager.Button_click();
        String appname = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appname)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appname)));
        }
    }

    /**
     * Unlike OpenSettingDialog, this dialog is cancelable and its backdrop is lighter, at alpha
     * 100. Its rate button calls RateUs without recording putRate, while AppExit's "Yes" does
     * record it.
     */
    public void DialogRateUs() {
        final Dialog dialog = new Dialog(HomeActivity.this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(100);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        dialog.setContentView(R.layout.rateusactivity);
        dialog.setCancelable(true);
        RelativeLayout root = dialog.findViewById(R.id.relmain);
        Typeface myFont = Typeface.createFromAsset(getAssets(), "Arial Rounded Bold.ttf");
        RelativeLayout rel_item = dialog.findViewById(R.id.relmain);
        TextView txt_Exit = dialog.findViewById(R.id.txt_Exit);
        TextView txt_rateUs = dialog.findViewById(R.id.txt_rateUs);
        TextView lbl_rateus = dialog.findViewById(R.id.lbl_rateus);
        TextView txtrates = dialog.findViewById(R.id.txtrates);

        Animation anim= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
        // setAnimation only attaches the shake animation. It plays when the dialog's views are
        // first drawn.
        txt_rateUs.setAnimation(anim);

        txt_Exit.setTypeface(myFont);
        txt_rateUs.setTypeface(myFont);
        lbl_rateus.setTypeface(myFont);
        txtrates.setTypeface(myFont);

        txt_Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before leaving, so it is not still attached to the
                // activity that ExitGame finishes.
                dialog.dismiss();
                ExitGame();
            }
        });

        txt_rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RateUs();
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing references with the bound fields, so a view not
        // stored in one of these fields is ignored.
        if (v == bt_singlelplayer) {
            IsSingle = true;
            IsSinglePlayer = true;
            // Single player stores 1 as the player count and true as the game type, and sets only
            // the hard difficulty flag, clearing easy and medium.
            PreferenceManager.putsingle_player(1);
            MusicManager.Button_click();
            PreferenceManager.PutGameType(true);
            PreferenceManager.PUTEASYMODE(false);
            PreferenceManager.PUTMEDIUMMODE(false);
            PreferenceManager.PUTHARDMODE(true);
            startActivity(new Intent(getApplicationContext(), GameActivity.class));
            finish();
        } else if (v == bt_multiplayer) {
            IsSingle = false;
            IsSinglePlayer = false;
            MusicManager.Button_click();
            // Multiplayer stores false as the game type and 2 as the player count, and leaves the
            // difficulty flags as they were.
            PreferenceManager.PutGameType(false);
            PreferenceManager.putsingle_player(2);
            startActivity(new Intent(getApplicationContext(), GameActivity.class));
            // Both game modes finish this activity after starting GameActivity. The level screen
            // below does not, so back from it returns here.
            finish();
        } else if (v == bt_setting) {
            MusicManager.Button_click();
            OpenSettingDialog();
        } else if (v == bt_level) {
            // Unlike the other buttons, this path plays no click sound.
            startActivity(new Intent(getApplicationContext(), LevelActivity.class));
        } else if (v == banner_custom) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "game.woodblockpuzzle.board.blockpuzzle")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "game.woodblockpuzzle.board.blockpuzzle")));
            }
        }  else if (v == icm_rate) {
            // This uses the same store-then-web fallback as RateUs, but with a fixed package
            // string instead of getPackageName() and with no click sound.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "tic.titac.glow.xogame.puzz")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "tic.titac.glow.xogame.puzz")));
            }
        } else if (v == icm_share) {
            // Shares a plain-text store link through the system chooser with a null title.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + "tic.titac.glow.xogame.puzz");
            startActivity(Intent.createChooser(share, null));
        }
    }

    /**
     * Builds the progress dialog first, because onAdLoaded calls ShowAds, which calls
     * showProgress. The MAX interstitial reports back to this activity through the listener
     * methods below.
     */
    public void createInterstitialAd() {
        setUpProgress(HomeActivity.this);
        mMaxInterstitialAd = new MaxInterstitialAd(getResources().getString(R.string.AppLovin_Inter), HomeActivity.this);
        mMaxInterstitialAd.setListener(HomeActivity.this);
        mMaxInterstitialAd.loadAd();

    }

    public void ShowAds() {
        // isReady() guards the show. When it is false, nothing happens and no dialog appears.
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

    private void setUpProgress(Context context) {
        // The dialog cannot be cancelled by back or by an outside tap, so it stays up for the
        // whole 2000 ms wait that each ad path uses.
        mProgressDialog = new ProgressDialog(context, R.style.MyTheme);
        mProgressDialog.setTitle("Information");
        mProgressDialog.setMessage("Showing ads !");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    public void showProgress() {
        // The isShowing() check stops two back-to-back calls from showing it twice. The
        // isFinishing() check skips showing it on a closing activity.
        if (mProgressDialog != null && !mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The ad is shown as soon as it loads, going through ShowAds' 2000 ms progress delay.
        ShowAds();
        System.out.println("==========LoadAds==>1");
    }

    @Override
    public void onAdLoadFailed(String s, int i) {
        // A failed MAX load is only logged. No reload or other source is tried.
        System.out.println("==========LoadAds==>2==>>" + s);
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
    public void onAdDisplayFailed(MaxAd ad, int i) {
        System.out.println("==========LoadAds==>6==>>");
    }

    /**
     * Second banner stage, reached only from the Facebook banner's onError. Clearing mFrameBanner
     * removes the failed Facebook view before the AdMob view is added.
     */
    private void AdmobBanner() {
        // Remove any existing ads, then request a new ad.
        mLoadAds.setVisibility(View.GONE);
        mFrameBanner.setVisibility(View.GONE);
        // The container stays hidden until onAdLoaded below, so the failed or empty state never
        // shows an empty strip.
        if (mFrameBanner != null) {
            mFrameBanner.removeAllViews();
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        final AdSize adSize = getAdSize();
        mAdmobAdview = new AdView(HomeActivity.this);
        mAdmobAdview.setAdUnitId(getResources().getString(R.string.TicTacToeBannerid));
        mAdmobAdview.setAdSize(adSize);
        mAdmobAdview.loadAd(adRequest);
        mFrameBanner.addView(mAdmobAdview);
        mAdmobAdview.setAdListener(new com.google.android.gms.ads.AdListener() {
            /**
             * Called when an ad is clicked.
             */
            @Override
            public void onAdClicked() {
            }

            /**
             * Called when an ad is closed.
             */
            @Override
            public void onAdClosed() {
            }

            /**
             * Called when an ad request failed; falls back to the Adx banner.
             */
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                System.out.println("=======>LoadAdError===>>>Admob==>>" + error.getMessage());
                // Third and last banner stage. AdxBanner clears the frame and replaces this AdMob
                // view.
                AdxBanner();
            }

            /**
             * Called when an ad opens an overlay that covers the screen.
             */
            @Override
            public void onAdOpened() {
            }

            /**
             * Called when an ad is loaded and ready to be displayed.
             */
            @Override
            public void onAdLoaded() {


                // The banner area is revealed only after a real fill, and the mLoadAds placeholder
                // is kept hidden.
                mFrameBanner.setVisibility(View.VISIBLE);
                mLoadAds.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Final banner stage. Its failure handler only logs, so after three failures the frame stays
     * hidden and empty.
     */
    private void AdxBanner() {
        // Remove any existing ads, then request a new ad.
        mFrameBanner.setVisibility(View.GONE);
        if (mFrameBanner != null) {
            mFrameBanner.removeAllViews();
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        final AdSize adSize = getAdSize();
        mAdxAdview = new AdView(HomeActivity.this);
        mAdxAdview.setAdUnitId(getResources().getString(R.string.TicTacToeBanneridAdx));
        mAdxAdview.setAdSize(adSize);
        mAdxAdview.loadAd(adRequest);
        mFrameBanner.addView(mAdxAdview);
        mAdxAdview.setAdListener(new AdListener() {
            /**
             * Called when an ad is clicked.
             */
            @Override
            public void onAdClicked() {
            }

            /**
             * Called when an ad is closed.
             */
            @Override
            public void onAdClosed() {
            }

            /**
             * Called when an ad request failed.
             */
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                System.out.println("=======>LoadAdError===>>>Adx==>>" + error.getMessage());
            }

            /**
             * Called when an ad opens an overlay that covers the screen.
             */
            @Override
            public void onAdOpened() {
            }

            /**
             * Called when an ad is loaded and ready to be displayed.
             */
            @Override
            public void onAdLoaded() {

                // Reveals the frame with the AdX banner, just as the AdMob stage does on success.
                mFrameBanner.setVisibility(View.VISIBLE);
                mLoadAds.setVisibility(View.GONE);
                System.out.println("=======>LoadAdError===>>>Adx==>>Loaded");

            }
        });
    }

    // Get the ad size with screen width.
    private AdSize getAdSize() {
        // Adaptive banners take their width in density-independent pixels, so the display's pixel
        // width is divided by its density.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates toward zero. For example, 1080 px at density 2.75 gives 392.7, which
        // becomes 392 dp, and the anchored banner is sized for that width in the current
        // orientation.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Required by MaxAdViewAdListener. Nothing happens on collapse or expand.
     */
    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    /**
     * First banner stage. The Facebook view, fixed at 50 dp height, is added to the cleared frame
     * at once. The frame is hidden at the start of this method and is not made visible again
     * anywhere in this method.
     */
    public void LoadFacebookBannerAds() {
        mFrameBanner.setVisibility(View.GONE);
        if (mFrameBanner != null) {
            mFrameBanner.removeAllViews();
        }
        com.facebook.ads.AdView adView;
        adView = new com.facebook.ads.AdView(HomeActivity.this, getResources().getString(R.string.facebook_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        mFrameBanner.addView(adView);
        final com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                System.out.println("=======>LoadAdError===>>>Facebook==>>" + adError.getErrorMessage()+ "====>>"+  adError.getErrorCode());
                // A Facebook banner error hands off to AdmobBanner, which clears this view from
                // the frame.
                AdmobBanner();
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

        // The listener travels inside the load config, so its callbacks apply to this single load
        // request.
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);
    }

}
