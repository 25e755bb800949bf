package viewmodel;

import androidx.lifecycle.p0_2;

/** Stand-in (AndroidX Lifecycle ViewModelInitializer): a view-model class InitializerFactory may create. */
public final class Initializer {
    public final Class<? extends p0_2> clazz;

    public Initializer(Class<? extends p0_2> clazz) {
        this.clazz = clazz;
    }
}
