/*
 * Tests the main screen that wraps the web view. It is opened with KEY_BUNDLE_URL for the page and
 * KEY_BUNDLE_NUMBER for the checked bottom tab. Picking a tab or side-menu item starts an activity
 * whose intent carries the target page in KEY_BUNDLE_URL, and a tab also finishes the current
 * screen. The tests cover each menu target, the warnings given offline or when signed out, and how
 * the web view client loads links in place or in a new screen. They also cover pull to refresh,
 * the full-screen video poster, the logout prompt and the feed screen's hand-over.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.melnovik.nlt001.R;
import com.prilano.download.EbookDownloadActivity;
import com.prilano.settings2.LoginActivity;
import com.prilano.shelf.ShelfListView;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.WebViewActivity;
import com.prilano.ui.reuse.activity.WebViewRegisterActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class MainhomeActivityTest extends AppTestBase {

    /**
     * The number chooses which bottom tab shows as checked; 0 goes with the home page.
     */
    static MainhomeActivity openMainhome(String url, int number) {
        return launch(MainhomeActivity.class, new Intent().putExtra("KEY_BUNDLE_URL", url).putExtra("KEY_BUNDLE_NUMBER", number));
    }

    /**
     * Runs the item's action as a tap on the side menu would, without opening the drawer.
     */
    static void select(MainhomeActivity home, int itemId) {
        ((NavigationView) home.findViewById(R.id.side_nav_view)).getMenu().performIdentifierAction(itemId, 0);
    }

    /** Picks the item and checks the screen and page that it opened. */
    private static Intent assertOpens(MainhomeActivity home, int itemId, Class<?> screen, String url) {
        select(home, itemId);
        Intent intent = started(home);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null url checks that the started screen got no page extra.
        assertEquals(url, intent.getStringExtra("KEY_BUNDLE_URL"));
        return intent;
    }

    @Test
    public void tabsReopenTheScreenOnTheirPageWithTheirTabChecked() {
        MainhomeActivity home = openMainhome(Constant.HOME_URL, 0);
        // A tab reopens MainhomeActivity on the tab's own page and finishes the current one.
        Intent news = assertOpens(home, R.id.menu_news, MainhomeActivity.class, "http://mobile.nlt.go.th/mobile/newsall");
        assertTrue(home.isFinishing());
        MainhomeActivity newsScreen = launch(MainhomeActivity.class, news);
        // Launched from that intent, the new screen shows the news tab checked.
        assertEquals(R.id.menu_news, ((BottomNavigationView) newsScreen.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());

        ((BottomNavigationView) newsScreen.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.menu_searchebook);
        // setSelectedItemId fires the bottom bar's listener as a tap would, starting the search
        // page.
        Intent search = started(newsScreen);
        assertEquals("http://mobile.nlt.go.th/mobile/ebookall/search", search.getStringExtra("KEY_BUNDLE_URL"));
        assertEquals(R.id.menu_searchebook, ((BottomNavigationView) launch(MainhomeActivity.class, search)
                .findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
        // Home goes back with number 0, the home tab.
        assertEquals(0, assertOpens(newsScreen, R.id.menu_home, MainhomeActivity.class, "http://mobile.nlt.go.th/mobile/")
                .getIntExtra("KEY_BUNDLE_NUMBER", -1));
    }

    @Test
    public void sideMenuItemsOpenTheirScreens() {
        MainhomeActivity home = openMainhome(Constant.HOME_URL, 0);
        // A one-slot array lets the anonymous listener record the latest drawer state.
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        // STATE_SETTLING shows that the hamburger set the drawer moving.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);
        // Signed out, the shelf item only shows a toast and starts nothing.
        select(home, R.id.menu_shelfebook);
        assertEquals("กรุณาเข้าสู่ระบบ", toast());
        assertNull(started(home));
        // Settings and downloads take no page, so their url extra is null.
        assertOpens(home, R.id.menu_setting_display, SettingActivity.class, null);
        assertOpens(home, R.id.menu_aboutus, WebViewActivity.class, "http://mobile.nlt.go.th/mobile/aboutus");
        // The borrow item also passes a screen title in KEY_BUNDLE_TITLE.
        assertEquals("รายการยืมหนังสือ", assertOpens(home, R.id.menu_borrow_ebook, WebViewActivity.class,
                "https://mobile.nlt.go.th/mobile/mylibrary/ebook").getStringExtra("KEY_BUNDLE_TITLE"));
        assertOpens(home, R.id.menu_download_ebook, EbookDownloadActivity.class, null);
        // Register and forgot password both open WebViewRegisterActivity, each with its own page.
        assertOpens(home, R.id.menu_register, WebViewRegisterActivity.class, "https://mobile.nlt.go.th/mobilepage/a3mp019.html");
        assertOpens(home, R.id.menu_forgetpassword, WebViewRegisterActivity.class, "https://mobile.nlt.go.th/mobilepage/a3mp020.html");
        assertOpens(home, R.id.menu_login, LoginActivity.class, null);
        // After these items, the screen is finishing.
        assertTrue(home.isFinishing());

        // With a user stored, a new main screen opens the shelf instead of warning.
        Utils.setUser("1001", "Reader One", "reader@library.example");
        assertOpens(openMainhome(Constant.HOME_URL, 0), R.id.menu_shelfebook, ShelfListView.class, null);
    }

    @Test
    public void offlineTheItemsThatNeedTheNetworkOnlyWarn() throws Exception {
        MainhomeActivity home = openMainhome(Constant.HOME_URL, 0);
        // Going offline after the screen opened means each later pick checks the network at the
        // time of the pick.
        goOffline();
        // Each of these nine items needs the network; each must show MSG_OFFLINE and start
        // nothing.
        for (int itemId : new int[]{R.id.menu_home, R.id.menu_news, R.id.menu_searchebook, R.id.menu_borrow_ebook,
                R.id.menu_download_ebook, R.id.menu_aboutus, R.id.menu_login, R.id.menu_register, R.id.menu_forgetpassword}) {
            // Reset so that each item's own toast is read, not one left by the item before.
            ShadowToast.reset();
            select(home, itemId);
            assertEquals(Constant.MSG_OFFLINE, toast());
            assertNull(started(home));
        }
        assertEquals(false, home.isFinishing());
        WebView web = home.findViewById(R.id.web_view);
        pull(home.findViewById(R.id.swipe_refresh_layout));
        // Offline, the pull does not reload the page and shows the message instead.
        assertEquals(0, shadowOf(web).getReloadInvocations());
        // The toast may carry zero-width spaces, which are stripped before comparing.
        assertTrue(toast().replace("\u200b", "").equals(Constant.MSG_OFFLINE));
        // Offline, a link within the site is still claimed by the client (true) but not loaded, so
        // the last URL stays the home page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("http://mobile.library.example/mobile/a")));
        assertEquals(Constant.HOME_URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webViewLoadsInPlaceOpensMobileLinksRedirectsTheRootAndRefreshes() throws Exception {
        MainhomeActivity home = openMainhome(Constant.HOME_URL, 0);
        WebView web = home.findViewById(R.id.web_view);
        View progress = home.findViewById(R.id.progress_circular);
        assertEquals(Constant.HOME_URL, shadowOf(web).getLastLoadedUrl());

        // A link under the mobile home is claimed and loaded in this web view, starting no
        // activity.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("http://mobile.library.example/mobile/page2")));
        assertEquals("http://mobile.library.example/mobile/page2", shadowOf(web).getLastLoadedUrl());
        assertNull(started(home));
        // A link not under the mobile home opens a new WebViewActivity that carries the full URL,
        // fragment included.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("http://mobile.library.example/book/7#mobile"));
        Intent opened = started(home);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://mobile.library.example/book/7#mobile", opened.getStringExtra("KEY_BUNDLE_URL"));

        // A page starting at the bare site root makes the client load the mobile home instead and
        // show the progress circle.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://mobile.nlt.go.th/", null);
        assertEquals("http://mobile.nlt.go.th/mobile/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // When the page finishes, the progress circle is hidden.
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://mobile.nlt.go.th/mobile/");
        assertEquals(View.GONE, progress.getVisibility());

        SwipeRefreshLayout refresh = home.findViewById(R.id.swipe_refresh_layout);
        // The spinner is set on by hand so the test can see the pull turn it off after exactly one
        // reload.
        refresh.setRefreshing(true);
        pull(refresh);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertEquals(false, refresh.isRefreshing());
    }

    @Test
    public void fullScreenVideoHasThePlaceholderPoster() {
        MainhomeActivity home = openMainhome(Constant.HOME_URL, 0);
        WebChromeClient chrome = shadowOf((WebView) home.findViewById(R.id.web_view)).getWebChromeClient();
        // There is no poster before a full-screen view; showing one gives a bitmap with a nonzero
        // width.
        assertNull(chrome.getDefaultVideoPoster());
        // The callback is empty because only the poster is checked.
        chrome.onShowCustomView(new FrameLayout(home), () -> { });
        Bitmap poster = chrome.getDefaultVideoPoster();
        assertNotNull(poster);
        assertTrue(poster.getWidth() > 0);
    }

    @Test
    public void logoutAsksFirstAndNoKeepsTheUserSignedIn() {
        // A user is stored first so that there is someone to sign out.
        Utils.setUser("1001", "Reader One", "reader@library.example");
        MainhomeActivity home = openMainhome(Constant.HOME_URL, 0);
        select(home, R.id.menu_logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing No leaves the user stored, starts nothing and keeps KEY_BUNDLE_LOGIN true.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("1001", Utils.getUid());
        assertNull(started(home));
        assertEquals(true, home.getSharedPreferences("PREF_SETTING_LOGIN", 0).getBoolean("KEY_BUNDLE_LOGIN", false));
    }

    @Test
    public void homeActivityHandsOverToTheMainScreen() {
        // HomeActivity does not stay: on start it passes the app site's mobile page to
        // MainhomeActivity and finishes.
        HomeActivity feed = launch(HomeActivity.class, new Intent());
        Intent intent = started(feed);
        assertEquals(MainhomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://app.library.example/mobile/", intent.getStringExtra("KEY_BUNDLE_URL"));
        assertTrue(feed.isFinishing());
    }

    /**
     * A minimal request for shouldOverrideUrlLoading: a main-frame GET with a user gesture and no
     * headers.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
