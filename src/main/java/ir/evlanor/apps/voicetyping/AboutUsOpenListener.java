/*
 * Menu item handler that opens the about screen from the current foreground activity, then toggles
 * the sliding menu it was built with so the open panel closes.
 */
package ir.evlanor.apps.voicetyping;

import android.content.Intent;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class AboutUsOpenListener implements View.OnClickListener {
	private final SlidingMenu menu;

	AboutUsOpenListener(SlidingMenu menuParam) {
		menu = menuParam;
	}

	public void onClick(View v) {
		Intent intent = new Intent(G.currentActivity, AboutUs.class);
		G.currentActivity.startActivity(intent);
		menu.toggle();

	}
}
