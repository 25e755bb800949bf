/*
 * Forwards a click to CoffeefalActivity.onClick_symbol with one of four symbol images, chosen by
 * the index fixed at construction.
 */
package app.ui;

import android.view.View;

import ir.telrolix.coffeecupreading.CoffeefalActivity;

public final class ButtonClickListener implements View.OnClickListener{
    public final int index; public final CoffeefalActivity activity;
    public ButtonClickListener(CoffeefalActivity activity,int index){this.index=index; this.activity=activity;}
    @Override public final void onClick(View view){
        // Indexes 0 to 3 map to symbolImage1 to symbolImage4; any other index, such as 7, falls
        // back to symbolImage1 whatever view was clicked.
        switch(index){case 0:CoffeefalActivity.onClick_symbol(activity,activity.symbolImage1);return;case 1:CoffeefalActivity.onClick_symbol(activity,activity.symbolImage2);return;case 2:CoffeefalActivity.onClick_symbol(activity,activity.symbolImage3);return;case 3:CoffeefalActivity.onClick_symbol(activity,activity.symbolImage4);return;default:CoffeefalActivity.onClick_symbol(activity,activity.symbolImage1);return;}
    }
}
