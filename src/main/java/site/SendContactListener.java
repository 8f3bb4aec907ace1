/*
 * Posts the contact form. On each click it reads the four fields, adds fixed app and device
 * values, and hands the list to DialogRequestTask along with a FormResultHandler that receives the
 * same fields. Nothing here checks the input, so empty fields are sent as empty strings.
 */
package site;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import ir.evlanor.apps.voicetyping.G;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SendContactListener implements View.OnClickListener {
    final ContactUs contactUs;
    private final EditText edtEmail;
    private final EditText edtName;
    private final EditText edtSubject;
    private final EditText edtMessage;

    SendContactListener( ContactUs contactUs, EditText edtEmail, EditText edtName, EditText edtSubject, EditText edtMessage ) {
        this.contactUs = contactUs;
        this.edtEmail = edtEmail;
        this.edtName = edtName;
        this.edtSubject = edtSubject;
        this.edtMessage = edtMessage;
    }

    @Override
    public void onClick( View v ) {

        FormResultHandler handler = new FormResultHandler( this, edtName, edtEmail, edtSubject, edtMessage );
        // A fresh Dialog on this activity is made for every click and handed to the task.
        Dialog dialog = new Dialog( contactUs );

        ArrayList<NameValuePair> dict = new ArrayList<NameValuePair>();
        dict.add( new BasicNameValuePair( "action", "app_contact_us" ) );
        dict.add( new BasicNameValuePair( "email", edtEmail.getText().toString() ) );
        dict.add( new BasicNameValuePair( "name", edtName.getText().toString() ) );
        dict.add( new BasicNameValuePair( "subject", edtSubject.getText().toString() ) );
        dict.add( new BasicNameValuePair( "message", edtMessage.getText().toString() ) );
        dict.add( new BasicNameValuePair( "from", "1" ) );
        dict.add( new BasicNameValuePair( "app_id", G.appId ) );
        dict.add( new BasicNameValuePair( "app_version", G.versionName.toString() ) );
        dict.add( new BasicNameValuePair( "IMEI", "" + G.imei.toString() ) );

        DialogRequestTask requestTask = new DialogRequestTask();
        // setup and setOptions are static, so they act on the class rather than on requestTask;
        // both run before start, which begins the request.
        DialogRequestTask.setup( contactUs, dialog, handler,
                G.baseUrl + "contact_us", dict );
        DialogRequestTask.setOptions( false, false );
        requestTask.start();
    }
}
