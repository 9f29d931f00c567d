// Stand-in for Facebook Audience Network: no ad network is reachable here; every load fails.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
