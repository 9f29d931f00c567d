// Stand-in for Facebook Audience Network: no ad network is reachable here; every load fails.
package com.facebook.ads;

public interface Ad {
}
