/*
 * Builds the voice repository: it wraps the database in a DAO and asks DBVoiceRepository's
 * companion for its instance over that DAO.
 */
package app.util;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.recorder.core.dal.DBVoiceRepository;
import app.voice.dao.VoiceDaoImpl;
import app.voice.dao.VoiceDatabase;
import app.voice.dao.VoiceRepository;

// Hands out the voice repository.
public final class InjectorUtils {
    private InjectorUtils() {
    }

    public static VoiceRepository provideVoiceRepository(Context context) {
        // Everything built here gets the application, never the passed context itself.
        Context application = context.getApplicationContext();
        return DBVoiceRepository.Companion.getInstance(new VoiceDaoImpl(new RoomDatabase(new VoiceDatabase(application))));
    }
}
