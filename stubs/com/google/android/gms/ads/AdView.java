/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Serves no ad: keeps the request it was sent as its tag. */
    public void loadAd(AdRequest request) {
        setTag(request);
    }
}
