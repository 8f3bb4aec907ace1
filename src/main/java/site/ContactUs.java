/*
 * Contact form screen. onCreate inflates the form, builds the sliding menu, and wires the send and
 * back buttons. The send button gets the four text fields themselves, so SendContactListener reads
 * their contents at click time rather than when the screen is built.
 */
package site;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import ir.evlanor.apps.voicetyping.ActivityEnhanced;
import ir.evlanor.apps.voicetyping.G;
import ir.evlanor.apps.voicetyping.R;

public class ContactUs extends ActivityEnhanced {

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.site_contact_us );

        ImageView slidingMenuBtn = findViewById( R.id.sliding_menu );
        // A menu is built for this screen; onResume points G.slidingMenu at it, which
        // ContactUsBackListener then acts on.
        slidingMenu = G.createSlidingMenu( this );
        slidingMenuBtn.setOnClickListener( new ContactUsBackListener( this ) );

        EditText edtEmail, edtMessage, edtName, edtSubject;

        edtName = findViewById( R.id.edtName );
        edtEmail = findViewById( R.id.edtEmail );
        edtSubject = findViewById( R.id.edtSubject );
        edtMessage = findViewById( R.id.edtMessage );

        Button btnSend = findViewById( R.id.btnSend );
        // Arguments go in the order email, name, subject, message, to match the listener's
        // constructor; this differs from the order the fields are looked up above.
        btnSend.setOnClickListener( new SendContactListener( this, edtEmail, edtName, edtSubject, edtMessage ) );

        ImageView btnBack = findViewById( R.id.btnBack );

        btnBack.setOnClickListener( new ContactCloseListener( this ) );
    }

    @Override
    public void onBackPressed() {
        // Back finishes whatever G.currentActivity holds and skips super, so the default back
        // handling does not run.
        G.currentActivity.finish();
    }
}
