package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob), which this machine lacks: an ad request, built by its
 * Builder. Only the members the app calls.
 */
public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
