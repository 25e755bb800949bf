package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): an initialization status, as handed to the listeners. */
public final class d30 {
    public d30(int kind, ok settings) {
    }
}
