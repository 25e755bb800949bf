package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): video lifecycle callbacks as handed to a video controller. */
public final class zk {
    public final zf0 a;

    public zk(zf0 callbacks) {
        this.a = callbacks;
    }
}
