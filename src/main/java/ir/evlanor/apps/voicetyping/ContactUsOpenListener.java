/*
 * Menu item handler that starts the contact screen from G.currentActivity, then toggles the menu
 * passed in at construction so the panel closes behind the new screen.
 */
package ir.evlanor.apps.voicetyping;

import android.content.Intent;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import site.ContactUs;

class ContactUsOpenListener implements View.OnClickListener {
	private final SlidingMenu menu;

	ContactUsOpenListener(SlidingMenu menuParam) {
		menu = menuParam;
	}

	public void onClick(View v) {
		Intent intent = new Intent(G.currentActivity,
				ContactUs.class);
		G.currentActivity.startActivity(intent);
		menu.toggle();
	}
}
