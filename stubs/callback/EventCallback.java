package callback;

/** Stand-in (library callback): told when its owner is created. */
public interface EventCallback {
    void onCreate();
}
