/*
 * Search button: opens the search prompt and passes any exception to AppHelper.logException with a
 * tag naming the button.
 */
package common;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final App app;

    SearchClickListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {

        try {
            this.app.showSearchPrompt();
        } catch (Exception e) {
            AppHelper.logException(e, "App::fl_search");
        }

    }
}
