package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.AdLoadFailure;
import y2.b_2;

/** Stand-in (Google Mobile Ads SDK): the remote ads service (initialization, rewarded load and show), no network. */
public final class wv {
    /** Set by a test to make loads succeed. */
    public static boolean fill = false;
    /** Cleared by a test to show an ad without granting its reward. */
    public static boolean reward = true;

    private nk initListener;
    private kw callbacks;

    public void w0(nk listener) throws RemoteException {
        initListener = listener;
    }

    public void b1(rr adapterStatus) throws RemoteException {
    }

    /** Starts initialization; it completes on the main thread. */
    public void q() throws RemoteException {
        final nk listener = initListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        });
    }

    public void T2(b_2 context, String appId) throws RemoteException {
    }

    public void N0(xk configuration) throws RemoteException {
    }

    /** Loads an ad; the callback hears about it about a second later on the main thread. */
    public void G2(kk request, final hw loadCallback) throws RemoteException {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loadCallback.a.p(loadCallback.b);
                } else {
                    loadCallback.a.n(new AdLoadFailure("No fill."));
                }
            }
        }, 1000);
    }

    public void W1(kw fullScreenCallbacks) throws RemoteException {
        callbacks = fullScreenCallbacks;
    }

    /** Shows the ad on the main thread: shown, then the reward, then dismissed. */
    public void V1(b_2 activity) throws RemoteException {
        final kw shown = callbacks;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.h.q();
                if (reward) {
                    // The stand-in has no reward item to hand over.
                    shown.i.p(null);
                }
                shown.h.m();
            }
        });
    }
}
