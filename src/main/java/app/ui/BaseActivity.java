package app.ui;

import android.os.Bundle;

import e.o;
import ir.telrolix.coffeecupreading.App;

/**
 * Base of the app's screens: before a screen's own code runs, the saved "lang" sets App.language
 * and App.fontMode, so a language chosen on the first run applies at once.
 */
public class BaseActivity extends o {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so whatever that builds already sees this language; with no
        // saved "lang" it is "en".
        App.language = App.getInstance().preferences.getString("lang", "en");
        App.fontMode = App.language.equalsIgnoreCase("fa") || App.language.equalsIgnoreCase("ar") ? 1 : 0;
        super.onCreate(savedInstanceState);
    }
}
