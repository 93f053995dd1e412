/*
 * On any message, removes the logged-in push tag and resets the saved build URL, then reopens the
 * main screen on the logout page whether or not that reset worked.
 */
package com.prilano.handler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;

import com.onesignal.OneSignal;
import com.prilano.globalvars.MyApp;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.utils.Constant;

public class HandlerLogout extends Handler implements Constant {

    MainhomeActivity activity;
    private Menu menu;
    MyApp myApp;

    public HandlerLogout(MainhomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            OneSignal.deleteTag("uid");
            // The build URL is overwritten with the literal "PREF_DEFAULT_VALUE" rather than
            // removed, and commit writes synchronously, so the new value is on disk before the
            // activity is restarted.
            SharedPreferences.Editor prefs = activity.getSharedPreferences("PREF_BUILD_URL", Context.MODE_PRIVATE).edit();
            prefs.putString("KEY_PREF_BUILD_URL", "PREF_DEFAULT_VALUE");
            prefs.commit();
        } catch (Exception e) {
            // clearing the login state is best effort, the logout page is opened anyway
        } finally {
            activity.startActivity(new Intent(activity, MainhomeActivity.class).putExtra("KEY_BUNDLE_URL", "http://mobile.library.example/user/logout?destination=mobile").putExtra("KEY_BUNDLE_NUMBER", 0));
            activity.finish();
            // Zero for both animation resources makes the swap from the finished screen to the new
            // one instant.
            activity.overridePendingTransition(0, 0);
        }
    }

}
