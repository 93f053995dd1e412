/*
 * Appends each message as one line to log.txt in the app's private files folder, with the current
 * date and time before it; a failed write is only reported to logcat.
 */
package com.prilano.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class Logger {

    /**
     * Appends the line, with the time, to the app's log file.
     */
    public static void appendLog(Context context, String text) {
        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "log.txt"), true)) {
            writer.write(new Date() + " " + text + "\n");
        } catch (IOException e) {
            Log.e(Logger.class.getName(), e.toString());
        }
    }
}
