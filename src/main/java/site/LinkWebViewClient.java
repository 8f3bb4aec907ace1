package site;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import extra.OpenLinkUrl;

import ir.evlanor.apps.voicetyping.G;

class LinkWebViewClient extends WebViewClient {

    final OpenNewsLoader loader;

    LinkWebViewClient( OpenNewsLoader loader ) {
        this.loader = loader;
    }

    @Override
    public boolean shouldOverrideUrlLoading( WebView view, String url ) {

        boolean overrideAction = false;
        if ( url != null && url.startsWith( "http://" ) ) {

            Intent intent = new Intent( G.currentActivity, OpenLinkUrl.class );
            intent.putExtra( "url", url );
            G.currentActivity.startActivity( intent );
            // Returning true tells the WebView the load is handled, so it stays on the news page.
            overrideAction = true;
        }

        return overrideAction;
    }
}
