/*
 * Main screen. It builds the sliding menu, then checks that the device has a microphone and a
 * speech recognizer before wiring the two language buttons with a shared recognition intent. If
 * either check fails, it shows a notice dialog that cannot be cancelled. The input field is held
 * in a static field so ActivityEnhanced.onActivityResult can write recognized text into it. The
 * back key asks for confirmation in a yes/no dialog whose two buttons get separate listeners.
 */
package ir.evlanor.apps.voicetyping;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.List;

import extra.DialogHelper;

public class MainActivity extends ActivityEnhanced {
    /**
     * Shared by all instances and written by ActivityEnhanced each time a recognition result
     * arrives.
     */
    public static String lastResultText = "";
    /**
     * Set in onCreate, so it points at the field of the most recently created MainActivity.
     */
    public static EditText inputField;

    @Override
    public void onBackPressed() {
        // The dialog is not cancelable, so neither back nor a touch outside closes it; the button
        // listeners decide how it ends.
        Dialog dialog = DialogHelper.showDialog(G.currentActivity,
                "simple_yes_no", false, "آیا میخواهید از برنامه خارج شوید؟");
        Button btnOK = dialog.findViewById(R.id.btnOK);
        btnOK.setText("");
        // Uses the typeface that G.onCreate loaded once for the whole app.
        btnOK.setTypeface(G.assetTypeface);
        btnOK.setOnClickListener(new DismissDialogAndFinishListener(this, dialog));

        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setText("");
        btnCancel.setTypeface(G.assetTypeface);
        btnCancel.setOnClickListener(new DismissDialogListener(this, dialog));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Keeps the soft keyboard hidden when the screen opens, even though the screen holds a
        // text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ImageView btnSlidingMenuToggle = findViewById(R.id.sliding_menu);
        slidingMenu = G.createSlidingMenu(this);
        btnSlidingMenuToggle.setOnClickListener(new MainMenuClickListener(this));

        Button copyButton = findViewById(R.id.btnCopy);
        copyButton.setOnClickListener(new CopyTextListener(this));

        inputField = findViewById(R.id.edtText);
        // Listing the activities that handle the recognition action shows whether any installed
        // app can recognize speech; an empty list means none can.
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        // Both checks must pass. A missing microphone and a missing handler each show the same
        // notice, but with different close listeners.
        if (getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_MICROPHONE)) {
            if (activities.size() != 0) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                // Both language listeners receive this same intent object.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);

                Button btnInputFarsi = findViewById(R.id.btnInputFarsi);
                Button btnInputEnglish = findViewById(R.id.btnInputEnglish);

                btnInputFarsi.setOnClickListener(new PersianVoiceListener(this, intent));
                btnInputEnglish.setOnClickListener(new EnglishVoiceListener(this, intent));
            } else {
                Dialog dialog = DialogHelper.showDialog(this, "simple",
                        false, "برای استفاده از این قابلیت لازم است برنامه Google voice typing نصب باشد. سپس در تنظیمات تلفن همراه شما در بخش Language & keyboard این برنامه را فعال نمایید.");
                Button btnOK = dialog.findViewById(R.id.btnOK);
                btnOK.setOnClickListener(new CloseDialogListener(this, dialog));
            }
        } else {
            Dialog dialog = DialogHelper.showDialog(this, "simple", false,
                    "برای استفاده از این قابلیت لازم است برنامه Google voice typing نصب باشد. سپس در تنظیمات تلفن همراه شما در بخش Language & keyboard این برنامه را فعال نمایید.");
            Button btnOK = dialog.findViewById(R.id.btnOK);
            btnOK.setOnClickListener(new CancelDialogListener(this, dialog));
        }

        ImageView btnTransparentPadShow = findViewById(R.id.imgPopupFlout);
        btnTransparentPadShow.setOnClickListener(new OpenLauncherListener(this));
    }
}
