/*
 * Checks the sliding menu and the screens and links it leads to. Every screen's menu button must
 * toggle the shared G.slidingMenu, and each menu item must close it after acting; links are
 * expected to go through OpenLinkUrl with the address in a "url" extra, which opensLink checks.
 */
package ir.evlanor.apps.voicetyping;

import static ir.evlanor.apps.voicetyping.Screens.click;
import static ir.evlanor.apps.voicetyping.Screens.main;
import static ir.evlanor.apps.voicetyping.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import extra.OpenLinkUrl;
import site.ContactUs;
import site.SiteNews;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /** Opens the screen's sliding menu and clicks one of its items. */
    private static void menu(Activity screen, int item) {
        // The menu lives in one static field for all screens, so this helper works on whichever
        // screen was built last.
        click(screen, R.id.sliding_menu);
        assertTrue(G.slidingMenu.getMenu().isShown());
        G.slidingMenu.getMenu().findViewById(item).performClick();
        // Each item must close the menu as well as start its action.
        assertFalse(G.slidingMenu.getMenu().isShown());
    }

    private static void opensLink(Activity from, String url) {
        // Takes the oldest started activity not yet read, so each click must be followed by
        // exactly one check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(OpenLinkUrl.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void slidingMenuOpensClosesAndOpensEachScreen() {
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        click(main, R.id.sliding_menu);
        assertTrue(G.slidingMenu.getMenu().isShown());
        click(main, R.id.sliding_menu);
        assertFalse(G.slidingMenu.getMenu().isShown());

        // Walks from main to contact to about to news, each time from the previous screen's menu,
        // so the shared menu must follow the screen in front.
        menu(main, R.id.ll_contactus);
        ContactUs contactUs = next(main, ContactUs.class).get();
        menu(contactUs, R.id.ll_aboutus);
        AboutUs aboutUs = next(contactUs, AboutUs.class).get();
        menu(aboutUs, R.id.ll_site_news);
        // SiteNews is only checked as started here, not built.
        assertEquals(SiteNews.class.getName(), shadowOf(aboutUs).getNextStartedActivity().getComponent().getClassName());

        // Back on the main screen, its button opens its own menu.
        mainScreen.pause().resume();
        // Resuming the main screen is expected to give the shared menu back to it, so its own
        // items show again.
        click(main, R.id.sliding_menu);
        assertTrue(main.findViewById(R.id.ll_contactus).isShown());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensEachLink() {
        MainActivity main = main();
        menu(main, R.id.ll_aboutus);
        AboutUs about = next(main, AboutUs.class).get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.txtVersionName)).getText().toString());
        // The arrays pair by index: each view id must open the URL at the same position, the first
        // being OpenSiteListener's default address.
        int[] links = {R.id.ll_open_site, R.id.img_Social_Facebook, R.id.img_Social_Google_Plus, R.id.img_youtube, R.id.img_aparat};
        String[] urls = {"http://www.app.example", "http://www.facebook.com/", "http://plus.google.com/", "http://www.youtube.com/", "http://www.aparat.com/"};
        for (int i = 0; i < links.length; i++) {
            click(about, links[i]);
            opensLink(about, urls[i]);
        }
        // The back button must finish the about screen.
        click(about, R.id.btnBack);
        assertTrue(about.isFinishing());
    }

    @Test
    public void shareOffersTheAppThroughAChooser() {
        MainActivity main = main();
        menu(main, R.id.ll_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Sharing must go through a chooser that wraps an ACTION_SEND with the menu title as
        // subject and the app's site address in the text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(G.menuTitle, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.app.example"));
    }

    @Test
    public void videoHelpOpensTheHelpVideo() {
        MainActivity main = main();
        menu(main, R.id.ll_videohelp);
        opensLink(main, "http://www.app.example/video-help");
    }

    @Test
    public void openLinkViewsTheUrlOrSaysNothingWasFound() {
        main();
        Intent link = new Intent().putExtra("url", "http://www.app.example/help");
        OpenLinkUrl opener = Robolectric.buildActivity(OpenLinkUrl.class, link).setup().get();
        Intent view = shadowOf(opener).getNextStartedActivity();
        // With a url extra, OpenLinkUrl hands the address to a view intent and finishes at once.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://www.app.example/help"), view.getData());
        assertTrue(opener.isFinishing());

        // Without the extra it starts nothing, shows the not-found toast and still finishes.
        opener = Robolectric.buildActivity(OpenLinkUrl.class).setup().get();
        assertEquals(null, shadowOf(opener).getNextStartedActivity());
        assertEquals("موردی یافت نشد", ShadowToast.getTextOfLatestToast());
        assertTrue(opener.isFinishing());
    }
}
