/*
 * Click handler for the Feedback drawer item; it only closes the left drawer.
 */
package common;

import android.view.Gravity;
import android.view.View;

class FeedbackMenuListener implements View.OnClickListener {

    final App app;

    FeedbackMenuListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {

        this.app.drawerLayout.closeDrawer(Gravity.LEFT);

    }
}
