/*
 * Animates a wait label in CoffeefalActivity's result view with zero to three trailing dots,
 * updating every half second for up to 20 seconds.
 */
package app.ui;

import android.os.CountDownTimer;

import ir.telrolix.coffeecupreading.CoffeefalActivity;
import ir.telrolix.coffeecupreading.R;

public final class WaitTextTimer extends CountDownTimer {
    public final CoffeefalActivity activity;
    public WaitTextTimer(CoffeefalActivity activity) {
        // 20 seconds at 500 ms intervals gives about 40 ticks.
        super(20 * 1000L, 500L);
        this.activity=activity;
    }

    public final void onTick(long millisUntilFinished) {
        CoffeefalActivity act=activity;
        act.tickCount++;
        act.resultTextView.setText(act.getString(R.string.wait));
        // The plain text and content description are reset on every tick; the branches below
        // change only the visible text, so the description never has dots.
        act.resultTextView.setContentDescription(act.getString(R.string.wait));
        // tickCount runs 1 to 4 and wraps from 5 back to 1; starting from 0, ticks show no dots,
        // ".", "..", "..." and then no dots again.
        if (act.tickCount == 5) act.tickCount = 1;
        if (act.tickCount == 1) act.resultTextView.setText(act.getResources().getString(R.string.wait));
        if (act.tickCount == 2) act.resultTextView.setText(act.getResources().getString(R.string.wait)+".");
        if (act.tickCount == 3) act.resultTextView.setText(act.getResources().getString(R.string.wait)+"..");
        if (act.tickCount == 4) act.resultTextView.setText(act.getResources().getString(R.string.wait)+"...");
    }

    /**
     * Nothing happens at the end, so the last dotted text stays on screen.
     */
    public final void onFinish() {}
}
