// Stand-in for Google Mobile Ads: no ad network is reachable here; every load fails.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error every load in this stand-in reports (code 2: network error). */
    public static LoadAdError noNetwork() {
        return new LoadAdError(2, "No ad network reachable");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
