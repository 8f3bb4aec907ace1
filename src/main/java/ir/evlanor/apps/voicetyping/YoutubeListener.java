/*
 * Passes the AboutUs activity and the YouTube home address to OpenSiteListener.
 */
package ir.evlanor.apps.voicetyping;

class YoutubeListener extends OpenSiteListener {
	YoutubeListener(AboutUs activityParam) {
		super(activityParam, "http://www.youtube.com/");
	}
}
