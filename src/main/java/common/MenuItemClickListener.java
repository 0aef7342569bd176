/*
 * Handles clicks on site menu items. It loads the URL in the item's tag, closes the drawer and,
 * every few clicks, shows the interstitial.
 */
package common;

import android.view.Gravity;
import android.view.View;

class MenuItemClickListener implements View.OnClickListener {

    final App app;

    MenuItemClickListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null) {
            this.app.webView.loadUrl(view.getTag().toString());
            this.app.drawerLayout.closeDrawer(Gravity.LEFT);
            // Post-increment: the first two clicks see counts 0 and 1, and the third sees 2, which
            // passes. If the ad is loaded it shows and the count resets. Otherwise later clicks
            // keep passing until an ad is ready.
            if (this.app.adClickCount++ >= 2) {
                if (this.app.adInterstitial.isLoaded()) {
                    this.app.adClickCount = 0;
                    this.app.adInterstitial.show();
                }
            }
        }
    }
}
