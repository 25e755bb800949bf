/*
 * Process-wide singleton that forwards disk-I/O, main-thread posting and thread checks to a single
 * DefaultTaskExecutor.
 */
package threading;

public final class TaskExecutor extends androidx.activity.result.d_2 {

    public static final DispatchExecutor sDispatchExecutor = new DispatchExecutor(1);

    public static volatile TaskExecutor sInstance;

    /**
     * One delegate per instance, so all callers of getInstance share the same four-thread pool and
     * main Handler.
     */
    public final DefaultTaskExecutor impl = new DefaultTaskExecutor();

    public static TaskExecutor getInstance() {
        // The fast path skips locking once the instance exists; volatile makes the published
        // instance visible to all threads.
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (TaskExecutor.class) {
            // The check is repeated under the class lock, so concurrent first calls create only
            // one instance.
            if (sInstance == null) {
                sInstance = new TaskExecutor();
            }
        }
        return sInstance;
    }

    public final void executeOnDiskIO(Runnable runnable) {
        impl.executeOnDiskIO(runnable);
    }


    public final void postToMainThread(Runnable runnable) {
        impl.postToMainThread(runnable);
    }

    public final boolean isMainThread() {
        return impl.isMainThread();
    }

}
