/*
 * Opens SiteOpenNews for one news item and passes its id under the "id" extra, which SiteOpenNews
 * reads back with getString in onCreate.
 */
package site;

import android.content.Intent;
import android.view.View;

import ir.evlanor.apps.voicetyping.G;

class NewsItemClickListener implements View.OnClickListener {

    final NewsViewHolder holder;

    private final NewsItem item;

    NewsItemClickListener( NewsViewHolder holder, NewsItem item ) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick( View v ) {
        Intent i = new Intent( G.currentActivity, SiteOpenNews.class );
        i.putExtra( "id", item.id );
        G.currentActivity.startActivity( i );
    }
}
