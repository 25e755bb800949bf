package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in (Google Mobile Ads SDK): the background startup task; there is nothing to start here. */
public final class y2_2 implements Runnable {
    public y2_2(mn0 state, Context context, Object extra, int kind) {
    }

    @Override
    public void run() {
    }
}
