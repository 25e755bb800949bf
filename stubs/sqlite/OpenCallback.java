package sqlite;

/** Stand-in (AndroidX SQLite SupportSQLiteOpenHelper.Callback): carries the database version. */
public interface OpenCallback {
    int getVersion();
}
