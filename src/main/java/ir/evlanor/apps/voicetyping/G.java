/*
 * Application subclass that also serves as a global store. onCreate runs once per process and
 * fills in the app context, a shared typeface, the layout inflater, version data and screen size.
 * Activities write currentActivity, slidingMenu and clipboardManager as they resume.
 * createSlidingMenu builds the left-hand menu each screen attaches, and bindMenuClicks routes its
 * five items to listeners. Because these fields are static and mutable, every reader sees
 * whichever values were set last.
 */
package ir.evlanor.apps.voicetyping;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

public class G extends Application {
	public static Typeface primaryTypeface;
	public static Activity currentActivity;
	public static Activity voiceActivity;
	public static LayoutInflater layoutInflater;
	public static ClipboardManager clipboardManager;
	/**
	 * Created when G is loaded, so it binds to the looper of the thread that first loads the
	 * class.
	 */
	public static final Handler mainHandler = new Handler();
	public static SlidingMenu slidingMenu = null;
	public static Context appContext;
	public static Typeface assetTypeface;
	public static ArrayAdapter listAdapter, newsAdapter;


	public static float screenWidth, screenHeight;

	public static String imei = "";

	public static int versionCode = 0;
	public static String versionName = "";
	public static String appId = "6";
	public static String menuTitle = "بگو مینویسه";

	public static String fontAssetPath = "";
	public static String appName = "VoiceTyping";
	public static String baseUrl = "http://mob.vendor.example/";
	public static ArrayList newsItems = new ArrayList<>();

	/**
	 * Builds a left menu that can be dragged open from anywhere on the screen. It attaches the
	 * menu to the activity's content, inflates the menu layout and wires its items. Callers keep
	 * the returned menu in their slidingMenu field.
	 */
	public static SlidingMenu createSlidingMenu(Activity activity) {
		SlidingMenu menu = new SlidingMenu(activity);
		menu.setMode(SlidingMenu.LEFT);
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.setSecondaryShadowDrawable(R.drawable.shadow_right);
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		menu.setFadeDegree(0.35f);
		menu.attachToActivity(activity, SlidingMenu.SLIDING_CONTENT);
		menu.setMenu(R.layout.sliding_menu);
		bindMenuClicks(menu);
		return menu;
	}

	/**
	 * The menu layout must contain all five item views; otherwise a lookup returns nothing and the
	 * matching setOnClickListener call fails.
	 */
	public static void bindMenuClicks(SlidingMenu menu) {
		View menuPanel = menu.getMenu();
		LinearLayout btnContactUs = menuPanel
				.findViewById(R.id.ll_contactus);
		LinearLayout btnAboutUs = menuPanel
				.findViewById(R.id.ll_aboutus);
		LinearLayout btnSiteNews = menuPanel
				.findViewById(R.id.ll_site_news);
		LinearLayout btnshareApp = menuPanel
				.findViewById(R.id.ll_share);
		LinearLayout btnVideoHelp = menuPanel
				.findViewById(R.id.ll_videohelp);

		btnContactUs.setOnClickListener(new ContactUsOpenListener(menu));
		btnAboutUs.setOnClickListener(new AboutUsOpenListener(menu));
		btnSiteNews.setOnClickListener(new SiteNewsOpenListener(menu));
		btnshareApp.setOnClickListener(new ShareAppListener(menu));
		btnVideoHelp.setOnClickListener(new VideoHelpMenuListener(menu));
	}

	@Override
	public void onCreate() {
		super.onCreate();
		G.appContext = getApplicationContext();
		G.assetTypeface = Typeface.createFromAsset(getAssets(),
				fontAssetPath);
		G.layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Code and name come from two separate package lookups. If a lookup throws, the fields
		// keep their initial values and startup goes on.
		try {
			versionCode = appContext.getPackageManager().getPackageInfo(
					appContext.getPackageName(), 0).versionCode;
			versionName = appContext.getPackageManager().getPackageInfo(
					appContext.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();
		// Both sizes are measured in pixels and stored as floats.
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}
}
