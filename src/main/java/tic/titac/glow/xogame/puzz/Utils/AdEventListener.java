/*
 * Callback contract for ad load, close and load-failure events.
 */
package tic.titac.glow.xogame.puzz.Utils;

public interface AdEventListener {
     void onAdLoaded();

     void onAdClosed();

     void onLoadError(String errorMsg);

}
