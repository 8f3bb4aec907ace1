package site;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ir.evlanor.apps.voicetyping.G;
import ir.evlanor.apps.voicetyping.R;

import java.util.ArrayList;

public class NewsAdapter extends ArrayAdapter<NewsItem> {

    /**
     * Built on the application context, so the adapter does not keep an activity alive.
     */
    public NewsAdapter( ArrayList<NewsItem> data ) {
        super( G.appContext, R.layout.site_news_list, data );
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {

        NewsItem item = getItem( position );
        NewsViewHolder holder; // view lookup cache stored in tag

        if ( convertView == null ) {
            // If there's no view to re-use, inflate a brand new view for row
            convertView = G.layoutInflater.inflate( R.layout.site_news_list, parent, false );
            holder = new NewsViewHolder( convertView );
            convertView.setTag( holder );
        } else {
            // View is being recycled, retrieve the viewHolder object from tag
            holder = (NewsViewHolder) convertView.getTag();
        }

        // Load the next page once the last loaded row is shown, more news remain and that page
        // is not asked for already
        if ( position == ( SiteNews.currentPage - 1 ) && position < ( NewsFetchTask.totalNewsCount - 1 )
                && NewsFetchTask.requestedPage != SiteNews.currentPage ) {

            // For example, with currentPage 20 and totalNewsCount 50, showing row 19 starts a
            // fetch of page 20, while row 49 never does because 49 is not below 49.
            NewsFetchTask task = new NewsFetchTask();
            task.setPage( SiteNews.currentPage );
            task.start();
        }

        holder.bind( this, item, position );

        // Return the completed view to render on screen
        return convertView;
    }
}
