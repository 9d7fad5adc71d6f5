// Stands in for Room's EntityInsertionAdapter / SharedSQLiteStatement: one compiled
// statement (field statement) shared while field lock says it is in use.
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EntityInsertionAdapter<T> {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public final RoomDatabase database;
    public FrameworkSQLiteStatement statement;

    public EntityInsertionAdapter(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(FrameworkSQLiteStatement stmt, T value);

    /**
     * Room throws here on the main thread unless main-thread queries are allowed; this stub checks
     * no thread.
     */
    public FrameworkSQLiteStatement acquire() {
        if (!lock.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(FrameworkSQLiteStatement stmt) {
        if (stmt == statement) {
            lock.set(false);
        }
    }
}
