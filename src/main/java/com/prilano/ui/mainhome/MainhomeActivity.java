/*
 * Runs the app's main screen: a web view shows the page whose address comes in the launching
 * intent, with a bottom navigation bar and a side drawer around it. onCreate reads the address and
 * the bottom-tab index from the extras, then builds the drawer, the web view and pull-to-refresh,
 * and only after that checks the tab. Choosing a bottom tab relaunches this same activity with a
 * new address and index and finishes the current one, so each tab is a fresh instance. Drawer
 * choices open other screens or confirm a logout. A stored login flag decides which drawer groups
 * are visible, and two inner client classes handle link routing, loading feedback and fullscreen
 * video.
 */
package com.prilano.ui.mainhome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;
import com.melnovik.nlt001.R;
import com.melnovik.nlt001.databinding.ActivityMainhomeBinding;
import com.prilano.download.EbookDownloadActivity;
import com.prilano.handler.HandlerLogout;
import com.prilano.settings2.LoginActivity;
import com.prilano.shelf.ShelfListView;
import com.prilano.thread.LogoutThread;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.WebViewActivity;
import com.prilano.ui.reuse.activity.WebViewRegisterActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Logger;
import com.prilano.utils.Utils;

/**
 * Implements the item-selected listener so that one method, onNavigationItemSelected, serves both
 * the bottom bar and the side drawer.
 */
public class MainhomeActivity extends AppCompatActivity implements
        Constant, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Full class name, used as the tag in debug logs and as the prefix of entries written to the
     * app log file when logout fails.
     */
    private final String TAG = MainhomeActivity.class.getName();
    private ActivityMainhomeBinding binding;
    private Bundle bundle;
    private View rootView;
    private Menu menu;

    public HandlerLogout handlerLogout = new HandlerLogout(this);
    /**
     * Position of the bottom-bar item to mark as checked. It comes from KEY_BUNDLE_NUMBER, and
     * Bundle.getInt yields 0 when that extra is missing.
     */
    private int build_number = 0;
    private String build_url = "";
    /**
     * Overwritten each time a page finishes loading, so it holds the last finished page, which can
     * differ from build_url after in-page navigation or redirects.
     */
    private String current_url = "";

    private boolean build_login;
    /**
     * Preferences that hold the login flag. setupSideNav assigns this field and the logout dialog
     * writes through it, so setupSideNav must run before any logout.
     */
    private SharedPreferences logincheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainhomeBinding.inflate(getLayoutInflater());

        rootView = binding.getRoot();
        setContentView(rootView);

        // getExtras returns null when the intent has no extras, and the next line would then
        // throw, so every launch must supply KEY_BUNDLE_URL and KEY_BUNDLE_NUMBER, as the
        // bottom-tab branches below do.
        bundle = getIntent().getExtras();
        build_url = bundle.getString("KEY_BUNDLE_URL");
        build_number = bundle.getInt("KEY_BUNDLE_NUMBER");

        Log.d(TAG, "webview url : " + build_url);

        // Order matters: setupWebView loads build_url, so it must follow the extras read, and
        // setupSideNav must assign logincheck before any menu callback can use it.
        setupSideNav();
        setupWebView();
        setupOnRefresh();

        // Sends bottom-bar selections to the same handler that the drawer uses.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        menu = binding.bottomNavigationView.getMenu();
        // build_number must be a valid position in the bottom menu. For example, the news tab
        // relaunches with 3, which checks the fourth item.
        menu.getItem(build_number).setChecked(true);

    }

    private void setupSideNav() {

        logincheck = getSharedPreferences("PREF_SETTING_LOGIN", Context.MODE_PRIVATE);
        // This reads the flag stored on an earlier pass. The block further down then rewrites it
        // from Utils.getUserName, so the group visibility set here follows the stored value, not
        // the newly computed one.
        boolean build_check = logincheck.getBoolean("KEY_BUNDLE_LOGIN", false);

        Menu side_nav_menu = binding.sideNavView.getMenu();
        binding.vTxtAbout.setText("2.20");

        // When logged in, group_1 is hidden, group_2 is shown and group_3 keeps its menu default.
        // When logged out, only group_1 is shown.
        if (build_check) {
            side_nav_menu.setGroupVisible(R.id.group_1, false);
            side_nav_menu.setGroupVisible(R.id.group_2, true);
        } else {
            side_nav_menu.setGroupVisible(R.id.group_1, true);
            side_nav_menu.setGroupVisible(R.id.group_2, false);
            side_nav_menu.setGroupVisible(R.id.group_3, false);
        }
        binding.appbar.layoutHamburgerMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(Gravity.START));
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raises the drawer above its sibling views in drawing and touch order.
        binding.sideNavView.bringToFront();


        // Header view 0 is the drawer's first header, and its two text fields show the user name
        // and email from Utils.
        View header = binding.sideNavView.getHeaderView(0);
        TextView txt_username = header.findViewById(R.id.txt_username_from_side_nav);
        TextView txt_email = header.findViewById(R.id.txt_email_from_side_nav);
        txt_username.setText(Utils.getUserName());
        txt_email.setText(Utils.getUserEmail());

        SharedPreferences logincheck = getSharedPreferences("PREF_SETTING_LOGIN", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = logincheck.edit();

        // The flag is true exactly when Utils.getUserName is non-null. commit writes it
        // synchronously, before the method returns.
        if(Utils.getUserName() != null) {
            editor.putBoolean("KEY_BUNDLE_LOGIN", true);
        } else {
            editor.putBoolean("KEY_BUNDLE_LOGIN", false);
        }
        editor.commit();

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_news:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    // All three bottom tabs follow this pattern: relaunch this activity with a
                    // page address and tab index, then finish with overridePendingTransition(0,
                    // 0), so the switch happens without animation and the old instance does not
                    // stay on the back stack.
                    startActivity(new Intent(getApplicationContext(), MainhomeActivity.class).
                            putExtra("KEY_BUNDLE_URL", "http://mobile.nlt.go.th/mobile/newsall").
                            putExtra("KEY_BUNDLE_NUMBER",3));
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    // When offline, only a short toast appears and the current screen stays.
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_searchebook:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), MainhomeActivity.class).
                            putExtra("KEY_BUNDLE_URL", "http://mobile.nlt.go.th/mobile/ebookall/search").
                            putExtra("KEY_BUNDLE_NUMBER",2));
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_home:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), MainhomeActivity.class).
                            putExtra("KEY_BUNDLE_URL", "http://mobile.nlt.go.th/mobile/").
                            putExtra("KEY_BUNDLE_NUMBER",0));
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_shelfebook:
                // The shelf needs a non-null user name and does not check connectivity. Otherwise
                // a long toast appears and nothing opens.
                if (Utils.getUserName() != null) {
                    startActivity(new Intent(getApplicationContext(), ShelfListView.class));
                } else {
                    Toast.makeText(getApplicationContext(), "กรุณาเข้าสู่ระบบ", Toast.LENGTH_LONG).show();
                }
                return true;

            case R.id.menu_setting_display:
                // Settings opens without any connectivity check.
                startActivity(new Intent(MainhomeActivity.this, SettingActivity.class));
                return true;

            case R.id.menu_borrow_ebook:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    // Unlike the bottom tabs, this screen opens on top of the main screen, which
                    // stays open, and it also receives a title extra.
                    startActivity(new Intent(MainhomeActivity.this, WebViewActivity.class).
                            putExtra("KEY_BUNDLE_URL", "https://mobile.nlt.go.th/mobile/mylibrary/ebook").
                            putExtra("KEY_BUNDLE_TITLE", "รายการยืมหนังสือ"));
                } else {
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_download_ebook:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    startActivity(new Intent(MainhomeActivity.this, EbookDownloadActivity.class));
                } else {
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_aboutus:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    startActivity(new Intent(this, WebViewActivity.class).
                            putExtra("KEY_BUNDLE_URL", "http://mobile.nlt.go.th/mobile/aboutus"));
                } else {
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_login:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    // Finishing here means the main screen is rebuilt, with a fresh login flag,
                    // when the user next arrives from the login screen.
                    finish();
                } else {
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_forgetpassword:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    // Forgot-password and register both open in the register web view screen,
                    // differing only in the page address.
                    startActivity(new Intent(this, WebViewRegisterActivity.class).
                            putExtra("KEY_BUNDLE_URL", "https://mobile.nlt.go.th/mobilepage/a3mp020.html"));
                } else {
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_register:
                if (Utils.isOnline(MainhomeActivity.this)) {
                    startActivity(new Intent(this, WebViewRegisterActivity.class).
                            putExtra("KEY_BUNDLE_URL", "https://mobile.nlt.go.th/mobilepage/a3mp019.html"));
                } else {
                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.menu_logout:
                // Logout asks for confirmation first. The negative button does nothing, and
                // dismissing the dialog just closes it.
                AlertDialog.Builder confirmDialog = new AlertDialog.Builder(MainhomeActivity.this);
                confirmDialog.setMessage("ต้องการออกจากระบบหรือไม่?").
                        setPositiveButton("ใช่", (dialog, id) -> {
                            try {
                                if (Utils.isOnline(MainhomeActivity.this)) {
                                    // The flag is cleared and the logout thread started only when
                                    // online. Offline, both the flag and the session stay as they
                                    // were.
                                    SharedPreferences.Editor editor = logincheck.edit();
                                    editor.putBoolean("KEY_BUNDLE_LOGIN", false);
                                    editor.commit();

                                    new LogoutThread(MainhomeActivity.this).start();
                                } else {
                                    Toast.makeText(MainhomeActivity.this, "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                // Any exception in this block is appended to the app log rather
                                // than thrown out of the dialog callback. Inside the lambda, this
                                // refers to the activity.
                                Logger.appendLog(this, TAG + " : " + e.toString());
                            }
                        }).
                        setNegativeButton("ไม่", (dialog, id) -> {
                        }).
                        show();
                return true;
            default:
                // Any id not listed above only closes the drawer, and the method still returns
                // true below.
                binding.drawerLayout.closeDrawer(binding.sideNavView);
                break;
        }
        // Returning true tells both navigation views to show the item as selected.
        return true;
    }

    private void setupOnRefresh() {
        // Both branches stop the refresh indicator at once, so it never waits for the reload to
        // finish.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (Utils.isOnline(MainhomeActivity.this)) {
                binding.webView.reload();
                binding.swipeRefreshLayout.setRefreshing(false);
            } else {
                Toast.makeText(getApplicationContext(), "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u200b\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The clients are installed before loadUrl so that callbacks from the first load reach
        // them.
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebChromeClient(new MyChrome());
        binding.webView.loadUrl(build_url);
    }

    private class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String paramUrl = request.getUrl().toString();

            // Returning true cancels the navigation, so the current page stays when offline.
            if(!Utils.isOnline(MainhomeActivity.this)){
                Toast.makeText(getApplicationContext(), "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u200b\u0e4c\u0e40\u0e19\u0e47\u0e15", Toast.LENGTH_SHORT).show();
                return true;
            }
            // Links tagged "#mobile" open in a separate web view screen
            if(paramUrl.indexOf("#mobile") > -1) {
                startActivity(new Intent(MainhomeActivity.this, WebViewActivity.class).
                        putExtra("KEY_BUNDLE_URL", paramUrl));
                return true;
            } else {
                // Loading the address here and returning true keeps every other link inside this
                // web view instead of passing it to another app.
                view.loadUrl(paramUrl);
                return true;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            try {
                // Any exception from stopLoading is ignored so that the step back still runs.
                view.stopLoading();
            } catch (Exception e) {}

            // With history, the view returns to the previous page. Without it, the failed page
            // stays shown.
            if (view.canGoBack()) {
                view.goBack();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d(TAG, "onPageStarted url : " + url);

            // The site root is redirected to the mobile home page
            if(url.equals("http://mobile.nlt.go.th/")) {
                view.stopLoading();
                view.loadUrl("http://mobile.nlt.go.th/mobile/");
            }

            // The spinner appears at every page start and is hidden again in onPageFinished.
            binding.progressCircular.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG, "onPageFinished url : " + url);

            binding.progressCircular.setVisibility(View.GONE);
            // The web view is made visible on every finished load, so a layout that starts it
            // hidden shows it after the first page.
            binding.webView.setVisibility(View.VISIBLE);
            current_url = url;
        }
    }

    /**
     * Shows web content's fullscreen views, such as video, over the whole window, and puts the
     * window's UI flags and orientation back when they close.
     */
    private class MyChrome extends WebChromeClient {
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        /**
         * This field and mOriginalOrientation hold the window state saved by onShowCustomView,
         * which onHideCustomView restores.
         */
        private int mOriginalSystemUiVisibility;

        MyChrome() {
        }

        public Bitmap getDefaultVideoPoster() {
            // With no fullscreen view active, this returns null, so no poster is given. Otherwise
            // it decodes the app's video_poster drawable.
            if (mCustomView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.mCustomView);
            this.mCustomView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.mOriginalSystemUiVisibility);
            setRequestedOrientation(this.mOriginalOrientation);
            // After the window is restored, the web content is told that its fullscreen view is
            // gone, and the callback is dropped.
            this.mCustomViewCallback.onCustomViewHidden();
            this.mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A second show request while one view is already up hides the current view instead of
            // replacing it.
            if (this.mCustomView != null) {
                onHideCustomView();
                return;
            }
            this.mCustomView = paramView;
            // The window's current state is saved before it changes, so onHideCustomView can
            // restore it.
            this.mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.mOriginalOrientation = getRequestedOrientation();
            this.mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Applies a fixed set of system UI visibility flags, which onHideCustomView replaces
            // with the saved value.
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }

    }

}
