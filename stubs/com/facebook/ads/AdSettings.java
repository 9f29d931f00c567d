// Stand-in for Facebook Audience Network: no ad network is reachable here; every load fails.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    /** Test devices mean nothing without an ad network; the id is dropped. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
