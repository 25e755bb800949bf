package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.activity.result.d_2;

import java.util.ArrayList;

import z1.o;

/** Stand-in (Google Mobile Ads SDK): the process-wide ads settings; callers hold lock b for the flags and list. */
public final class ok {
    private static ok instance;

    /** Listeners waiting for the end of initialization. */
    public final ArrayList<d_2> a = new ArrayList<>();
    /** The lock. */
    public final Object b = new Object();
    /** The ads service, made by d(Context). */
    public wv c;
    /** Initialization is under way. */
    public boolean d;
    /** Initialization has finished. */
    public boolean e;
    /** The request configuration. */
    public final o f = new o();
    /** The initialization status handed to the listeners. */
    public d30 g;

    public static ok b() {
        synchronized (ok.class) {
            if (instance == null) {
                instance = new ok();
            }
            return instance;
        }
    }

    /** Tells the queued listeners the status and forgets them. */
    public void a() {
        for (d_2 listener : a) {
            listener.p(g);
        }
        a.clear();
    }

    /** The SDK version string; the stand-in has none. */
    public String c() {
        return "";
    }

    public void d(Context context) {
        if (c == null) {
            c = new wv();
        }
    }
}
