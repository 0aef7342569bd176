/*
 * Runs three seconds after onCreate. It clears the splash tag so SplashVisibilityTask takes over,
 * then loads the saved part under siteUrl or asks for one.
 */
package common;

import android.view.View;

class StartupTask implements Runnable {

    final App app;

    StartupTask(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        this.app.splashLayout.setTag(null);
        String part = AppHelper.store.get("WEB_PART");
        // A null and an empty part both mean that no part has been saved yet.
        if(part == null || part.isEmpty()) {
            this.app.showPartPrompt();
        }
        else
        {
            App.baseUrl = App.siteUrl + "/" + part;
            this.app.webView.loadUrl(App.baseUrl);
            this.app.splashLayout.setVisibility(View.GONE);
        }
    }
}
