/* Ads SDK stand-in: there is no ad service here, so this only lets the app's code run. */
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class qo {

    private AdListener listener;
    private AdSize[] sizes;
    private String adUnitId;

    public AdListener b() {
        return this.listener;
    }

    public AdSize c() {
        return this.sizes == null ? null : this.sizes[0];
    }

    public String e() {
        return this.adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void a(AdSize[] sizes) {
        this.sizes = sizes;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
