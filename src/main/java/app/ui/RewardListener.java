package app.ui;

import androidx.activity.result.d_2;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.MainActivity;

/** The rewarded ad's reward: one coin, counted with the same default of 1 as the balance. */
public final class RewardListener extends d_2 {
    public final MainActivity activity;

    public RewardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void p(Object reward) {
        App.log("MainActivity-onUserEarnedReward()");
        // The default of 1 matches the balance a new user sees, so the first reward makes 2.
        App.getInstance().editor.putInt("coins", App.getInstance().preferences.getInt("coins", 1) + 1);
        App.getInstance().editor.apply();
        activity.rewardCompleted = true;
        activity.updateCoinsText();
    }
}
