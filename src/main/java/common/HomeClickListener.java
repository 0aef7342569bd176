/*
 * Home button: loads App.baseUrl in the WebView and passes any exception to AppHelper.logException
 * with a tag naming the button.
 */
package common;

import android.view.View;

class HomeClickListener implements View.OnClickListener {

    final App app;

    HomeClickListener(App app) {
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        try {
            this.app.webView.loadUrl(App.baseUrl);
        } catch (Exception e) {
            AppHelper.logException(e, "App::iv_home");
        }
    }
}
