/*
 * Plays sounds and sets CoffeefalActivity.state around the two coffee-cup animations, with status
 * 0 choosing the first animation and any other value the second. At the start each animation sets
 * state to 0 and, unless MUTE_ALL is set, replaces upSound with a new player. The second animation
 * also chains background music through MediaCompletionListener. At the end each animation releases
 * its players, sets state to 2 or 3, and calls onClick_Coffee with the coffee button.
 */
package app.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.CoffeefalActivity;
import ir.telrolix.coffeecupreading.R;

public final class AnimationCallback implements Animation.AnimationListener {
    /**
     * status 0 selects the first animation's branches and any other value the second; the log
     * strings call these status 1 and 2.
     */
    public final int status; public final CoffeefalActivity activity;
    public AnimationCallback(CoffeefalActivity activity,int status){this.status=status; this.activity=activity;}
    public final void onAnimationRepeat(Animation animation){}
    @Override public final void onAnimationStart(Animation animation){
        switch(status){
            case 0:{ // "onAnimationStart()-->status==1"
                App.log("CoffeefalActivity->onClick_Coffee()-->onAnimationStart()-->status==1");activity.state=0;
                // No sound is created when MUTE_ALL is set, so upSound may stay null or keep
                // an older player, which a new one releases first.
                if(!App.getInstance().preferences.getBoolean("MUTE_ALL",false)){if(activity.upSound!=null)activity.upSound.release();activity.upSound=MediaPlayer.create(activity.getBaseContext(),R.raw.slurp);activity.upSound.setLooping(false);activity.upSound.start();} return;}
            default:{ // "onAnimationStart()-->status==2"
                App.log("CoffeefalActivity->onClick_Coffee()-->onAnimationStart()-->status==2");activity.state=0;
                // MediaCompletionListener starts the rotate music only after this down sound
                // finishes.
                if(!App.getInstance().preferences.getBoolean("MUTE_ALL",false)){if(activity.upSound!=null)activity.upSound.release();activity.upSound=MediaPlayer.create(activity.getBaseContext(),R.raw.down);activity.upSound.start();activity.upSound.setOnCompletionListener(new MediaCompletionListener(this));} return;}
        }
    }
    @Override public final void onAnimationEnd(Animation animation){
        switch(status){
            case 0:{ // "onAnimationEnd()-->status==1"
                App.log("CoffeefalActivity->onClick_Coffee()-->onAnimationEnd()-->status==1");activity.state=2;
                // If there is no animated image, the status becomes 3 instead of 2. The slurp player
                // is released either way; cleanup errors are swallowed so the flow always reaches
                // onClick_Coffee.
                if(activity.cup90Image==null)activity.state=3;else activity.cup90Image.setVisibility(View.GONE);if(!App.getInstance().preferences.getBoolean("MUTE_ALL",false)){try{if(activity.upSound!=null){if(activity.upSound.isPlaying())activity.upSound.stop();activity.upSound.release();activity.upSound=null;}}catch(Exception ignored){}}
                // The state has been written before this call, so the click handler runs with the
                // updated value.
                activity.onClick_Coffee(activity.coffeeButton); return;}
            default:{ // "onAnimationEnd()-->status==2"
                App.log("CoffeefalActivity->onClick_Coffee()-->onAnimationEnd()-->status==2");activity.state=3;
                // When MUTE_ALL is set, no player is stopped or released here, matching the start
                // branch, which creates none in that mode.
                if(App.getInstance().preferences.getBoolean("MUTE_ALL",false)){}else{try{
                    if(activity.upSound!=null){if(activity.upSound.isPlaying())activity.upSound.stop();activity.upSound.release();activity.upSound=null;}
                    // Releases the music that MediaCompletionListener started; if the down sound
                    // had not finished yet, backgroundMusic is still null and is skipped.
                    if(activity.backgroundMusic!=null){if(activity.backgroundMusic.isPlaying())activity.backgroundMusic.stop();activity.backgroundMusic.stop();activity.backgroundMusic.release();activity.backgroundMusic=null;}
                }catch(Exception ignored){}}
                activity.onClick_Coffee(activity.coffeeButton); return;}
        }
    }
}
