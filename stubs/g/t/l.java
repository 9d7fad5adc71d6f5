// Stands in for Room's RoomSQLiteQuery (R8 name g.t.l): SQL with bound arguments; g() releases them.
package g.t;

import g.v.a.e_2;

public class l implements e_2 {
    private final String sql;
    private final Object[] args;

    public l(String sql, int argCount) {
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

    public void g() {
        java.util.Arrays.fill(args, null);
    }
}
