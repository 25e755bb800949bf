package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in (AndroidX AppCompat AlertDialog): a platform AlertDialog. */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }

    public final void dismissDialog() {
        dismiss();
    }
}
