package app.voice.dao;

import info.dodata.voicerecorder.model.MVoice;

import j.i_2;

import java.util.concurrent.Callable;

public class UpdateVoiceCallable implements Callable<i_2> {
    public final VoiceDaoImpl dao;
    public final MVoice voice;

    public UpdateVoiceCallable(VoiceDaoImpl dao, MVoice voice) {
        this.dao = dao;
        this.voice = voice;
    }

    public i_2 call() {
        dao.database.c();
        try {
            dao.updateAdapter.e(voice);
            dao.database.l();
            return i_2.a;
        } finally {
            dao.database.g();
        }
    }
}
