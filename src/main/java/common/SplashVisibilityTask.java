/*
 * Runs once a second after startup. While AppHelper.store reports offline it shows the splash with
 * the connection-lost text; when online it hides both.
 */
package common;

import android.view.View;

class SplashVisibilityTask implements Runnable {

    final App app;

    SplashVisibilityTask(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        // A non-null tag, the "wait" set in onCreate, means startup is still pending, so the
        // splash is left alone.
        if (this.app.splashLayout.getTag() == null) {
            if(AppHelper.store.isOnline())
            {
                this.app.connectionLostView.setVisibility(View.GONE);
                this.app.splashLayout.setVisibility(View.GONE);
            }
            else
            {
                this.app.connectionLostView.setVisibility(View.VISIBLE);
                this.app.splashLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
