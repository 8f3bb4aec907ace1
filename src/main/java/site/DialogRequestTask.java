/*
 * Runs a form POST on a background thread and reports it through a dialog and callback held in
 * static fields, so only one request can be handled at a time. Callers fill the fields with setup
 * and setOptions before start; run posts ShowLoadingRunnable, blocks on HttpHelper.postForm, then
 * posts DeliverResultRunnable.
 */
package site;

import android.app.Dialog;
import android.content.Context;

import ir.evlanor.apps.voicetyping.G;

import java.util.ArrayList;

public class DialogRequestTask extends Thread {
    public static Dialog dialog;
    public static ResultCallback callback;
    public static Context context;
    public static String url, result;
    public static ArrayList params;
    public static boolean showButton,cancelable;

    /**
     * Leaves showButton and cancelable as they are; both are false until setOptions is first
     * called, which hides the button and makes the dialog non-cancelable.
     */
    public static void setup(Context ct, Dialog dialog, ResultCallback callback, String url, ArrayList params) {
        DialogRequestTask.context = ct;
        DialogRequestTask.callback = callback;
        DialogRequestTask.url = url;
        DialogRequestTask.params = params;
        DialogRequestTask.dialog = dialog;
    }

    /**
     * cancelable false makes the dialog non-cancelable. showButton false hides its button.
     */
    public static void setOptions(boolean showButton, boolean cancelable) {
        DialogRequestTask.showButton = showButton;
        DialogRequestTask.cancelable = cancelable;
    }

    @Override
    public void run() {
        super.run();
        G.mainHandler.post(
                new ShowLoadingRunnable(this)
        );
        // result is written here off the main thread and read by DeliverResultRunnable after the
        // post; a null result is passed on unchanged.
        result = HttpHelper.postForm(url.toString(), params);

        G.mainHandler.post(
                new DeliverResultRunnable(this)
        );
    }
}
