package app.voice.dao;

import g.t.e_2;
import g.v.a.f.f_2;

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
        dao.database.c();
        try {
            e_2<MVoice> adapter = dao.insertionAdapter;
            f_2 stmt = adapter.a();
            long _result;
            try {
                adapter.d(stmt, voice);
                _result = stmt.f.executeInsert();
            } catch (Throwable e) {
                adapter.c(stmt);
                throw e;
            }
            // Hand the shared statement back to the adapter for reuse.
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
            dao.database.l();
            return _result;
        } finally {
            dao.database.g();
        }
    }
}
