package androidx.activity.result;

import android.content.Intent;

/** Stand-in (AndroidX Activity): starts an activity whose result reaches a registered callback. */
public abstract class ActivityResultLauncher {
    public abstract void launch(Intent intent);
}
