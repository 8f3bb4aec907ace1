/*
 * Toggles G.slidingMenu, which is the menu of whichever screen resumed last, rather than a menu of
 * its own.
 */
package ir.evlanor.apps.voicetyping;

import android.view.View;

class SlidingMenuToggleListener implements View.OnClickListener {
	final AboutUs activity;

	SlidingMenuToggleListener(AboutUs activityParam) {
		activity = activityParam;
	}

	public void onClick(View v) {
		G.slidingMenu.toggle();
	}
}
