// Stands in for Room's RoomDatabase over android.database.sqlite: transactions, compiled
// statements, queries, and LiveData that is computed again after every write transaction, on the thread that
// wrote (Room's InvalidationTracker).
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;

public class RoomDatabase {
    private final SQLiteOpenHelper helper;
    private final Set<Runnable> observers = new CopyOnWriteArraySet<>();

    public RoomDatabase(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    public void endTransaction() {
        SQLiteDatabase db = db();
        db.endTransaction();
        // Room recomputes only LiveData that reads a changed table, on its own executor; this stub
        // reruns every active one here.
        if (!db.inTransaction()) {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    public FrameworkSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(db().compileStatement(sql));
    }

    public Cursor query(SupportSQLiteQuery query) {
        Object[] args = query.getArgs();
        String[] selectionArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Room binds each argument with its own type; this stub passes them all to rawQuery as
            // strings.
            selectionArgs[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return db().rawQuery(query.getSql(), selectionArgs);
    }

    public <T> LiveData<T> createLiveData(Callable<T> computeFunction) {
        return new MutableLiveData<T>() {
            private final Runnable refresh = () -> {
                try {
                    T value = computeFunction.call();
                    if (ArchTaskExecutor.getInstance().isMainThread()) {
                        setValue(value);
                    } else {
                        postValue(value);
                    }
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            };

            @Override
            protected void onActive() {
                observers.add(refresh);
                refresh.run();
            }

            @Override
            protected void onInactive() {
                observers.remove(refresh);
            }
        };
    }
}
