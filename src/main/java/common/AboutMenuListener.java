/*
 * Click handler for the About Us drawer item; it only closes the left drawer.
 */
package common;

import android.view.Gravity;
import android.view.View;

class AboutMenuListener implements View.OnClickListener {

    final App app;

    AboutMenuListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {

        this.app.drawerLayout.closeDrawer(Gravity.LEFT);

    }
}
