package app.ui;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.activity.result.d_2;

import ir.telrolix.coffeecupreading.MainActivity;
import ir.telrolix.coffeecupreading.SplashScreenActivity;

/**
 * MainActivity's result callback for the settings screen. On RESULT_OK the app starts again from
 * the splash screen and the old process ends in MainActivity.onDestroy.
 */
public final class SettingsResultCallback extends d_2 {
    public final MainActivity activity;

    public SettingsResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void p(Object result) {
        // Any other result, such as leaving settings with back, leaves MainActivity as it is.
        if (((Instrumentation.ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            // Set before finish so that onDestroy ends the process and the new start reads the
            // saved language.
            activity.killOnDestroy = true;
            activity.startActivity(new Intent(activity, SplashScreenActivity.class));
            activity.finish();
        }
    }
}
