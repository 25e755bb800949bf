package e;

import android.view.View;

import ir.telrolix.coffeecupreading.MainActivity;

/** The coin badge's click: opens the get-coin dialog. */
public final class b_2 implements View.OnClickListener {
    public final int h;
    public final MainActivity i;

    public b_2(int mode, MainActivity activity) {
        this.h = mode;
        this.i = activity;
    }

    @Override
    public final void onClick(View view) {
        i.onClick_coin(view);
    }
}
