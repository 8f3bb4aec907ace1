/*
 * Runs the screens that talk to the site against a local SiteServer started before each test and
 * stopped after it, with G.baseUrl pointed at it. Each test opens its screen from the main
 * screen's sliding menu and then calls settle so the fetch threads finish and their results reach
 * the views. Covers the contact form when sent, refused and without a server, the news list with
 * paging, scroll to top and refresh, an empty list, one news page with its links, and the HTML
 * built for a news body.
 */
package ir.evlanor.apps.voicetyping;

import static ir.evlanor.apps.voicetyping.Screens.click;
import static ir.evlanor.apps.voicetyping.Screens.main;
import static ir.evlanor.apps.voicetyping.Screens.next;
import static ir.evlanor.apps.voicetyping.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import extra.OpenLinkUrl;
import site.ContactUs;
import site.NewsFetchTask;
import site.OpenNewsFetchTask;
import site.SiteNews;
import site.SiteOpenNews;
import siteserver.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class SiteTest {
    /**
     * Toast the site screens must show when the server cannot be reached.
     */
    private static final String NO_CONNECTION = "اتصال به اینترنت امکانپذیر نمی باشد";
    private SiteServer site;

    @Before
    public void startSite() throws Exception {
        site = new SiteServer(0, SiteServer.DATA);
        // G.baseUrl is static, so every test sets it again before any screen reads it.
        G.baseUrl = site.url();
    }

    @After
    public void stopSite() {
        site.stop();
    }

    /**
     * Unlike the menu helper in MenuScreensTest, this does not check the menu's state; it only
     * opens the item and builds the screen it started.
     */
    private static <T extends Activity> ActivityController<T> fromMenu(int item, Class<T> screen) {
        MainActivity main = main();
        click(main, R.id.sliding_menu);
        G.slidingMenu.getMenu().findViewById(item).performClick();
        return next(main, screen);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_result)).getText().toString();
    }

    /**
     * Fills all four fields, sends, and settles so the reply from the send thread is on screen
     * when the caller asserts.
     */
    private static ContactUs sendContact(String email, String message) throws InterruptedException {
        ContactUs contactUs = fromMenu(R.id.ll_contactus, ContactUs.class).get();
        ((EditText) contactUs.findViewById(R.id.edtName)).setText("سارا");
        ((EditText) contactUs.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) contactUs.findViewById(R.id.edtSubject)).setText("پیشنهاد");
        ((EditText) contactUs.findViewById(R.id.edtMessage)).setText(message);
        click(contactUs, R.id.btnSend);
        settle();
        return contactUs;
    }

    @Test
    public void contactUsSendsTheMessageAndReturnsToTheMainScreen() throws Exception {
        ContactUs contactUs = sendContact("sara@mail.example", "برنامه بسیار خوبی است");
        assertEquals("پیام شما با موفقیت ارسال شد. با تشکر", dialogText());
        // Joining the four fields checks in one assertion that a successful send clears every one
        // of them.
        assertEquals("", text(contactUs, R.id.edtName) + text(contactUs, R.id.edtEmail)
                + text(contactUs, R.id.edtSubject) + text(contactUs, R.id.edtMessage));
        // The server records each accepted message, so this checks what arrived, including the app
        // version the form adds on its own.
        assertEquals(1, site.messages.size());
        assertEquals("سارا", site.messages.get(0).get("name"));
        assertEquals("برنامه بسیار خوبی است", site.messages.get(0).get("message"));
        assertEquals("1.0", site.messages.get(0).get("app_version"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOK).performClick();
        assertFalse(dialog.isShowing());
        // OK on the success dialog must start the main screen and finish the form.
        next(contactUs, MainActivity.class);
        assertTrue(contactUs.isFinishing());
    }

    @Test
    public void contactUsRefusedShowsTheErrorAndKeepsTheFields() throws Exception {
        // An empty message must be refused: the server records nothing and the fields keep their
        // text.
        ContactUs contactUs = sendContact("sara@mail.example", "");
        assertEquals("لطفا ایمیل و متن پیام را به درستی وارد نمایید", dialogText());
        assertEquals("سارا", text(contactUs, R.id.edtName));
        assertEquals(0, site.messages.size());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // After a refusal OK only closes the dialog; no screen starts and the form stays open.
        assertEquals(null, shadowOf(contactUs).getNextStartedActivity());
        assertFalse(contactUs.isFinishing());
    }

    @Test
    public void contactUsWithoutServerSaysSo() throws Exception {
        // With the server stopped the send fails, which must end in the no-connection toast.
        site.stop();
        sendContact("sara@mail.example", "سلام");
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    }

    private static ActivityController<SiteNews> siteNews() throws InterruptedException {
        ActivityController<SiteNews> news = fromMenu(R.id.ll_site_news, SiteNews.class);
        settle();
        return news;
    }

    private static ListView list(Activity news) {
        return (ListView) news.findViewById(R.id.lstContent);
    }

    @Test
    public void siteNewsLoadsPageByPageRefreshesAndScrollsToTop() throws Exception {
        SiteNews news = siteNews().get();
        ListView list = list(news);
        // The first page holds 10 rows while the server reports 13 in all, so one more page of 3
        // is due.
        assertEquals(10, list.getCount());
        assertEquals(13, NewsFetchTask.totalNewsCount);
        assertEquals("تعطیلات پایان سال", text(news, R.id.txtSubject));
        assertEquals("پشتیبانی در روزهای پایانی سال با تاخیر پاسخ می دهد.\nسال نو مبارک!", text(news, R.id.txtNewsContent));
        assertFalse(news.findViewById(R.id.ll_notfound).isShown());

        // The last row may be shown more than once before the next page arrives.
        list.getAdapter().getView(9, null, list);
        // Asking for the last row twice must still add the next page only once, which the count of
        // 13 below confirms.
        list.getAdapter().getView(9, null, list);
        list.setSelection(9);
        settle();
        assertEquals(13, list.getCount());
        // At the end of all 13 rows no further page may be fetched.
        list.setSelection(12);
        settle();
        assertEquals(13, list.getCount());
        assertTrue(list.getFirstVisiblePosition() > 0);

        // Clicking the title must scroll the list back to the top.
        click(news, R.id.txtTitle);
        settle();
        assertEquals(0, list.getFirstVisiblePosition());

        // Two quick refreshes must still leave just the first page of 10 rows.
        news.findViewById(R.id.imgRefresh).performClick();
        news.findViewById(R.id.imgRefresh).performClick();
        settle();
        assertEquals(10, list.getCount());
    }

    @Test
    public void siteNewsWithoutNewsShowsNotFound() throws Exception {
        site.stop();
        // An empty data file gives the server no news, so the not-found view must show over an
        // empty list.
        Path empty = Files.createTempFile("news", ".tsv");
        site = new SiteServer(0, empty);
        G.baseUrl = site.url();
        SiteNews news = siteNews().get();
        assertTrue(news.findViewById(R.id.ll_notfound).isShown());
        assertEquals(0, list(news).getCount());
        // The temporary data file is removed by hand once the test is done with it.
        new File(empty.toString()).delete();
    }

    @Test
    public void siteNewsWithoutServerSaysSo() throws Exception {
        site.stop();
        siteNews();
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewsOpensWithItsLinksAndTheListStaysOnReturn() throws Exception {
        ActivityController<SiteNews> newsScreen = siteNews();
        ListView list = list(newsScreen.get());
        // Selecting position 4 makes it the first visible child, so getChildAt(0) is the fifth
        // news.
        list.setSelection(4);
        settle();
        View row = list.getChildAt(0);
        assertEquals("مسابقه معرفی به دوستان", ((TextView) row.findViewById(R.id.txtSubject)).getText().toString());
        row.performClick();
        SiteOpenNews open = next(newsScreen.get(), SiteOpenNews.class).get();
        settle();

        LinearLayout shown = (LinearLayout) open.findViewById(R.id.ll_News);
        // The single-news screen must hold exactly one news view.
        assertEquals(1, shown.getChildCount());
        assertEquals("مسابقه معرفی به دوستان", text(open, R.id.txtSubject));
        assertEquals("89", text(open, R.id.txtNumView));
        WebView web = (WebView) open.findViewById(R.id.webviewNewsContent);
        // The page is compared with what buildHtml makes from the stored body rather than with a
        // literal, so the HTML wrapping is tested separately below.
        assertEquals(OpenNewsFetchTask.buildHtml("برنامه را به دوستانتان معرفی کنید و در قرعه کشی شرکت نمایید.\nجزئیات در http://www.app.example/contest"),
                shadowOf(web).getLastLoadDataWithBaseURL().data);
        // A link in the page must stay in the app: the client reports it handled and opens the
        // address through OpenLinkUrl.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.app.example/contest"));
        Intent link = shadowOf(open).getNextStartedActivity();
        assertEquals(OpenLinkUrl.class.getName(), link.getComponent().getClassName());
        assertEquals("http://www.app.example/contest", link.getStringExtra("url"));

        click(open, R.id.btnBack);
        assertTrue(open.isFinishing());
        // A full return to the list screen; it must still show its first page of 10 rows starting
        // with the first news.
        newsScreen.pause().stop().restart().start().resume();
        settle();
        // Forces a new layout so the rows are bound again before the first row is read.
        list.requestLayout();
        settle();
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("تعطیلات پایان سال", text(newsScreen.get(), R.id.txtSubject));
    }

    @Test
    public void openNewsWithoutIdSaysNothingWasFoundAndCloses() {
        main();
        // Started without a news id, the screen must show the not-found toast and finish.
        SiteOpenNews open = Robolectric.buildActivity(SiteOpenNews.class).setup().get();
        assertEquals("موردی یافت نشد", ShadowToast.getTextOfLatestToast());
        assertTrue(open.isFinishing());
    }

    @Test
    public void newsPageIsRightToLeftAndKeepsLineBreaks() {
        // Windows line ends become two br tags and Persian text is set right to left; a blank body
        // falls back to left to right.
        assertTrue(OpenNewsFetchTask.buildHtml("خط اول\r\nخط دوم").contains("<div dir='rtl'>خط اول<br/><br/>خط دوم</div>"));
        assertTrue(OpenNewsFetchTask.buildHtml(" ").contains("<div dir='ltr'> </div>"));
    }
}
