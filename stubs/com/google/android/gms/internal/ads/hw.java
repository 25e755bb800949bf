package com.google.android.gms.internal.ads;

import androidx.activity.result.d_2;

/** Stand-in (Google Mobile Ads SDK): a load callback and the ad it loads. */
public final class hw {
    public final d_2 a;
    public final gw b;

    public hw(d_2 callback, gw ad) {
        this.a = callback;
        this.b = ad;
    }
}
