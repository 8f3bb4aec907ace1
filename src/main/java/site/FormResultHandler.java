package site;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Toast;

import ir.evlanor.apps.voicetyping.G;
import ir.evlanor.apps.voicetyping.R;

import extra.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the contact form reply. It clears the four inputs on success and shows the server's type
 * and message in a dialog.
 */
class FormResultHandler implements ResultCallback {
    private final EditText nameInput;
    private final EditText emailInput;
    private final EditText subjectInput;
    private final EditText messageInput;
    final SendContactListener sendListener;

    FormResultHandler(SendContactListener sendListener, EditText nameInput, EditText emailInput, EditText subjectInput, EditText messageInput) {
        this.sendListener = sendListener;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.subjectInput = subjectInput;
        this.messageInput = messageInput;
    }

    @Override
    public void onResult(boolean isResponse, String result) {
        // Calls with isResponse false are ignored; ShowLoadingRunnable sends one of those with an
        // empty string before the request runs.
        if (isResponse) {
            // A null response is treated as no connection and shown as a long toast.
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // matches() needs the whole value to equal "success", so a type such as
                    // "successful" leaves the fields filled.
                    if (jsonObject.getString("message_type").matches("success")) {
                        nameInput.setText("");
                        emailInput.setText("");
                        subjectInput.setText("");
                        messageInput.setText("");
                    }
                    // The type also goes to the OK listener, which uses it to decide whether to
                    // leave the screen.
                    String messageType = "" +
                            jsonObject.getString("message_type");
                    String messageText = "" +
                            jsonObject.getString("message");
                    final Dialog dialog = DialogHelper.showDialog(
                            G.currentActivity, messageType, false, messageText);
                    dialog.findViewById(R.id.btnOK).setOnClickListener(
                            new SuccessDismissListener(this, dialog, messageType));

                } catch (JSONException e) {
                    // Output that is not JSON, or lacks a key, is logged and the user is asked to
                    // try again. The fields may already be cleared if only "message" is missing.
                    e.printStackTrace();
                    Toast.makeText(sendListener.contactUs, "لطفا مجددا سعی فرمایید", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(sendListener.contactUs, "اتصال به اینترنت امکانپذیر نمی باشد", Toast.LENGTH_LONG).show();
            }
        }
    }
}
