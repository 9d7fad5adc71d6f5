// Stands in for androidx.sqlite's FrameworkSQLiteStatement: binds and executes the one
// android.database.sqlite statement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

/**
 * Hands each call to the wrapped SQLiteStatement as androidx.sqlite does, but lacks execute, close
 * and the simpleQuery methods.
 */
public class FrameworkSQLiteStatement {
    private final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.delegate = statement;
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public long executeInsert() {
        return delegate.executeInsert();
    }

    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }
}
