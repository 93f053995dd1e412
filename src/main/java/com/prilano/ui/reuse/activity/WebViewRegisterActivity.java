package com.prilano.ui.reuse.activity;

/**
 * The register and forgot-password pages (KEY_BUNDLE_URL), shown as WebViewActivity shows a page.
 */
public class WebViewRegisterActivity extends WebViewActivity {
}
