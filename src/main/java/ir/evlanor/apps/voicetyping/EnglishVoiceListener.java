/*
 * Starts speech recognition in US English when MainActivity reports a network connection. Without
 * a connection, or when no recognizer activity is installed, it shows a short toast instead. The
 * recognizer is launched from G.currentActivity, so its result comes back to that activity's
 * onActivityResult under request code 3.
 */
package ir.evlanor.apps.voicetyping;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

class EnglishVoiceListener implements View.OnClickListener {
    final MainActivity activity;
    private final Intent speechIntent;

    EnglishVoiceListener( MainActivity activity, Intent speechIntent ) {
        this.activity = activity;
        this.speechIntent = speechIntent;
    }

    @Override
    public void onClick( View v ) {
        if ( activity.isNetworkAvailable() ) {
            // putExtra replaces any earlier language on this intent, so each click sets the
            // language just before launch.
            speechIntent.putExtra( RecognizerIntent.EXTRA_LANGUAGE, "en-US" );
            try {
                G.currentActivity.startActivityForResult( speechIntent, 3 );
            } catch ( ActivityNotFoundException e ) {
                Toast.makeText( G.currentActivity.getApplicationContext(),
                        "متاسفانه تلفن همراه شما این قابلیت را پشتیبانی نمی کند", Toast.LENGTH_SHORT ).show();
            }
        } else
            Toast.makeText( G.currentActivity,
                    "لطفا به اینترنت متصل شوید", Toast.LENGTH_SHORT ).show();
    }
}
