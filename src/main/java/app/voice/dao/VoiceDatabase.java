/*
 * Opens the SQLite file voice_database at schema version 1 and creates voice_table on first open.
 * Any version change drops the table with all its rows and recreates it empty.
 */
package app.voice.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The voice_table that VoiceDaoImpl reads and writes.
public final class VoiceDatabase extends SQLiteOpenHelper {
    public VoiceDatabase(Context context) {
        super(context, "voice_database", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // createdDate, duration, size and starred are NOT NULL with no default, so every insert
        // must give them; starred is stored as an integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `voice_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`title` TEXT, `filename` TEXT, `createdDate` INTEGER NOT NULL, `duration` INTEGER NOT NULL, "
                + "`size` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `description` TEXT, `translation` TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS `voice_table`");
        onCreate(db);
    }
}
