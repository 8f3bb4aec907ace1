/*
 * Screen that asks for speech input when it is started with extras. It records itself in
 * G.voiceActivity and checks for a microphone and an installed recognizer. If the network is up,
 * it launches recognition with request code 2. ActivityEnhanced.onActivityResult handles that
 * result and finishes this screen through G.voiceActivity. Missing capability shows a notice
 * dialog that cannot be cancelled; no network or no extras shows a toast and finishes.
 */
package ir.evlanor.apps.voicetyping;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.Button;
import android.widget.Toast;

import java.util.List;

import extra.DialogHelper;

public class VoiceActivity extends ActivityEnhanced {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before recognition starts, because the result handler finishes this screen
		// through this field.
		G.voiceActivity = this;

		Bundle extras = getIntent().getExtras();

		if (extras != null) {

			List<ResolveInfo> activities = getPackageManager()
					.queryIntentActivities(
							new Intent(
									RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
							0);

			if (getPackageManager().hasSystemFeature(
					PackageManager.FEATURE_MICROPHONE)) {

				if (activities.size() != 0) {

					Intent intent = new Intent(
							RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
					intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
							RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);

					// The language extra must be present, since getString returns null for a
					// missing key. Recognition starts only when a branch's pattern matches;
					// otherwise nothing is launched and the screen stays open.
					if (extras.getString("language").matches("")) {
						// The network is checked before launching; when offline, the screen shows
						// a toast and finishes instead.
						if (isNetworkAvailable()) {
							intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
									"");

							// startActivityForResult throws ActivityNotFoundException when no
							// handler resolves; the toast then appears, but the screen stays open.
							try {
								startActivityForResult(intent, 2);
							} catch (ActivityNotFoundException e) {
								Toast.makeText(
										getApplicationContext(),
										"متاسفانه تلفن همراه شما این قابلیت را پشتیبانی نمی کند",
										Toast.LENGTH_SHORT).show();
							}

						} else {
							Toast.makeText(G.currentActivity,
									"لطفا به اینترنت متصل شوید",
									Toast.LENGTH_SHORT).show();
							finish();
						}
					} else if (extras.getString("language").matches("")) {
						if (isNetworkAvailable()) {
							intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
									"");
							try {
								startActivityForResult(intent, 2);
							} catch (ActivityNotFoundException e) {
								Toast.makeText(
										getApplicationContext(),
										"متاسفانه تلفن همراه شما این قابلیت را پشتیبانی نمی کند",
										Toast.LENGTH_SHORT).show();
							}

						} else {
							Toast.makeText(G.currentActivity,
									"لطفا به اینترنت متصل شوید",
									Toast.LENGTH_SHORT).show();
							finish();
						}
					}

				} else {
					Dialog dialog = DialogHelper.showDialog(this, "simple",
							false,
							"برای استفاده از این قابلیت لازم است برنامه Google voice typing نصب باشد. سپس در تنظیمات تلفن همراه شما در بخش Language & keyboard این برنامه را فعال نمایید.");
					Button btnOK = dialog.findViewById(R.id.btnOK);
					btnOK.setOnClickListener(new CloseVoiceDialogListener(this,
							dialog));
				}
			} else {
				Dialog dialog = DialogHelper
						.showDialog(
								this,
								"simple",
								false,
								"برای استفاده از این قابلیت لازم است برنامه Google voice typing نصب باشد. سپس در تنظیمات تلفن همراه شما در بخش Language & keyboard این برنامه را فعال نمایید.");
				Button btnOK = dialog.findViewById(R.id.btnOK);
				btnOK.setOnClickListener(new CancelVoiceDialogListener(this,
						dialog));
			}
		} else {
			// Without extras there is no language to read, so the screen shows a toast and closes.
			Toast.makeText(G.currentActivity, "لطفا مجددا سعی فرمایید",
					Toast.LENGTH_LONG).show();
			finish();
		}
	}
}
