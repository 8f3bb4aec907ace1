/*
 * Shows the about screen. onCreate fills in the version name from G, wires a clickable panel and
 * the icons to their listeners, and builds this screen's own sliding menu. The hardware back key
 * and the on-screen back button both finish whichever activity G.currentActivity holds;
 * ActivityEnhanced.onResume sets that field to the foreground screen.
 */
package ir.evlanor.apps.voicetyping;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutUs extends ActivityEnhanced {

	@Override
	public void onBackPressed() {
		G.currentActivity.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);

		{
			TextView txtVersionName = findViewById(R.id.txtVersionName);
			txtVersionName.setText(G.versionName + "");
		}

		LinearLayout ll_open_site = findViewById(R.id.ll_open_site);
		ll_open_site.setOnClickListener(new OpenSiteListener(this));

		ImageView btnFacebook = findViewById(R.id.img_Social_Facebook);
		btnFacebook.setOnClickListener(new FacebookListener(this));

		ImageView btnGooglePlus = findViewById(R.id.img_Social_Google_Plus);
		btnGooglePlus.setOnClickListener(new GooglePlusListener(this));

		ImageView btnYoutube = findViewById(R.id.img_youtube);
		btnYoutube.setOnClickListener(new YoutubeListener(this));

		ImageView btnAparat = findViewById(R.id.img_aparat);
		btnAparat.setOnClickListener(new AparatListener(this));

		ImageView btnSlidingMenuToggle = findViewById(R.id.sliding_menu);
		// The menu must be stored in slidingMenu here, because onResume copies it into
		// G.slidingMenu, and the toggle listener reads it from there.
		slidingMenu = G.createSlidingMenu(this);
		btnSlidingMenuToggle.setOnClickListener(new SlidingMenuToggleListener(
				this));

		ImageView btnBack = findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new BackButtonListener(this));
	}

}
