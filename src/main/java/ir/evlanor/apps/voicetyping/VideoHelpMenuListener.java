/*
 * Sliding-menu item that opens the help video link, then toggles the menu so it closes after the
 * click.
 */
package ir.evlanor.apps.voicetyping;

import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

class VideoHelpMenuListener implements View.OnClickListener {
	private final SlidingMenu menu;

	VideoHelpMenuListener(SlidingMenu menuParam) {
		menu = menuParam;
	}

	public void onClick(View v) {
		OpenSiteListener.openLink("http://www.app.example/video-help");
		menu.toggle();
	}
}
