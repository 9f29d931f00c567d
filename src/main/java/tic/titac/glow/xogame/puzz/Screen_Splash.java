/*
 * Shows the splash screen, prepares game and ad state, then opens the home screen. On creation it
 * resets both retry flags, starts both ad managers loading, and adds one to the stored rating
 * counter. It then fills the level data and, only while the stored map flag is set, saves a fresh
 * level map. GETSHOWADS runs last: once the Remote Config fetch finishes, successful or not, the
 * "AdShow" flag is stored and GoToHomeScreen starts HomeActivity after a fixed delay.
 */
package tic.titac.glow.xogame.puzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.util.HashMap;

import tic.titac.glow.xogame.puzz.Activityviews.HomeActivity;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdManager;
import tic.titac.glow.xogame.puzz.AdUnit.GoogleAdxManager;
import tic.titac.glow.xogame.puzz.Utils.Constant;
import tic.titac.glow.xogame.puzz.Utils.Constant_two;
import tic.titac.glow.xogame.puzz.Utils.LoginPreferenceManager;
import tic.titac.glow.xogame.puzz.Utils.PreferenceManager;

public class Screen_Splash extends Activity
{

    /**
     * Both flags are set to true only in GoToHomeScreen, just before HomeActivity starts.
     */
    public static boolean IsAnimationShow;
    public static Boolean IsAdshow = false;

    /**
     * Delay in milliseconds, counted from when the fetch completes, so the splash lasts fetch time
     * plus 1500 ms.
     */
    private static int SPLASH_TIME_OUT=1500;

    HashMap<Integer, Boolean> LevelPosition=new HashMap<Integer, Boolean>();
    Gson gson=new Gson();

    FirebaseRemoteConfig mFirebaseRemoteConfig;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Constant.IsRetry=false;
        Constant_two.IsRetry=false;

        setContentView(R.layout.splashactivity);

        PreLoadAds();

        // Runs on every splash creation, so a stored count of 3 becomes 4.
        PreferenceManager.PutRateingCount(PreferenceManager.GetRateingCount() + 1);


        Constant.Level_1();
        Constant_two.Level_1();

        Constant.FillArray();

        // PutPosition clears this flag after saving, so later launches skip it unless the flag is
        // set to true again.
        if (PreferenceManager.GetHasMap())
        {
          PutPosition();
        }
        GETSHOWADS();

    }

    public void PreLoadAds()
    {
        new GoogleAdManager(Screen_Splash.this).CreateAds();
        new GoogleAdxManager(Screen_Splash.this).CreateAds();

    }

    public void GETSHOWADS()
    {
        FirebaseApp.initializeApp(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A minimum interval of 0 lets every launch fetch from the server instead of reusing
        // cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // These XML defaults answer getBoolean("AdShow") when no fetched value has been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);


        // The home screen opens only from this listener, whether the fetch succeeds or fails.
        // It is not tied to this activity, so it still runs if the splash stops before the fetch
        // completes.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();

                            PreferenceManager.PutAdShow(mFirebaseRemoteConfig.getBoolean("AdShow"));
                            System.out.println("===>>FireBaseMessage=>>==>1=>"+PreferenceManager.GetAdShow());

                        } else {
                            // A failed fetch stores false, so ads are treated as off for this run.
                            PreferenceManager.PutAdShow(false);
                            System.out.println("===>>FireBaseMessage=>>==>2=>"+PreferenceManager.GetAdShow());
                        }
                        GoToHomeScreen();
                    }
                });


    }

    public void GoToHomeScreen()
    {
        // Complete listeners added without an executor run on the main thread, so this Handler
        // posts to the main looper.
        new Handler().postDelayed(new Runnable()
        {

            @Override
            public void run()
            {

                IsAnimationShow = true;
                IsAdshow = true;

                Intent i = new Intent(Screen_Splash.this, HomeActivity.class);
                startActivity(i);

                // Finishing removes the splash, so pressing back on the home screen does not
                // return here.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    public void PutPosition()
    {
        // Seeds keys 0 through 139, all set to false.
        for(int i=0; i<140; i++)
        {
            LevelPosition.put(i,false);
        }

        // Gson writes the Integer keys as JSON strings, for example {"0":false,"1":false,...},
        // stored under "Level".
        LoginPreferenceManager.SaveStringData(getApplicationContext(),"Level",gson.toJson(LevelPosition));

        PreferenceManager.PutHasMap(false);
    }

}
