/*
 * Downloads one book file on a background thread while a modal horizontal progress dialog is
 * shown, then hands the book ID to an unzip thread. Progress runs in two phases. Before data
 * flows, a handler ticks the bar up every half second to 30. After that, the byte loop maps the
 * download percentage onto values from 30 upward. doInBackground returns a three-slot array of
 * success flag, book ID and error text, and onPostExecute uses it to show an error alert or post
 * an UnzipStarter.
 */
package com.prilano.loader;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.prilano.globalvars.MyApp;
import com.prilano.shelf.ShelfListView;
import com.prilano.thread.UnZipThread;
import com.prilano.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadFile extends AsyncTask<String, String, Object[]> {


    public static final int progress_bar_type = 0;
    private String TAG = DownloadFile.class.getName();

    private AppCompatActivity mainActivity = null;
    private Context mainContext = null;
    private MyApp vMyApp;
    private ProgressDialog pDialog;
    private Handler vHandler = new Handler();
    /**
     * Pre-download bar value, raised by the tick runnable and by MyRunnable.
     */
    private int vPrograss = 0;
    /**
     * Cleared once the streams are open, which stops the tick runnable at its next run.
     */
    private Boolean vRuning = true;
    final Handler mHandler;
    private ShelfListView vShelfListView;

    public DownloadFile(AppCompatActivity pMainActivity, Context pMainContext) {
        super();
        mHandler = new Handler();
        // This renames whichever thread builds the task, normally the UI thread, not the worker
        // that runs doInBackground.
        Thread.currentThread().setName( "DownloadFile" );
        // The cast throws ClassCastException unless the activity is a ShelfListView; the result is
        // later handed to UnZipThread.
        vShelfListView = (ShelfListView) pMainActivity;
        this.mainActivity = pMainActivity;
        this.mainContext = pMainContext;
        pDialog = new ProgressDialog(this.mainContext);
        vMyApp = (MyApp) this.mainActivity.getApplication();
        vRuning = true;
        vPrograss = 0;

    }

    /**
     * Before starting background thread
     * Show Progress Bar Dialog
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog.setMessage("Downloading file. Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setMax(100);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);
        // Null number and percent formats hide the text under the bar, so only the bar shows
        // progress.
        pDialog.setProgressNumberFormat(null);
        pDialog.setProgressPercentFormat(null);
        pDialog.show();
    }

    /**
     * Downloading file in background thread
     * input param String[0] = bookID , String[1] = path url book
     */
    @Override
    protected Object[] doInBackground(String... f_url) {
        //"({isComplete : Boolean , bookID : String , message : String})"
        Object[] vResult = new Object[3];
        int count;
        InputStream input = null;
        OutputStream output = null;
        try {
            // f_url[1] is the source URL; f_url[0] is the book ID that names the output file and
            // is returned on success.
            URL url = new URL(f_url[1]);
            URLConnection conection = url.openConnection();
            conection.setRequestProperty("Range", "bytes=" + 0 + "-");
            conection.setDoInput(true);
            conection.setDoOutput(false);
            conection.setRequestProperty("Range", "bytes=" + 0 + "-");
            conection.setConnectTimeout(2000);                                             //ตั้งเวลาดึงไฟล์เมื่อเข้าถึง หากอินเตอร์เนตช้า

            //start updte progress
            final Runnable r = new Runnable() {
                public void run() {
                    // Runs on mHandler, bound to the looper of the thread that built the task. It
                    // sets 0, 1, … 30 at 500 ms steps and stops after setting 30 or once vRuning
                    // is false.
                    if (vRuning == true && vPrograss <=30) {
                        pDialog.setProgress(vPrograss++);
                        mHandler.postDelayed(this, 500);
                    }

                }
            };

            mHandler.postDelayed(r, 500);

            // connect to taget server
            conection.connect();
            // getting file length
            int lenghtOfFile = conection.getContentLength();
            // The length comes from the first connection, while the bytes below are read through a
            // separate stream from url.openStream().
            Log.d("ANDRO_ASYNC","Lenght of file: "+lenghtOfFile);
            // input stream to read file - with 8k buffer
            input = new BufferedInputStream(url.openStream());
            // Output stream to write file
            output = new FileOutputStream( vMyApp.getPathFileBMO() + "/" + f_url[0] + ".bmo.download" );
            // By now the file book ID + ".bmo.download" in the BMO folder is open for writing; the
            // catch block deletes it if anything fails.
            vRuning = false;
            byte data[] = new byte[1024];
            long total = 0;
            int i = 0;
            int productProgress = 0;
            Boolean preventingMessage = false;
            vRuning = false;
            while ((count = input.read(data)) != -1) {
                total += count;
                output.write(data, 0, count);
                // Example: for a 2048-byte file, after 512 bytes dT is 51200, divide is 25 and i
                // is 55; a complete download gives 100 + 30 = 130.
                long dT = (total * 100);
                long divide = dT/lenghtOfFile;
                Log.e("Progress ","" + divide);
                i = ((int) (divide)) + 30;
                // Only values from 0 to 130 qualify, and one is published only when it exceeds the
                // last, so several reads within the same percent send one UI update.
                if( i >= 0 && i <= 130 ) {
                    preventingMessage = true;
                }
                else {
                    preventingMessage = false;
                }
                if(preventingMessage && i > productProgress ) {
                    productProgress = i;
                    String str = String.valueOf(i);
                    publishProgress(str);
                }
            }
            // flushing output
            output.flush();

            // closing streams
            output.close();
            input.close();

            //return value
            vResult[0] = true;
            vResult[1] = f_url[0];
            vResult[2] = "";

            return vResult;

        } catch (Exception e) {
            Log.w("Your_Tag", "Download Error", e);
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (Exception ignored) {
            }
            // The partial file is removed through Utils.deleteDirectory so a failed download
            // leaves no ".download" file behind.
            if (new File( vMyApp.getPathFileBMO() + "/" + f_url[0] + ".bmo.download" ).exists()) {
                Utils.deleteDirectory( new File( vMyApp.getPathFileBMO() + "/" + f_url[0] + ".bmo.download" ) );
            }
            //return value error
            vResult[0] = false;
            vResult[1] = "";
            vResult[2] = e.toString();

            return vResult;
        }

    }

    /**
     * call publishProgress new event
     * @param d progress value
     */
    public void updatePublishProgress(int d){
        // Sends a value through the same onProgressUpdate path, which AsyncTask runs on the UI
        // thread.
        publishProgress(String.valueOf(d));
    }

    /**
     * Updating progress bar
     */
    protected void onProgressUpdate(String... progress) {
        // setting progress percentage
        pDialog.setProgress(Integer.parseInt(progress[0]));
    }


    /**
     * After completing background task
     * Dismiss the progress dialog
     */

    @Override
    protected void onPostExecute(Object[] result) {
        // dismiss the dialog after the file was downloaded
        pDialog.dismiss();
        // #isComplete : Boolean , #bookID : String , #message : String
        if(!(Boolean) result[0]){
            // Failure shows an alert whose only button dismisses it; nothing is retried.
            AlertDialog alertDialog = new AlertDialog.Builder(mainActivity).create();
            alertDialog.setTitle("Please try again later");
            alertDialog.setMessage( "Download Error.");
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

            // Showing Alert Message
            alertDialog.show();
        }else{
             // On success result[2] is the empty string, so the unzip starter gets the book ID and
             // no message.
             UnzipStarter vUnzipStarter = new UnzipStarter((String) result[1],(String) result[2]);
             vHandler.post( vUnzipStarter );
        }
    }

    /**
     * Progress 40 is published from the constructor, so it fires as soon as an instance is built,
     * before run.
     */
    class HandlerError implements Runnable {

        String vMessage;

        public HandlerError(String pMessage) {
            vMessage = pMessage;
            publishProgress(String.valueOf(40));
        }

        public void run() {
            Log.e(TAG, "----->");
        }

    }

    /**
     * Carries the book code from onPostExecute to a new UnZipThread, started from the vHandler
     * post rather than inside onPostExecute itself.
     */
    class UnzipStarter implements Runnable {

        String vBookCode;
        String vMessage;

        public UnzipStarter(String pBookCode, String pMessage) {
            vBookCode = pBookCode;
            vMessage = pMessage;
        }

        public void run() {
            try {
                //start unzip file zip to bmo
                Thread vUnzipMain = new UnZipThread( vShelfListView , vBookCode );
                vUnzipMain.start();
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }

    }

    /**
     * Sleep-and-increment loop: every 30 ms while setRunning(true) is in effect, it raises the
     * outer vPrograss and pushes it to the given dialog.
     */
    public class MyRunnable implements Runnable{
        private Boolean isRuning = false;
        private int vProgress;
        private ProgressDialog vPDialog;

        public MyRunnable(ProgressDialog pPDialog) {
            this.vPDialog = pPDialog;
            vProgress = 0;
        }

        public void setRunning(Boolean pRunning){
            isRuning = pRunning;
        }

        @Override
        public void run() {
            try {
                while (isRuning && vProgress <=30) {
                    // Stuff that updates the UI
                    Thread.sleep(30);
                    vPrograss++;
                    vPDialog.setProgress(vPrograss);
                }
            } catch (Exception e) {
                Log.e(TAG,e.toString());
            }
        }
    }

}
