/*
 * Moves the app out of the splash screen when a message arrives. A login flag saved in preferences
 * picks the start URL, and the main screen is launched with it. The message contents are ignored;
 * only its arrival matters.
 */
package com.prilano.handler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.prilano.intro.SplashScreen;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

public class HandlerSplashScreen extends Handler implements Constant {
        private SplashScreen vSplashScreen;
        private String TAG = HandlerSplashScreen.class.getName();
        public HandlerSplashScreen( SplashScreen pSplashScreen ) {
            this.vSplashScreen = pSplashScreen;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage( msg );
            try {
                // finish splash screen and call main activity
                SharedPreferences prefs = vSplashScreen.getSharedPreferences(
                        "PREF_SETTING_LOGIN", Context.MODE_PRIVATE );
                // A missing flag reads as false, so a fresh install takes the logged-out branch.
                boolean isLogin = prefs.getBoolean( "KEY_BUNDLE_LOGIN" , false);
                if( isLogin ) {
                    //get build url system
                    String url = Utils.getBuildUrl(vSplashScreen);
                    vSplashScreen.startActivity(new Intent(vSplashScreen, MainhomeActivity.class).putExtra("KEY_BUNDLE_URL",url ).putExtra( "KEY_BUNDLE_NUMBER", 0 ));
                    vSplashScreen.finish();
                }else{
                    // Logged-out users start at the fixed mobile home page. Both branches pass
                    // page number 0 and finish the splash so Back does not return to it.
                    vSplashScreen.startActivity(new Intent(vSplashScreen, MainhomeActivity.class).putExtra("KEY_BUNDLE_URL", "http://mobile.library.example/mobile/" ).putExtra( "KEY_BUNDLE_NUMBER", 0 ));
                    vSplashScreen.finish();
                }
            } catch ( Exception e) {
                // If anything above throws, the error is only logged and the splash screen stays
                // open.
                Log.e( TAG, e.toString() );
            }
        }



    }
