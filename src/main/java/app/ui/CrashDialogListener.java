/*
 * Handles a button of MainActivity's crash-report dialog; only mode 0 has any effect.
 */
package app.ui;

import android.content.DialogInterface;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.MainActivity;

public final class CrashDialogListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final MainActivity activity;
    public CrashDialogListener(MainActivity activity,int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int id)
    {
        switch (mode)
        {
            case 0:
            {
                // Removes stack.trace from the activity's private files; then, if checkbox_checked
                // (saved by CheckedChangeListener mode 0) is true, crash_never_ask_again is
                // stored.
                activity.deleteFile("stack.trace");
                if (App.getInstance().preferences.getBoolean("checkbox_checked",false)) {
                    App.getInstance().editor.putBoolean("crash_never_ask_again", true);
                    App.getInstance().editor.apply();
                }
                dialog.dismiss();
                return;
            }

            default:
            {
                // Any other mode neither deletes the trace file nor touches the preferences.
                return;
            }
        }
    }
}
