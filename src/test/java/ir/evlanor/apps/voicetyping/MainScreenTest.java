/*
 * Drives the main screen under Robolectric and checks voice typing end to end: the recognizer
 * request is taken from the shadow activity, answered with a fake result list, and the text is
 * read back from the edit box and MainActivity.lastResultText. Screens.recognizer must set up the
 * device before main() builds the activity, because the missing-recognizer dialog is expected at
 * creation. Further tests cover the no-network toast, the clipboard copy, the exit dialog, the
 * floating pad service with VoiceActivity, and emptying the cache when a screen is destroyed.
 */
package ir.evlanor.apps.voicetyping;

import static ir.evlanor.apps.voicetyping.Screens.click;
import static ir.evlanor.apps.voicetyping.Screens.main;
import static ir.evlanor.apps.voicetyping.Screens.next;
import static ir.evlanor.apps.voicetyping.Screens.recognizer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wei.mark.floatingfolders.FloatingFolder;
import wei.mark.floatingfolders.FloatingFoldersLauncher;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Compared character for character, so any change in the dialog's wording breaks this test.
     */
    private static final String NEEDS_RECOGNIZER = "برای استفاده از این قابلیت لازم است برنامه Google voice typing نصب باشد. سپس در تنظیمات تلفن همراه شما در بخش Language & keyboard این برنامه را فعال نمایید.";

    /**
     * The reply lists two matches; the assertions in speak show only the first one may reach the
     * screen.
     */
    private static Intent spoken(String text) {
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(text, "other")));
    }

    /** Clicks a voice button; the recognizer is asked for `language` and answers `text`. */
    private static void speak(MainActivity main, int button, String language, String text) {
        click(main, button);
        // Only activities started for a result are looked at; if the button used a plain start
        // this would be null and the next line would throw.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // Request code 3 belongs to the main screen; the floating pad's VoiceActivity is expected
        // to use 2.
        assertEquals(3, asked.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(language, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Delivers the reply to the activity's result handler with RESULT_OK, as the system would
        // after recognition finishes.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, spoken(text));
        assertEquals(text, ((EditText) main.findViewById(R.id.edtText)).getText().toString());
        // The static last result is what the copy button later puts on the clipboard.
        assertEquals(text, MainActivity.lastResultText);
    }

    @Test
    public void startFillsTheApplicationAndShowsTheMainScreen() {
        // Microphone present and a recognizer resolvable, so no warning dialog may appear at
        // start.
        recognizer(true, true);
        MainActivity main = main();
        assertEquals("1.0", G.versionName);
        assertEquals(1, G.versionCode);
        assertTrue(G.screenWidth > 0 && G.screenHeight > 0);
        assertNotNull(G.assetTypeface);
        assertTrue(main.findViewById(R.id.btnInputFarsi).isShown());
        assertFalse(G.slidingMenu.getMenu().isShown());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void persianVoiceTyping() {
        recognizer(true, true);
        speak(main(), R.id.btnInputFarsi, "fa-IR", "سلام دنیا");
    }

    @Test
    public void englishVoiceTyping() {
        recognizer(true, true);
        speak(main(), R.id.btnInputEnglish, "en-US", "hello world");
    }

    @Test
    public void withoutNetworkTheUserIsAskedToConnect() {
        recognizer(true, true);
        MainActivity main = main();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the voice button refuse before any recognizer is asked.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main, R.id.btnInputFarsi);
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
        assertEquals("لطفا به اینترنت متصل شوید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutRecognizerOrMicrophoneADialogTellsWhatToInstall() {
        // Runs once with and once without a microphone; the recognizer is missing both times, so
        // the same dialog must appear either way.
        for (boolean microphone : new boolean[] {true, false}) {
            recognizer(microphone, false);
            MainActivity main = main();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(NEEDS_RECOGNIZER, ((TextView) dialog.findViewById(R.id.txt_result)).getText().toString());
            dialog.findViewById(R.id.btnOK).performClick();
            assertFalse(dialog.isShowing());
            click(main, R.id.btnInputFarsi);
            // Closing the dialog must not enable speech input: the button still starts nothing for
            // a result.
            assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
        }
    }

    @Test
    public void copyPutsTheLastResultOnTheClipboard() {
        recognizer(true, true);
        MainActivity main = main();
        speak(main, R.id.btnInputFarsi, "fa-IR", "متن گفته شده");
        // Copy works on the last result set by speak above, so it must run after a successful
        // recognition.
        click(main, R.id.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("متن گفته شده", clipboard.getText().toString());
        assertEquals("کپی شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = main();
        // The first press only asks; Cancel must close the dialog and leave the screen running,
        // and only the second press followed by OK finishes it.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("آیا میخواهید از برنامه خارج شوید؟", ((TextView) dialog.findViewById(R.id.txt_result)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOK).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void floatingPadTypesWhatIsSaid() {
        recognizer(true, true);
        MainActivity main = main();
        // The pad icon hands over to the launcher activity and finishes the main screen; the
        // launcher in turn starts the service and finishes.
        click(main, R.id.imgPopupFlout);
        assertTrue(main.isFinishing());
        FloatingFoldersLauncher launcher = next(main, FloatingFoldersLauncher.class).get();
        assertTrue(launcher.isFinishing());
        Intent started = shadowOf(launcher).getNextStartedService();
        // Only create is run, which is enough for onCreate to put the pad on the window.
        ServiceController<FloatingFolder> pad = Robolectric.buildService(FloatingFolder.class, started).create();
        assertTrue(FloatingFolder.txtPad.isAttachedToWindow());

        // The buttons are found through the root view of txtPad, since the service offers no other
        // handle to the pad.
        FloatingFolder.txtPad.getRootView().findViewById(R.id.btnVoice).performClick();
        Intent voice = shadowOf(pad.get()).getNextStartedActivity();
        // An empty language and the new-task flag are what the pad's voice button must send.
        assertEquals("", voice.getStringExtra("language"));
        assertTrue((voice.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        VoiceActivity voiceActivity = Robolectric.buildActivity(VoiceActivity.class, voice).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(voiceActivity).getNextStartedActivityForResult();
        // Request code 2 marks a request from the pad; the reply must land in txtPad and close
        // VoiceActivity.
        assertEquals(2, asked.requestCode);
        shadowOf(voiceActivity).receiveResult(asked.intent, Activity.RESULT_OK, spoken("یادداشت شناور"));
        assertEquals("یادداشت شناور", FloatingFolder.txtPad.getText().toString());
        assertTrue(voiceActivity.isFinishing());

        FloatingFolder.txtPad.getRootView().findViewById(R.id.btnClose).performClick();
        // stopSelf only marks the service as stopped under Robolectric, so destroy is run by hand
        // to reach onDestroy and detach the pad.
        assertTrue(shadowOf(pad.get()).isStoppedBySelf());
        pad.destroy();
        assertFalse(FloatingFolder.txtPad.isAttachedToWindow());
    }

    @Test
    public void voiceActivityWithoutExtrasAsksToTryAgainAndCloses() {
        main();
        // Built without any extras, VoiceActivity must show the retry toast and finish.
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        assertEquals("لطفا مجددا سعی فرمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(voice.isFinishing());
    }

    @Test
    public void closingAScreenEmptiesTheCache() throws Exception {
        // setup runs create, start and resume, so the pause, stop and destroy below walk the whole
        // lifecycle to the point where the cache is emptied.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        File cache = main.get().getCacheDir();
        File page = new File(new File(cache, "WebView"), "page.html");
        // A file inside a subfolder shows that cleanup goes into subfolders and removes them as
        // well.
        assertTrue(page.getParentFile().mkdirs() && page.createNewFile());
        main.pause().stop().destroy();
        // An empty cache means the file and its folder are both gone.
        assertEquals(0, cache.list().length);
    }
}
