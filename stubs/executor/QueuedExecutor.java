package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Stand-in (AndroidX WorkManager SerialExecutor): queues tasks on the given service. */
public final class QueuedExecutor implements Executor {
    public final ExecutorService service;

    public QueuedExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable runnable) {
        // This stub has no SerialExecutor ordering, so tasks may overlap on a multi-thread
        // service.
        service.execute(runnable);
    }
}
