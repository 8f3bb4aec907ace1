/*
 * Back button handler that finishes whichever activity G.currentActivity holds.
 */
package ir.evlanor.apps.voicetyping;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
	final AboutUs activity;

	BackButtonListener(AboutUs activityParam) {
		activity = activityParam;
	}

	public void onClick(View v) {
		G.currentActivity.finish();
	}
}
