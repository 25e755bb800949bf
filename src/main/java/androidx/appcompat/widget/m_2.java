package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.activity.result.d_2;

import com.google.android.gms.internal.ads.jk;

import ir.telrolix.coffeecupreading.MainActivity;
import ir.telrolix.coffeecupreading.SplashScreenActivity;

import java.util.ArrayList;

/**
 * With a MainActivity: its result callback for the settings screen. On RESULT_OK the app starts
 * again from the splash screen and the old process ends in MainActivity.onDestroy.
 * With 11: h holds an ads request builder. With 7: h holds a mutable list.
 */
public final class m_2 extends d_2 {
    public final Object h;
    public final MainActivity i;

    public m_2(MainActivity activity) {
        this.h = null;
        this.i = activity;
    }

    public m_2(int mode) {
        this.h = mode == 11 ? new jk() : new ArrayList<Object>();
        this.i = null;
    }

    @Override
    public final void p(Object result) {
        if (((Instrumentation.ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            i.killOnDestroy = true;
            i.startActivity(new Intent(i, SplashScreenActivity.class));
            i.finish();
        }
    }
}
