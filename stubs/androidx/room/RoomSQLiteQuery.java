// Stands in for Room's RoomSQLiteQuery: SQL with bound arguments; release() releases them.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Unlike Room, release() only nulls the bound args and returns nothing to a query pool.
 */
public class RoomSQLiteQuery implements SupportSQLiteQuery {
    private final String sql;
    private final Object[] args;

    public RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public Object[] getArgs() {
        return args;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }
}
