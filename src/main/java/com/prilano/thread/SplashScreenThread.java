package com.prilano.thread;

import com.prilano.intro.SplashScreen;

/**
 * Keeps the splash screen up for its delay, then has its handler move on.
 */
public class SplashScreenThread extends Thread {

    private static final long SPLASH_DELAY = 2000;
    private final SplashScreen vSplashScreen;

    public SplashScreenThread(SplashScreen pSplashScreen) {
        this.vSplashScreen = pSplashScreen;
    }

    @Override
    public void run() {
        try {
            sleep(SPLASH_DELAY);
        } catch (InterruptedException e) {
            // an interrupted delay only ends the wait early
        }
        vSplashScreen.vHandlerSplashScreen.sendEmptyMessage(0);
    }
}
