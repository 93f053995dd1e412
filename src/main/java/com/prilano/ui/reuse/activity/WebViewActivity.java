/*
 * Loads the URL from getPageUrl into a WebView with JavaScript enabled, and shows the progress
 * indicator from the start of each page until it finishes. Subclasses change only getPageUrl;
 * BookDetailActivity and VideoDetailActivity build their URLs from an item ID and keep the rest of
 * this screen.
 */
package com.prilano.ui.reuse.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovik.nlt001.databinding.ActivityWebViewBinding;
import com.prilano.utils.Constant;

/**
 * Shows the page KEY_BUNDLE_URL, with KEY_BUNDLE_TITLE as its title when one is given. Links open
 * in the same view; the back button closes the screen.
 */
public class WebViewActivity extends AppCompatActivity implements Constant {

    protected ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without a KEY_BUNDLE_TITLE extra, setText receives null and the title stays blank.
        binding.appbarBack.txtTitle.setText(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        binding.appbarBack.btnBack.setOnClickListener(view -> finish());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient is what keeps navigation inside this view rather than handing
        // links to a browser.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The page callbacks fire for each navigation, link taps included, so the
                // indicator follows every page load.
                binding.progressCircular.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressCircular.setVisibility(View.GONE);
            }
        });
        // getPageUrl is called during onCreate, so an override can rely on the intent but not on
        // anything set up later.
        binding.webView.loadUrl(getPageUrl());
    }

    /**
     * The page to show.
     */
    protected String getPageUrl() {
        return getIntent().getStringExtra("KEY_BUNDLE_URL");
    }
}
