package sqlite;

import android.content.Context;

/** Stand-in (AndroidX SQLite SupportSQLiteOpenHelper.Configuration): context and callback of a helper to make. */
public interface OpenConfig {
    Context getContext();

    OpenCallback getCallback();
}
