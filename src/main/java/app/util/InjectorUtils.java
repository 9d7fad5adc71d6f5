package app.util;

import android.content.Context;

import app.recorder.core.dal.DBVoiceRepository;
import app.voice.dao.VoiceDaoImpl;
import app.voice.dao.VoiceDatabase;
import app.voice.dao.VoiceRepository;

import g.t.j_2;

// Hands out the voice repository.
public final class InjectorUtils {
    private InjectorUtils() {
    }

    public static VoiceRepository provideVoiceRepository(Context context) {
        Context application = context.getApplicationContext();
        return DBVoiceRepository.Companion.getInstance(new VoiceDaoImpl(new j_2(new VoiceDatabase(application))));
    }
}
