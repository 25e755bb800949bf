package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): the client singletons; c reads the flags. */
public final class gi {
    public static final gi d = new gi();

    public final hl c = new hl();
}
