/*
 * Acts as a pass-through screen. It reads a url extra, hands the parsed URI to whichever app views
 * it in a new task, and closes itself at once. With no extras it shows a long toast and closes.
 */
package extra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import ir.evlanor.apps.voicetyping.ActivityEnhanced;
import ir.evlanor.apps.voicetyping.G;

public class OpenLinkUrl extends ActivityEnhanced {
	String url;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			url = extras.getString("url");
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		} else {
			Toast.makeText(G.currentActivity, "موردی یافت نشد",
					Toast.LENGTH_LONG).show();
			finish();
		}

	}
}
