/*
 * Click handler that leaves the news screen by finishing the activity G.currentActivity refers to
 * when clicked.
 */
package site;

import android.view.View;

import ir.evlanor.apps.voicetyping.G;

class NewsCloseListener implements View.OnClickListener {
    final SiteNews activity;

    NewsCloseListener(SiteNews activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        G.currentActivity.finish();
    }
}
