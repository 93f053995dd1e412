/*
 * Tests the app's launch path on Robolectric. The launcher intent's splash hands over to the main
 * screen, which shows the signed-out home page and side menu. Without storage permission, the
 * splash first asks for permissions and moves on only after a grant.
 */
package com.prilano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.prilano.intro.SplashScreen;
import com.prilano.ui.mainhome.MainhomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {

    /** The README's start: the launcher's intent opens the splash, which hands over to the main screen. */
    @Test
    public void launcherOpensSignedOutHome() throws Exception {
        MainhomeActivity home = startFromLauncher();
        System.out.println("Screen: " + home.getClass().getSimpleName());
        System.out.println("Web view: " + url(home));
        System.out.println("Side menu: " + visibleSideMenu(home));
        assertEquals("http://mobile.library.example/mobile/", url(home));
        assertEquals("[หน้าหลัก, ข่าวสาร, ค้นหาหนังสือ, ชั้นหนังสือ, ตั้งค่าการแสดงผล, เกี่ยวกับเรา, เข้าสู่ระบบ, สมัครสมาชิก, ลืมรหัสผ่าน]",
                visibleSideMenu(home).toString());
    }

    @Test
    public void withoutStoragePermissionTheSplashAsksForItThenGoesOn() throws Exception {
        // With storage denied, the splash asks at setup; the asserted array is the order in which
        // it requests the two permissions.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(splash).getAction());
        // A result with no grants must leave the splash where it is. Sleeping and then idling the
        // main looper gives any delayed hand-over time to run, so a null next activity shows that
        // none came.
        splash.onRequestPermissionsResult(1, new String[0], new int[0]);
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        // A granted result moves it on. waitFor keeps idling the main looper until the start shows
        // up, instead of assuming it happens within this call.
        splash.onRequestPermissionsResult(1, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainhomeActivity.class.getName(), started(splash).getComponent().getClassName());
    }
}
