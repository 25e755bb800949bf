package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in (Google Mobile Ads SDK): the startup state; i marks the startup thread as launched. */
public final class mn0 {
    public static mn0 j;

    public final AtomicBoolean i = new AtomicBoolean();

    public mn0(int kind) {
    }
}
