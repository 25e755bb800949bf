package com.google.android.gms.internal.ads;

import androidx.activity.result.d_2;

/** Stand-in (Google Mobile Ads SDK): a posted task telling one listener the settings' status. */
public final class wq implements Runnable {
    private final ok settings;
    private final d_2 listener;

    public wq(ok settings, int kind, d_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.p(settings.g);
    }
}
