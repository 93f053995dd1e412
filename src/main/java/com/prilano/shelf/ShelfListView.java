/*
 * Lists the titles of the book folders in the app's book folder, filtered by the search box and
 * sorted, and rebuilds the list at start, on search and on pull-to-refresh. When the intent
 * carries a book ID, it also hands that ID and the archive URL to DownloadFile. UnZipThread, once
 * it has unpacked a download, calls loadBookList on the UI thread, so a new book appears only
 * after it is unpacked.
 */
package com.prilano.shelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovik.nlt001.databinding.ActivityShelfBinding;
import com.prilano.globalvars.MyApp;
import com.prilano.loader.DownloadFile;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.utils.Constant;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * The shelf of downloaded books, searchable by title. Started with KEY_BUNDLE_BOOK_ID and
 * KEY_BUNDLE_URL, it downloads that book onto the shelf first.
 */
public class ShelfListView extends AppCompatActivity implements Constant {

    private ActivityShelfBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShelfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(view -> finish());
        binding.btnSetting.setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
        binding.vBtnSearch.setOnClickListener(view -> loadBookList());
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadBookList();
            // loadBookList runs synchronously on the UI thread, so the refresh spinner can be
            // stopped as soon as it returns.
            binding.swipeRefreshLayout.setRefreshing(false);
        });
        // The list is filled before any download starts, so at first it shows only books already
        // unpacked.
        loadBookList();

        String bookID = getIntent().getStringExtra("KEY_BUNDLE_BOOK_ID");
        if (bookID != null) {
            // getStringExtra returns null when KEY_BUNDLE_URL is absent, so an intent with only an
            // ID passes a null URL.
            new DownloadFile(this, this).execute(bookID, getIntent().getStringExtra("KEY_BUNDLE_URL"));
        }
    }

    /**
     * Lists the titles of the books on the shelf that hold the search text.
     */
    public void loadBookList() {
        binding.vMainProgressbar.setVisibility(View.VISIBLE);
        // Lowercasing both sides with Locale.ROOT keeps matching independent of the device
        // language; a search of " Dog " becomes "dog" and matches "Hot Dogs". An empty search
        // matches every title.
        String search = binding.vEdtSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<String> titles = new ArrayList<>();
        // Only folders count as books, so .bmo.download files lying in the same folder are
        // skipped. listFiles returns null when the folder cannot be read, which leaves the list
        // empty.
        File[] books = new File(((MyApp) getApplication()).getPathFileBMO()).listFiles(File::isDirectory);
        if (books != null) {
            for (File book : books) {
                String title = readTitle(book);
                if (title.toLowerCase(Locale.ROOT).contains(search)) {
                    titles.add(title);
                }
            }
        }
        // String order is case-sensitive, so "Zoo" sorts before "apple".
        Collections.sort(titles);
        binding.vListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        binding.vMainProgressbar.setVisibility(View.GONE);
    }

    private String readTitle(File book) {
        try {
            // title.txt is read as UTF-8 and trimmed. A folder without a readable title.txt is
            // listed under its folder name, which is the book ID.
            return new String(Files.readAllBytes(new File(book, "title.txt").toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return book.getName();
        }
    }
}
