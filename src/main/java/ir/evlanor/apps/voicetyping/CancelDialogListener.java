/*
 * Click handler that dismisses the dialog given at construction and does nothing else, so the
 * owning MainActivity stays open.
 */
package ir.evlanor.apps.voicetyping;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    CancelDialogListener( MainActivity activity, Dialog dialog ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v ) {
        dialog.dismiss();
    }
}
