/*
 * Inserts or replaces one voice through the DAO's shared insertion adapter inside a transaction,
 * and returns the row id that executeInsert reports.
 */
package app.voice.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import info.dodata.voicerecorder.model.MVoice;

import java.util.concurrent.Callable;

public class InsertVoiceCallable implements Callable<Long> {
    public final VoiceDaoImpl dao;
    public final MVoice voice;

    public InsertVoiceCallable(VoiceDaoImpl dao, MVoice voice) {
        this.dao = dao;
        this.voice = voice;
    }

    public Long call() {
        dao.database.beginTransaction();
        try {
            EntityInsertionAdapter<MVoice> adapter = dao.insertionAdapter;
            // acquire hands out the adapter's statement, which is why it is released on both paths
            // below.
            FrameworkSQLiteStatement stmt = adapter.acquire();
            long _result;
            try {
                adapter.bind(stmt, voice);
                _result = stmt.executeInsert();
            } catch (Throwable e) {
                adapter.release(stmt);
                throw e;
            }
            // Hand the shared statement back to the adapter for reuse.
            adapter.release(stmt);
            dao.database.setTransactionSuccessful();
            return _result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
