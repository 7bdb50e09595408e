/*
 * Follows the start of the app through SplashActivity on three paths. On a first run the privacy
 * text is shown. Agreeing stores consent and starts TutorialActivity for a result, and once that
 * result is handed back the splash starts MainActivity and finishes. With consent and a tutorial
 * version already stored, the splash shows no consent view and starts MainActivity after a delay.
 * Disagreeing opens a dialog whose negative button kills the process without storing consent.
 */
package com.lannovel.aqi.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import com.dradenix.tool.preferences.DefaultPrefer;
import com.lannovel.aqi.R;
import com.lannovel.aqi.main.MainActivity;
import com.lannovel.aqi.splash.activity.SplashActivity;
import com.lannovel.aqi.splash.activity.TutorialActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The start as a user meets it: consent page, tutorial, then the route to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstRunAgreesThenTutorialThenMain() {
        SplashActivity splash = launch();
        TextView text = splash.findViewById(R.id.tv_text_privacy);
        assertTrue(text.getText().toString().contains("《隐私政策》"));

        splash.findViewById(R.id.btn_agree).performClick();
        // Consent must be stored at the moment of the tap, before the tutorial runs.
        assertTrue(new DefaultPrefer().isAgreePrivacy());
        ShadowActivity shadow = shadowOf(splash);
        ShadowActivity.IntentForResult tutorialStart = shadow.getNextStartedActivityForResult();
        assertEquals(TutorialActivity.class.getName(), tutorialStart.intent.getComponent().getClassName());

        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, tutorialStart.intent).setup().get();
        tutorial.findViewById(R.id.btn_tutorial_finish).performClick();
        assertTrue(tutorial.isFinishing());
        // Robolectric does not pass a finished activity's result back to its caller, so the test
        // delivers RESULT_CANCELED with no data by hand; the splash must still move on to
        // MainActivity.
        shadow.receiveResult(tutorialStart.intent, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunSkipsConsentAndTutorial() {
        DefaultPrefer prefs = new DefaultPrefer();
        prefs.putBoolean(DefaultPrefer.KeyConstant.IS_AGREE_PRIVACY, true);
        // Consent plus a stored tutorial version of 4 is the returning-user state this test sets
        // up; the splash must then skip both the consent page and the tutorial.
        prefs.putInt(DefaultPrefer.KeyConstant.TUTORIAL_VERSION, 4);
        SplashActivity splash = launch();
        // The consent layout is not inflated at all on this path, so the view lookup gives null.
        assertNull(splash.findViewById(R.id.tv_text_privacy));

        // Advances the main looper's clock by 500 ms so that a start the splash posted with a
        // delay runs; it must fall within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeAsksAndExitEndsTheApp() {
        SplashActivity splash = launch();
        splash.findViewById(R.id.btn_disagree).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowProcess records the kill request for this process id rather than ending the JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Leaving through the dialog must not store consent.
        assertFalse(new DefaultPrefer().isAgreePrivacy());
    }
}
