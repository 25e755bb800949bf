package app.ui;

import android.media.MediaPlayer;

import ir.telrolix.coffeecupreading.CoffeefalActivity;
import ir.telrolix.coffeecupreading.R;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AnimationCallback owner;
    public MediaCompletionListener(AnimationCallback callback){owner=callback;}
    public final void onCompletion(MediaPlayer mediaPlayer){
        // Replaces backgroundMusic without releasing any earlier instance; AnimationCallback releases
        // it at the end of the animation.
        CoffeefalActivity act=owner.activity;act.backgroundMusic=MediaPlayer.create(act.getBaseContext(),R.raw.rotate);act.backgroundMusic.start();
    }
}
