/*
 * Fetches one news item's body by id on a background thread. setParams must be called before
 * start; run posts a step that shows SiteOpenNews.loadingDialog, blocks on the show_news POST,
 * then posts OpenNewsLoader with response filled in. buildHtml wraps text in an XHTML page for
 * display.
 */
package site;

import android.app.Dialog;

import ir.evlanor.apps.voicetyping.G;

import extra.DialogHelper;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class OpenNewsFetchTask extends Thread {
    private Dialog dialog;
    private String newsId;
    String response;

    public static String buildHtml(String data) {
        String direction = "ltr";
        // Any non-blank text is laid out right-to-left; only blank text keeps ltr.
        if (DialogHelper.isBlank(data)) {
            direction = "ltr";
        } else {
            direction = "rtl";
        }
        String htmlHeader = "<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Strict//EN' 'http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd'>";
        htmlHeader += "<html>";
        // Caps images at the width of their container so wide pictures don't spill past the page.
        htmlHeader += "<head><style>img{max-width:100% !important;}</style></head>";
        htmlHeader += "<body>";
        htmlHeader += "<div dir='" + direction + "'>";
        // Each \r and each \n becomes its own <br/>, so a \r\n line ending gives two breaks;
        // calling replace means a null data throws.
        htmlHeader = htmlHeader + data.replace("\r", "<br/>").replace("\n", "<br/>");
        htmlHeader += "</div></body></html>";
        return htmlHeader;
    }

    public String requestNewsBody(String id) {
        ArrayList params = new ArrayList();
        params.add(new BasicNameValuePair("action", "show_news"));
        params.add(new BasicNameValuePair("I", id + ""));
        return HttpHelper.postForm(G.baseUrl + "news", params);
    }

    public void setParams(String newsId, Dialog dialog) {
        this.newsId = newsId;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        super.run();
        G.mainHandler.post(new ShowOpenNewsDialogRunnable(this));
        response = requestNewsBody(newsId);
        G.mainHandler.post(new OpenNewsLoader(this));
    }
}
