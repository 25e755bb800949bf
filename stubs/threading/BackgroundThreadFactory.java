package threading;

import java.util.concurrent.ThreadFactory;

/** Stand-in (AndroidX Arch DefaultTaskExecutor thread factory): plain threads for the disk-IO pool. */
public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        // Threads get no name here, unlike the library's disk-IO factory, which numbers them.
        return new Thread(runnable);
    }
}
