/*
 * Requests e-books from get_ebooks.json for the current user, choosing the orderby parameter from
 * the intent's action, and shows the answer through EbookAdapter. A tap opens the item. Subclasses
 * keep this layout and flow and override getListUrl for another source, openContent for another
 * target, or requestList for another answer type. A failed or rejected request only hides the
 * progress indicator and leaves the list empty.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnovik.nlt001.databinding.ActivityListBinding;
import com.prilano.adapter.EbookAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The full list of e-books that KEY_BUNDLE_TYPE_ACTION names (popularEbook, newEbook, recEbook),
 * under the title KEY_BUNDLE_TITLE; an item opens its BookDetailActivity.
 */
public class ListEbookActivity extends AppCompatActivity implements Constant {

    /**
     * getClass gives the runtime class, so a subclass's log lines carry the subclass's name.
     */
    protected final String TAG = getClass().getName();
    protected ActivityListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appbarBack.txtTitle.setText(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        binding.appbarBack.btnBack.setOnClickListener(view -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The request starts only after the layout manager is set, so an overriding requestList
        // runs with the views ready.
        requestList();
    }

    /**
     * Asks the API for the list and shows it, with the progress indicator up meanwhile.
     */
    protected void requestList() {
        binding.progressCircular.setVisibility(View.VISIBLE);
        MyServices.create().getContents(getListUrl()).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // The indicator is hidden before the checks, so it also goes away for an error
                // status or a rejected answer.
                binding.progressCircular.setVisibility(View.GONE);
                // isSuccessful is checked first, so body() is not read on an error status.
                if (response.isSuccessful() && response.body().isResult()) {
                    showContents(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request list data fail : " + t);
                binding.progressCircular.setVisibility(View.GONE);
            }
        });
    }

    protected String getListUrl() {
        String url = API_URL + "get_ebooks.json?uid=" + Utils.getUid();
        String action = getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION");
        // For example, popularEbook gives API_URL + "get_ebooks.json?uid=" + the uid + "&orderby="
        // + ORDERBY_POPULAR. newEbook, any other action or none gets the plain URL.
        if ("popularEbook".equals(action)) {
            return url + "&orderby=" + ORDERBY_POPULAR;
        } else if ("recEbook".equals(action)) {
            return url + "&orderby=" + ORDERBY_RECOMMEND;
        }
        return url;
    }

    private void showContents(ArrayList<Content> contents) {
        // The listener ignores the order number, so the start of 0 has no effect on what opens.
        EbookAdapter adapter = new EbookAdapter(this, contents, 0);
        adapter.setItemClickListener((orderNum, content) -> openContent(content));
        binding.recyclerView.setAdapter(adapter);
    }

    protected void openContent(Content content) {
        startActivity(new Intent(this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
    }
}
