package androidx.lifecycle;

import viewmodel.Extras;

/** Stand-in (AndroidX Lifecycle HasDefaultViewModelProviderFactory): an owner with its own default creation extras. */
public interface h_2 {
    /** The owner's default creation extras. */
    Extras a();
}
