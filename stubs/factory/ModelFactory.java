package factory;

import androidx.lifecycle.q0_2;

/** Stand-in (AndroidX Lifecycle view-model factory): a q0_2 passed without creation extras. */
public interface ModelFactory extends q0_2 {
}
