package androidx.lifecycle;

import viewmodel.Extras;

/** Stand-in (AndroidX Lifecycle ViewModelProvider.Factory): creates view models. */
public interface q0_2 {
    /** Creates a view model of the given class; this base has no way to. */
    default p0_2 b(Class<? extends p0_2> modelClass) {
        throw new UnsupportedOperationException("Factory cannot create " + modelClass.getName());
    }

    /** Creates a view model with creation extras; by default the extras are ignored. */
    default p0_2 f(Class<? extends p0_2> modelClass, Extras extras) {
        return b(modelClass);
    }
}
