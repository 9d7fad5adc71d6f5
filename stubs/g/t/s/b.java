// Stands in for Room's DBUtil (R8 name g.t.s.b): runs a query and returns its cursor.
package g.t.s;

import android.database.Cursor;
import android.os.CancellationSignal;

import g.t.j_2;
import g.v.a.e_2;

public final class b {
    private b() {
    }

    public static Cursor c(j_2 db, e_2 query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query);
    }
}
