/*
 * Click handler that closes the screen by finishing whichever activity G.currentActivity refers to
 * at click time.
 */
package site;

import android.view.View;

import ir.evlanor.apps.voicetyping.G;

class ContactCloseListener implements View.OnClickListener {
    final ContactUs contactUs;

    ContactCloseListener(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View v) {
        G.currentActivity.finish();
    }
}
