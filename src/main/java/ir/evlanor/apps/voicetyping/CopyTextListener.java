/*
 * Copies the text held in MainActivity's static lastResultText to the clipboard and confirms the
 * copy with a short toast.
 */
package ir.evlanor.apps.voicetyping;

import android.view.View;
import android.widget.Toast;

class CopyTextListener implements View.OnClickListener {
    final MainActivity activity;

    CopyTextListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View v ) {
        // The text is read at click time, so the clipboard gets whatever the shared field holds at
        // that moment.
        G.clipboardManager.setText( MainActivity.lastResultText.toString() );
        Toast.makeText( G.currentActivity.getApplicationContext(), "کپی شد", Toast.LENGTH_SHORT ).show();
    }
}
