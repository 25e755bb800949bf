/*
 * Bundles MainActivity, the ad dialog and its three text views, and wires the dialog's buttons
 * when it is shown. AdCheckTask, AdUiUpdater and ToggleListener all reach the views and the
 * activity's flags through this holder. On show it styles the positive button and gives it a
 * WatchAdClickListener. For the "fa" language it also styles the negative button and attaches a
 * ToggleListener to it.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.MainActivity;
import ir.telrolix.coffeecupreading.R;

public final class VpnDialogHolder implements DialogInterface.OnShowListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final TextView messageView;
    public final TextView inputView;
    public final TextView secondInputView;
    public final String buttonLabel;
    public final boolean flag;

    public VpnDialogHolder(MainActivity activity, AlertDialog dialog, TextView messageView, TextView inputView, TextView secondInputView, String buttonLabel, boolean flag)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.messageView = messageView;
        this.inputView = inputView;
        this.secondInputView = secondInputView;
        this.buttonLabel = buttonLabel;
        this.flag = flag;
    }

    public final void onShow(DialogInterface dialogInterface)
    {
        AlertDialog alertDialog = dialog;
        // The positive button is passed to both WatchAdClickListener and ToggleListener;
        // AdUiUpdater step 0 later relabels it close.
        Button button1 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button1 != null)
        {
            button1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            button1.setAllCaps(false);
            button1.setTextColor(Color.parseColor("#ffffff"));
        }
        if (App.language.equalsIgnoreCase("fa"))
        {
            // Only in "fa" does the negative button get the dark background and the help toggle;
            // in other languages it is left as the dialog built it.
            Button button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (button2 != null)
            {
                button2.setAllCaps(false);
                button2.setBackgroundResource(R.drawable.back_dialog_btn_dark);
                button2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                button2.setTextColor(Color.parseColor("#ffffff"));
            }
            button2.setOnClickListener(new ToggleListener(VpnDialogHolder.this, button1, button2));
        }
        button1.setOnClickListener(new WatchAdClickListener(VpnDialogHolder.this, button1));
    }
}
