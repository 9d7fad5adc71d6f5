package app.voice.dao;

import android.database.Cursor;

import g.t.s.b;
import g.v.a.e_2;

import info.dodata.voicerecorder.model.MVoice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryVoicesCallable implements Callable<List<MVoice>> {
    public final VoiceDaoImpl dao;
    public final e_2 query;

    public QueryVoicesCallable(VoiceDaoImpl dao, e_2 query) {
        this.dao = dao;
        this.query = query;
    }

    public List<MVoice> call() {

        Cursor _cursor = b.c(dao.database, query, false, null);
        try {
            List<MVoice> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MVoice voice = VoiceDaoImpl.readVoice(dao, _cursor);
                _result.add(voice);

            }

            return _result;
        } finally {
            _cursor.close();
        }
    }
}
