// Stands in for androidx.sqlite's FrameworkSQLiteStatement (R8 name g.v.a.f.f_2): field e binds, field f
// executes; both are the one android.database.sqlite statement.
package g.v.a.f;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public class f_2 {
    public final SQLiteProgram e;
    public final SQLiteStatement f;

    public f_2(SQLiteStatement statement) {
        this.e = statement;
        this.f = statement;
    }

    public int a() {
        return f.executeUpdateDelete();
    }
}
