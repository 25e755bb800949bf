package androidx.fragment.app;

/** Stand-in (AndroidX Fragment back-press callback): a is whether it is enabled. */
public abstract class e0_2 {
    public boolean a;

    /** Told that the back gesture in progress was cancelled; nothing to do by default. */
    public void b() {
    }
}
