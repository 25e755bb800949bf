package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in (AndroidX Lifecycle CreationExtras): values by key handed to a view-model factory. */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
