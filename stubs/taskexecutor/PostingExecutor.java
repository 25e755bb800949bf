package taskexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in (AndroidX WorkManager main-thread executor): posts tasks to the main looper. */
public final class PostingExecutor implements Executor {
    public final int kind;
    public final BackgroundExecutor owner;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PostingExecutor(int kind, BackgroundExecutor owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
