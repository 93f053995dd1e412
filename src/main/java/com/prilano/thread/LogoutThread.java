package com.prilano.thread;

import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.utils.Utils;

/**
 * Forgets the signed-in user, then has the activity's handler open the logout page.
 */
public class LogoutThread extends Thread {

    private final MainhomeActivity activity;

    public LogoutThread(MainhomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Utils.clearUser();
        activity.handlerLogout.sendEmptyMessage(0);
    }
}
