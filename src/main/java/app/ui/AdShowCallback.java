/*
 * Logs each full-screen display event of a rewarded ad and, when needed, tells the user something
 * through App.showMessage.
 */
package app.ui;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.MainActivity;
import ir.telrolix.coffeecupreading.R;

public final class AdShowCallback extends androidx.activity.result.d_2 {
    public final MainActivity activity;
    public AdShowCallback(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override public final void m()
    {
        App.log("MainActivity-onAdDismissedFullScreenContent()");
        MainActivity act = activity;
        // If rewardCompleted was not set by the time the ad closes, the user is asked to watch to
        // the end.
        if (!act.rewardCompleted)
        {
            App.showMessage(act.getString(R.string.watchtoend));
        }
        // Clearing the ad means DialogDismissListener starts a new load the next time the dialog
        // is dismissed.
        act.rewardedAd = null;
    }

    @Override public final void o()
    {
        App.log("MainActivity-onAdFailedToShowFullScreenContent()");
        App.showMessage(activity.getString(R.string.addisplaydailed));
    }

    @Override public final void q()
    {
        App.log("MainActivity-onAdShowedFullScreenContent()");
    }
}
