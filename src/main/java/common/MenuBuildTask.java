/*
 * Rebuilds the drawer menu on the UI thread from the page's sidebar. Each h3 becomes a group, and
 * the links in the matching ul become items pointing under baseUrl's admin path. The fixed
 * Application group follows them. Nothing changes unless the WebView's current page shares scheme,
 * host and port with baseUrl.
 */
package common;

import android.net.Uri;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;

class MenuBuildTask implements Runnable {

    final App.SideMenuBridge bridge;
    final Elements headers;
    final Elements lists;

    MenuBuildTask(App.SideMenuBridge bridge, Elements headers, Elements lists) {
        this.bridge = bridge;
        this.headers = headers;
        this.lists = lists;
    }

    @Override
    public void run() {

        if (!isFromBaseSite()) {
            return;
        }
        // Clearing first means that repeated deliveries during one load replace the menu instead
        // of duplicating it.
        this.bridge.app.menuLayout.removeAllViews();
        if(headers != null) {
            for (int headerIndex = 0; headerIndex < headers.size(); headerIndex++) {
                this.bridge.app.addMenuGroup(this.headers.get(headerIndex).text());
                ArrayList<Element> lis = this.lists.get(headerIndex).select("li");
                for (int liIndex = 0; liIndex < lis.size(); liIndex++) {
                    Element link = lis.get(liIndex).select("a").get(0);
                    // An href of users.php becomes baseUrl + "/admin/users.php". The href is
                    // appended as text, not resolved as a URL.
                    this.bridge.app.addMenuItem(link.text(), App.baseUrl + "/admin/" + link.attr("href"), this.bridge.app.menuItemListener);
                }
            }
        }
        this.bridge.app.buildMenu();
    }

    private boolean isFromBaseSite() {
        String current = this.bridge.app.webView.getUrl();
        if (current == null) {
            return false;
        }
        Uri base = Uri.parse(App.baseUrl);
        Uri page = Uri.parse(current);
        // A null current URL has already returned false. Scheme and host compare
        // case-insensitively, port exactly, and the path not at all. getPort gives -1 when no port
        // is written, so a base with no port and a page naming port 443 do not match.
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

}
