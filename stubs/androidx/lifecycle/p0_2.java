package androidx.lifecycle;

/** Stand-in (AndroidX Lifecycle ViewModel): base of the view models a store holds. */
public abstract class p0_2 {
    /** Called when the store drops this view model; nothing to clear here. */
    public void a() {}
}
