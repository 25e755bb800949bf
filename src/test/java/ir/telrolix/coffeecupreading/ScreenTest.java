package ir.telrolix.coffeecupreading;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Host setup shared by the screen tests: media the host knows, and screen-to-screen steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void knowMedia() {
        // Every source gets 500 ms and no preparation delay, so the app's sounds can be prepared
        // on the host.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** Saves a chosen language as the language screen does. */
    static void chooseLanguage(String lang) {
        // commit rather than apply, so the screen built next reads it at once.
        App.getInstance().editor.putBoolean("languageActivityDisplayed", true).putString("lang", lang).commit();
    }

    /** Builds the screen that the given one started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is passed on, so its extras reach the new screen.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Dialog latestDialog() {
        // Runs pending work first so a dialog posted by the last action is counted.
        idle();
        return ShadowDialog.getLatestDialog();
    }
}
