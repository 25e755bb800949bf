/*
 * Robolectric checks of where the splash screen routes. With nothing saved it starts
 * settingActivity and finishes itself. Once a language has been saved it starts MainActivity
 * instead.
 */
package ir.telrolix.coffeecupreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends ScreenTest {
    @Test
    public void newInstallGoesToTheLanguageScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(settingActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedLanguageGoesToTheMainScreen() {
        // The language is saved before the splash is built, so the splash decides its route from a
        // saved choice.
        chooseLanguage("en");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
