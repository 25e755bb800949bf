package e;

import android.app.ActionBar;

/** Stand-in (AndroidX AppCompat action bar): wraps the platform action bar. */
public final class y0_2 {
    public final ActionBar bar;
    public boolean p;

    public y0_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the bar. */
    public final void I(boolean show) {
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
