// Stands in for Room's EntityInsertionAdapter / SharedSQLiteStatement (R8 name g.t.e_2): one compiled
// statement (field c) shared while field a says it is in use.
package g.t;

import g.v.a.f.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class e_2<T> {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final j_2 database;
    public f_2 c;

    public e_2(j_2 database) {
        this.database = database;
    }

    public abstract String b();

    public abstract void d(f_2 stmt, T value);

    public f_2 a() {
        if (!a.compareAndSet(false, true)) {
            return database.d(b());
        }
        if (c == null) {
            c = database.d(b());
        }
        return c;
    }

    public void c(f_2 stmt) {
        if (stmt == c) {
            a.set(false);
        }
    }
}
