package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in (Google Mobile Ads SDK): a video controller. */
public interface ek {
    void z2(zk callbacks) throws RemoteException;
}
