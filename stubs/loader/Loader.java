package loader;

/** Stand-in (library loader): kept by FortuneDbHelper with a name and a registry. */
public interface Loader {
}
