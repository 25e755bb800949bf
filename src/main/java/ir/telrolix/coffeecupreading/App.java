package ir.telrolix.coffeecupreading;

import android.app.Application;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import java.io.PrintWriter;

/**
 * The application: holds the preferences, the chosen language and the main sound, and saves the
 * stack trace of an uncaught exception to "stack.trace" so MainActivity can offer it next start.
 */
public class App extends Application {
    private static App instance;
    /** The chosen language code; BaseActivity sets it from the saved "lang". */
    public static String language = "en";
    /** 1 where the chosen language is written right to left (fa, ar), else 0. */
    public static int fontMode = 0;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public MediaPlayer mainSound;

    public static App getInstance() {
        return instance;
    }

    public static void log(String message) {
        Log.d("App", message);
    }

    public static void showMessage(String message) {
        Toast.makeText(instance, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance and showMessage work from the first screen on.
        instance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();
        // Kept so the previously installed handling still runs after the trace is written.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // MODE_PRIVATE overwrites the file, so only the latest crash is kept; a failed write
            // is dropped so the handler chain still runs.
            try (PrintWriter writer = new PrintWriter(openFileOutput("stack.trace", MODE_PRIVATE))) {
                throwable.printStackTrace(writer);
            } catch (Exception ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
