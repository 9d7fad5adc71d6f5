package app.voice.dao;

import android.database.Cursor;

import g.t.l;
import g.t.s.b;

import java.util.concurrent.Callable;

public class FirstIdQuery implements Callable<Long> {
    public final VoiceDaoImpl dao;
    public final l query;

    public FirstIdQuery(VoiceDaoImpl dao, l query) {
        this.dao = dao;
        this.query = query;
    }

    public Long call() {

        Cursor _cursor = b.c(dao.database, query, false, null);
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
            query.g();
        }
    }
}
