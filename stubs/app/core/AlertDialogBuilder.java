package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import dialogs.AppDialog;

/** Stand-in (AndroidX AppCompat AlertDialog.Builder): builds an AppDialog. */
public class AlertDialogBuilder {
    private final Context context;
    private boolean cancelable = true;
    private View view;
    private CharSequence positiveText, negativeText;
    private DialogInterface.OnClickListener positiveListener, negativeListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setView(view);
        if (positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
        return dialog;
    }
}
