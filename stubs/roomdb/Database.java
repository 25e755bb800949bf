/*
 * Main-thread access always throws here, unlike Room, which allows it when main-thread queries are
 * enabled.
 */
package roomdb;

import android.database.Cursor;
import android.os.Looper;

import sqlitestatement.Statement;

/** Stand-in (AndroidX Room RoomDatabase): queries, statements and transactions off the main thread. */
public abstract class Database {
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public abstract Cursor query(Query query);

    public abstract Statement compileStatement(String sql);

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
