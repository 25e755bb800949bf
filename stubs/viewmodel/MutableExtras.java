package viewmodel;

/** Stand-in (AndroidX Lifecycle MutableCreationExtras): a copy of other extras that takes more values. */
public final class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        map.putAll(initial.map);
    }
}
