/*
 * Runs the single screen: a WebView showing a panel site, a banner and an interstitial ad, a side
 * drawer menu, toolbar buttons and a splash overlay. onCreate wires every view and listener, then
 * schedules StartupTask for three seconds later, which loads the saved site part or asks for one.
 * UiRefreshLoop posts SplashVisibilityTask every second to show or hide the splash according to
 * connectivity. The drawer starts with a fixed Application group and is rebuilt when the page
 * script passes its sidebar through SideMenuBridge to MenuBuildTask. The static instance, font and
 * baseUrl fields are shared with the helper classes, and baseUrl is rewritten once the site part
 * is known.
 */
package common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.XtreamCodes.DailyUpdates.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import java.util.Locale;

public class App extends Activity {

    /**
     * Set in onCreate. The prompt dialogs use it as their context, so onCreate must have run
     * first.
     */
    public static App instance;
    /**
     * Loaded before setContentView so that TextViewCustom views inflated by the layout read a
     * loaded font.
     */
    public static Typeface font;
    public static String userAgent = "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36";
    static final String siteUrl = "https://cms.example";
    /**
     * Starts as siteUrl and becomes siteUrl, "/" and the stored part once StartupTask or
     * PartPromptListener runs. The home button, site menu links and MenuBuildTask's origin check
     * all read it.
     */
    public static String baseUrl = siteUrl;
    public WebView webView;
    TextView connectionLostView;
    RelativeLayout splashLayout;
    RelativeLayout homeLayout;
    DrawerLayout drawerLayout;
    View progressContainer;
    View progressView;
    public LinearLayout menuLayout;
    InterstitialAd adInterstitial;
    /**
     * Counts site menu clicks since the last interstitial. MenuItemClickListener increments it and
     * resets it.
     */
    int adClickCount = 0;
    AppHelper helper;
    Thread uiRefreshThread;

    /**
     * One listener shared by every site menu item. It loads the URL kept in the clicked item's
     * tag.
     */
    View.OnClickListener menuItemListener = new MenuItemClickListener(this);

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and leaves the activity only when there is
        // no history left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Interrupting ends UiRefreshLoop, so it stops posting splash updates to this activity.
        this.uiRefreshThread.interrupt();
        super.onDestroy();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        helper = new AppHelper(this.getApplicationContext());
        instance = this;
        Locale.setDefault(Locale.ENGLISH);
        // CrashLogHandler logs the exception and then forwards it to the handler that was
        // installed before this one.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(this));
        font = Typeface.createFromAsset(this.getAssets(), "Proxima.ttf");
        setContentView(R.layout.main);
        this.connectionLostView = this.findViewById(R.id.tv_connectionLost);
        //get references
        this.progressContainer = this.findViewById(R.id.ll_pView);
        this.progressView = this.findViewById(R.id.pView);
        this.splashLayout = this.findViewById(R.id.splashCtrl);
        // The tag "wait" keeps SplashVisibilityTask away from the splash until StartupTask clears
        // it, so the splash stays up for the first three seconds whatever the connectivity.
        this.splashLayout.setTag("wait");
        this.homeLayout = this.findViewById(R.id.rl_home);
        //banner ad
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //interstitial ad
        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adInterstitial.loadAd(new AdRequest.Builder().build());

        // AdLoadListener reloads the interstitial after each close, so an ad is ready when the
        // menu-click count next reaches its threshold.
        adInterstitial.setAdListener(new AdLoadListener(this));
        // web view setup
        this.webView = this.findViewById(R.id.webView);
        this.webView.getSettings().setUserAgentString(App.userAgent);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        // AppWebViewClient keeps every link inside this WebView and hides the progress bar when a
        // page finishes.
        this.webView.setWebViewClient(new AppWebViewClient(this));
        //bridge that lets the page script hand over its side menu
        this.webView.addJavascriptInterface(new SideMenuBridge(this), "HtmlViewer");
        this.webView.setWebChromeClient(new AppWebChromeClient(this));
        //button click home-search-refresh-share
        this.findViewById(R.id.fl_home).setOnClickListener(new HomeClickListener(this));
        this.findViewById(R.id.fl_search).setOnClickListener(new SearchClickListener(this));
        this.findViewById(R.id.fl_refresh).setOnClickListener(new RefreshClickListener(this));
        this.findViewById(R.id.fl_share).setOnClickListener(new ShareClickListener(this));
        //delayed startup and periodic ui refresh
        new Handler().postDelayed(new StartupTask(this), 3000);
        this.uiRefreshThread = new Thread(new UiRefreshLoop(this));
        this.uiRefreshThread.start();
        //drawer
        this.menuLayout = this.findViewById(R.id.ll_Menu);
        this.drawerLayout = this.findViewById(R.id.drawerLayout);
        this.findViewById(R.id.fl_menu).setOnClickListener(new DrawerOpenListener(this));
        // Needs menuLayout, assigned just above. Until a page delivers its sidebar, the menu holds
        // only the Application group.
        this.buildMenu();
    }


    /**
     * processSideMenu runs on the WebView's script thread, not the UI thread. So it only parses
     * with Jsoup and hands the headers and lists to MenuBuildTask through runOnUiThread.
     */
    class SideMenuBridge {

        private Context context;
        final App app = App.this;

        SideMenuBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void processSideMenu(String html) {

            Document document = Jsoup.parse(html);
            // Headers and lists are collected separately. MenuBuildTask pairs them by position:
            // the first h3 with the first ul, and so on.
            Elements headers = document.select("h3");
            Elements lists = document.select("ul");

            runOnUiThread(new MenuBuildTask(this, headers, lists));

        }

    }

    /**
     * Appends the fixed Application group. MenuBuildTask calls this after adding the site groups,
     * so this group ends the menu.
     */
    void buildMenu() {

        this.addMenuGroup("Application");
        // ShareMenuListener does not read this tag; it shares the current page. The other
        // Application items get a null tag.
        this.addMenuItem("Share", "https://play.google.com/store/apps/details?id=com.example.panelmanager", new ShareMenuListener(this));
        this.addMenuItem("Rate", null, new RateMenuListener(this));
        this.addMenuItem("Feedback", null, new FeedbackMenuListener(this));
        this.addMenuItem("About Us", null, new AboutMenuListener(this));
    }

    void addMenuItem(String title, String url, View.OnClickListener clickListener) {

        // Each item is inflated without a parent and keeps its URL in the tag, where
        // MenuItemClickListener reads it. That listener skips items whose tag is null.
        TextView menuItem = (TextView) ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menu_item, null);
        menuItem.setText(title);
        menuItem.setTag(url);
        menuItem.setOnClickListener(clickListener);

        this.menuLayout.addView(menuItem);

    }

    /**
     * Group headings get no tag or listener, so they serve only as labels.
     */
    void addMenuGroup(String title) {

        TextView menuGroup = (TextView) ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menu_group, null);
        menuGroup.setText(title);

        this.menuLayout.addView(menuGroup);

    }

    void shareUrl() {

        // Shares the current page's title as the subject and its URL as the text through a
        // chooser.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.webView.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.webView.getUrl());
        this.startActivity(Intent.createChooser(shareIntent, "Share URL via"));

    }

    @SuppressLint("InflateParams")
    void showPartPrompt() {

        LayoutInflater layoutInflater = LayoutInflater.from(App.instance);
        View promptView = layoutInflater.inflate(R.layout.url_part_prompt, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(App.instance);
        alertDialogBuilder.setView(promptView);
        //references
        final EditText editText = promptView.findViewById(R.id.part);
        editText.setText("");
        // setup a dialog window
        alertDialogBuilder.setCancelable(false).setPositiveButton("Continue", new PartPromptListener(this, editText)).setNegativeButton("Cancel", new PartPromptCancelListener(this));
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    @SuppressLint("InflateParams")
    void showSearchPrompt() {

        LayoutInflater li = LayoutInflater.from(App.instance);
        View promptView = li.inflate(R.layout.search_prompt, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(App.instance);
        alertDialogBuilder.setView(promptView);
        final EditText editText = promptView.findViewById(R.id.search);
        // setup a dialog window
        alertDialogBuilder.setCancelable(false).setPositiveButton("Search", new SearchPromptListener(this, editText)).setNegativeButton("Cancel", new SearchPromptCancelListener(this));
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();

    }

    /**
     * Called from UiRefreshLoop's background thread; the splash change itself runs on the UI
     * thread.
     */
    public void postUiUpdate() {
        this.runOnUiThread(new SplashVisibilityTask(this));
    }

}
