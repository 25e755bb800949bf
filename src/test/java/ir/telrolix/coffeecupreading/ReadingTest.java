/*
 * Robolectric checks of CoffeefalActivity's cup reading. One tap shows the wait text, then the
 * animations run until state returns to 0. By then four distinct symbols are shown, and each one's
 * upright or reversed text is taken from the per-language table of the database file Homa.ttf.
 * Number markers in the text ("ddd", or "898" for ar) are replaced with localized digits. The
 * tests also cover the symbol dialog, font-size bounds, sharing and the cross-promotion links.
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
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import util.DigitConverter;

public class ReadingTest extends ScreenTest {
    /**
     * The language is saved first, so the screen reads that language's table and digits.
     */
    private static CoffeefalActivity open(String lang) {
        chooseLanguage(lang);
        return Robolectric.buildActivity(CoffeefalActivity.class).setup().get();
    }

    /** Taps the cup once and lets the drink and flip animations run out. */
    private static void readCup(CoffeefalActivity screen) {
        screen.coffeeButton.performClick();
        assertEquals(screen.getString(R.string.wait), screen.resultTextView.getText().toString());
        // Advances the fake clock 100 ms at a time, at most 100 times (10 s), stopping once state
        // is back to 0. The assert below fails a reading that never ends.
        for (int i = 0; i < 100 && screen.state != 0; i++) {
            idleFor(100);
        }
        assertEquals(0, screen.state);
    }

    /** A column of one symbol's row, read straight from the shipped database. */
    private static String row(CoffeefalActivity screen, String table, String column, int title) {
        // Opens the database read-only from the app's database path under the name Homa.ttf. It
        // selects one column of the row whose title equals the symbol index; the table name picks
        // the language.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                screen.getDatabasePath("Homa.ttf").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select " + column + " from " + table + " where title = ?",
                     new String[] {String.valueOf(title)})) {
            // If no row matches, moveToFirst returns false and getString throws, which fails the
            // test.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** The text up to the number marker, as it stands in the reading. */
    private static String lead(String text, String marker) {
        // Keeps the text before the first marker and localizes its digits, so the result can be
        // searched for in the finished reading. A text without the marker makes substring throw.
        return DigitConverter.localizeDigits(text.substring(0, text.indexOf(marker)));
    }

    @Test
    public void oneTapReadsFourSymbolsInEnglish() {
        CoffeefalActivity screen = open("en");
        readCup(screen);
        // Position i pairs each symbol index with its image view. Index 7, for example, should
        // show the drawable cc007.
        int[] indexes = {screen.symbolIndex1, screen.symbolIndex2, screen.symbolIndex3, screen.symbolIndex4};
        ImageView[] images = {screen.symbolImage1, screen.symbolImage2, screen.symbolImage3, screen.symbolImage4};
        Set<Integer> distinct = new HashSet<>();
        String reading = screen.resultTextView.getText().toString();
        for (int i = 0; i < 4; i++) {
            distinct.add(indexes[i]);
            assertEquals(View.VISIBLE, images[i].getVisibility());
            assertEquals(screen.getResourceId(String.format(Locale.ROOT, "cc%03d", indexes[i])),
                    shadowOf(images[i].getBackground()).getCreatedFromResId());
            assertTrue(reading.contains(lead(row(screen, "falghahveen", "desc1", indexes[i]), "ddd")));
        }
        // The four indexes must all differ, and no "ddd" may remain, meaning every marker was
        // filled.
        assertEquals(4, distinct.size());
        assertFalse(reading.contains("ddd"));
        assertTrue(screen.upSound.isPlaying());
    }

    @Test
    public void persianReadsReversedSymbolsInPersianDigitsAndMuted() {
        // With MUTE_ALL saved, the screen never creates upSound, which the null check at the end
        // confirms.
        App.getInstance().editor.putBoolean("MUTE_ALL", true).commit();
        CoffeefalActivity screen = open("fa");
        readCup(screen);
        String reading = screen.resultTextView.getText().toString();
        // The reversed flags pick desc2 over desc1, so the expected text follows each symbol's own
        // orientation.
        assertTrue(reading.contains(lead(row(screen, "falghahve", screen.reversed1 ? "desc2" : "desc1", screen.symbolIndex1), "ddd")));
        assertTrue(reading.contains(lead(row(screen, "falghahve", screen.reversed2 ? "desc2" : "desc1", screen.symbolIndex2), "ddd")));
        // (?s) lets . match across line breaks, so an ASCII digit anywhere in the multi-line
        // reading fails the test.
        assertFalse(reading.matches("(?s).*[0-9].*"));
        assertNull(screen.upSound);
    }

    @Test
    public void arabicFillsItsOwnMarker() {
        CoffeefalActivity screen = open("ar");
        readCup(screen);
        String reading = screen.resultTextView.getText().toString();
        // Arabic rows use "898" as the number marker instead of "ddd".
        assertTrue(reading.contains(lead(row(screen, "falghahvear", "desc1", screen.symbolIndex4), "898")));
        assertFalse(reading.matches("(?s).*[0-9].*"));
    }

    @Test
    public void aSymbolShowsItsDescriptionReadablyInTheLightTheme() {
        // Light theme with Spanish; tapping the second symbol should show that row's mdesc column.
        App.getInstance().editor.putBoolean("LIGHT_THEME", true).commit();
        CoffeefalActivity screen = open("es");
        readCup(screen);
        screen.symbolImage2.performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        TextView message = dialog.findViewById(R.id.tv1);
        assertEquals(row(screen, "falghahvees", "mdesc", screen.symbolIndex2), message.getText().toString());
        // the dialog's background is dark in both themes
        assertEquals(Color.WHITE, message.getCurrentTextColor());
        assertEquals(Color.WHITE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fontSizeStepsWithinBoundsAndIsKept() {
        // Starting from 24, two increases reach only 25, so 25 is the upper bound. Twenty
        // decreases stop at 7, the lower bound.
        App.getInstance().editor.putInt("fontsize", 24).commit();
        CoffeefalActivity screen = open("en");
        screen.increase_coffee(null);
        screen.increase_coffee(null);
        assertEquals(25, App.getInstance().preferences.getInt("fontsize", 0));
        // getTextSize returns pixels; dividing by scaledDensity turns it back into sp for the
        // comparison with 25.
        assertEquals(25f, screen.resultTextView.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        for (int i = 0; i < 20; i++) {
            screen.decrease_coffee(null);
        }
        assertEquals(7, App.getInstance().preferences.getInt("fontsize", 0));
        // A freshly opened screen reads the stored 7, showing that the size is kept across
        // screens.
        assertEquals(7, open("en").fontSize);
    }

    @Test
    public void shareSendsTheReading() {
        CoffeefalActivity screen = open("en");
        readCup(screen);
        // The share chooser wraps an ACTION_SEND intent whose text is exactly the reading shown.
        screen.shareCard(null);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(screen.resultTextView.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void crossPromotionsOpenTheirStorePages() {
        CoffeefalActivity screen = open("en");
        // Each pair maps a view tag to the package suffix of its store page.
        // getNextStartedActivity takes the latest intent off the queue, so each loop step reads
        // its own click.
        String[][] promos = {{"ad_funny", "twoplayers"}, {"ad_puzila", "puzzila"}, {"ad_sleep", "sleepinnature"}};
        for (String[] promo : promos) {
            screen.getWindow().getDecorView().findViewWithTag(promo[0]).performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().endsWith("id=com.example." + promo[1]));
        }
    }
}
