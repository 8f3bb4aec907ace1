/*
 * Click listener for the about screen that only supplies its base class one fixed URL.
 */
package ir.evlanor.apps.voicetyping;

class AparatListener extends OpenSiteListener {
	AparatListener(AboutUs activityParam) {
		super(activityParam, "http://www.aparat.com/");
	}
}
