/*
 * Click handler that leaves the opened-news screen by finishing the activity G.currentActivity
 * refers to when clicked.
 */
package site;

import android.view.View;

import ir.evlanor.apps.voicetyping.G;

class OpenNewsCloseListener implements View.OnClickListener {
    final SiteOpenNews activity;

    OpenNewsCloseListener(SiteOpenNews activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        G.currentActivity.finish();
    }
}
