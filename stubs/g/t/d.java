// Stands in for Room's EntityDeletionOrUpdateAdapter (R8 name g.t.d): binds one entity and runs the
// shared UPDATE or DELETE statement.
package g.t;

import g.v.a.f.f_2;

public abstract class d<T> extends e_2<T> {
    public d(j_2 database) {
        super(database);
    }

    public int e(T value) {
        f_2 stmt = a();
        try {
            d(stmt, value);
            return stmt.a();
        } finally {
            c(stmt);
        }
    }
}
