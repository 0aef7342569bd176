/*
 * Drives the progress bar from page load progress and logs console messages under a debug tag. On
 * every progress update it injects two scripts. The first copies the page's sidebar into the
 * native drawer through HtmlViewer. The second removes the sidebar and widens the main section.
 */
package common;

import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

class AppWebChromeClient extends WebChromeClient {

    final App app;

    AppWebChromeClient(App app) {
        this.app = app;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cmsg) {
        Log.d("MyApplication", cmsg.message() + " -- From line " + cmsg.lineNumber() + " of " + cmsg.sourceId());
        return super.onConsoleMessage(cmsg);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        LinearLayout.LayoutParams pvLayoutParams = new LinearLayout.LayoutParams(this.app.progressView.getLayoutParams());
        pvLayoutParams.weight = newProgress;
        this.app.progressView.setLayoutParams(pvLayoutParams);
        // The weight follows progress from 0 to 100, so the bar grows during the load. The
        // container is hidden once progress reaches 100.
        this.app.progressContainer.setVisibility((newProgress == 100) ? View.GONE : View.VISIBLE);

        //sliding menu
        this.app.webView.loadUrl("javascript:var leftSection = document.getElementById('sidebar'); if(leftSection != null) {  window.HtmlViewer.processSideMenu('<aside>'+leftSection.innerHTML+'</aside>'); } ");

        // Issued after the copy script because it deletes the sidebar that script reads. Once the
        // sidebar is gone, later updates on the same page find null and send nothing.
        this.app.webView.loadUrl("javascript:var leftSection = document.getElementById('sidebar'); if(leftSection != null) { var leftSectionParent = leftSection.parentNode; leftSectionParent.removeChild(leftSection); }  var mainSection = document.getElementById('main'); "
                + "   if(mainSection != null) { mainSection.setAttribute('style', 'margin-left: 0px; width: 100%');  } ");

        super.onProgressChanged(view, newProgress);
    }
}
