/*
 * Switches the ad dialog between its status text and a help text each time the negative button is
 * clicked. Entering help saves the three views' texts into MainActivity fields and hides the
 * positive button. Leaving help writes the saved texts back and restores the button label.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import ir.telrolix.coffeecupreading.R;

public final class ToggleListener implements View.OnClickListener
{
    public final VpnDialogHolder holder;
    public final Button primaryButton;
    public final Button secondaryButton;
    public ToggleListener(VpnDialogHolder holder,Button primaryButton,Button secondaryButton)
    {
        this.holder = holder;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public final void onClick(View view)
    {
        // dialogShown is shared with AdCheckTask, which makes no text updates while it is set, so
        // the saved texts are not overwritten during help.
        holder.activity.dialogShown = !holder.activity.dialogShown;
        // INVISIBLE rather than GONE keeps the positive button's space in the layout.
        primaryButton.setVisibility(holder.activity.dialogShown ? View.INVISIBLE : View.VISIBLE);
        if (holder.activity.dialogShown)
        {
            holder.activity.lastMessage = holder.messageView.getText().toString();
            holder.activity.lastTitle   = holder.inputView.getText().toString();
            holder.activity.lastText    = holder.secondInputView.getText().toString();
            String combined = holder.activity.getString(R.string.watchadhelp1) + "\n\n" + holder.activity.getString(R.string.watchadhelp2) + "\n\n" + holder.activity.getString(R.string.watchadhelp3);
            holder.messageView.setText(combined);
            holder.messageView.setTextColor(Color.parseColor("#ffffff"));
            holder.inputView.setText("");
            holder.secondInputView.setText("");
            secondaryButton.setText(holder.activity.getString(R.string.gotit));
        }
        else
        {
            // The label comes from VpnDialogHolder.buttonLabel, not from whatever the button read
            // before help was opened.
            secondaryButton.setText(holder.buttonLabel);
            holder.messageView.setText(holder.activity.lastMessage);
            holder.inputView.setText(holder.activity.lastTitle);
            holder.secondInputView.setText(holder.activity.lastText);
            holder.messageView.setTextColor(Color.parseColor("#ffffff"));
            // Text is white unless the error state is active, meaning rewardEarned and adPending
            // are both set, as AdUiUpdater step 0 shows it.
            if (holder.activity.rewardEarned && holder.activity.adPending) holder.messageView.setTextColor(Color.parseColor("#ff4000"));
        }
    }
}
