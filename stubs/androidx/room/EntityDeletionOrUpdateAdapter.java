// Stands in for Room's EntityDeletionOrUpdateAdapter: binds one entity and runs the
// shared UPDATE or DELETE statement.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends EntityInsertionAdapter<T> {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public int handle(T value) {
        FrameworkSQLiteStatement stmt = acquire();
        try {
            bind(stmt, value);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }
}
