// Stands in for Room's RoomDatabase (R8 name g.t.j_2) over android.database.sqlite: transactions, compiled
// statements, queries, and LiveData that is computed again after every write transaction, on the thread that
// wrote (Room's InvalidationTracker).
package g.t;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import g.v.a.e_2;
import g.v.a.f.f_2;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;

public class j_2 {
    private final SQLiteOpenHelper helper;
    private final Set<Runnable> observers = new CopyOnWriteArraySet<>();

    public j_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    public void c() {
        db().beginTransaction();
    }

    public void l() {
        db().setTransactionSuccessful();
    }

    public void g() {
        SQLiteDatabase db = db();
        db.endTransaction();
        if (!db.inTransaction()) {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    public f_2 d(String sql) {
        return new f_2(db().compileStatement(sql));
    }

    public Cursor query(e_2 query) {
        Object[] args = query.getArgs();
        String[] selectionArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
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
