package app.voice.dao;

import g.t.s.c;
import g.v.a.f.f_2;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public class DeleteByIdsCallable implements Callable<Unit> {
    public final VoiceDaoImpl dao;
    public final List<Integer> ids;

    public DeleteByIdsCallable(VoiceDaoImpl dao, List<Integer> ids) {
        this.dao = dao;
        this.ids = ids;
    }

    public Unit call() {
        StringBuilder _stringBuilder = new StringBuilder("delete from voice_table where id in (");
        c.a(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        f_2 _stmt = dao.database.d(_sql);

        int _argIndex = 1;
        for (Integer _item : ids) {
            if (_item == null) {
                _stmt.e.bindNull(_argIndex);
            } else {
                _stmt.e.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        dao.database.c();
        try {
            _stmt.a();
            dao.database.l();
            return Unit.INSTANCE;
        } finally {
            dao.database.g();
        }
    }
}
