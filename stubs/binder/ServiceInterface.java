package binder;

/** Stand-in (bound-service interface): the service FortuneDbHelper keeps with its component name. */
public interface ServiceInterface {
}
