package app.ui;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.MainActivity;

import java.util.TimerTask;

/**
 * Timer job that polls the ad flags on a background thread; all view changes go through
 * runOnUiThread.
 */
public final class AdCheckTask extends TimerTask {
    public final androidx.appcompat.widget.c_2 holder;
    public AdCheckTask(androidx.appcompat.widget.c_2 holder) { this.holder = holder; }

    // Polls the ad state and updates the dialog text on the UI thread.
    @Override public final void run() {
        // Once rewardClaimed is set (the ad loaded), polling stops, the dialog closes and the ad
        // is shown.
        if(((VpnDialogHolder) holder.j).activity.rewardClaimed){((VpnDialogHolder) holder.j).activity.autoTimer.cancel();((VpnDialogHolder) holder.j).dialog.dismiss();MainActivity.showRewardedAd(((VpnDialogHolder) holder.j).activity); return;}
        if(!((VpnDialogHolder) holder.j).activity.rewardEarned){
            // Loading updates pause while the help text is visible.
            if(((VpnDialogHolder) holder.j).activity.dialogShown)return;
            ((VpnDialogHolder) holder.j).activity.adPending=true; ++((VpnDialogHolder) holder.j).activity.tickCount; ++((VpnDialogHolder) holder.j).activity.dialogCount;
            // tickCount cycles 0 to 3, mapped to steps 3 to 6: for example, ticks 1,2,3,4 give
            // steps 4,5,6,3.
            if(((VpnDialogHolder) holder.j).activity.tickCount > 3) ((VpnDialogHolder) holder.j).activity.tickCount = 0;
            ((VpnDialogHolder) holder.j).activity.runOnUiThread(((VpnDialogHolder) holder.j).activity.tickCount==0?(new AdUiUpdater(this,3)):(((VpnDialogHolder) holder.j).activity.tickCount==1?(new AdUiUpdater(this,4)):(((VpnDialogHolder) holder.j).activity.tickCount==2?(new AdUiUpdater(this,5)):(new AdUiUpdater(this,6)))));
            // After more than 40 polls, the extra explanation is shown, only for "fa". It is posted
            // after the loading step, which hides its view. The inner check always picks step 1.
            if(((VpnDialogHolder) holder.j).activity.dialogCount > 40 && App.language.equalsIgnoreCase("fa"))
                ((VpnDialogHolder) holder.j).activity.runOnUiThread(App.language.equalsIgnoreCase("fa")?(new AdUiUpdater(this,1)):(new AdUiUpdater(this,2)));
            return;
        }
        // rewardEarned means the load failed, so the no-ad message is shown.
        if(!((VpnDialogHolder) holder.j).activity.dialogShown)((VpnDialogHolder) holder.j).activity.runOnUiThread((new AdUiUpdater(this,0)));
    }
}
