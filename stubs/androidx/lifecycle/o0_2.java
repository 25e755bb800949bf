package androidx.lifecycle;

/** Stand-in (AndroidX Lifecycle dispatch runnable): hands one event to a registry, at most once. */
public final class o0_2 implements Runnable {
    public final u_2 registry;
    public final l_2 event;
    private boolean wasExecuted;

    public o0_2(u_2 registry, l_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleEvent(event);
            wasExecuted = true;
        }
    }
}
