package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): the mediation adapter registry handed to the service. */
public final class rr {
}
