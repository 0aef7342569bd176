/*
 * Menu button handler; it opens the left drawer that holds the menu.
 */
package common;

import android.view.Gravity;
import android.view.View;

class DrawerOpenListener implements View.OnClickListener {

    final App app;

    DrawerOpenListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        this.app.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
