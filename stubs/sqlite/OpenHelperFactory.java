package sqlite;

/** Stand-in (AndroidX SQLite SupportSQLiteOpenHelper.Factory): makes an open helper from a configuration. */
public interface OpenHelperFactory {
    OpenHelper create(OpenConfig config);
}
