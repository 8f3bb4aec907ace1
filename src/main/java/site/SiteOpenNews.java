/*
 * Single news screen. onCreate publishes the inflater, the ll_News container and a transparent
 * loading dialog as statics, then reads the "id" extra and starts an OpenNewsFetchTask for it,
 * whose loader fills the container. The statics are set before the task starts because
 * OpenNewsLoader reads them. When there are no extras, the screen shows a toast and finishes
 * instead.
 */
package site;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import ir.evlanor.apps.voicetyping.ActivityEnhanced;
import ir.evlanor.apps.voicetyping.G;
import ir.evlanor.apps.voicetyping.R;

public class SiteOpenNews extends ActivityEnhanced {

    String newsId;


    public static LayoutInflater inflater;
    public static LinearLayout newsContainer;
    public static Dialog loadingDialog;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.site_open_news );

        loadingDialog = new Dialog( this );
        loadingDialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        loadingDialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        loadingDialog.setContentView( R.layout.dialog_loading );
        Button btnOkay = loadingDialog.findViewById( R.id.btn );
        btnOkay.setOnClickListener( new OpenNewsDismissListener( this ) );

        newsContainer = findViewById( R.id.ll_News );
        // The inflater comes from the application context, so rows it inflates use the app theme
        // rather than this activity's theme.
        inflater = (LayoutInflater) getApplicationContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        Bundle extras = getIntent().getExtras();
        if ( extras != null ) {
            // If the "id" key is missing, newsId is null, and that null is still passed to the
            // task.
            newsId = extras.getString( "id" );

            Dialog dialog = new Dialog( this );

            OpenNewsFetchTask task = new OpenNewsFetchTask();
            task.setParams( newsId, dialog );
            task.start();
        } else {
            Toast.makeText( G.currentActivity, "موردی یافت نشد", Toast.LENGTH_LONG ).show();
            finish();
        }

        ImageView btnBack = findViewById( R.id.btnBack );

        btnBack.setOnClickListener( new OpenNewsCloseListener( this ) );
    }
}
