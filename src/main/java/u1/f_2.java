package u1;

import androidx.activity.result.d_2;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.MainActivity;

/** The rewarded ad's reward: one coin, counted with the same default of 1 as the balance. */
public final class f_2 extends d_2 {
    public final int h;
    public final MainActivity i;

    public f_2(int mode, MainActivity activity) {
        this.h = mode;
        this.i = activity;
    }

    @Override
    public final void p(Object reward) {
        App.log("MainActivity-onUserEarnedReward()");
        App.getInstance().editor.putInt("coins", App.getInstance().preferences.getInt("coins", 1) + 1);
        App.getInstance().editor.apply();
        i.rewardCompleted = true;
        i.updateCoinsText();
    }
}
