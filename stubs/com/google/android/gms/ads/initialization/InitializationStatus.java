// Stand-in for Google Mobile Ads: no ad network is reachable here; every load fails.
package com.google.android.gms.ads.initialization;

/** Carries nothing: there are no ad adapters to report on. */
public interface InitializationStatus {
}
