/*
 * Reloads the news list from the start: clears the shared items, starts a fetch for offset 0 and
 * scrolls to the top.
 */
package site;

import android.view.View;
import android.widget.ListView;

import ir.evlanor.apps.voicetyping.G;

class NewsRefreshListener implements View.OnClickListener {
    private final ListView listView;
    final SiteNews activity;

    NewsRefreshListener(SiteNews activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        G.newsItems.clear();
        // Resetting before the fetch makes ParseNewsRunnable drop replies still arriving for other
        // offsets, since their page no longer matches.
        SiteNews.currentPage = 0;
        NewsFetchTask task = new NewsFetchTask();
        task.setPage(SiteNews.currentPage);
        task.start();
        listView.smoothScrollToPosition(0);
        G.newsAdapter.notifyDataSetChanged();
    }
}
