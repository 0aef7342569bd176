/*
 * Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. A request loads at
 * once; shown, the ad has no screen, so it closes at once and tells its listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        this.loaded = false;
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }
}
