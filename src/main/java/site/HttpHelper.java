/*
 * Blocking HTTP helper. postForm sends a UTF-8 URL-encoded form by POST through a new
 * DefaultHttpClient and returns the response body as one string. It returns null when the request
 * or the read fails. All network I/O runs on the calling thread, so Android callers must run it
 * off the main thread, where network access throws.
 */
package site;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

public class HttpHelper {

    private static String readStream( InputStream in ) {
        BufferedReader reader;
        try {
            // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
            reader = new BufferedReader( new InputStreamReader( in ) );
            StringBuilder sb = new StringBuilder();
            // readLine strips line terminators and none are added back, so a body of "a\nb" comes
            // back as "ab".
            for ( String line = null; ( line = reader.readLine() ) != null; ) {
                sb.append( line );
            }
            return sb.toString();
        } catch ( Exception e ) {
            e.printStackTrace();
            // A read failure yields null, as a request failure in postForm does, so callers report
            // both as no connection.
            return null;
        }
    }

    public static String postForm( String url, ArrayList<NameValuePair> dict ) {
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost( url );

            // Form Data
            if ( dict != null ) {
                // When dict is null, the POST is sent with no body.
                httpPost.setEntity( new UrlEncodedFormEntity( dict, HTTP.UTF_8 ) );
            }

            // Send request, receive response
            HttpResponse httpResponse = httpClient.execute( httpPost );
            HttpEntity responseEntity = httpResponse.getEntity();
            InputStream in = responseEntity.getContent();

            String result = readStream( in );
            // The client is shut down only after readStream has consumed the body, because the
            // content stream depends on the client's open connection.
            httpClient.getConnectionManager().shutdown();

            return result;
        } catch ( ClientProtocolException e ) {
            e.printStackTrace();
        } catch ( IOException e ) {
            e.printStackTrace();
        }

        return null;

    }
}
