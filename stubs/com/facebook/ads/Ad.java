// Stand-in for Facebook Audience Network: no ad network is reachable here; every load fails.
package com.facebook.ads;

public interface Ad {
    /** True once the ad is destroyed; an invalidated ad reports nothing more. */
    default boolean isAdInvalidated() {
        return false;
    }
}
