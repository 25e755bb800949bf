package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): an ad request builder. */
public final class jk {
}
