package logging;

import android.util.Log;

/** Stand-in (Google Mobile Ads SDK): the SDK's error logging, writing to android.util.Log. */
public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
