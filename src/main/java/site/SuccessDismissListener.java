/*
 * OK-button handler for the dialog showing the contact form's server reply: it closes the dialog
 * and, on success, returns to the main screen.
 */
package site;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import ir.evlanor.apps.voicetyping.G;
import ir.evlanor.apps.voicetyping.MainActivity;

class SuccessDismissListener implements View.OnClickListener {
    private final String messageType;
    private final Dialog dialog;
    final FormResultHandler formHandler;

    SuccessDismissListener(FormResultHandler formHandler, Dialog dialog, String messageType) {
        this.formHandler = formHandler;
        this.dialog = dialog;
        this.messageType = messageType;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // matches needs the whole string to fit the pattern, so only a type of exactly "success"
        // navigates; any other type leaves the user on the form.
        if (messageType.matches("success")) {
            Intent intent = new Intent(G.currentActivity,
                    MainActivity.class);
            G.currentActivity.startActivity(intent);
            G.currentActivity.finish();
        }
    }
}
