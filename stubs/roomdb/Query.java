package roomdb;

import java.util.Arrays;

/** Stand-in (AndroidX Room RoomSQLiteQuery): SQL with arguments bound by index (from 1). */
public final class Query {
    public final String sql;
    public final Object[] args;

    private Query(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static Query acquire(String sql, int argCount) {
        return new Query(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    /** Clears the bound arguments. */
    public void release() {
        Arrays.fill(args, null);
    }
}
