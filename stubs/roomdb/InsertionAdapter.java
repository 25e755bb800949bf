package roomdb;

import sqlitestatement.Statement;

/** Stand-in (AndroidX Room EntityInsertionAdapter): inserts one entity through a shared statement. */
public abstract class InsertionAdapter extends SharedStatement {
    protected InsertionAdapter(Database db) {
        super(db);
    }

    protected abstract void bind(Statement statement, Object entity);

    public final void insert(Object entity) {
        Statement statement = acquire();
        try {
            bind(statement, entity);
            statement.execute();
        } finally {
            release(statement);
        }
    }
}
