/*
 * Click handler that dismisses the dialog it was built with and does nothing else, so the owning
 * MainActivity stays open.
 */
package ir.evlanor.apps.voicetyping;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    CloseDialogListener( MainActivity activity, Dialog dialog ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v ) {
        dialog.dismiss();
    }
}
