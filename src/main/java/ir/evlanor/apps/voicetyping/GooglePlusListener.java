/*
 * About-screen click listener that hands its base class one fixed URL to open.
 */
package ir.evlanor.apps.voicetyping;

class GooglePlusListener extends OpenSiteListener {
	GooglePlusListener(AboutUs activityParam) {
		super(activityParam, "http://plus.google.com/");
	}
}
