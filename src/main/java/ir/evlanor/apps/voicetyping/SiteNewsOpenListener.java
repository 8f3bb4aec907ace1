/*
 * Menu item handler that starts the site news screen from G.currentActivity, then toggles the menu
 * passed in at construction so the panel closes behind the new screen.
 */
package ir.evlanor.apps.voicetyping;

import android.content.Intent;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import site.SiteNews;

class SiteNewsOpenListener implements View.OnClickListener {
	private final SlidingMenu menu;

	SiteNewsOpenListener(SlidingMenu menuParam) {
		menu = menuParam;
	}

	public void onClick(View v) {
		Intent intent = new Intent(G.currentActivity, SiteNews.class);
		G.currentActivity.startActivity(intent);
		menu.toggle();

	}
}
