package util;

import android.database.Cursor;

/** Stand-in (AndroidX Room CursorUtil): cursor helpers. */
public final class Utils {
    private Utils() {}

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
