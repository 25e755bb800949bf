/*
 * Stores the result of a rewarded-ad load in MainActivity's shared flags, which AdCheckTask polls
 * and DialogDismissListener resets.
 */
package app.ui;

import android.util.Log;

import ads.AdLoadFailure;
import com.google.android.gms.internal.ads.gw;

import ir.telrolix.coffeecupreading.MainActivity;

public final class AdLoadCallback extends androidx.activity.result.d_2 {
    public final MainActivity activity;
    public AdLoadCallback(MainActivity activity){this.activity=activity;}
    @Override public final void n(AdLoadFailure loadAdError){
        Log.d("MainActivity11",(String) loadAdError.message);
        // On a load failure the stored ad is cleared and rewardEarned is set, which makes
        // AdCheckTask switch the dialog from the loading dots to the error text of AdUiUpdater
        // step 0.
        MainActivity act=activity;act.rewardedAd=null;act.rewardEarned=true;act.adClosed=false;
    }
    @Override public final void p(Object ad){
        gw rewardedAd=(gw)ad;
        // Setting rewardClaimed makes the next AdCheckTask poll cancel the timer, dismiss the
        // dialog and show the ad.
        MainActivity act=activity;act.rewardedAd=rewardedAd;act.rewardEarned=false;act.rewardClaimed=true;
        if(act.adClosed){act.adClosed=false;MainActivity.showRewardedAd(act);}
    }
}
