package roomdb;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlitestatement.Statement;

/** Stand-in (AndroidX Room SharedSQLiteStatement): one compiled statement reused between acquire and release. */
public abstract class SharedStatement {
    public final Database db;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private Statement stmt;

    protected SharedStatement(Database db) {
        this.db = db;
    }

    protected abstract String createQuery();

    /** The shared statement, or a fresh one while the shared one is in use. */
    public Statement acquire() {
        // Unlike Room, this stub makes no main-thread check.
        if (!inUse.compareAndSet(false, true)) {
            return db.compileStatement(createQuery());
        }
        if (stmt == null) {
            stmt = db.compileStatement(createQuery());
        }
        return stmt;
    }

    public void release(Statement statement) {
        if (statement == stmt) {
            inUse.set(false);
        }
    }
}
