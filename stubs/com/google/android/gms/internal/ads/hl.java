package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in (Google Mobile Ads SDK): the SDK's flags; each flag reads as its default. */
public final class hl {
    /** The initialization flag: on, so initialization goes through the service. */
    public static final cl n3 = new cl(Boolean.TRUE);

    /** Loads the flags; the defaults need no loading. */
    public static void b(Context context) {
    }

    public Object a(cl flag) {
        return flag.a;
    }
}
