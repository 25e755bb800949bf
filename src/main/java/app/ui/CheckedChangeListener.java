/*
 * Saves a checkbox's new state to App's shared preferences under a key chosen by mode.
 */
package app.ui;

import android.widget.CompoundButton;

import ir.telrolix.coffeecupreading.App;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
    public final int mode;
    public CheckedChangeListener(int mode){this.mode=mode;}
    @Override public final void onCheckedChanged(CompoundButton buttonView,boolean isChecked){
        switch(mode){
            // Mode 0 stores checkbox_checked, which CrashDialogListener reads; any other mode
            // stores MUTE_ALL, which the sound code checks. apply() writes in the background.
            case 0:{ App.getInstance().editor.putBoolean("checkbox_checked",isChecked); App.getInstance().editor.apply(); return;}
            default:{ App.getInstance().editor.putBoolean("MUTE_ALL",isChecked); App.getInstance().editor.apply(); return;}
        }
    }
}
