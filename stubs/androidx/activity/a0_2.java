package androidx.activity;

/** Stand-in (AndroidX Activity OnBackPressedDispatcher): b holds the callbacks, c the one in progress. */
public abstract class a0_2 {
    public final CallbackList b = new CallbackList();
    public Object c;

    /** Dispatches a back press. */
    public abstract void b();
}
