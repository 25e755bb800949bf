package androidx.lifecycle;

/** Stand-in (AndroidX Lifecycle LifecycleRegistry): the lifecycle of one provider, receiving its events. */
public class u_2 {
    public final s_2 provider;
    /** The last event handled, or null. */
    public l_2 lastEvent;

    public u_2(s_2 provider) {
        this.provider = provider;
    }

    /**
     * This stub only records the event, while LifecycleRegistry also moves state and notifies
     * observers.
     */
    public void handleEvent(l_2 event) {
        lastEvent = event;
    }
}
