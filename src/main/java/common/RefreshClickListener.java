/*
 * Refresh button: reloads the current page and passes any exception to AppHelper.logException with
 * a tag naming the button.
 */
package common;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final App app;

    RefreshClickListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        try {
            this.app.webView.reload();
        } catch (Exception e) {
            AppHelper.logException(e, "App::fl_refresh");
        }
    }
}
