/*
 * After each close it reloads the interstitial with a fresh request, so MenuItemClickListener
 * finds a loaded ad for its next show.
 */
package common;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdLoadListener extends AdListener {

    final App app;

    AdLoadListener(App app) {
        this.app = app;
    }

    @Override
    public void onAdClosed() {
        this.app.adInterstitial.loadAd(new AdRequest.Builder().build());
    }
}
