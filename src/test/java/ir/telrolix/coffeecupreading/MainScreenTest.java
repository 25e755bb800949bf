/*
 * Robolectric checks of MainActivity: the coin balance in each language's digits and layout
 * direction, spending a coin on a reading, the exit panel, the store link, and the crash-report
 * dialog offered when stack.trace exists. The tests also check that settings opens for a result
 * and that the weekly button plays the click sound. Each test saves a language through
 * chooseLanguage and builds a fresh activity, so BaseActivity reads that language in onCreate.
 */
package ir.telrolix.coffeecupreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

public class MainScreenTest extends ScreenTest {
    /**
     * Every call builds a new activity, so one test can call it again to see the screen in another
     * language.
     */
    private static MainActivity start(String lang) {
        chooseLanguage(lang);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void coinBalanceShowsInTheChosenDigitsAndDirection() {
        MainActivity main = start("en");
        // No coins are saved yet, so the balance shows the default of 1.
        assertEquals("1", main.coinText.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_LTR, main.mainLayout.getLayoutDirection());

        App.getInstance().editor.putInt("coins", 12).commit();
        main = start("fa");
        assertEquals("\u06F1\u06F2", main.coinText.getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.mainLayout.getLayoutDirection());
        main = start("ar");
        assertEquals("\u0661\u0662", main.coinText.getText().toString());
    }

    @Test
    public void readingSpendsACoinOrAsksForOne() {
        MainActivity main = start("en");
        // The first reading spends the default coin: the balance goes from 1 to 0, the shown text
        // becomes "0", and CoffeefalActivity starts.
        main.onClick_fal(null);
        assertEquals(0, App.getInstance().preferences.getInt("coins", -1));
        assertEquals("0", main.coinText.getText().toString());
        assertEquals(CoffeefalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With 0 coins a second tap spends nothing and starts no screen. It shows a dialog whose
        // tv text is a newline followed by the no-coin message.
        main.onClick_fal(null);
        assertEquals(0, App.getInstance().preferences.getInt("coins", -1));
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView message = latestDialog().findViewById(R.id.tv);
        assertEquals("\n" + main.getString(R.string.nocoinmessage), message.getText().toString());
    }

    @Test
    public void backAndExitToggleTheExitPanel() {
        MainActivity main = start("en");
        // Back opens the exit panel and dims the bar to 0.2. no closes the panel and restores full
        // opacity. Each onClick_exit toggles the panel.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.exitPanel.getVisibility());
        assertEquals(0.2f, main.barLayout.getAlpha(), 0.001f);
        main.no(null);
        assertEquals(View.GONE, main.exitPanel.getVisibility());
        assertEquals(1f, main.barLayout.getAlpha(), 0.001f);
        main.onClick_exit(null);
        assertEquals(View.VISIBLE, main.exitPanel.getVisibility());
        main.onClick_exit(null);
        assertEquals(View.GONE, main.exitPanel.getVisibility());

        // The main sound is started first, so a stopped player shows that exitApp stopped it.
        App.getInstance().mainSound.start();
        main.exitApp(null);
        assertFalse(App.getInstance().mainSound.isPlaying());
        assertTrue(main.isFinishing());
    }

    @Test
    public void supportUsOpensTheStorePage() {
        MainActivity main = start("en");
        // The store page is opened with ACTION_VIEW on the app's own Play Store details URL.
        main.supportus(null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ir.telrolix.coffeecupreading", intent.getDataString());
    }

    @Test
    public void crashReportIsOfferedAndSent() throws Exception {
        // Calling the default handler directly runs the trace writer that App installed, without a
        // real crash, and leaves stack.trace in the files directory.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("cup broke"));
        File trace = new File(App.getInstance().getFilesDir(), "stack.trace");
        assertTrue(trace.exists());

        MainActivity main = start("en");
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv1)).getText().toString().equals(main.getString(R.string.crash_text)));
        // The positive button sends the report. idle runs the click's queued work before the
        // started activity is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The started intent is a chooser, so the mail itself is read from its EXTRA_INTENT extra.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("cup broke"));
        assertFalse(trace.exists());
    }

    @Test
    public void crashReportCanBeClosedForGood() throws Exception {
        File trace = new File(App.getInstance().getFilesDir(), "stack.trace");
        // Writes a trace file by hand, the same file the handler would leave.
        try (FileOutputStream out = new FileOutputStream(trace)) {
            out.write("java.lang.IllegalStateException: cup broke".getBytes());
        }
        start("en");
        AlertDialog dialog = (AlertDialog) latestDialog();
        ((CheckBox) dialog.findViewById(R.id.ch1)).setChecked(true);
        // With ch1 checked, the negative button deletes the trace and also stores
        // crash_never_ask_again as true.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(trace.exists());
        assertTrue(App.getInstance().preferences.getBoolean("crash_never_ask_again", false));

        try (FileOutputStream out = new FileOutputStream(trace)) {
            out.write("java.lang.IllegalStateException: cup broke".getBytes());
        }
        // Clearing the earlier dialog means a null latest dialog proves that no new one appeared,
        // even though a trace exists again.
        ShadowDialog.reset();
        start("en");
        assertNull(latestDialog());
    }

    @Test
    public void settingsOpenForAResultAndWeeklyClicks() {
        MainActivity main = start("en");
        // Settings is opened for a result; that result is what MainActivity later reacts to when
        // the language changes.
        main.onClick_setting(null);
        assertEquals(settingActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        main.onClick_weekly(null);
        assertTrue(main.clickSound.isPlaying());
    }
}
