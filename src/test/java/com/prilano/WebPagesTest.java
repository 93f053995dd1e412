/*
 * Checks the web page screens and the settings screen. A web page screen must load the URL and
 * show the title passed in its extras, and show its progress indicator between the WebViewClient's
 * page-started and page-finished callbacks. It must also let links load inside the WebView, have
 * JavaScript on and close on its back button, while the registration screen takes only a URL and
 * shows an empty title. The settings test changes the reading mode, shelf type and notification
 * switch, closes the screen and opens new instances to see that the choices were kept.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melnovik.nlt001.R;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.WebViewActivity;
import com.prilano.ui.reuse.activity.WebViewRegisterActivity;

import org.junit.Test;

public class WebPagesTest extends AppTestBase {

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void webViewScreensShowTheirPageAndTitleKeepLinksAndClose() {
        WebViewActivity page = launch(WebViewActivity.class, new Intent()
                .putExtra("KEY_BUNDLE_URL", "http://mobile.library.example/mobile/mylibrary/ebook").putExtra("KEY_BUNDLE_TITLE", "รายการยืมหนังสือ"));
        assertEquals("http://mobile.library.example/mobile/mylibrary/ebook", url(page));
        assertEquals("รายการยืมหนังสือ", title(page));
        WebView web = page.findViewById(R.id.web_view);
        // The test calls the client's callbacks itself so that it can check the progress indicator
        // in each state.
        shadowOf(web).getWebViewClient().onPageStarted(web, url(page), null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.progress_circular).getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, url(page));
        assertEquals(View.GONE, page.findViewById(R.id.progress_circular).getVisibility());
        // False means the WebView follows the link itself instead of the app taking it over.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, MainhomeActivityTest.request("http://mobile.library.example/x")));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());

        WebViewRegisterActivity register = launch(WebViewRegisterActivity.class, new Intent().putExtra("KEY_BUNDLE_URL", "https://mobile.library.example/register.html"));
        assertEquals("https://mobile.library.example/register.html", url(register));
        // No title extra was given, so the title view stays empty.
        assertEquals("", title(register));
    }

    @Test
    public void settingsAreSavedAndShownAgainOnReopening() {
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        // Defaults on a first open: flip mode, shelf type and notifications on.
        assertTrue(((CompoundButton) settings.findViewById(R.id.modeFlip)).isChecked());
        assertTrue(((CompoundButton) settings.findViewById(R.id.typeShelf)).isChecked());
        assertTrue(((CompoundButton) settings.findViewById(R.id.notification_switch)).isChecked());
        settings.findViewById(R.id.modeSlide).performClick();
        settings.findViewById(R.id.typeSpine).performClick();
        // A click toggles the switch, so notifications end up off.
        settings.findViewById(R.id.notification_switch).performClick();
        settings.findViewById(R.id.btn_back).performClick();
        assertTrue(settings.isFinishing());

        // A new instance must show the earlier choices, so they are stored outside the activity.
        SettingActivity reopened = launch(SettingActivity.class, new Intent());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.modeSlide)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.typeSpine)).isChecked());
        assertFalse(((CompoundButton) reopened.findViewById(R.id.notification_switch)).isChecked());
        // There is no back press this time, yet the new instance below still shows the detail
        // type, so a choice is kept once clicked rather than only on leaving the screen.
        reopened.findViewById(R.id.typeDetail).performClick();
        assertTrue(((CompoundButton) launch(SettingActivity.class, new Intent()).findViewById(R.id.typeDetail)).isChecked());
    }
}
