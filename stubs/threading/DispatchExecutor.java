package threading;

import java.util.concurrent.Executor;

/** Stand-in (AndroidX Arch ArchTaskExecutor's static executors): kind 0 posts to the main thread, any other runs on disk IO. */
public final class DispatchExecutor implements Executor {
    public final int kind;

    public DispatchExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        if (kind == 0) {
            TaskExecutor.getInstance().postToMainThread(runnable);
        } else {
            TaskExecutor.getInstance().executeOnDiskIO(runnable);
        }
    }
}
