/*
 * Runs background work on a fixed pool of four threads and posts work to the main thread through a
 * Handler that is created once, on first use. isMainThread compares the calling thread with the
 * main looper's thread.
 */
package threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends androidx.activity.result.d_2 {

    /**
     * Volatile, so the double-checked creation in postToMainThread publishes a fully built Handler
     * to other threads.
     */
    public volatile Handler mMainHandler;
    public final Object mLock = new Object();

    /**
     * The pool size stays at four; extra tasks queue until a thread is free.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new BackgroundThreadFactory());

    // Creates a Handler whose messages are not subject to vsync synchronization barriers
    public static Handler createAsync(Looper looper) {
        // API 28 and up has a public factory; older versions reflectively try the hidden (Looper,
        // Callback, boolean async) constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        try {
            // Arguments: the looper, no callback, and async set to true.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If reflection fails, this falls back to a plain synchronous Handler on the same
            // looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    public final void executeOnDiskIO(Runnable runnable) {
        executor.execute(runnable);
    }

    public final void postToMainThread(Runnable runnable) {
        // The first check avoids locking once the handler exists; the second, inside the lock,
        // stops two threads both creating one.
        if (mMainHandler == null) {
            synchronized (mLock) {
                if (mMainHandler == null) {
                    mMainHandler = createAsync(Looper.getMainLooper());
                }
            }
        }
        mMainHandler.post(runnable);
    }


    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }


}
