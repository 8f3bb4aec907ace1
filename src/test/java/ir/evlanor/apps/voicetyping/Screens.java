/*
 * Static helpers shared by the screen tests: recognizer fakes device features before a screen is
 * built, main and next build activities through their full setup, click drains the main looper
 * after each click, and settle waits for the app's fetch threads and their posted results.
 */
package ir.evlanor.apps.voicetyping;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import site.DialogRequestTask;
import site.NewsFetchTask;
import site.OpenNewsFetchTask;

/** Moves through the app's screens as a user would. */
class Screens {
    /** A device with a microphone and a speech recognizer. */
    static void recognizer(boolean microphone, boolean recognizer) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Must run before main(), since the tests expect the recognizer check to happen when
        // MainActivity is created.
        pm.setSystemFeature(PackageManager.FEATURE_MICROPHONE, microphone);
        // With recognizer false nothing is registered, so a speech intent resolves to no activity.
        if (recognizer) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            // The names are arbitrary; only that the speech intent resolves to some activity
            // matters.
            info.activityInfo.packageName = "voice.recognizer";
            info.activityInfo.name = "voice.recognizer.Recognize";
            pm.addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), info);
        }
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the screen that the last click of `from` started. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The message names the component that was started, so a wrong screen shows up plainly.
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        // Passing the captured intent keeps its extras, so the new screen sees what the click
        // sent.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's worker threads, then runs what they posted to the main thread. */
    static void settle() throws InterruptedException {
        boolean working = true;
        while (working) {
            working = false;
            // Only threads of the three task classes are waited for; other threads, including the
            // test server's, are ignored.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof DialogRequestTask || thread instanceof NewsFetchTask
                        || thread instanceof OpenNewsFetchTask) {
                    // Waits at most ten seconds per thread; seeing any task thread forces another
                    // pass, since running its posted work may start a new fetch.
                    thread.join(10000);
                    working = true;
                }
            }
            // Drained every pass so results of finished threads reach the views, including one
            // last time after no task thread is left.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
