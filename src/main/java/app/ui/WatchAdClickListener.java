package app.ui;

import android.view.View;
import android.widget.Button;

import java.util.Timer;

/**
 * The get-coin dialog's positive button: closes the dialog once it shows the no-ad message,
 * otherwise polls the ad state every 500 ms.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final VpnDialogHolder holder;
    public final Button button;

    public WatchAdClickListener(VpnDialogHolder holder, Button button) {
        this.holder = holder;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        if (holder.activity.adPending) {
            holder.dialog.dismiss();
            return;
        }
        // java.util.Timer runs AdCheckTask on its own thread: at once, then every 500 ms until the
        // timer is cancelled.
        holder.activity.autoTimer = new Timer();
        holder.activity.autoTimer.schedule(new AdCheckTask(this), 0, 500);
    }
}
