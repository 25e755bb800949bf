package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.MainActivity;
import ir.telrolix.coffeecupreading.settingActivity;

/**
 * Confirms a language. Modes 2 and 3 (first run) store it as the first-run choice and open
 * MainActivity; modes 0, 1 and 4 (a later change) store it and close the settings screen with
 * RESULT_OK, so MainActivity restarts the app in the new language.
 */
public final class LanguageDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final settingActivity activity;
    public final String lang;

    public LanguageDialogClickListener(int mode, settingActivity activity, String lang) {
        this.mode = mode;
        this.activity = activity;
        this.lang = lang;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 2 and 3 take the first-run path; any other mode, not just 0, 1 and 4, takes the
        // change path.
        switch (mode) {
            case 2:
            case 3: {
                App.getInstance().editor.putBoolean("languageActivityDisplayed", true);
                App.getInstance().editor.putString("lang", lang);
                // Only the first run sets "showad"; a later change leaves it as it was.
                App.getInstance().editor.putBoolean("showad", true);
                App.getInstance().editor.apply();
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            default: {
                App.getInstance().editor.putString("lang", lang);
                App.getInstance().editor.apply();
                // RESULT_OK is what SettingsResultCallback checks before restarting from the
                // splash screen.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
        }
    }
}
