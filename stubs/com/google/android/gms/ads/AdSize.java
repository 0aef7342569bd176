/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** No ad is served, so it takes no room. */
    public int getHeightInPixels(Context context) {
        return 0;
    }

    /** No ad is served, so it takes no room. */
    public int getWidthInPixels(Context context) {
        return 0;
    }
}
