package androidx.lifecycle;

/** Stand-in (AndroidX Lifecycle LifecycleOwner): what a lifecycle registry belongs to. */
public interface s_2 {
}
