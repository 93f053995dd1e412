/*
 * Signs in through the sign-in screen's username and password fields and button, then checks what
 * the main home screen shows as a result: the page URL it loads, the side menu entries and the
 * side header's name and email. The first test follows one user through signing in, a restart from
 * the launcher, signing out through the confirmation dialog and a final restart, and checks that
 * the stored uid is cleared. The second checks that a wrong password and an empty password are
 * refused with a message while the sign-in screen stays open.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.melnovik.nlt001.R;
import com.prilano.settings2.LoginActivity;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SignInTest extends AppTestBase {

    /**
     * Compared with the toString text of visibleSideMenu's result, so the brackets, commas and
     * spaces must match it exactly.
     */
    private static final String SIGNED_IN_MENU = "[หน้าหลัก, ข่าวสาร, ค้นหาหนังสือ, ชั้นหนังสือ, รายการยืมหนังสือ, "
            + "ดาวน์โหลดหนังสือ, ตั้งค่าการแสดงผล, เกี่ยวกับเรา, ออกจากระบบ]";

    /**
     * Returns as soon as the button is clicked, without waiting for any answer, so callers wait
     * themselves for the screen to finish or for a toast.
     */
    private static LoginActivity signIn(String username, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.edt_username)).setText(username);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void signsInRestartsSignedInSignsOutAndRestartsSignedOut() throws Exception {
        LoginActivity login = signIn("reader", "secret");
        // The sign-in screen finishing marks success, and only then is the home screen launched
        // with the intent that the sign-in screen started.
        waitFor(login::isFinishing);
        MainhomeActivity home = launch(MainhomeActivity.class, started(login));
        // User 1001's page, built from the uid that the sign-in answer returned.
        assertEquals("http://mobile.library.example/mobile/user/1001", url(home));
        assertEquals(SIGNED_IN_MENU, visibleSideMenu(home).toString());
        NavigationView side = home.findViewById(R.id.side_nav_view);
        assertEquals("Reader One", ((TextView) side.getHeaderView(0).findViewById(R.id.txt_username_from_side_nav)).getText().toString());
        assertEquals("reader@library.example", ((TextView) side.getHeaderView(0).findViewById(R.id.txt_email_from_side_nav)).getText().toString());

        // A launcher start after sign-in must come up signed in again, so the sign-in state
        // outlives the activity that set it.
        MainhomeActivity restarted = startFromLauncher();
        assertEquals("http://mobile.library.example/mobile/user/1001", url(restarted));
        assertEquals(SIGNED_IN_MENU, visibleSideMenu(restarted).toString());

        MainhomeActivityTest.select(restarted, R.id.menu_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Sign-out is taken as done only once the home screen asks to start a next activity, and
        // that intent is launched below.
        waitFor(() -> shadowOf(restarted).peekNextStartedActivity() != null);
        assertNull(Utils.getUid());
        MainhomeActivity signedOut = launch(MainhomeActivity.class, started(restarted));
        assertEquals("http://mobile.library.example/user/logout?destination=mobile", url(signedOut));
        assertEquals("[หน้าหลัก, ข่าวสาร, ค้นหาหนังสือ, ชั้นหนังสือ, ตั้งค่าการแสดงผล, เกี่ยวกับเรา, เข้าสู่ระบบ, สมัครสมาชิก, ลืมรหัสผ่าน]",
                visibleSideMenu(signedOut).toString());
        // After sign-out, a fresh launcher start loads the plain home URL rather than the logout
        // page.
        assertEquals(Constant.HOME_URL, url(startFromLauncher()));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() throws Exception {
        LoginActivity wrong = signIn("reader", "wrong");
        // The refusal comes back from the server asynchronously, so the test waits for the toast
        // before reading it.
        waitFor(() -> toast() != null);
        assertEquals("ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง", toast());
        assertFalse(wrong.isFinishing());
        assertNull(Utils.getUid());

        // With the server stopped, the empty-field refusal must appear without any request, and it
        // is read right after the click without waiting.
        server.stop();
        LoginActivity empty = signIn("reader", "");
        assertEquals("กรุณากรอกชื่อผู้ใช้และรหัสผ่าน", toast());
        assertFalse(empty.isFinishing());
    }
}
