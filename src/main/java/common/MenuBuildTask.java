package common;

import android.net.Uri;

import java.util.ArrayList;

class MenuBuildTask implements Runnable {

    final App.SideMenuBridge bridge;
    final c.a.d.b_2 headers;
    final c.a.d.b_2 lists;

    MenuBuildTask(App.SideMenuBridge bridge, c.a.d.b_2 headers, c.a.d.b_2 lists) {
        this.bridge = bridge;
        this.headers = headers;
        this.lists = lists;
    }

    @Override
    public void run() {

        if (!isFromBaseSite()) {
            return;
        }
        this.bridge.app.menuLayout.removeAllViews();
        if(headers != null) {
            for (int headerIndex = 0; headerIndex < headers.size(); headerIndex++) {
                this.bridge.app.addMenuGroup(this.headers.get(headerIndex).t());
                ArrayList<c.a.b.i> lis = this.lists.get(headerIndex).e("li");
                for (int liIndex = 0; liIndex < lis.size(); liIndex++) {
                    c.a.b.i link = lis.get(liIndex).e("a").get(0);
                    this.bridge.app.addMenuItem(link.t(), App.baseUrl + "/admin/" + link.b("href"), this.bridge.app.menuItemListener);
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
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

}
