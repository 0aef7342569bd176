/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
