package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;


/**
 * Restyles the dialog's buttons once it is shown, since buttons exist only after show.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode; public final BaseActivity owner;
    public DialogShowListener(BaseActivity owner, int mode){this.mode=mode; this.owner=owner;}

    @Override public final void onShow(DialogInterface d){
        switch(mode){
            case 0:{
                TextView btn = ((AlertDialog)d).getButton(DialogInterface.BUTTON_POSITIVE);
                // Positive button text is white on the dark dialog in both themes; a missing
                // button is skipped.
                if(btn!=null){btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);btn.setAllCaps(false);btn.setTextColor(Color.parseColor("#ffffff"));} return;}
            default:{
                // Unlike mode 0, the positive button is used without a null check, so a dialog
                // without one throws here.
                AlertDialog alertDialog=(AlertDialog)d;TextView btn=alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                btn.setAllCaps(false);btn.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
                btn.setTextColor(Color.parseColor("#ffffff"));
                TextView btn2=alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if(btn2!=null){btn2.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);btn2.setAllCaps(false);btn2.setTextColor(Color.parseColor("#ffffff"));} return;}
        }
    }
}
