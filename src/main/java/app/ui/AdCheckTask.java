package app.ui;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.MainActivity;

import java.util.TimerTask;

/**
 * Timer job that polls the ad flags on a background thread; all view changes go through
 * runOnUiThread.
 */
public final class AdCheckTask extends TimerTask {
    public final WatchAdClickListener listener;
    public AdCheckTask(WatchAdClickListener listener) { this.listener = listener; }

    // Polls the ad state and updates the dialog text on the UI thread.
    @Override public final void run() {
        // Once rewardClaimed is set (the ad loaded), polling stops, the dialog closes and the ad
        // is shown.
        if(listener.holder.activity.rewardClaimed){listener.holder.activity.autoTimer.cancel();listener.holder.dialog.dismiss();MainActivity.showRewardedAd(listener.holder.activity); return;}
        if(!listener.holder.activity.rewardEarned){
            // Loading updates pause while the help text is visible.
            if(listener.holder.activity.dialogShown)return;
            listener.holder.activity.adPending=true; ++listener.holder.activity.tickCount; ++listener.holder.activity.dialogCount;
            // tickCount cycles 0 to 3, mapped to steps 3 to 6: for example, ticks 1,2,3,4 give
            // steps 4,5,6,3.
            if(listener.holder.activity.tickCount > 3) listener.holder.activity.tickCount = 0;
            listener.holder.activity.runOnUiThread(listener.holder.activity.tickCount==0?(new AdUiUpdater(this,3)):(listener.holder.activity.tickCount==1?(new AdUiUpdater(this,4)):(listener.holder.activity.tickCount==2?(new AdUiUpdater(this,5)):(new AdUiUpdater(this,6)))));
            // After more than 40 polls, the extra explanation is shown, only for "fa". It is posted
            // after the loading step, which hides its view.
            if(listener.holder.activity.dialogCount > 40 && App.language.equalsIgnoreCase("fa"))
                listener.holder.activity.runOnUiThread(new AdUiUpdater(this,1));
            return;
        }
        // rewardEarned means the load failed, so the no-ad message is shown.
        if(!listener.holder.activity.dialogShown)listener.holder.activity.runOnUiThread(new AdUiUpdater(this,0));
    }
}
