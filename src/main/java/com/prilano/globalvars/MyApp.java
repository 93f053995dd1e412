/*
 * Keeps the running Application in a static field set in onCreate, so code without a Context can
 * reach it. It also gives the book folder.
 */
package com.prilano.globalvars;

import android.app.Application;

import java.io.File;

public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * The folder that holds the downloaded books, made when missing.
     */
    public String getPathFileBMO() {
        File folder = new File(getExternalFilesDir(null), "bmo");
        // The result of mkdirs is ignored; it is false when the folder already exists.
        folder.mkdirs();
        return folder.getPath();
    }
}
