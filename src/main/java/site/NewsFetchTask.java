package site;

import ir.evlanor.apps.voicetyping.G;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class NewsFetchTask extends Thread {
    /**
     * ParseNewsRunnable overwrites this with the "num_news" value of each received item.
     */
    public static int totalNewsCount;
    /**
     * The RC of the newest fetch, so a row shown again while it runs does not ask for it twice.
     */
    static int requestedPage = -1;
    String response;
    int page = 0;

    public String requestNews() {
        ArrayList params = new ArrayList();
        params.add(new BasicNameValuePair("action", "get_news"));
        // RC takes SiteNews.currentPage, which grows by one per received item. After two replies
        // of 10 items each, RC is 20.
        params.add(new BasicNameValuePair("RC", page + ""));
        return HttpHelper.postForm(G.baseUrl + "news", params);
    }

    public void setPage(int page) {
        this.page = page;
        requestedPage = page;
    }

    @Override
    public void run() {
        super.run();
        G.mainHandler.post(new ShowNewsDialogRunnable(this));
        response = requestNews();
        // response is assigned before this post, so the parser sees it.
        G.mainHandler.post(new ParseNewsRunnable(this));
    }
}
