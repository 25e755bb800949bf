package ui;

import androidx.activity.result.d_2;

import ir.telrolix.coffeecupreading.App;

/** Told when the ads SDK has finished initializing. */
public final class InitListener extends d_2 {
    @Override
    public final void p(Object status) {
        // Only logs; string concatenation prints status even when it is null.
        App.log("MainActivity-onInitializationComplete() " + status);
    }
}
