package taskexecutor;

/** Stand-in (AndroidX WorkManager TaskExecutor): an owner of background and main-thread executors. */
public interface BackgroundExecutor {
}
