/*
 * Loads an interstitial ad through the Google Mobile Ads SDK, using the unit id from the
 * TicTacToeInterstialid string resource, and keeps it in a static field. CreateAds starts the
 * request, and getInterstitialAd reads whatever the callbacks last stored.
 */
package tic.titac.glow.xogame.puzz.AdUnit;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tic.titac.glow.xogame.puzz.R;

public class GoogleAdManager {
    Activity mActivity;

    public GoogleAdManager(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Static, so all instances of this class share one ad; only the load callbacks write it.
     */
    public static InterstitialAd mInterstitialAd;

    public void CreateAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Returns at once; the result arrives later through one of the two callbacks.
        InterstitialAd.load(mActivity, (mActivity.getResources().getString(R.string.TicTacToeInterstialid)), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                Log.i(LoadingAds, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(LoadingAds, loadAdError.getMessage() + "==>" + loadAdError.getCode());
                System.out.println("======>>FAIL TO LOAD ADMOB ERROR==>>>" + loadAdError.getMessage() + "===>>>" + loadAdError.getCode());
                // Clearing the field means a failed reload also drops an ad loaded earlier.
                mInterstitialAd = null;


            }
        });

    }

    String LoadingAds = "LoadingAds::::";

    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd == null ? null : mInterstitialAd;

    }
}
