package com.prilano.ui.reuse.activity;

/**
 * The library site's page of the e-book KEY_BUNDLE_NID.
 */
public class BookDetailActivity extends WebViewActivity {

    @Override
    protected String getPageUrl() {
        return EBOOK_URL + getIntent().getStringExtra("KEY_BUNDLE_NID");
    }
}
