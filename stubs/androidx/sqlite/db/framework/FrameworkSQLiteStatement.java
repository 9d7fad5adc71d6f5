// Stands in for androidx.sqlite's FrameworkSQLiteStatement: field e binds, field f
// executes; both are the one android.database.sqlite statement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public class FrameworkSQLiteStatement {
    public final SQLiteProgram e;
    public final SQLiteStatement f;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.e = statement;
        this.f = statement;
    }

    public int a() {
        return f.executeUpdateDelete();
    }
}
