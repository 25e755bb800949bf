package app.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.R;

/**
 * Runs on the UI thread with a step chosen by AdCheckTask. Step 0 shows the no-ad message. Steps 1
 * and 2 set explanatory text. Steps 3 to 6 animate "loading" with 0 to 3 dots.
 */
public final class AdUiUpdater implements Runnable {
    public final int step;
    public final AdCheckTask task;

    public AdUiUpdater(AdCheckTask task, int step) {
        this.step = step;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: {
                // holder.j must be a VpnDialogHolder, or every cast here throws
                // ClassCastException.
                TextView messageView = ((VpnDialogHolder) task.holder.j).messageView;
                messageView.setText("\n" + ((VpnDialogHolder) task.holder.j).activity.getString(R.string.usevp));
                messageView.setTextColor(Color.parseColor("#ff4000"));
                ((VpnDialogHolder) task.holder.j).inputView.setText("");
                // The extra line is shown only for the "fa" locale; other languages clear it.
                if (App.language.equalsIgnoreCase("fa")) {
                    ((VpnDialogHolder) task.holder.j).secondInputView.setVisibility(View.VISIBLE);
                    ((VpnDialogHolder) task.holder.j).secondInputView.setText(((VpnDialogHolder) task.holder.j).activity.getString(R.string.usevpfa));
                } else {
                    ((VpnDialogHolder) task.holder.j).secondInputView.setText("");
                }
                ((Button) task.holder.i).setText(((VpnDialogHolder) task.holder.j).activity.getString(R.string.close));
                ((VpnDialogHolder) task.holder.j).activity.adPending = true;
                ((VpnDialogHolder) task.holder.j).dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                // Negative button text is sized here because this step can run before the dialog's
                // own styling.
                break;
            }
            case 1: {
                TextView secondInputView = ((VpnDialogHolder) task.holder.j).secondInputView;
                secondInputView.setVisibility(View.VISIBLE);
                secondInputView.setText(((VpnDialogHolder) task.holder.j).activity.getString(R.string.vpnisoffthatsawhy));
                break;
            }
            case 2: {
                TextView secondInputView = ((VpnDialogHolder) task.holder.j).secondInputView;
                secondInputView.setText(((VpnDialogHolder) task.holder.j).activity.getString(R.string.vpnisoffthatsawhy2));
                break;
            }
            case 3: {
                ((VpnDialogHolder) task.holder.j).inputView.setVisibility(View.VISIBLE);
                ((VpnDialogHolder) task.holder.j).inputView.setText(((VpnDialogHolder) task.holder.j).activity.getString(R.string.willds));
                ((VpnDialogHolder) task.holder.j).secondInputView.setVisibility(View.GONE);
                ((VpnDialogHolder) task.holder.j).messageView.setText("\n" + ((VpnDialogHolder) task.holder.j).activity.getString(R.string.waitloading));
                ((VpnDialogHolder) task.holder.j).messageView.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
            case 4: {
                ((VpnDialogHolder) task.holder.j).inputView.setVisibility(View.VISIBLE);
                ((VpnDialogHolder) task.holder.j).inputView.setText(((VpnDialogHolder) task.holder.j).activity.getString(R.string.willds));
                ((VpnDialogHolder) task.holder.j).secondInputView.setVisibility(View.GONE);
                ((VpnDialogHolder) task.holder.j).messageView.setText("\n" + ((VpnDialogHolder) task.holder.j).activity.getString(R.string.waitloading) + " .");
                ((VpnDialogHolder) task.holder.j).messageView.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
            case 5: {
                ((VpnDialogHolder) task.holder.j).inputView.setVisibility(View.VISIBLE);
                TextView inputView = ((VpnDialogHolder) task.holder.j).inputView;
                inputView.setText(((VpnDialogHolder) task.holder.j).activity.getString(R.string.willds));
                ((VpnDialogHolder) task.holder.j).secondInputView.setVisibility(View.GONE);
                TextView messageView = ((VpnDialogHolder) task.holder.j).messageView;
                messageView.setText("\n" + ((VpnDialogHolder) task.holder.j).activity.getString(R.string.waitloading) + " ..");
                messageView.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
            // Step 6 and any higher value show three dots.
            default: {
                ((VpnDialogHolder) task.holder.j).inputView.setVisibility(View.VISIBLE);
                TextView inputView = ((VpnDialogHolder) task.holder.j).inputView;
                inputView.setText(((VpnDialogHolder) task.holder.j).activity.getString(R.string.willds));
                ((VpnDialogHolder) task.holder.j).secondInputView.setVisibility(View.GONE);
                TextView messageView = ((VpnDialogHolder) task.holder.j).messageView;
                messageView.setText("\n" + ((VpnDialogHolder) task.holder.j).activity.getString(R.string.waitloading) + " ...");
                messageView.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
        }
    }
}
