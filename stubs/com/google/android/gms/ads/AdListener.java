// Stand-in for the AdMob SDK's AdListener: no ad server is reachable here, so no callback is ever made.
package com.google.android.gms.ads;

/**
 * Lacks onAdFailedToLoad and the SDK's other callbacks; only these three exist.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
