package com.prilano.download;

import android.content.Intent;
import android.os.Bundle;

import com.melnovik.nlt001.R;
import com.prilano.services.model.Content;
import com.prilano.shelf.ShelfListView;
import com.prilano.ui.reuse.activity.ListEbookActivity;

/**
 * The e-books that the signed-in user can download; a tap hands the book's ID and file to the
 * shelf, which downloads it.
 */
public class EbookDownloadActivity extends ListEbookActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.appbarBack.txtTitle.setText(R.string.menu_download_ebook);
    }

    @Override
    protected void openContent(Content content) {
        startActivity(new Intent(this, ShelfListView.class)
                .putExtra("KEY_BUNDLE_BOOK_ID", content.getNid())
                .putExtra("KEY_BUNDLE_URL", content.getFile()));
    }
}
