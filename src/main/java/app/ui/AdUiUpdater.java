/*
 * Applies one text update to the dialog that the owning AdCheckTask reaches through its listener's
 * holder, and AdCheckTask posts it to the UI thread because it changes views. Step 0 shows the
 * error state, steps 1 and 2 write extra explanation into the second view, and steps 3 to 6 show
 * the loading text with zero to three dots. AdCheckTask moves through steps 3 to 6 on successive
 * polls.
 */
package app.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.R;

public final class AdUiUpdater implements Runnable {
    /**
     * Chooses which branch run applies; 6 and any other value not matched by a case fall into the
     * default branch, which adds three dots.
     */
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
                task.listener.holder.messageView.setText("\n" + task.listener.holder.activity.getString(R.string.usevp));
                // This red-orange marks the error state; ToggleListener reapplies it after the
                // help text is closed while rewardEarned and adPending are both set.
                task.listener.holder.messageView.setTextColor(Color.parseColor("#ff4000"));
                task.listener.holder.inputView.setText("");
                // Only the "fa" language gets the second hint line, and the view is made visible
                // for it; other languages just blank that view.
                if (App.language.equalsIgnoreCase("fa")) {
                    task.listener.holder.secondInputView.setVisibility(View.VISIBLE);
                    task.listener.holder.secondInputView.setText(task.listener.holder.activity.getString(R.string.usevpfa));
                } else {
                    task.listener.holder.secondInputView.setText("");
                }
                // The listener's button is the positive dialog button, so the action button now
                // reads close.
                task.listener.button.setText(task.listener.holder.activity.getString(R.string.close));
                // adPending set here is what ToggleListener checks, together with rewardEarned, to
                // restore the red-orange colour.
                task.listener.holder.activity.adPending = true;
                task.listener.holder.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                break;
            }
            case 1: {
                // The view is made visible again here because every loading step leaves the second
                // view GONE.
                task.listener.holder.secondInputView.setVisibility(View.VISIBLE);
                task.listener.holder.secondInputView.setText(task.listener.holder.activity.getString(R.string.vpnisoffthatsawhy));
                break;
            }
            case 2: {
                // Unlike step 1, this does not change visibility, so the text only shows if the
                // view is already visible.
                task.listener.holder.secondInputView.setText(task.listener.holder.activity.getString(R.string.vpnisoffthatsawhy2));
                break;
            }
            case 3: {
                // Steps 3 to 6 differ only in the suffix after the loading text: none, " .", " .."
                // and " ...". For example, tickCount 2 in AdCheckTask posts step 5.
                task.listener.holder.inputView.setVisibility(View.VISIBLE);
                task.listener.holder.inputView.setText(task.listener.holder.activity.getString(R.string.willds));
                task.listener.holder.secondInputView.setVisibility(View.GONE);
                task.listener.holder.messageView.setText("\n" + task.listener.holder.activity.getString(R.string.waitloading));
                // White replaces the red-orange that step 0 may have left on this view.
                task.listener.holder.messageView.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
            case 4: {
                task.listener.holder.inputView.setVisibility(View.VISIBLE);
                task.listener.holder.inputView.setText(task.listener.holder.activity.getString(R.string.willds));
                task.listener.holder.secondInputView.setVisibility(View.GONE);
                task.listener.holder.messageView.setText("\n" + task.listener.holder.activity.getString(R.string.waitloading) + " .");
                task.listener.holder.messageView.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
            case 5: {
                task.listener.holder.inputView.setVisibility(View.VISIBLE);
                task.listener.holder.inputView.setText(task.listener.holder.activity.getString(R.string.willds));
                task.listener.holder.secondInputView.setVisibility(View.GONE);
                task.listener.holder.messageView.setText("\n" + task.listener.holder.activity.getString(R.string.waitloading) + " ..");
                task.listener.holder.messageView.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
            default: {
                task.listener.holder.inputView.setVisibility(View.VISIBLE);
                task.listener.holder.inputView.setText(task.listener.holder.activity.getString(R.string.willds));
                task.listener.holder.secondInputView.setVisibility(View.GONE);
                task.listener.holder.messageView.setText("\n" + task.listener.holder.activity.getString(R.string.waitloading) + " ...");
                task.listener.holder.messageView.setTextColor(Color.parseColor("#ffffff"));
                break;
            }
        }
    }
}
