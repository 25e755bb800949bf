package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in (Google Mobile Ads SDK): a rewarded ad. */
public final class gw {
    /** The service that loads and shows it. */
    public final wv a = new wv();
    public final Context b;
    /** Its show callback and reward listener. */
    public final kw c = new kw();

    public gw(Context context) {
        this.b = context;
    }
}
