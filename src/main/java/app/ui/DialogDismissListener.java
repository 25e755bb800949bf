/*
 * When the ad dialog closes, resets the polling state on MainActivity and starts a new ad load if
 * no ad is held.
 */
package app.ui;

import android.content.DialogInterface;

import ir.telrolix.coffeecupreading.MainActivity;

import java.util.Timer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    public final MainActivity activity;
    public DialogDismissListener(MainActivity activity){this.activity=activity;}
    public final void onDismiss(DialogInterface dialogInterface)
    {
        Timer timer=activity.autoTimer;
        // Stops AdCheckTask polling; a null autoTimer is skipped.
        if(timer!=null){timer.cancel();}
        activity.adPending=false;
        // Zeroing the counters restarts the loading dots and the 40-poll count for the next
        // dialog.
        activity.dialogCount=0;
        activity.tickCount=0;
        // The flags are cleared before loadRewardedAd so that AdLoadCallback sets them fresh.
        if(activity.rewardedAd==null){activity.rewardEarned=false;activity.rewardClaimed=false;activity.adPending=false;activity.loadRewardedAd();}
    }
}
