/*
 * Caches the text views and the clickable layout of one news row, so the lookups run once per
 * inflated row. bind then fills them from a NewsItem each time the row is reused.
 */
package site;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.evlanor.apps.voicetyping.R;

class NewsViewHolder {
    public TextView nickname;
    public TextView categoryTitle;
    public TextView subject;
    public TextView date;
    public TextView content;
    public TextView numView;
    public LinearLayout layout;

    /**
     * Each id must exist in the row layout; a missing id leaves its field null, and bind would
     * then throw.
     */
    public NewsViewHolder( View itemView ) {
        nickname = itemView.findViewById( R.id.txtNickname );
        categoryTitle = itemView.findViewById( R.id.txtCategoryTitle );
        subject = itemView.findViewById( R.id.txtSubject );
        date = itemView.findViewById( R.id.txtDate );
        content = itemView.findViewById( R.id.txtNewsContent );
        numView = itemView.findViewById( R.id.txtNumView );
        layout = itemView.findViewById( R.id.layoutNews );
    }

    public void bind( ArrayAdapter adapter, NewsItem item, int position ) {
        nickname.setText( item.nickname );
        categoryTitle.setText( item.categoryTitle );
        subject.setText( item.subject );
        date.setText( item.date );
        content.setText( item.content );
        numView.setText( item.numView );
        // A new listener is set on every bind, so a recycled row opens the item it now shows and
        // not the one it showed before.
        layout.setOnClickListener( new NewsItemClickListener( this, item ) );
    }
}
