/*
 * Runs a one-column query, such as a row count, and returns column 0 of its first row as a Long,
 * or null when there is no row or the value is NULL.
 */
package app.voice.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class CountAllCallable implements Callable<Long> {
    public final VoiceDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CountAllCallable(VoiceDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    public Long call() {

        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            Long _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released even on failure, so this object must not be called twice.
            query.release();
        }
    }
}
