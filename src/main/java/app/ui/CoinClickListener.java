/*
 * Passes clicks on the view it is attached to straight to MainActivity.onClick_coin of the
 * activity it was built with, along with the clicked view.
 */
package app.ui;

import android.view.View;

import ir.telrolix.coffeecupreading.MainActivity;

/** The coin badge's click: opens the get-coin dialog. */
public final class CoinClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CoinClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClick_coin(view);
    }
}
