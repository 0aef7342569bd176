/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
