package site;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import ir.evlanor.apps.voicetyping.G;
import ir.evlanor.apps.voicetyping.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends one reply's news items to G.newsItems on the main thread.
 */
class ParseNewsRunnable implements Runnable {
    final NewsFetchTask task;

    ParseNewsRunnable(NewsFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A reply for an offset the list no longer stands at, after a reset or a page asked for
        // twice, is dropped so that no item is added twice.
        if (task.page != SiteNews.currentPage) {
            return;
        }
        if (task.response != null) {
            try {
                // Looked up in whatever G.currentActivity holds when this runs.
                LinearLayout ll_notfound = G.currentActivity.findViewById(R.id.ll_notfound);

                JSONArray news = new JSONArray(task.response);

                // An empty array shows the not-found panel and leaves the list and counter
                // unchanged.
                if (news.length() == 0) {
                    ll_notfound.setVisibility(View.VISIBLE);
                } else {
                    ll_notfound.setVisibility(View.GONE);

                    for (int i = 0; i < news.length(); i++) {

                        JSONObject temp = news.getJSONObject(i);
                        NewsItem item = new NewsItem();
                        item.id = temp.getString("id") + "";
                        item.date = temp.getString("date") + "";
                        item.nickname = temp.getString("user_nickname") + "";
                        item.categoryTitle = temp.getString("category_title") + "";
                        item.subject = temp.getString("subject") + "";
                        item.content = temp.getString("news") + "";
                        item.numView = temp.getString("num_view") + "";
                        // Every item carries num_news, so the last one wins. Integer.parseInt
                        // throws NumberFormatException, which this catch does not cover.
                        NewsFetchTask.totalNewsCount = Integer.parseInt(temp.getString("num_news"));
                        G.newsItems.add(item);
                        // Counts items, not pages, so the next RC equals the number of items
                        // already loaded.
                        SiteNews.currentPage++;
                    }
                }

            } catch (JSONException e) {
                // If an item fails mid-array, the items before it stay added and counted.
                e.printStackTrace();
            }
        } else {
            // Lets the row that asked for this page ask again when it is shown again.
            NewsFetchTask.requestedPage = -1;
            Toast.makeText(G.currentActivity,
                    "اتصال به اینترنت امکانپذیر نمی باشد",
                    Toast.LENGTH_LONG).show();
        }
        // Runs on every path but a dropped reply, including parse errors and no connection.
        SiteNews.loadingDialog.dismiss();
        G.newsAdapter.notifyDataSetChanged();

    }
}
