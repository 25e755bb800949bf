package com.google.android.gms.internal.ads;

/** Stand-in (Google Mobile Ads SDK): the service's initialization-complete listener for ok. */
public final class nk {
    private final ok settings;

    public nk(ok settings) {
        this.settings = settings;
    }

    /** Called by wv on the main thread once initialization is done. */
    public void a() {
        synchronized (settings.b) {
            settings.d = false;
            settings.e = true;
            settings.g = new d30(1, settings);
            settings.a();
        }
    }
}
