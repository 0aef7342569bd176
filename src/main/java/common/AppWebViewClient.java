/*
 * Keeps navigation inside the app's WebView and hides the progress bar when a page finishes
 * loading.
 */
package common;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AppWebViewClient extends WebViewClient {

    final App app;

    AppWebViewClient(App app) {
        this.app = app;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.app.progressContainer.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link, whatever its host, is loaded in this same WebView. Returning true stops the
        // system from handling it elsewhere.
        view.loadUrl(url);
        return true;
    }
}
