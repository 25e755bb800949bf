package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): an internal type FortuneDbHelper only names in a constructor. */
public interface ql {
}
