/*
 * Robolectric checks of settingActivity in its two roles. As the first-run language screen, it
 * hides layoutSetting and refuses back with a toast. English is applied at once, while Arabic asks
 * for confirmation. Opened from MainActivity's settings, choosing a new language returns
 * RESULT_OK, which restarts the app through the splash screen in that language. The mute box is
 * also checked.
 */
package ir.telrolix.coffeecupreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends ScreenTest {
    private static void tap(Activity activity, String tag) {
        // Language buttons sit inside lnlang, and each is tagged with its language code.
        activity.findViewById(R.id.lnlang).findViewWithTag(tag).performClick();
    }

    private static void press(Dialog dialog, int which) {
        ((android.app.AlertDialog) dialog).getButton(which).performClick();
        // idle runs the work the button click queued before the test checks its effects.
        idle();
    }

    @Test
    public void firstRunEnglishOpensTheMainScreen() throws Exception {
        settingActivity screen = Robolectric.buildActivity(settingActivity.class).setup().get();
        assertEquals(View.GONE, screen.layoutSetting.getVisibility());
        // On first run, back is refused: a toast asks for a language and the screen stays open.
        screen.onBackPressed();
        assertEquals(screen.getString(R.string.select_app_language), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // English is applied without a dialog. It saves the three first-run preferences, shows the
        // wait text, and starts MainActivity.
        tap(screen, "en");
        SharedPreferences prefs = App.getInstance().preferences;
        assertTrue(prefs.getBoolean("languageActivityDisplayed", false));
        assertEquals("en", prefs.getString("lang", null));
        assertTrue(prefs.getBoolean("showad", false));
        assertEquals(View.VISIBLE, screen.waitText.getVisibility());
        assertEquals(screen.getString(R.string.pleasewait_en), screen.waitText.getText().toString());
        assertTrue(next(screen) instanceof MainActivity);
    }

    @Test
    public void firstRunArabicAsksFirst() throws Exception {
        settingActivity screen = Robolectric.buildActivity(settingActivity.class).setup().get();
        tap(screen, "ar");
        // The negative button saves nothing and starts nothing, so a second tap is needed to
        // confirm.
        press(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(App.getInstance().preferences.getString("lang", null));
        assertNull(shadowOf(screen).getNextStartedActivity());

        tap(screen, "ar");
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("ar", App.getInstance().preferences.getString("lang", null));
        assertTrue(App.getInstance().preferences.getBoolean("languageActivityDisplayed", false));
        // Building MainActivity runs BaseActivity.onCreate, which reads the saved ar and sets
        // fontMode to 1.
        Activity main = next(screen);
        assertEquals("ar", App.language);
        assertEquals(1, App.fontMode);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void changingTheLanguageRestartsTheApp() throws Exception {
        chooseLanguage("en");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onClick_setting(null);
        ShadowActivity.IntentForResult launched = shadowOf(main).getNextStartedActivityForResult();
        // The screen is built with the intent MainActivity sent; in this case layoutSetting is
        // shown.
        settingActivity screen = Robolectric.buildActivity(settingActivity.class, launched.intent).setup().get();
        assertEquals(View.VISIBLE, screen.layoutSetting.getVisibility());

        // Choosing the language already in use only shows a toast and leaves the screen open.
        tap(screen, "en");
        assertEquals(screen.getString(R.string.app_language_is_ok), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A different language asks for confirmation. Accepting it saves the language and finishes
        // the screen with RESULT_OK.
        tap(screen, "es");
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("es", App.getInstance().preferences.getString("lang", null));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Delivering RESULT_OK to MainActivity sets killOnDestroy, starts the splash screen and
        // finishes MainActivity.
        shadowOf(main).receiveResult(launched.intent, Activity.RESULT_OK, null);
        assertTrue(main.killOnDestroy);
        assertTrue(main.isFinishing());
        Activity splash = next(main);
        assertTrue(splash instanceof SplashScreenActivity);
        // Building the splash screen's next activity runs BaseActivity.onCreate, which reads the
        // newly saved es.
        next(splash);
        assertEquals("es", App.language);
    }

    @Test
    public void muteBoxSilencesClicks() {
        chooseLanguage("en");
        App.getInstance().editor.putBoolean("MUTE_ALL", true).commit();
        settingActivity screen = Robolectric.buildActivity(settingActivity.class).setup().get();
        // The box starts checked from the saved MUTE_ALL, and the weekly click plays no sound
        // while muted.
        assertTrue(screen.muteCheckBox.isChecked());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onClick_weekly(null);
        assertFalse(main.clickSound.isPlaying());

        // Clicking the box unchecks it and saves MUTE_ALL as false.
        screen.muteCheckBox.performClick();
        assertFalse(App.getInstance().preferences.getBoolean("MUTE_ALL", true));
    }
}
