/*
 * Click handler on the news screen whose only effect is toggling the app-wide sliding menu kept in
 * G.
 */
package site;

import android.view.View;

import ir.evlanor.apps.voicetyping.G;

class NewsActionListener implements View.OnClickListener {
    final SiteNews activity;

    NewsActionListener(SiteNews activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Forwards the click straight to G.slidingMenu.toggle().
        G.slidingMenu.toggle();
    }
}
