package com.prilano.ui.reuse.activity;

/**
 * The library site's page of the video KEY_BUNDLE_NID.
 */
public class VideoDetailActivity extends WebViewActivity {

    @Override
    protected String getPageUrl() {
        return VIDEO_URL + getIntent().getStringExtra("KEY_BUNDLE_NID");
    }
}
