/*
 * Deletes every voice_table row whose id is in a given list, in one statement run inside a
 * transaction, and returns Kotlin's Unit for the suspend caller.
 */
package app.voice.dao;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;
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
        // One placeholder per id: for [3, 7] the SQL becomes delete from voice_table where id in
        // (?,?) with 3 bound to position 1 and 7 to position 2.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        FrameworkSQLiteStatement _stmt = dao.database.compileStatement(_sql);

        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null id binds NULL, which matches no row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
