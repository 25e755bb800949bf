package viewmodel;

/** Stand-in (AndroidX Lifecycle CreationExtras.Empty): the extras with no values. */
public final class EmptyExtras extends Extras {
    public static final EmptyExtras instance = new EmptyExtras();

    private EmptyExtras() {}
}
