/*
 * News list screen. onCreate builds a transparent loading dialog, the sliding menu, and a ListView
 * bound to the shared G.newsItems through G.newsAdapter. onResume then empties that list and
 * starts a NewsFetchTask for page 0. Because onCreate always runs before onResume, G.newsAdapter
 * already exists when onResume notifies it. The public statics are shared with the rest of the
 * package, and NewsAdapter starts fetching the next page as rows are drawn.
 */
package site;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ir.evlanor.apps.voicetyping.ActivityEnhanced;
import ir.evlanor.apps.voicetyping.G;
import ir.evlanor.apps.voicetyping.R;

import java.util.ArrayList;

public class SiteNews extends ActivityEnhanced {

    /**
     * NewsAdapter compares this value with row positions: with currentPage 10, drawing row 9 asks
     * for page 10 when more than ten news exist and that page has not been requested yet.
     */
    public static int currentPage = 0;
    public static String query = "";
    public static Dialog loadingDialog;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.site_news );

        // Clearing before setupList means the adapter starts out empty.
        G.newsItems.clear();

        loadingDialog = new Dialog( this );
        // requestWindowFeature has to come before the dialog's setContentView, or Android throws.
        loadingDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        // The transparent background means only the dialog layout's own drawing shows.
        loadingDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        loadingDialog.setContentView( R.layout.dialog_loading );
        Button btnOkay = loadingDialog.findViewById( R.id.btn );
        btnOkay.setOnClickListener( new NewsDismissListener( this ) );

        ImageView slidingMenuBtn = findViewById( R.id.sliding_menu );
        slidingMenu = G.createSlidingMenu( this );
        slidingMenuBtn.setOnClickListener( new NewsActionListener( this ) );

        ListView lstContent = findViewById( R.id.lstContent );

        currentPage = 0;

        // setupList wraps this same newsItems list, so rows the fetch in onResume adds become
        // the adapter's data.
        setupList( lstContent, G.newsItems );

        ImageView imgRefresh = findViewById( R.id.imgRefresh );
        imgRefresh.setOnClickListener( new NewsRefreshListener( this, lstContent ) );

        TextView txtTitle = findViewById( R.id.txtTitle );
        txtTitle.setOnClickListener( new ScrollToTopListener( this, lstContent ) );

        ImageView btnBack = findViewById( R.id.btnBack );
        btnBack.setOnClickListener( new NewsCloseListener( this ) );
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs right after onCreate and each time the screen returns, so paging always
        // restarts from page 0 and the list is loaded again.
        currentPage = 0;

        G.newsItems.clear();
        // Notifying right after clear drops the old rows at once, before the fetch refills the
        // list.
        G.newsAdapter.notifyDataSetChanged();
        NewsFetchTask task = new NewsFetchTask();
        task.setPage( currentPage );
        task.start();
    }

    @Override
    public void onBackPressed() {
        // Finishes whatever G.currentActivity holds and skips super's default back handling.
        G.currentActivity.finish();
    }

    public void setupList( ListView lst, ArrayList<NewsItem> items ) {
        AnimationSet set = new AnimationSet( true );

        Animation animation = new AlphaAnimation( 0.0f, 1.0f );
        // The 500 ms fade runs together with the 800 ms slide in the same set.
        animation.setDuration( 500 );
        set.addAnimation( animation );

        // RELATIVE_TO_SELF values are fractions of the row's own width, so 50f starts each row
        // fifty widths to its right and slides it back to 0.
        animation = new TranslateAnimation( Animation.RELATIVE_TO_SELF, 50f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f );
        animation.setDuration( 800 );
        set.addAnimation( animation );

        // A delay of 0.5 staggers the rows, so each one starts half an animation duration after
        // the one before it.
        LayoutAnimationController controller = new LayoutAnimationController( set, 0.5f );
        lst.setLayoutAnimation( controller );

        // ArrayAdapter keeps a reference to items, not a copy, so later changes to newsItems
        // appear after notifyDataSetChanged.
        G.newsAdapter = new NewsAdapter( items );
        lst.setAdapter( G.newsAdapter );
        G.newsAdapter.notifyDataSetChanged();


    }

}
