/*
 * Base for the app's Robolectric tests. Before each test it starts a LibraryServer on a local
 * port, routes HTTP through it as a proxy and grants storage permission; after each test it stops
 * the server. Subclasses drive screens with launch and follow started intents with started. They
 * use waitFor to idle the main looper while replies arrive from other threads. The other helpers
 * read what a screen shows: the web view's last URL, the visible side-menu titles, the titles in a
 * laid-out list and the latest toast.
 */
package com.prilano;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.melnovik.nlt001.R;
import com.prilano.ui.mainhome.MainhomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.LibraryServer;

/**
 * Runs the app on Robolectric with the library server stand-in reached as the HTTP proxy, as the
 * README's start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Folder of files that the server answers with; a test that needs other answers copies it and
     * calls startServer.
     */
    protected static final File DATA = new File("stubs/server/data");
    protected LibraryServer server;
    protected Application app;

    @Before
    public void startDevice() throws Exception {
        // On a device Retrofit hands callbacks to the main thread; it picks that by the VM's name.
        String vmName = System.getProperty("java.vm.name");
        // Class.forName initialises Platform while the name reads Dalvik, so its choice is made
        // under that name. The real name is put back in finally, even if loading fails.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        startServer(DATA);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Replaces any running server, so a test can switch data partway through; the proxy port is
     * the one that server.start(0) returns.
     */
    protected void startServer(File data) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new LibraryServer(data);
        // The system proxy properties send the app's plain HTTP requests, whatever host they name,
        // to this local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.start(0)));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * With no active network, Utils.isOnline reports false for the rest of the test.
     */
    protected void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, for work that other threads hand back. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds at most. Each pass idles the main looper so posted callbacks run, then
        // sleeps 20 ms to let worker threads progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last. */
    protected static Intent started(Activity activity) {
        // getNextStartedActivity also removes the intent, so a second call gives the next one or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What a pull on the view does: its refresh listener runs. */
    protected static void pull(SwipeRefreshLayout layout) throws Exception {
        // No public call fires the listener, so the private mListener field is read by reflection;
        // this skips the gesture and its animation.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Starts the activity that the manifest's launcher intent names and follows it to the main screen. */
    protected MainhomeActivity startFromLauncher() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(type, launcher).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The splash must have finished itself by the time it hands over.
        assertTrue(splash.isFinishing());
        return launch(MainhomeActivity.class, started(splash));
    }

    static String url(Activity activity) {
        // Reads the last URL passed to load on the screen's web_view.
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * Only visible items count, so the list shows the menu as the current sign-in state leaves it.
     */
    static List<CharSequence> visibleSideMenu(Activity activity) {
        List<CharSequence> titles = new ArrayList<>();
        NavigationView side = activity.findViewById(R.id.side_nav_view);
        for (int i = 0; i < side.getMenu().size(); i++) {
            MenuItem item = side.getMenu().getItem(i);
            if (item.isVisible()) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }

    /** The titles that the list shows, laid out on a large screen. */
    static List<String> titles(RecyclerView list) {
        // Without measure and layout a RecyclerView has no children. A 4000-pixel square leaves
        // room for these short lists, and each child is read as a TextView.
        list.measure(0, 0);
        list.layout(0, 0, 4000, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}
