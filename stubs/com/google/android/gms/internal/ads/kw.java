package com.google.android.gms.internal.ads;

import androidx.activity.result.d_2;

/** Stand-in (Google Mobile Ads SDK): a rewarded ad's callbacks while it is shown. */
public final class kw {
    /** The full-screen content callback. */
    public d_2 h;
    /** The reward listener. */
    public d_2 i;
}
