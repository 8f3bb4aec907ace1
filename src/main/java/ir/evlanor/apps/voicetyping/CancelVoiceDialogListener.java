/*
 * Click handler that dismisses the dialog passed in at construction and does nothing more, so the
 * owning VoiceActivity stays open.
 */
package ir.evlanor.apps.voicetyping;

import android.app.Dialog;
import android.view.View;

class CancelVoiceDialogListener implements View.OnClickListener {
    final VoiceActivity voiceActivity;
    private final Dialog dialog;

    CancelVoiceDialogListener( VoiceActivity voiceActivity, Dialog dialog ) {
        this.voiceActivity = voiceActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v ) {

        dialog.dismiss();
    }
}
