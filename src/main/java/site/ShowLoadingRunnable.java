/*
 * Main-thread step that turns the shared DialogRequestTask dialog into a transparent loading
 * dialog, applies the options, shows it, then tells the callback loading has begun.
 */
package site;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import ir.evlanor.apps.voicetyping.R;

class ShowLoadingRunnable implements Runnable {
    final DialogRequestTask task;

    ShowLoadingRunnable(DialogRequestTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        Button btn;

        DialogRequestTask.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // The layout must be set before findViewById, or it searches the old content.
        DialogRequestTask.dialog.setContentView(R.layout.dialog_loading);
        btn = DialogRequestTask.dialog.findViewById(R.id.btn);
        // GONE also removes the button from layout, not just from sight.
        if (!DialogRequestTask.showButton)
            btn.setVisibility(View.GONE);
        // Only ever turns cancelling off; with cancelable true the dialog keeps whatever cancel
        // setting it already had.
        if (!DialogRequestTask.cancelable) {
            DialogRequestTask.dialog.setCancelable(false);
        }
        btn.setOnClickListener(new DismissDialogListener(this));
        DialogRequestTask.dialog.show();
        DialogRequestTask.callback.onResult(false, "");
    }
}
