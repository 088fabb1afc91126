// Stand-in for the AdMob SDK's AdRequest: an empty request, as no ad server is reachable here.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * This Builder has no setters, unlike the SDK's, so every request is the same empty one.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
