/*
 * Click handler that animates the news list back to its first row, leaving the items and offset
 * untouched.
 */
package site;

import android.view.View;
import android.widget.ListView;

class ScrollToTopListener implements View.OnClickListener {
    private final ListView listView;
    final SiteNews activity;

    ScrollToTopListener(SiteNews activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        listView.smoothScrollToPosition(0);
    }
}
