/*
 * Overwrites the voice_table row whose id matches voice.getId() with all of voice's fields,
 * through the DAO's shared update adapter, inside a transaction that commits only if the update
 * does not throw.
 */
package app.voice.dao;

import info.dodata.voicerecorder.model.MVoice;

import kotlin.Unit;

import java.util.concurrent.Callable;

public class UpdateVoiceCallable implements Callable<Unit> {
    public final VoiceDaoImpl dao;
    public final MVoice voice;

    public UpdateVoiceCallable(VoiceDaoImpl dao, MVoice voice) {
        this.dao = dao;
        this.voice = voice;
    }

    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(voice);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
