package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in (AndroidX Lifecycle ViewModelStore): view models by key. */
public abstract class r0_2 {
    public final HashMap<String, p0_2> a = new HashMap<>();
}
