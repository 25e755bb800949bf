package app.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;

import ir.telrolix.coffeecupreading.App;
import ir.telrolix.coffeecupreading.CoffeefalActivity;
import ir.telrolix.coffeecupreading.R;

/**
 * Status 0 plays a slurp sound on start. Any other status plays a drop sound and then a rotate
 * sound. Both re-enter onClick_Coffee when the animation ends.
 */
public final class AnimationCallback implements Animation.AnimationListener {
    public final int status; public final CoffeefalActivity activity;
    public AnimationCallback(CoffeefalActivity activity,int status){this.status=status; this.activity=activity;}
    public final void onAnimationRepeat(Animation animation){}
    @Override public final void onAnimationStart(Animation animation){
        switch(status){
            case 0:{ // "onAnimationStart()-->status==1"
                App.log("CoffeefalActivity->onClick_Coffee()-->onAnimationStart()-->status==1");activity.animationStatus=0;
                // No sound is created when MUTE_ALL is set, so effectPlayer may stay null or keep
                // an older player.
                if(!App.getInstance().preferences.getBoolean("MUTE_ALL",false)){activity.effectPlayer=MediaPlayer.create(activity.getBaseContext(),R.raw.slurp);activity.effectPlayer.setLooping(false);activity.effectPlayer.start();} return;}
            default:{ // "onAnimationStart()-->status==2"
                App.log("CoffeefalActivity->onClick_Coffee()-->onAnimationStart()-->status==2");activity.animationStatus=0;
                // The completion listener starts the rotate sound only after the drop sound
                // finishes.
                if(!App.getInstance().preferences.getBoolean("MUTE_ALL",false)){activity.effectPlayer=MediaPlayer.create(activity.getBaseContext(),R.raw.down);activity.effectPlayer.start();activity.effectPlayer.setOnCompletionListener(new MediaCompletionListener(this));} return;}
        }
    }
    @Override public final void onAnimationEnd(Animation animation){
        switch(status){
            case 0:{ // "onAnimationEnd()-->status==1"
                App.log("CoffeefalActivity->onClick_Coffee()-->onAnimationEnd()-->status==1");activity.animationStatus=2;
                // If there is no animated image, the status becomes 3 instead of 2. Player cleanup
                // errors are swallowed so the flow always reaches onClick_Coffee.
                if(activity.animatedImage==null)activity.animationStatus=3;else{activity.animatedImage.setVisibility(View.GONE);if(!App.getInstance().preferences.getBoolean("MUTE_ALL",false)){try{if(activity.effectPlayer!=null){if(activity.effectPlayer.isPlaying())activity.effectPlayer.stop();activity.effectPlayer.release();activity.effectPlayer=null;}}catch(Exception ignored){}}}
                activity.onClick_Coffee(activity.coffeeView); return;}
            default:{ // "onAnimationEnd()-->status==2"
                // Status 3 marks the end of the sequence before onClick_Coffee runs again; both
                // players are released and nulled.
                App.log("CoffeefalActivity->onClick_Coffee()-->onAnimationEnd()-->status==2");activity.animationStatus=3;
                if(App.getInstance().preferences.getBoolean("MUTE_ALL",false)){}else{try{
                    if(activity.effectPlayer!=null){if(activity.effectPlayer.isPlaying())activity.effectPlayer.stop();activity.effectPlayer.release();activity.effectPlayer=null;}
                    if(activity.rotatePlayer!=null){if(activity.rotatePlayer.isPlaying())activity.rotatePlayer.stop();activity.rotatePlayer.stop();activity.rotatePlayer.release();activity.rotatePlayer=null;}
                }catch(Exception ignored){}}
                activity.onClick_Coffee(activity.coffeeView); return;}
        }
    }
}
