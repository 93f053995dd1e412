package com.prilano.ui.reuse.activity;

import android.content.Intent;

import com.prilano.services.model.Content;
import com.prilano.utils.Utils;

/**
 * The full list of videos that KEY_BUNDLE_TYPE_ACTION names (popularVideo, newVideo), under the
 * title KEY_BUNDLE_TITLE; an item opens its VideoDetailActivity.
 */
public class ListVideoActivity extends ListEbookActivity {

    @Override
    protected String getListUrl() {
        String url = API_URL + "get_videos.json?uid=" + Utils.getUid();
        if ("popularVideo".equals(getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION"))) {
            return url + "&orderby=" + ORDERBY_POPULAR;
        }
        return url;
    }

    @Override
    protected void openContent(Content content) {
        startActivity(new Intent(this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
    }
}
