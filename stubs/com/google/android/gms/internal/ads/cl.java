package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): one flag and its default value. */
public final class cl {
    public final Object a;

    public cl(Object defaultValue) {
        this.a = defaultValue;
    }
}
