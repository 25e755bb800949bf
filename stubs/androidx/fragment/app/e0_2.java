package androidx.fragment.app;

/** Stand-in (AndroidX Fragment back-press callback): a is whether it is enabled. */
public abstract class e0_2 {
    public boolean a;
}
