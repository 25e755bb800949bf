package androidx.lifecycle;

import android.content.Context;

import com.google.android.gms.internal.ads.kk;

/** Stand-in (AndroidX Lifecycle / ads SDK): h is the view-model key; a(...) makes the ad request the service loads. */
public final class k0_2 {
    public static final Object h = new Object();

    /** The stand-in service takes the request as it is. */
    public static kk a(Context context, kk request) {
        return request;
    }
}
