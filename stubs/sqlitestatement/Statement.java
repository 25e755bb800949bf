package sqlitestatement;

/** Stand-in (AndroidX SQLite SupportSQLiteStatement): a compiled statement; indexes start at 1. */
public interface Statement {
    void bindNull(int index);

    /**
     * The value comes first here, while SupportSQLiteStatement takes the index first.
     */
    void bindString(String value, int index);

    void bindLong(long value, int index);

    void execute();
}
