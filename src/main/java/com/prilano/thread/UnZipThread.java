/*
 * Runs off the UI thread, reading the download as a zip stream and writing each entry under the
 * book folder. On an I/O error it logs the error and deletes the partly written book folder. It
 * deletes the download on success and on failure. Finally it posts loadBookList to the UI thread,
 * because the list view may be changed only there.
 */
package com.prilano.thread;

import com.prilano.globalvars.MyApp;
import com.prilano.shelf.ShelfListView;
import com.prilano.utils.Logger;
import com.prilano.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks <pathFileBMO>/<bookID>.bmo.download into the book's folder <pathFileBMO>/<bookID>,
 * removes the download and has the shelf reload its list.
 */
public class UnZipThread extends Thread {

    private final String TAG = UnZipThread.class.getName();
    private final ShelfListView vShelfListView;
    private final String vBookID;

    public UnZipThread(ShelfListView pShelfListView, String pBookID) {
        this.vShelfListView = pShelfListView;
        this.vBookID = pBookID;
    }

    @Override
    public void run() {
        String path = ((MyApp) vShelfListView.getApplication()).getPathFileBMO();
        File download = new File(path, vBookID + ".bmo.download");
        File book = new File(path, vBookID);
        // try-with-resources closes the zip stream, and the file stream under it, when an entry
        // fails as well as at the end.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(download))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Each entry's name is joined to the book folder, so folders inside the archive
                // are kept.
                File file = new File(book, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made here because a zip need not list its directory entries
                // before the files in them.
                file.getParentFile().mkdirs();
                try (OutputStream output = new FileOutputStream(file)) {
                    int count;
                    // zip.read returns -1 at the end of the current entry, not of the archive, so
                    // this loop copies exactly one entry.
                    while ((count = zip.read(buffer)) != -1) {
                        output.write(buffer, 0, count);
                    }
                }
            }
        } catch (IOException e) {
            Logger.appendLog(vShelfListView, TAG + " : " + e.toString());
            Utils.deleteDirectory(book);
        }
        Utils.deleteDirectory(download);
        // A method reference to the shelf is posted, so the list is rebuilt on the UI thread.
        vShelfListView.runOnUiThread(vShelfListView::loadBookList);
    }
}
