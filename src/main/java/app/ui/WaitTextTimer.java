package app.ui;

import android.os.CountDownTimer;

import ir.telrolix.coffeecupreading.CoffeefalActivity;
import ir.telrolix.coffeecupreading.R;

public final class WaitTextTimer extends CountDownTimer {
    public final CoffeefalActivity activity;
    public WaitTextTimer(CoffeefalActivity activity) {
        // Runs for 20 seconds and ticks every 500 ms, so the dots change twice a second.
        super(20 * 1000L, 500L);
        this.activity=activity;
    }

    public final void onTick(long millisUntilFinished) {
        CoffeefalActivity act=activity;
        // The counter cycles 1 to 4: when it reaches 5 it resets to 1, giving "wait", "wait.",
        // "wait..", "wait..." in turn.
        act.waitTick++;
        act.waitText.setText(act.getString(R.string.wait));
        act.waitText.setContentDescription(act.getString(R.string.wait));
        if (act.waitTick == 5) act.waitTick = 1;
        if (act.waitTick == 1) act.waitText.setText(act.getResources().getString(R.string.wait));
        if (act.waitTick == 2) act.waitText.setText(act.getResources().getString(R.string.wait)+".");
        if (act.waitTick == 3) act.waitText.setText(act.getResources().getString(R.string.wait)+"..");
        if (act.waitTick == 4) act.waitText.setText(act.getResources().getString(R.string.wait)+"...");
    }

    public final void onFinish() {}
}
