package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): video lifecycle callbacks. */
public interface zf0 {
}
