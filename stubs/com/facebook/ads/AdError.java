// Stand-in for Facebook Audience Network: no ad network is reachable here; every load fails.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdError {
    private final int code;
    private final String message;

    private AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * Tells listener, later on the main looper, that ad failed: code 1000, a network error. Nothing
     * is told once the ad is invalidated by then.
     */
    static void failLater(Ad ad, AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!ad.isAdInvalidated()) {
                    listener.onError(ad, new AdError(1000, "No ad network reachable"));
                }
            });
        }
    }
}
