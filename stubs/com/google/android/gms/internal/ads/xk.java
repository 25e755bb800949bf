package com.google.android.gms.internal.ads;

import z1.o;

/** Stand-in (Google Mobile Ads SDK): the request configuration as sent to the service. */
public final class xk {
    public final o a;

    public xk(o configuration) {
        this.a = configuration;
    }
}
