package viewmodel;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

/** Stand-in (AndroidX Lifecycle InitializerViewModelFactory): creates the view-model classes it was given. */
public final class InitializerFactory implements q0_2 {
    public final Initializer[] initializers;

    public InitializerFactory(Initializer... initializers) {
        this.initializers = initializers;
    }

    /** Creates the class through its no-argument constructor, if an initializer names it. */
    @Override
    public p0_2 f(Class<? extends p0_2> modelClass, Extras extras) {
        for (Initializer initializer : initializers) {
            if (initializer.clazz == modelClass) {
                try {
                    // The extras go unused here; the library passes them to the initializer's
                    // lambda.
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Cannot create " + modelClass.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
