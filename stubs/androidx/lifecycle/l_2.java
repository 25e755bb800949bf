package androidx.lifecycle;

/** Stand-in (AndroidX Lifecycle Lifecycle.Event): a lifecycle event handed to the registry. */
public interface l_2 {
}
