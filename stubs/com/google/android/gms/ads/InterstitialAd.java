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

    public void a(String adUnitId) {
    }

    public void a(AdRequest request) {
        this.loaded = true;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public boolean a() {
        return this.loaded;
    }

    public void b() {
        this.loaded = false;
        if (this.listener != null) {
            this.listener.a();
        }
    }
}
