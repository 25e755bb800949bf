package androidx.lifecycle;

/** Stand-in (AndroidX Lifecycle SavedStateHandlesVM): the view model t_2 asks an owner's store for. */
public final class n0_2 extends p0_2 {
}
