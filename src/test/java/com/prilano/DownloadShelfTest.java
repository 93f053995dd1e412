/*
 * Follows a book from the download list to the shelf. Picking a row starts the shelf screen, which
 * stores the file under MyApp's book folder and lists the book. Results are checked by the titles
 * on the shelf and by the sorted file names in that folder. One test also searches, opens settings
 * and goes back; the other picks a book the server cannot supply.
 */
package com.prilano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melnovik.nlt001.R;
import com.prilano.download.EbookDownloadActivity;
import com.prilano.globalvars.MyApp;
import com.prilano.shelf.ShelfListView;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.utils.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DownloadShelfTest extends AppTestBase {

    /** Picks the book in the download list and follows it onto the shelf. */
    private ShelfListView download(int position) throws Exception {
        // Each call launches a new download screen, so two calls in one test share only what is
        // kept on disk.
        EbookDownloadActivity list = launch(EbookDownloadActivity.class, new Intent());
        RecyclerView books = list.findViewById(R.id.recycler_view);
        // The adapter appears once the list has arrived from the server, so the test waits for it
        // before reading rows.
        waitFor(() -> books.getAdapter() != null);
        assertEquals(Arrays.asList("Gardening Through the Seasons", "Letters from the Old Library",
                "A Short History of Printing", "The Quiet Harbour"), titles(books));
        // position indexes the rows as listed above, 0 being the first title.
        books.getChildAt(position).performClick();
        return launch(ShelfListView.class, started(list));
    }

    private static List<String> shelf(ShelfListView shelf) {
        ListView list = shelf.findViewById(R.id.vListView);
        List<String> titles = new ArrayList<>();
        // Reads the adapter rather than the child views, so rows off screen count too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add((String) list.getAdapter().getItem(i));
        }
        return titles;
    }

    private String[] files() {
        String[] names = new File(((MyApp) app).getPathFileBMO()).list();
        // Sorted so that the comparison does not depend on the order in which the file system
        // lists names.
        Arrays.sort(names);
        return names;
    }

    @Test
    public void downloadedBooksStandOnTheShelfAndASearchFindsOne() throws Exception {
        // A user is stored first, so the shelf is read with someone signed in.
        Utils.setUser("1001", "Reader One", "reader@library.example");
        ShelfListView first = download(0);
        waitFor(() -> shelf(first).size() == 1);
        ShelfListView second = download(2);
        waitFor(() -> shelf(second).size() == 2);
        // The book taken second is listed first. The files are named 101 and 102, not by title.
        assertEquals(Arrays.asList("A Short History of Printing", "Gardening Through the Seasons"), shelf(second));
        assertArrayEquals(new String[]{"101", "102"}, files());

        ((EditText) second.findViewById(R.id.vEdtSearch)).setText("garden");
        second.findViewById(R.id.vBtnSearch).performClick();
        assertEquals(Arrays.asList("Gardening Through the Seasons"), shelf(second));
        second.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), started(second).getComponent().getClassName());
        second.findViewById(R.id.backBtn).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void aBookTheServerLacksGivesTheErrorDialogAndNoFile() throws Exception {
        // Row 1 is the book the server has no file for.
        ShelfListView shelf = download(1);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals("Download Error.", ((android.widget.TextView) error.findViewById(android.R.id.message)).getText().toString());
        // A failed download must leave neither a file in the folder nor an entry on the shelf.
        assertEquals(0, files().length);
        assertEquals(0, shelf(shelf).size());
    }
}
