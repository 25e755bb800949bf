package sqlite;

/** Stand-in (AndroidX SQLite SupportSQLiteOpenHelper): an open helper made by a factory. */
public interface OpenHelper {
}
