package androidx.appcompat.widget;

import android.view.View;
import android.widget.Button;

import app.ui.AdCheckTask;
import app.ui.VpnDialogHolder;

import java.util.Timer;

/**
 * The get-coin dialog's positive button: closes the dialog once it shows the no-ad message,
 * otherwise polls the ad state every 500 ms.
 */
public final class c_2 implements View.OnClickListener {
    public final Object j;
    public final int h;
    public final Object i;

    public c_2(VpnDialogHolder holder, int mode, Button button) {
        this.j = holder;
        this.h = mode;
        this.i = button;
    }

    @Override
    public final void onClick(View view) {
        VpnDialogHolder holder = (VpnDialogHolder) j;
        if (holder.activity.adPending) {
            holder.dialog.dismiss();
            return;
        }
        holder.activity.autoTimer = new Timer();
        holder.activity.autoTimer.schedule(new AdCheckTask(this), 0, 500);
    }
}
