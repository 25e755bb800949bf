package registry;

/** Stand-in (library registry): kept by FortuneDbHelper with a name and a loader. */
public interface Registry {
}
