/*
 * Turns the JSON array in fetcher.response into views. Each object becomes an inflated row whose
 * text fields come from named keys, and whose "news" HTML is wrapped by
 * OpenNewsFetchTask.buildHtml and shown in a WebView. The row is then appended to
 * SiteOpenNews.newsContainer. The code touches views, so it must run on the main thread, and it
 * needs SiteOpenNews.onCreate to have set the static inflater, container and loading dialog first.
 * A null response shows a toast instead, and in both cases the loading dialog is dismissed at the
 * end.
 */
package site;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import ir.evlanor.apps.voicetyping.G;
import ir.evlanor.apps.voicetyping.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OpenNewsLoader implements Runnable {

    final OpenNewsFetchTask fetcher;

    OpenNewsLoader( OpenNewsFetchTask fetcher ) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        if ( fetcher.response != null ) {
            try {
                JSONArray jArr = new JSONArray( fetcher.response );

                for ( int i = 0; i < jArr.length(); i++ ) {

                    JSONObject entry = jArr.getJSONObject( i );

                    View view = SiteOpenNews.inflater.inflate( R.layout.site_open_news_list, null );

                    TextView txtUserNick = view.findViewById( R.id.txtNickname );
                    TextView txtCatTitle = view.findViewById( R.id.txtCategoryTitle );
                    TextView txtSubject = view.findViewById( R.id.txtSubject );
                    TextView txtDate = view.findViewById( R.id.txtDate );
                    WebView webviewNewsContent = view.findViewById( R.id.webviewNewsContent );
                    TextView txtNumViewPlace = view.findViewById( R.id.txtNumView );

                    // getString throws JSONException when a key is missing, which ends the loop,
                    // but rows added before that stay on screen.
                    txtUserNick.setText( "" + entry.getString( "user_nickname" ) );
                    txtCatTitle.setText( "" + entry.getString( "category_title" ) );
                    txtSubject.setText( "" + entry.getString( "subject" ) );
                    txtDate.setText( "" + entry.getString( "date" ) );
                    txtNumViewPlace.setText( "" + entry.getString( "num_view" ) );

                    String html = "" + entry.getString( "news" );
                    String htmlPage = OpenNewsFetchTask.buildHtml( html );
                    webviewNewsContent.loadDataWithBaseURL( null, htmlPage, "text/html", "utf-8", null );

                    webviewNewsContent.setWebViewClient( new LinkWebViewClient( this ) );

                    SiteOpenNews.newsContainer.addView( view );
                }
            } catch ( JSONException e ) {
                e.printStackTrace();
            }

        } else {
            Toast.makeText( G.currentActivity, "اتصال به اینترنت امکانپذیر نمی باشد", Toast.LENGTH_LONG ).show();
        }
        SiteOpenNews.loadingDialog.dismiss();
    }
}
