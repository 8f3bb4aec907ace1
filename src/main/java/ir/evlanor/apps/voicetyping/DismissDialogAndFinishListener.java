/*
 * Dismisses the dialog and then finishes the owning MainActivity, so one click closes both.
 */
package ir.evlanor.apps.voicetyping;

import android.app.Dialog;
import android.view.View;

class DismissDialogAndFinishListener implements View.OnClickListener {
    final MainActivity activity;
    private final Dialog dialog;

    DismissDialogAndFinishListener( MainActivity activity, Dialog dialog ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v ) {
        dialog.dismiss();
        // The dialog is dismissed first so its window is gone before the activity it belongs to
        // finishes.
        activity.finish();
    }
}
