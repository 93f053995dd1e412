package com.prilano.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prilano.globalvars.MyApp;

import java.io.File;

public class Utils implements Constant {

    private static final String PREF_USER = "PREF_USER";

    /**
     * Whether the device has a connected network.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The page stored for the signed-in user at sign-in; the signed-out home page when none is
     * stored or sign-out reset it.
     */
    public static String getBuildUrl(Context context) {
        String url = context.getSharedPreferences("PREF_BUILD_URL", Context.MODE_PRIVATE)
                .getString("KEY_PREF_BUILD_URL", "PREF_DEFAULT_VALUE");
        return url.equals("PREF_DEFAULT_VALUE") ? HOME_URL : url;
    }

    /** The signed-in user's id, or null when nobody is signed in. */
    public static String getUid() {
        return userPrefs().getString("KEY_UID", null);
    }

    /** The signed-in user's name, or null when nobody is signed in. */
    public static String getUserName() {
        return userPrefs().getString("KEY_USER_NAME", null);
    }

    /** The signed-in user's e-mail, or null when nobody is signed in. */
    public static String getUserEmail() {
        return userPrefs().getString("KEY_USER_EMAIL", null);
    }

    /** Keeps the signed-in user, across restarts too. */
    public static void setUser(String uid, String userName, String userEmail) {
        userPrefs().edit().putString("KEY_UID", uid).putString("KEY_USER_NAME", userName)
                .putString("KEY_USER_EMAIL", userEmail).commit();
    }

    /** Forgets the signed-in user. */
    public static void clearUser() {
        userPrefs().edit().clear().commit();
    }

    /**
     * Deletes a file, or a folder with all that it holds.
     */
    public static boolean deleteDirectory(File path) {
        File[] children = path.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDirectory(child);
            }
        }
        return path.delete();
    }

    private static SharedPreferences userPrefs() {
        return MyApp.getInstance().getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
    }
}
