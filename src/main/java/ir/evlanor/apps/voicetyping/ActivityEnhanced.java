/*
 * Base activity for the app's screens. On resume it publishes itself, its sliding menu and the
 * clipboard service through G's static fields, and refreshes G.listAdapter if one exists. It
 * writes speech recognition results for request codes 2 and 3 into text fields, and calls
 * AppCleanup on destroy. Subclasses must assign slidingMenu in onCreate so that onResume can
 * publish it.
 */
package ir.evlanor.apps.voicetyping;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.RecognizerIntent;

import java.util.ArrayList;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import extra.AppCleanup;
import wei.mark.floatingfolders.FloatingFolder;

public class ActivityEnhanced extends Activity {
	/** This screen's own menu, which G.slidingMenu points at again whenever the screen resumes. */
	protected SlidingMenu slidingMenu;

	/**
	 * Returns true only when an active network exists and is connected or connecting; with no
	 * active network it returns false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Request 2 comes from VoiceActivity. The first match goes to the floating pad and to
		// lastResultText, then the voice screen is finished through G.voiceActivity.
		case 2: {
			if (data != null) {

				ArrayList<String> matches = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				FloatingFolder.txtPad.setText(matches.get(0) + "");

				MainActivity.lastResultText = matches.get(0) + "";

				G.voiceActivity.finish();
			}
			break;
		}
		// Request 3 puts the first match into MainActivity's input field and also records it as
		// the last result.
		case 3: {
			if (data != null) {
				ArrayList<String> matches = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				MainActivity.inputField.setText(matches.get(0) + "");
				MainActivity.lastResultText = matches.get(0) + "";
			}
			break;
		}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			AppCleanup.cleanup(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		G.currentActivity = this;
		G.slidingMenu = slidingMenu;
		super.onResume();
		G.clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		if(G.listAdapter!=null){
			G.listAdapter.notifyDataSetChanged();
		}
	}
}
