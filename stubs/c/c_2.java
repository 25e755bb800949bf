package c;

import android.app.Instrumentation;
import android.content.Intent;

/** Stand-in (AndroidX start-activity-for-result contract): the result is its code and data. */
public final class c_2 {
    public final Instrumentation.ActivityResult parseResult(int resultCode, Intent data) {
        return new Instrumentation.ActivityResult(resultCode, data);
    }
}
