/*
 * Drives the App activity under Robolectric and checks its behaviour: the splash and the
 * first-start prompt for the part (kept under "WEB_PART" and appended to the base URL), the
 * toolbar buttons, the drawer built from a page's side menu, the web view clients, the offline
 * watch and crash logging. Tests start activities with start or startWithPart, run delayed work by
 * idling the main looper, and answer prompts through the latest shown AlertDialog.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.XtreamCodes.DailyUpdates.R;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Two groups, each an h3 heading followed by a list of links. processSideMenu is expected to
     * turn them into five drawer rows placed ahead of the fixed rows, with a relative href such as
     * users/new resolved under the base URL plus /admin.
     */
    static final String SIDEBAR = "<aside><h3>Users</h3><ul><li><a href=\"users\">List</a></li><li><a href=\"users/new\">Add</a></li></ul>"
            + "<h3>Lines</h3><ul><li><a href=\"lines\">All lines</a></li></ul></aside>";

    /** Takes what the crash handler hands on, as Android's own handler would. */
    static final List<Throwable> handedOn = new ArrayList<>();

    static {
        // Set when the class loads, before any App exists. The crash test expects App to pass each
        // uncaught throwable on to this handler after logging it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
    }

    /** Records what App hands its web view, which Robolectric's web view does not keep. */
    static class RecordingWebView extends WebView {
        /**
         * Every URL passed to loadUrl, in order, including the scripts the progress test inspects.
         */
        final List<String> loaded = new ArrayList<>();
        /**
         * The last search term; it stays null until findAllAsync runs.
         */
        String found;

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void loadUrl(String url) {
            loaded.add(url);
            // The super call keeps getUrl reporting the loaded address, which the
            // shouldOverrideUrlLoading check reads back.
            super.loadUrl(url);
        }

        @Override
        public void findAllAsync(String find) {
            // Only records the term; no search runs.
            found = find;
        }
    }

    static App start() {
        // setup runs create, start and resume. The part prompt is still pending at that point and
        // appears only after the main looper idles for 3 seconds.
        return Robolectric.buildActivity(App.class).setup().get();
    }

    static App startWithPart(String part) {
        App app = start();
        // The part is stored before the 3-second delay passes, so the delayed step loads the page
        // instead of prompting.
        AppHelper.store.put("WEB_PART", part);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return app;
    }

    /** Types the text into the latest prompt's field and presses the button. */
    static void answer(int field, String text, int button) {
        // Assumes the latest dialog is the prompt just opened; a dialog shown after it would take
        // its place.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.getButton(button).performClick();
        // Runs the work the click posted, such as dismissing the dialog, showing a toast or
        // loading a page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer finish sliding, as the frames that Robolectric doesn't draw would. */
    static void settle(App app) {
        // Twenty frames of 50 ms give the drawer one second to animate, and computeScroll advances
        // its scroller on each frame.
        for (int frame = 0; frame < 20; frame++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            app.drawerLayout.computeScroll();
        }
    }

    static List<String> menuTexts(App app) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < app.menuLayout.getChildCount(); i++) {
            // Every drawer row is expected to be a TextView; any other child would throw
            // ClassCastException.
            texts.add(((TextView) app.menuLayout.getChildAt(i)).getText().toString());
        }
        return texts;
    }
    @Test
    public void startShowsTheSplashAndApplicationMenuThenAsksForThePart() {
        App app = start();
        assertEquals(View.VISIBLE, app.splashLayout.getVisibility());
        assertEquals(List.of("Application", "Share", "Rate", "Feedback", "About Us"), menuTexts(app));
        // No prompt has appeared yet, because it waits for the splash delay.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(prompt.findViewById(R.id.part));
    }

    @Test
    public void continueStoresThePartAndTheNextStartLoadsIt() {
        App app = start();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        answer(R.id.part, "alpha", DialogInterface.BUTTON_POSITIVE);
        assertEquals("alpha", AppHelper.store.get("WEB_PART"));
        // Continue loads the base URL with the part appended as its path.
        assertEquals("https://cms.example/alpha", app.webView.getUrl());
        assertEquals(View.GONE, app.splashLayout.getVisibility());

        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        App again = start();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The same dialog is still the latest after a second start, which shows that a stored part
        // skips the prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("https://cms.example/alpha", again.webView.getUrl());
        assertEquals(View.GONE, again.splashLayout.getVisibility());
    }

    @Test
    public void anEmptyPartOrCancelEndsTheApp() {
        App app = start();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        answer(R.id.part, "", DialogInterface.BUTTON_POSITIVE);
        // An empty part is refused with a toast, and the activity finishes.
        assertEquals("You must enter that to continue, Application existing", ShadowToast.getTextOfLatestToast());
        assertTrue(app.isFinishing());

        App cancelled = start();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        answer(R.id.part, "beta", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cancelled.isFinishing());
        // Cancel also finishes the activity, and the typed beta is never stored.
        assertNull(AppHelper.store.get("WEB_PART"));
    }

    @Test
    public void homeLoadsTheBaseUrl() {
        App app = startWithPart("alpha");
        // Loading a deeper page first proves that fl_home returns to the base URL rather than
        // leaving the page as it was.
        app.webView.loadUrl("https://cms.example/alpha/admin/users");
        app.findViewById(R.id.fl_home).performClick();
        assertEquals("https://cms.example/alpha", app.webView.getUrl());
    }

    @Test
    public void searchFindsTheWordInThePage() {
        App app = start();
        RecordingWebView page = new RecordingWebView(app);
        // Swapping in the recording view works only because App reads its webView field on each
        // click.
        app.webView = page;
        app.findViewById(R.id.fl_search).performClick();
        answer(R.id.search, "invoice", DialogInterface.BUTTON_POSITIVE);
        assertEquals("invoice", page.found);
        // A non-empty term shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anEmptySearchAsksForAWordAndCancelClosesOnlyThePrompt() {
        App app = start();
        app.findViewById(R.id.fl_search).performClick();
        answer(R.id.search, "", DialogInterface.BUTTON_POSITIVE);
        assertEquals("Please enter search keyword", ShadowToast.getTextOfLatestToast());
        // Unlike the part prompt, an empty search only warns and leaves the activity running.
        assertFalse(app.isFinishing());
        app.findViewById(R.id.fl_search).performClick();
        answer(R.id.search, "", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(app.isFinishing());
    }

    @Test
    public void refreshReloadsThePage() {
        App app = start();
        app.findViewById(R.id.fl_refresh).performClick();
        // Exactly one reload is expected per press of fl_refresh.
        assertEquals(1, shadowOf(app.webView).getReloadInvocations());
    }

    @Test
    public void shareOffersTheAppInAChooser() {
        App app = start();
        app.findViewById(R.id.fl_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent, whose text carries the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.example.panelmanager"));
    }

    @Test
    public void backGoesBackInThePageElseLeaves() {
        App app = start();
        shadowOf(app.webView).setCanGoBack(true);
        app.onBackPressed();
        // While the page has history, back steps through it and the activity stays open.
        assertEquals(1, shadowOf(app.webView).getGoBackInvocations());
        assertFalse(app.isFinishing());
        shadowOf(app.webView).setCanGoBack(false);
        app.onBackPressed();
        // With no history, back finishes the activity.
        assertTrue(app.isFinishing());
    }

    @Test
    public void menuOpensTheDrawer() {
        App app = start();
        assertFalse(app.drawerLayout.isDrawerOpen(Gravity.LEFT));
        app.findViewById(R.id.fl_menu).performClick();
        settle(app);
        assertTrue(app.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void applicationGroupSharesThePageAndClosesTheDrawer() {
        App app = startWithPart("alpha");
        app.findViewById(R.id.fl_menu).performClick();
        settle(app);
        // No side menu was processed, so child 1 is Share. It shares the current page's URL as
        // text and its title as subject.
        app.menuLayout.getChildAt(1).performClick();
        settle(app);
        assertFalse(app.drawerLayout.isDrawerOpen(Gravity.LEFT));
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://cms.example/alpha", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(app.webView.getTitle(), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Children 2 to 4 are Rate, Feedback and About Us. Each click should close the drawer
        // again.
        for (int item = 2; item <= 4; item++) {
            app.findViewById(R.id.fl_menu).performClick();
            settle(app);
            app.menuLayout.getChildAt(item).performClick();
            settle(app);
            assertFalse(app.drawerLayout.isDrawerOpen(Gravity.LEFT));
        }
    }

    @Test
    public void sideMenuOfTheBaseSiteRebuildsTheDrawerAndOfAnotherSiteNot() {
        App app = startWithPart("alpha");
        // App registers its bridge under the JavaScript name HtmlViewer. Calling it directly plays
        // the part of the page script.
        App.SideMenuBridge bridge = (App.SideMenuBridge) shadowOf(app.webView).getJavascriptInterface("HtmlViewer");
        bridge.processSideMenu(SIDEBAR);
        List<String> menu = menuTexts(app);
        // Side-menu headings and links come first, in page order, followed by the five fixed rows.
        assertEquals(List.of("Users", "List", "Add", "Lines", "All lines", "Application", "Share", "Rate", "Feedback", "About Us"), menu);
        assertEquals("https://cms.example/alpha/admin/users/new", app.menuLayout.getChildAt(2).getTag());

        app.webView.loadUrl("https://other.example/admin");
        bridge.processSideMenu("<aside><h3>Other</h3><ul><li><a href=\"x\">X</a></li></ul></aside>");
        // Once the page has left the base site, the same call leaves the drawer unchanged.
        assertEquals(menu, menuTexts(app));
    }

    @Test
    public void drawerItemLoadsItsPageAndTheThirdClickShowsTheInterstitial() {
        App app = startWithPart("alpha");
        ((App.SideMenuBridge) shadowOf(app.webView).getJavascriptInterface("HtmlViewer")).processSideMenu(SIDEBAR);
        // Child 1 is the List link, tagged with the admin users page.
        View users = app.menuLayout.getChildAt(1);
        app.findViewById(R.id.fl_menu).performClick();
        settle(app);
        users.performClick();
        settle(app);
        assertEquals("https://cms.example/alpha/admin/users", app.webView.getUrl());
        assertFalse(app.drawerLayout.isDrawerOpen(Gravity.LEFT));
        // The drawer is already closed, so the next clicks need no settle.
        users.performClick();
        // The first two clicks raise adClickCount from 0 to 2.
        assertEquals(2, app.adClickCount);
        users.performClick();
        // The third click resets the count to 0 and shows the interstitial.
        assertEquals(0, app.adClickCount);
        // show clears loaded and calls onAdClosed, so a loaded ad here means App requested a new
        // one after the shown one closed.
        assertTrue(app.adInterstitial.isLoaded());
    }

    @Test
    public void bannerIsSentAnAdRequest() {
        App app = start();
        // AdView keeps the request it is sent as its tag, so an AdRequest tag proves loadAd ran.
        assertTrue(app.findViewById(R.id.adView).getTag() instanceof AdRequest);
    }

    @Test
    public void progressShowsTheBarAndTheClientsKeepPagesInside() {
        App app = start();
        WebChromeClient chrome = shadowOf(app.webView).getWebChromeClient();
        WebViewClient client = shadowOf(app.webView).getWebViewClient();
        RecordingWebView page = new RecordingWebView(app);
        // The clients are read from the first view's shadow before the swap. After it, App's
        // webView field points at page, which receives the scripts.
        app.webView = page;
        chrome.onProgressChanged(page, 40);
        assertEquals(View.VISIBLE, app.progressContainer.getVisibility());
        // At 40 percent the bar shows, with its layout weight equal to the progress value.
        assertEquals(40f, ((LinearLayout.LayoutParams) app.progressView.getLayoutParams()).weight, 0f);
        // The first script hands the side menu to the bridge, and the second removes the left
        // section.
        assertEquals(2, page.loaded.size());
        assertTrue(page.loaded.get(0).contains("window.HtmlViewer.processSideMenu("));
        assertTrue(page.loaded.get(1).contains("removeChild(leftSection)"));
        chrome.onProgressChanged(page, 100);
        assertEquals(View.GONE, app.progressContainer.getVisibility());

        chrome.onProgressChanged(page, 70);
        client.onPageFinished(page, App.baseUrl);
        // onPageFinished hides the bar even though progress stopped at 70.
        assertEquals(View.GONE, app.progressContainer.getVisibility());
        // Returning true means App handles the link itself, and page's URL shows it was loaded
        // inside the view.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://cms.example/admin/users"));
        assertEquals("https://cms.example/admin/users", page.getUrl());

        chrome.onConsoleMessage(new ConsoleMessage("ready", "page.js", 7, ConsoleMessage.MessageLevel.LOG));
        // Console lines are logged under the tag MyApplication as the message, then the line
        // number and source.
        assertEquals("ready -- From line 7 of page.js", ShadowLog.getLogsForTag("MyApplication").get(0).msg);
    }

    @Test
    public void connectionWatchShowsTheSplashWhileOffline() throws InterruptedException {
        App app = startWithPart("alpha");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Thread.sleep(1100);
        // Sleeping 1100 ms gives App's refresh thread time for at least one check, and idling the
        // looper runs any view update it posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, app.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, app.connectionLostView.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, app.splashLayout.getVisibility());
        assertEquals(View.GONE, app.connectionLostView.getVisibility());

        app.onDestroy();
        app.uiRefreshThread.join(1100);
        // onDestroy is expected to stop the refresh thread within 1100 ms.
        assertFalse(app.uiRefreshThread.isAlive());
    }

    @Test
    public void crashesAreWrittenToTheExceptionsLog() throws Exception {
        App app = start();
        IllegalStateException broke = new IllegalStateException("worker broke");
        Thread worker = new Thread(() -> {
            throw broke;
        }, "worker");
        worker.start();
        worker.join();
        // The worker's throwable still reaches the handler installed at class load after App logs
        // it.
        assertTrue(handedOn.contains(broke));
        app.webView = null;
        // With webView null, fl_refresh throws a NullPointerException, which App is expected to
        // catch and log under the title App::fl_refresh.
        app.findViewById(R.id.fl_refresh).performClick();
        String log = Files.readString(app.getFileStreamPath("ExceptionsLog").toPath());
        // writeLog puts the title after the date and a space, then the trace on the next line, so
        // " worker\n" marks the crashed thread's name.
        assertTrue(log.contains(" worker\njava.lang.IllegalStateException: worker broke\n\tat "));
        assertTrue(log.contains(" App::fl_refresh\njava.lang.NullPointerException"));
    }

    @Test
    public void drawerTextUsesTheAppFont() {
        App app = start();
        assertNotNull(App.font);
        // The first two rows, Application and Share, are TextViewCustom views that share the same
        // App.font instance.
        for (int i = 0; i < 2; i++) {
            TextView view = (TextView) app.menuLayout.getChildAt(i);
            assertTrue(view instanceof TextViewCustom);
            assertSame(App.font, view.getTypeface());
        }
    }
}
