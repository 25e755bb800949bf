package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): an ad request, made from its builder. */
public final class kk {
    public final jk a;

    public kk(jk builder) {
        this.a = builder;
    }
}
