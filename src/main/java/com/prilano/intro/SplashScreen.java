/*
 * Shows the splash layout, makes sure a per-install UUID exists in preferences, and then starts
 * SplashScreenThread once storage write permission is held. Without that permission it asks for
 * storage and phone-state access together. The result callback then either starts the same thread
 * or ends the process.
 */
package com.prilano.intro;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melnovik.nlt001.R;
import com.prilano.handler.HandlerSplashScreen;
import com.prilano.thread.SplashScreenThread;
import com.prilano.utils.Constant;
import com.prilano.utils.Logger;

import java.util.UUID;

public class SplashScreen extends AppCompatActivity implements Constant {

    public HandlerSplashScreen vHandlerSplashScreen = new HandlerSplashScreen( this );
    private String TAG = SplashScreen.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.splash_screen );
        // The UUID is committed before the permission step, so it exists even if the user refuses
        // and the process exits.
        getUuidFormPref();
        showStatePermission();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 matches the request made in showStatePermission. An empty result array,
        // which Android delivers when the request is interrupted, is ignored.
        if( requestCode == 1 && grantResults.length > 0 ) {
            // Only the first result is checked. That is the storage permission, since it comes
            // first in the requested array, so the phone-state answer does not change the outcome.
            if( grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                // Permission is granted
                try {
                    Thread vSplashScreenThread = new SplashScreenThread(this);
                    vSplashScreenThread.start();

                } catch (Exception e) {
                    Logger.appendLog( getApplicationContext(), TAG + " : " + e.toString() );
                }
            } else if( grantResults[0] == PackageManager.PERMISSION_DENIED ) {
                // A refusal ends the whole process at once instead of just finishing the activity.
                System.exit(0);
            }
        }
    }

    /**
     * read the uuid from local shared preferences, creating one if missing
     */
    private void getUuidFormPref(){
        SharedPreferences prefsUUID = getSharedPreferences("PREF_UUID", Context.MODE_PRIVATE);
        String uid = prefsUUID.getString("uuid", "notFound");
        Log.d("uuid","uuid not found : " + uid);
        // "notFound" is the default returned for a missing key, so a new UUID is generated only on
        // first run or after the preferences are cleared.
        if(uid.equals("notFound")){
            //generate a new uuid and store it
            UUID uniqueId = UUID.randomUUID();
            Log.d("uuid","uniqueId form splash screen : " + uniqueId.toString());
            SharedPreferences.Editor prefsUUIDEditor = getSharedPreferences("PREF_UUID", Context.MODE_PRIVATE).edit();
            prefsUUIDEditor.putString("uuid", uniqueId.toString());
            prefsUUIDEditor.commit();
        }
    }

    /**
     * show request external permission dialog
     */
    private void showStatePermission(){
        int storagePermission = ContextCompat.checkSelfPermission( this, Manifest.permission.WRITE_EXTERNAL_STORAGE );
        int phoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        // When storage write access is already granted, no dialog is shown and the thread starts
        // straight away.
        if(storagePermission == PackageManager.PERMISSION_GRANTED){
            try {
                Thread vSplashScreenThread = new SplashScreenThread(this);
                vSplashScreenThread.start();
            } catch (Exception e) {
                Logger.appendLog( getApplicationContext(), TAG + " : " + e.toString() );
            }
        }else{
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE },
                    1);
        }
    }

}
