/*
 * Click listener that opens a stored URL through the in-app OpenLinkUrl screen, passing it as the
 * "url" extra; subclasses only choose the URL, and the one-argument constructor falls back to the
 * app's own site.
 */
package ir.evlanor.apps.voicetyping;

import android.content.Intent;
import android.view.View;

import extra.OpenLinkUrl;

class OpenSiteListener implements View.OnClickListener {
	final AboutUs activity;
	private final String url;

	OpenSiteListener(AboutUs activityParam) {
		this(activityParam, "http://www.app.example");
	}

	OpenSiteListener(AboutUs activityParam, String urlParam) {
		activity = activityParam;
		url = urlParam;
	}

	/**
	 * Static so listeners that are not about-screen listeners, such as the video help item, can
	 * open links too.
	 */
	static void openLink(String url) {
		Intent intent = new Intent(G.currentActivity, OpenLinkUrl.class);
		intent.putExtra("url", url);
		G.currentActivity.startActivity(intent);
	}

	public void onClick(View v) {
		openLink(url);
	}
}
