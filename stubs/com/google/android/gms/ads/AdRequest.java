/*
 * Builder offers only build, giving an empty request.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request, an ad service that is not rebuilt here: it carries
 * nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
