package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in (Google Mobile Ads SDK): the main-thread handler. */
public final class ay {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
