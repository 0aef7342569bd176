/*
 * Share drawer item: closes the drawer, then shares the current page through App.shareUrl.
 */
package common;

import android.view.Gravity;
import android.view.View;

class ShareMenuListener implements View.OnClickListener {

    final App app;

    ShareMenuListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        this.app.drawerLayout.closeDrawer(Gravity.LEFT);
        this.app.shareUrl();
    }
}
