/*
 * Robolectric checks of the get-coin dialog and the rewarded ad. wv.fill and wv.reward are static
 * switches that these tests set. With no fill, the dialog ends on the no-ad message and a close
 * button. With fill and a reward, a coin is added. With fill but no reward, the coin count is
 * unchanged and a toast appears. The help button swaps the status text back and forth.
 */
package ir.telrolix.coffeecupreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.ads.wv;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RewardedAdTest extends ScreenTest {
    private MainActivity main;
    private AlertDialog dialog;

    @After
    public void stopPolling() {
        // autoTimer runs on a real thread, so it is cancelled here to keep polling from outliving
        // the test. The wv switches are reset to false and true.
        if (main != null && main.autoTimer != null) {
            main.autoTimer.cancel();
        }
        wv.fill = false;
        wv.reward = true;
    }

    private void openGetCoinDialog(String lang) {
        chooseLanguage(lang);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onClick_coin(null);
        dialog = (AlertDialog) latestDialog();
    }

    /** Lets the poll timer (a real thread) tick, then runs what it posted. */
    private static void poll() throws InterruptedException {
        // 700 ms of real time covers at least one tick of the 500 ms poll. idle then runs what
        // that tick posted to the main looper.
        Thread.sleep(700);
        idle();
    }

    private String message() {
        return ((TextView) dialog.findViewById(R.id.tv)).getText().toString();
    }

    @Test
    public void withNoFillTheDialogSaysSoAndClosing() throws Exception {
        openGetCoinDialog("fa");
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
        poll();
        // Right after the click, the status still starts with the loading message.
        assertTrue(message().startsWith("\n" + main.getString(R.string.waitloading)));

        // 1500 ms on the fake clock lets the load finish without an ad. The next poll then shows
        // the no-ad text, the usevpfa line and the close label.
        idleFor(1500);
        poll();
        assertEquals("\n" + main.getString(R.string.usevp), message());
        assertEquals(main.getString(R.string.usevpfa), ((TextView) dialog.findViewById(R.id.tvs2)).getText().toString());
        assertEquals(main.getString(R.string.close), button.getText().toString());

        button.performClick();
        idle();
        assertFalse(dialog.isShowing());
        // rewardEarned stays false just after closing and turns true only after another 1500 ms on
        // the fake clock.
        assertFalse("closing starts a fresh load", main.rewardEarned);
        idleFor(1500);
        assertTrue(main.rewardEarned);
    }

    @Test
    public void aWatchedAdEarnsACoin() throws Exception {
        wv.fill = true;
        openGetCoinDialog("en");
        // Gives the filled ad 1500 ms of fake time to load before the button is pressed.
        idleFor(1500);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        poll();
        assertFalse(dialog.isShowing());
        // The default balance of 1 plus the one reward coin gives 2. rewardedAd is cleared after
        // use.
        assertEquals(2, App.getInstance().preferences.getInt("coins", 1));
        assertEquals("2", main.coinText.getText().toString());
        assertNull(main.rewardedAd);
    }

    @Test
    public void anAdClosedEarlyAsksToWatchToTheEnd() throws Exception {
        wv.fill = true;
        wv.reward = false;
        openGetCoinDialog("en");
        idleFor(1500);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        poll();
        // With reward off, the ad closes early and the balance stays at its default of 1.
        assertEquals(1, App.getInstance().preferences.getInt("coins", 1));
        assertEquals(main.getString(R.string.watchtoend), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpSwapsTheStatusText() throws Exception {
        openGetCoinDialog("fa");
        // The status is saved so the test can check that a second help press restores it.
        String status = message();
        Button help = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        help.performClick();
        assertTrue(message().startsWith(main.getString(R.string.watchadhelp1)));
        assertEquals(main.getString(R.string.gotit), help.getText().toString());
        help.performClick();
        assertEquals(status, message());
        assertEquals(main.getString(R.string.watchadhelp), help.getText().toString());
    }
}
