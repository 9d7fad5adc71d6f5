/*
 * Maps every row of an arbitrary SupportSQLiteQuery to MVoice through VoiceDaoImpl.readVoice;
 * VoiceDaoImpl.readVoices gives this callable to database.createLiveData.
 */
package app.voice.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import info.dodata.voicerecorder.model.MVoice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryVoicesCallable implements Callable<List<MVoice>> {
    public final VoiceDaoImpl dao;
    public final SupportSQLiteQuery query;

    public QueryVoicesCallable(VoiceDaoImpl dao, SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    public List<MVoice> call() {

        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            List<MVoice> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // readVoice tolerates missing columns, so a query that selects only some fields
                // still yields objects with defaults for the rest.
                _result.add(VoiceDaoImpl.readVoice(_cursor));

            }

            return _result;
        } finally {
            _cursor.close();
        }
    }
}
