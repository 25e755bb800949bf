package app.ui;

import android.content.DialogInterface;

/** Closes the dialog; the mode only tells the callers' dialogs apart. */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any button closes the dialog; neither which nor mode changes what happens.
        dialog.dismiss();
    }
}
