// Stand-in for AppLovin MAX: no ad network is reachable here; every load fails.
package com.applovin.mediation.ads;

/** Only declared by the app, never built. */
public class MaxAdView {
}
