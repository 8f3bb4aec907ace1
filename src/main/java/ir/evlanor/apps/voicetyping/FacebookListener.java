/*
 * About-screen click listener bound to a single fixed URL; the base class handles the click.
 */
package ir.evlanor.apps.voicetyping;

class FacebookListener extends OpenSiteListener {
	FacebookListener(AboutUs activityParam) {
		super(activityParam, "http://www.facebook.com/");
	}
}
