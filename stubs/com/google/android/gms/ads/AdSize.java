/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** Height in pixels: no ad is served, so it takes no room. */
    public int a(Context context) {
        return 0;
    }

    /** Width in pixels: no ad is served, so it takes no room. */
    public int b(Context context) {
        return 0;
    }
}
