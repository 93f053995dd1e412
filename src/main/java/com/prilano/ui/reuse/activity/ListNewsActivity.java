/*
 * Replaces the e-book request with one to get_news.json for the current user, parsed as ArrayNews
 * and shown through NewsAdapter. The title, back button and layout come from ListEbookActivity. A
 * tap opens NEWS_URL followed by the item's ID in a custom tab with the colorMain toolbar.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.melnovik.nlt001.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The full list of news under the title KEY_BUNDLE_TITLE; an item opens its page in a custom tab.
 */
public class ListNewsActivity extends ListEbookActivity {

    @Override
    protected void requestList() {
        binding.progressCircular.setVisibility(View.VISIBLE);
        MyServices.create().getArrayNews(API_URL + "get_news.json?uid=" + Utils.getUid()).enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                // As in the parent, the indicator is hidden whatever the answer, and a rejected
                // answer leaves the list empty.
                binding.progressCircular.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().isResult()) {
                    NewsAdapter adapter = new NewsAdapter(ListNewsActivity.this, response.body().getOutput(), 0);
                    // A new custom tab intent is built on every tap.
                    adapter.setItemClickListener((orderNum, news) -> new CustomTabsIntent.Builder()
                            .setToolbarColor(getColor(R.color.colorMain)).build()
                            .launchUrl(ListNewsActivity.this, Uri.parse(NEWS_URL + news.getNid())));
                    binding.recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                binding.progressCircular.setVisibility(View.GONE);
            }
        });
    }
}
