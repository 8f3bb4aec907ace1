/*
 * Click handler for the loading dialog's button that dismisses whatever dialog
 * DialogRequestTask.dialog holds at click time.
 */
package site;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final ShowLoadingRunnable owner;

    DismissDialogListener(ShowLoadingRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DialogRequestTask.dialog.dismiss();
    }
}
